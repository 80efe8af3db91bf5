/*
 * Holds the lists of related products, agencies, people, themes, industries, images and files that
 * a dynamics entry carries, as mapped by Gson. It is the parent of DynamicsItemBean, so every
 * entry inherits these lists.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Each list stays null when its key is absent from the JSON, so readers check for null before
 * iterating.
 */
public class DynamicsRelationInform implements Serializable {

    //关联产品
    @SerializedName(value = "product_list", alternate = "product_arr")
    private List<ProductArrBean> productArr;

    //关联机构
    @SerializedName(value = "agency_list", alternate = "agency_arr")
    private List<AgencyArrBean> agencyArr;

    //关联人物
    @SerializedName(value = "person_list", alternate = "person_arr")
    private List<PersonArrBean> personArr;
    //题材
    @SerializedName(value = "theme_list", alternate = "theme_arr")
    private List<ThemeArrBean> themeArr;

    /**
     * As with the lists above, Gson reads either the value key or the alternate key and writes
     * only the value key; if both keys appear, the one read last wins.
     */
    @SerializedName(value = "image_list", alternate = "images")
    private List<ImageBean> images;

    //文件
    @SerializedName(value = "file_list")
    private List<FileListBean> mFileListBeans;

    public List<ProductArrBean> getProductArr() {
        return productArr;
    }

    public void setProductArr(List<ProductArrBean> productArr) {
        this.productArr = productArr;
    }

    public List<AgencyArrBean> getAgencyArr() {
        return agencyArr;
    }

    public void setAgencyArr(List<AgencyArrBean> agencyArr) {
        this.agencyArr = agencyArr;
    }

    public List<PersonArrBean> getPersonArr() {
        return personArr;
    }

    public void setPersonArr(List<PersonArrBean> personArr) {
        this.personArr = personArr;
    }

    public List<ThemeArrBean> getThemeArr() {
        return themeArr;
    }

    public void setThemeArr(List<ThemeArrBean> themeArr) {
        this.themeArr = themeArr;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public List<FileListBean> getFileListBeans() {
        return mFileListBeans;
    }

    public void setFileListBeans(List<FileListBean> fileListBeans) {
        mFileListBeans = fileListBeans;
    }

    private List<IndustryArrBean> industry_list;

    public List<IndustryArrBean> getIndustry_list() {
        return industry_list;
    }

    public void setIndustry_list(List<IndustryArrBean> industry_list) {
        this.industry_list = industry_list;
    }
}
