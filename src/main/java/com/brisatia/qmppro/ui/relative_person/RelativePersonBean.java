/*
 * Carries the persons related to a person as a list of rows, each with an avatar, name, company,
 * position and detail link, all stored as strings.
 */
package com.brisatia.qmppro.ui.relative_person;

import java.io.Serializable;
import java.util.List;

/**
 * The persons related to a person, handed whole to the list screen.
 */
public class RelativePersonBean implements Serializable {
    /**
     * Serializable together with ListBean so the whole list can travel as an Intent or Bundle
     * extra; the List field serializes only if its runtime list class does, as ArrayList does.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One related person: avatar, name, company, position and the detail link of the person.
     */
    public static class ListBean implements Serializable {
        private String icon;
        private String name;
        private String company;
        private String zhiwu;
        /**
         * Stored as given; nothing here checks it.
         */
        private String person_detail;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getZhiwu() {
            return zhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.zhiwu = zhiwu;
        }

        public String getPerson_detail() {
            return person_detail;
        }

        public void setPerson_detail(String person_detail) {
            this.person_detail = person_detail;
        }
    }
}
