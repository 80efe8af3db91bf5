/*
 * Describes one image attached to a dynamics entry: its size and three addresses at different
 * resolutions, as Gson maps them.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageBean implements Serializable {

    /**
     * url_200 : 缩略图
     * url_400 : 大图
     * url : 源文件
     * height : 高
     * width : 宽
     */

    @SerializedName("height")
    private String mHeight;

    /**
     * Height and width are kept as strings, so sizing code must parse them and handle null or
     * non-numeric text; a JSON number such as 300 is read into the string "300".
     */
    @SerializedName("width")
    private String mWidth;

    @SerializedName("url")
    private String mUrl;

    /**
     * Any of the three URLs is null when its key is missing.
     */
    @SerializedName("url_200")
    private String mUrl200;

    @SerializedName("url_400")
    private String mUrl400;

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String height) {
        this.mHeight = height;
    }

    public String getWidth() {
        return mWidth;
    }

    public void setWidth(String width) {
        this.mWidth = width;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getUrl200() {
        return mUrl200;
    }

    public void setUrl200(String url200) {
        this.mUrl200 = url200;
    }

    public String getUrl400() {
        return mUrl400;
    }

    public void setUrl400(String url400) {
        this.mUrl400 = url400;
    }

}
