package com.brisatia.qmppro.ui.project.tabData;

import android.view.View;

import java.util.List;

/**
 * One titled group of data cells on a detail page's data tab, drawn by ProjectDataRender as a
 * grid of gridCount columns.
 */
public class ProjectDataTabBean {

    private String name;
    private List<ItemData> itemDataList;
    /**
     * Columns of the grid; 4 unless set.
     */
    private int gridCount = 4;

    public ProjectDataTabBean(String name, List<ItemData> itemDataList) {
        this.name = name;
        this.itemDataList = itemDataList;
    }

    public String getName() {
        return name;
    }

    public List<ItemData> getItemDataList() {
        return itemDataList;
    }

    public int getGridCount() {
        return gridCount;
    }

    /**
     * One cell: its name, count (a string, "0" or empty greys the cell out), icon, corner mark
     * (-1 none, 0 new, 1 hot) and what a tap does.
     */
    public static class ItemData {
        private String name;
        private String count;
        private int iconId;
        private int leftTopIconType;
        private View.OnClickListener listener;

        public ItemData(String name, String count, int iconId, int leftTopIconType, View.OnClickListener listener) {
            this.name = name;
            this.count = count;
            this.iconId = iconId;
            this.leftTopIconType = leftTopIconType;
            this.listener = listener;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getIconId() {
            return iconId;
        }

        public int getLeftTopIconType() {
            return leftTopIconType;
        }

        /**
         * Returns this cell, so it can be set where the cell is built.
         */
        public ItemData setLeftTopIconType(int leftTopIconType) {
            this.leftTopIconType = leftTopIconType;
            return this;
        }

        public View.OnClickListener getListener() {
            return listener;
        }
    }
}
