/*
 * Wraps one int goods_id for Gson; because it is a primitive, an id that was never set is 0 rather
 * than absent.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DoOrderRequestBean extends BaseRequestBean {

    @SerializedName("goods_id")
    private int mGoodsId;

    public int getGoodsId() {
        return mGoodsId;
    }

    public void setGoodsId(int mGoodsId) {
        this.mGoodsId = mGoodsId;
    }
}
