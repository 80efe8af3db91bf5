/*
 * Maps a JSON response into a count, a list of schools and, inside each school, a list of people,
 * all through Gson's SerializedName bindings. Every getter at each level is null-safe. Strings
 * default to empty and lists are created on first access, so callers can walk the school list and
 * then each person list without checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamSchoolResponseBean implements Serializable {

    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return null == count ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        // Stores a new ArrayList when the field is null, so repeated calls return the same
        // instance and items added through it stay in this bean.
        return null == list ? list = new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("school_name")
        private String schoolName;
        @SerializedName("logo")
        private String logo;
        @SerializedName("person_list")
        private List<PersonListBean> personList;

        public String getSchoolName() {
            return null == schoolName ? "" : schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getLogo() {
            return null == logo ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<PersonListBean> getPersonList() {
            // Each school follows the same lazy pattern. A school with no person_list key gets its
            // own empty list on first read, never one shared with another school.
            return null == personList ? personList = new ArrayList<>() : personList;
        }

        public void setPersonList(List<PersonListBean> personList) {
            this.personList = personList;
        }

        public static class PersonListBean {

            @SerializedName("name")
            private String name;
            @SerializedName("person_detail")
            private String personDetail;
            /**
             * Each person carries its own school string alongside the enclosing school's name. The
             * two are separate JSON keys and are not compared here.
             */
            @SerializedName("school")
            private String school;

            public String getSchool() {
                return null == school ? "" : school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getName() {
                return null == name ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPersonDetail() {
                return null == personDetail ? "" : personDetail;
            }

            public void setPersonDetail(String personDetail) {
                this.personDetail = personDetail;
            }
        }
    }
}
