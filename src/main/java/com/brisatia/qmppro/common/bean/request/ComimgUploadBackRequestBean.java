/*
 * Holds card_id, default and pic as Gson-mapped Strings with pass-through accessors.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ComimgUploadBackRequestBean extends BaseRequestBean {

    @SerializedName("card_id")
    private String mCardId;

    /**
     * default is a reserved word in Java and cannot name a field, so the annotation maps that JSON
     * key onto mDefaultX.
     */
    @SerializedName("default")
    private String mDefaultX;

    @SerializedName("pic")
    private String mPic;

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String mCardId) {
        this.mCardId = mCardId;
    }

    public String getDefaultX() {
        return mDefaultX;
    }

    public void setDefaultX(String mDefaultX) {
        this.mDefaultX = mDefaultX;
    }

    public String getPic() {
        return mPic;
    }

    public void setPic(String mPic) {
        this.mPic = mPic;
    }
}
