/*
 * Maps an image list reply: Gson fills a list of ListBean, each wrapping one image link under
 * "img_url". There is no logic beyond getters and setters.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of product/productAtlas and AgencyDetail/agencyAtlas: the images of a project or organization.
public class ProductAtlasResponseBean implements Serializable {

    /**
     * Null when the key is absent; empty when the reply sends [].
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("img_url")
        private String mImgUrl;

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            mImgUrl = imgUrl;
        }
    }
}
