/*
 * Holds the usercode string, which Gson writes exactly as given under the lowercase key usercode.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetUserInformByUsercodeRequestBean extends BaseRequestBean {

    @SerializedName("usercode")
    private String mUsercode;

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String usercode) {
        mUsercode = usercode;
    }
}
