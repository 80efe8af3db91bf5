/*
 * Result of binding a phone number: an int flag and an identity string, both mapped by Gson from
 * the keys flag and identity; a missing flag reads as 0.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BindPhoneResponseBean implements Serializable {

	@SerializedName("flag")
	private int    flag;
	@SerializedName("identity")
	private String mIdentity;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getIdentity() {
		return mIdentity;
	}

	public void setIdentity(String identity) {
		mIdentity = identity;
	}
}
