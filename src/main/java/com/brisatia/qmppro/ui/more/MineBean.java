/*
 * Holds the data for one row of the mine list: its type, icon resource, title, optional value
 * text, unread count, divider flag and the action run on click. The constructors build
 * progressively fuller rows, and MineAdapter reads the fields through the getters when binding.
 */
package com.brisatia.qmppro.ui.more;

public class MineBean {

    private int imgId;
    /**
     * Stays 0 unless setMessageCount is called, and the adapter shows a badge only when it is
     * above 0.
     */
    private int messageCount;
    private String mTitle;
    private MineType mMineType;
    /**
     * May stay null, and the adapter then shows an empty string.
     */
    private String mValue;
    private MethodRunnable mRunnable;
    /**
     * Defaults to true, so beans built without the flag show a divider under the row. Passing
     * false hides it, as MorePresenterImpl does for the card upload row.
     */
    private boolean isAddLine = true;

    public MineBean() {
    }

    public MineBean(int imgId, String title, MineType type) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
    }

    public MineBean(int imgId, String title, MineType type, MethodRunnable runnable) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
        this.mRunnable = runnable;

    }

    public MineBean(int imgId, String title, MineType type, MethodRunnable runnable, boolean isAddLine) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
        this.mRunnable = runnable;
        this.isAddLine = isAddLine;

    }

    public MineBean(int imgId, String title, MineType type, MethodRunnable runnable, String value, boolean isAddLine) {
        this.imgId = imgId;
        this.mTitle = title;
        this.mMineType = type;
        this.mRunnable = runnable;
        this.mValue = value;
        this.isAddLine = isAddLine;

    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }


    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public MineType getMineType() {
        return mMineType;
    }

    public void setMineType(MineType type) {
        mMineType = type;
    }

    public MethodRunnable getRunnable() {
        return mRunnable;
    }

    public void setRunnable(MethodRunnable runnable) {
        mRunnable = runnable;
    }

    public boolean isAddLine() {
        return isAddLine;
    }

    public void setAddLine(boolean addLine) {
        isAddLine = addLine;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public enum MineType {
        SECTION,
        ITEM,
    }

    /**
     * Single-method callback invoked from the row's click listener. MorePresenterImpl supplies
     * method references to the view's navigation methods.
     */
    public interface MethodRunnable {
        public void run();
    }
}
