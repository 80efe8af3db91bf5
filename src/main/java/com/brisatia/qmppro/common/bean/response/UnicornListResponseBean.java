/*
 * Maps a unicorn list response through Gson into a count string and a list of company entries,
 * each with text fields and a list of plate names. Getters return stored values unchanged. Absent
 * keys read as null, and empty strings in the JSON stay empty strings, as in the sample for icon
 * and stage.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UnicornListResponseBean implements Serializable {

    /**
     * count : 94
     * list : [{"yewu":"bbbbbbb本为本为本为本为本为本为本为本为本为本为本为本为本为","icon":"","product":"新产品测试2","hangye1":"","valuations_money":"","establishment_time":"","stage":"","city":"aaaaaa","detail":"89fb72e6cfbc6ba710080e66107ee424","plate_name_all":["plate1"]}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * The count string and the list length need not agree, and nothing here checks one against the
     * other; the sample pairs a count of 94 with one entry.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One company entry. Gson writes these fields by reflection without calling the setters.
     */
    public static class ListBean {
        /**
         * yewu : bbbbbbb本为本为本为本为本为本为本为本为本为本为本为本为本为
         * icon :
         * product : 新产品测试2
         * hangye1 :
         * valuations_money :
         * establishment_time :
         * stage :
         * city : aaaaaa
         * detail : 89fb72e6cfbc6ba710080e66107ee424
         * plate_name_all : ["plate1"]
         */

        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("hangye1")
        private String mHangye1;
        /**
         * valuations_money and establishment_time are plain strings that may be empty, so
         * formatting or date parsing must handle the empty case.
         */
        @SerializedName("valuations_money")
        private String mValuationsMoney;
        @SerializedName("establishment_time")
        private String mEstablishmentTime;
        @SerializedName("stage")
        private String mStage;
        @SerializedName("city")
        private String mCity;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Has no SerializedName, so under Gson's default naming policy it binds by its own field
         * name, plate_name_all. Renaming this field would stop it being filled unless an
         * annotation keeps the key.
         */
        private List<String> plate_name_all;

        /**
         * Returns the list Gson built, or null if the key was absent. The getter name keeps the
         * underscores of the field.
         */
        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getValuationsMoney() {
            return mValuationsMoney;
        }

        public void setValuationsMoney(String valuationsMoney) {
            mValuationsMoney = valuationsMoney;
        }

        public String getEstablishmentTime() {
            return mEstablishmentTime;
        }

        public void setEstablishmentTime(String establishmentTime) {
            mEstablishmentTime = establishmentTime;
        }

        public String getStage() {
            return mStage;
        }

        public void setStage(String stage) {
            mStage = stage;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            mCity = city;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

    }
}
