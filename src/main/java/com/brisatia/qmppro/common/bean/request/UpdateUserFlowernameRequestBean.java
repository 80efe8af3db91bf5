/*
 * Request body adding one String under the key flower_name; the bean sends it as set, with no
 * checks on its length or content.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUserFlowernameRequestBean extends BaseRequestBean {

    @SerializedName("flower_name")
    private String mFlowerName;

    public String getFlowerName() {
        return mFlowerName;
    }

    public void setFlowerName(String flowerName) {
        mFlowerName = flowerName;
    }
}
