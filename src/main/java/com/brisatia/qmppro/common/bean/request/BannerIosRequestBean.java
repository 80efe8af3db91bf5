/*
 * Carries one banner_use string, which Gson writes under the key given in @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BannerIosRequestBean extends BaseRequestBean {

    @SerializedName ("banner_use")
    private String mBannerUse;


    public String getBannerUse() {
        return mBannerUse;
    }

    public void setBannerUse(String bannerUse) {
        mBannerUse = bannerUse;
    }
}
