package com.brisatia.qmppro.ui.all_indicators.child_child;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Rows of a financial statement: the row titles down the left (TitleBean) and one column of values
 * per reporting period (ListBeanX), each value row matching the title row at the same index.
 */
public class SecurtiesBean implements Serializable {

    /**
     * One row title; isBold == 1 marks a section header row.
     */
    public static class TitleBean implements Serializable {
        @SerializedName("name")
        private String mName;
        @SerializedName("isBold")
        private int mIsBold;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getIsBold() {
            return mIsBold;
        }

        public void setIsBold(int isBold) {
            mIsBold = isBold;
        }
    }

    /**
     * One column: its period name and its values, row by row.
     */
    public static class ListBeanX implements Serializable {
        @SerializedName("name")
        private String mName;
        @SerializedName("list")
        private List<ListBean> mList;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * One value with its unit; isBold == 1 on section header rows.
         */
        public static class ListBean implements Serializable {
            @SerializedName("name")
            private String mName;
            @SerializedName("value")
            private String mValue;
            @SerializedName("unit")
            private String mUnit;
            @SerializedName("isBold")
            private int mIsBold;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public String getValue() {
                return mValue;
            }

            public void setValue(String value) {
                mValue = value;
            }

            public String getUnit() {
                return mUnit;
            }

            public void setUnit(String unit) {
                mUnit = unit;
            }

            public int getIsBold() {
                return mIsBold;
            }

            public void setIsBold(int isBold) {
                mIsBold = isBold;
            }
        }
    }
}
