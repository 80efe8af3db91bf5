/*
 * Mutable holder for a bp record that was sent to the user, with the sender's details, flags and
 * product data. Of its twenty fields, eighteen are Strings that the full constructor sets;
 * filetype and product_info are set only through their setters. Nothing is parsed or validated,
 * and unset fields stay null.
 */
package com.brisatia.qmppro.ui.bp.bean;

public class BpReceiveBean extends BpBean {
    /**
     * Not set by the full constructor, so it stays null unless setFiletype is called.
     */
    private String filetype;

    private String id;
    private String bp_name;
    private String bp_link;
    private String pass_flag;
    /**
     * A plain string flag like pass_flag; its values are not checked here.
     */
    private String interest_flag;
    private String fileid;
    private String send_unionids;
    /**
     * The send_ fields describe the sender and are stored as independent strings, with no check
     * that they agree with one another.
     */
    private String send_nickname;
    private String send_user_company;
    private String send_user_job;
    private String send_user_phone;
    private String send_person_id;
    private String product;
    private String icon;
    private String detail;
    /**
     * Kept separately from product_info, and nothing here keeps the two consistent.
     */
    private String productid;
    /**
     * The only field that is not a String. The constructor does not set it, so it stays null until
     * setProduct_info is called.
     */
    private ProductInfoBean product_info;
    private String bp_size;
    private String create_time;

    /**
     * Leaves all twenty fields null.
     */
    public BpReceiveBean() {
    }

    /**
     * Takes the eighteen String fields in declaration order, skipping filetype and product_info.
     * Since every parameter is a String, a swapped argument compiles silently, so match positions
     * against the field list.
     */
    public BpReceiveBean(String id, String bp_name, String bp_link, String pass_flag, String interest_flag, String fileid, String send_unionids, String send_nickname, String send_user_company, String send_user_job, String send_user_phone, String send_person_id, String product, String icon, String detail, String productid, String bp_size, String create_time) {
        this.id = id;
        this.bp_name = bp_name;
        this.bp_link = bp_link;
        this.pass_flag = pass_flag;
        this.interest_flag = interest_flag;
        this.fileid = fileid;
        this.send_unionids = send_unionids;
        this.send_nickname = send_nickname;
        this.send_user_company = send_user_company;
        this.send_user_job = send_user_job;
        this.send_user_phone = send_user_phone;
        this.send_person_id = send_person_id;
        this.product = product;
        this.icon = icon;
        this.detail = detail;
        this.productid = productid;
        this.bp_size = bp_size;
        this.create_time = create_time;
    }

    /**
     * Returns null for beans built only through either constructor, because neither constructor
     * assigns filetype.
     */
    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    public String getBp_link() {
        return bp_link;
    }

    public void setBp_link(String bp_link) {
        this.bp_link = bp_link;
    }

    public String getPass_flag() {
        return pass_flag;
    }

    public void setPass_flag(String pass_flag) {
        this.pass_flag = pass_flag;
    }

    public String getInterest_flag() {
        return interest_flag;
    }

    public void setInterest_flag(String interest_flag) {
        this.interest_flag = interest_flag;
    }

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getSend_unionids() {
        return send_unionids;
    }

    public void setSend_unionids(String send_unionids) {
        this.send_unionids = send_unionids;
    }

    public String getSend_nickname() {
        return send_nickname;
    }

    public void setSend_nickname(String send_nickname) {
        this.send_nickname = send_nickname;
    }

    public String getSend_user_company() {
        return send_user_company;
    }

    public void setSend_user_company(String send_user_company) {
        this.send_user_company = send_user_company;
    }

    public String getSend_user_job() {
        return send_user_job;
    }

    public void setSend_user_job(String send_user_job) {
        this.send_user_job = send_user_job;
    }

    public String getSend_user_phone() {
        return send_user_phone;
    }

    public void setSend_user_phone(String send_user_phone) {
        this.send_user_phone = send_user_phone;
    }

    public String getSend_person_id() {
        return send_person_id;
    }

    public void setSend_person_id(String send_person_id) {
        this.send_person_id = send_person_id;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    public String getBp_size() {
        return bp_size;
    }

    public void setBp_size(String bp_size) {
        this.bp_size = bp_size;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Static nested type with no members, so an instance carries no data. Being static, it holds
     * no reference to an enclosing BpReceiveBean.
     */
    public static class ProductInfoBean {

    }
}
