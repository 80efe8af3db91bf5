package com.brisatia.qmppro.ui.bp.bean;

/**
 * A document file found on the device: its shown name, path, last-modified time, formatted size,
 * and whether it is the row picked in a list.
 */
public class BpLocalBean {
    private String mName;
    private String mPath;
    private long mTime;
    private String mSize;
    private boolean mSelected;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
