/*
 * Carries the app update check result as Gson reads it from JSON. mState says which kind of update
 * applies. mVersion, mContent, mDownloadAddress and mDownloadMd5 describe the newer build. mState
 * is an int, so a reply without "state" leaves 0, which falls in the no-update case.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Reply of common/androidVersionJudge: whether a newer app version exists.
public class VersionJudgeResponseBean implements Serializable {

    // 1: optional update, 2: forced update, otherwise none.
    @SerializedName("state")
    private int mState;
    /**
     * Version string of the newer build; nothing here compares it with the installed one.
     */
    @SerializedName("version")
    private String mVersion;
    @SerializedName("content")
    private String mContent;
    @SerializedName("download_address")
    private String mDownloadAddress;
    /**
     * MD5 digest string of the file at mDownloadAddress, for checking the file once it is fetched.
     */
    @SerializedName("download_md5")
    private String mDownloadMd5;

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getDownloadAddress() {
        return mDownloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        mDownloadAddress = downloadAddress;
    }

    public String getDownloadMd5() {
        return mDownloadMd5;
    }

    public void setDownloadMd5(String downloadMd5) {
        mDownloadMd5 = downloadMd5;
    }
}
