/*
 * Serializable model for one tool cell. It holds icon and title resource ids, a membership type
 * that picks the badge, and a selected flag that picks the add or remove marker.
 */
package com.brisatia.qmppro.ui.check_data;

import com.brisatia.qmppro.common.utils.Constants;

import java.io.Serializable;

public class CheckDataBean implements Serializable {

    private Constants.CheckToolType type;
    private int mImgId;
    /**
     * -1 is the placeholder value the adapter checks for; every constructor overwrites it with the
     * given title.
     */
    private int mTitle = -1;
    private boolean isSelected = false;

    public CheckDataBean(int imgId, int title, Constants.CheckToolType type) {
        mImgId = imgId;
        mTitle = title;
        this.type = type;
    }

    public CheckDataBean(int imgId, int title, Constants.CheckToolType type, boolean isSelected) {
        mImgId = imgId;
        mTitle = title;
        this.type = type;
        this.isSelected = isSelected;
    }

    /**
     * Constructors without a type default to CHECK_TOOL_TYPE_NONE, which the adapter shows with no
     * badge.
     */
    public CheckDataBean(int imgId, int title) {
        this(imgId, title, Constants.CheckToolType.CHECK_TOOL_TYPE_NONE);
    }

    public CheckDataBean(int imgId, int title, boolean isSelected) {
        this(imgId, title, Constants.CheckToolType.CHECK_TOOL_TYPE_NONE);
        this.isSelected = isSelected;
    }

    public Constants.CheckToolType getType() {
        return type;
    }

    public void setType(Constants.CheckToolType type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getImgId() {
        return mImgId;
    }

    public void setImgId(int imgId) {
        mImgId = imgId;
    }

    public int getTitle() {
        return mTitle;
    }

    public void setTitle(int title) {
        mTitle = title;
    }
}
