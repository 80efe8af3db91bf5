package com.brisatia.qmppro.ui.my.mine;

import java.io.Serializable;
import java.util.List;

/**
 * One titled group of entries on the mine page.
 */
public class BottomBean implements Serializable {
    private String title = "";
    private List<ListBean> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One entry: its name, icon, count of new items (shown as a number, or as a dot when redPoint
     * is set; 0 or less shows neither) and what a tap runs.
     */
    public static class ListBean implements Serializable {
        private String title;
        private int drawableId;
        private int messageCount;
        private boolean redPoint = false;
        private Runnable runnable;

        public ListBean(String title, int drawableId, int messageCount, Runnable runnable) {
            this.title = title;
            this.drawableId = drawableId;
            this.messageCount = messageCount;
            this.runnable = runnable;
        }

        public String getTitle() {
            return title;
        }

        public int getDrawableId() {
            return drawableId;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public boolean isRedPoint() {
            return redPoint;
        }

        public void setRedPoint(boolean redPoint) {
            this.redPoint = redPoint;
        }

        public Runnable getRunnable() {
            return runnable;
        }
    }
}
