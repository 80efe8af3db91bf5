/*
 * Wraps an app configuration response holding one value, read by Gson from the JSON key sendvip
 * and returned unchanged by its getter.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppConfigFileResponseBean implements Serializable {

	@SerializedName("sendvip")
	private String mSendvip;

	public String getSendvip() {
		return mSendvip;
	}

	public void setSendvip(String sendvip) {
		mSendvip = sendvip;
	}
}
