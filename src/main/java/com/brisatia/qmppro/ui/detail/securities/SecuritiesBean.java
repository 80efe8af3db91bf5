/*
 * Serializable holder for a titled entry with an icon array and a selected flag, rendered by
 * SecuritiesAdapter.
 */
package com.brisatia.qmppro.ui.detail.securities;

import java.io.Serializable;

public class SecuritiesBean implements Serializable {

    /**
     * SecuritiesAdapter reads index 0 as the unselected icon and index 1 as the selected one. The
     * getter returns this same array.
     */
    private int[] mImgId;
    private String mTitle;
    private boolean isSeclted;

    public SecuritiesBean(int[] imgId, String title, boolean isSeclted) {
        mImgId = imgId;
        mTitle = title;
        this.isSeclted = isSeclted;
    }

    public boolean isSeclted() {
        return isSeclted;
    }

    public void setSeclted(boolean seclted) {
        isSeclted = seclted;
    }

    public int[] getImgId() {
        return mImgId;
    }

    public void setImgId(int[] imgId) {
        mImgId = imgId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
