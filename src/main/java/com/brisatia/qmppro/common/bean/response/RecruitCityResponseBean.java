/*
 * Groups city names under their province: the "city" key yields a list of CityBean, each with a
 * provinceName and a plain String list under cityList. For example,
 * {"city":[{"provinceName":"P","cityList":["A","B"]}]} gives one CityBean whose getCityList
 * returns ["A","B"]. These keys are camelCase, unlike the snake_case keys in the sibling beans.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecruitCityResponseBean implements Serializable {
    @SerializedName("city")
    private List<CityBean> mCity;

    public List<CityBean> getCity() {
        return mCity;
    }

    public void setCity(List<CityBean> mCity) {
        this.mCity = mCity;
    }

    public static class CityBean {
        @SerializedName("provinceName")
        private String mProvinceName;
        @SerializedName("cityList")
        private List<String> mCityList;

        public String getProvinceName() {
            return mProvinceName;
        }

        public void setProvinceName(String mProvinceName) {
            this.mProvinceName = mProvinceName;
        }

        public List<String> getCityList() {
            return mCityList;
        }

        public void setCityList(List<String> mCityList) {
            this.mCityList = mCityList;
        }
    }
}
