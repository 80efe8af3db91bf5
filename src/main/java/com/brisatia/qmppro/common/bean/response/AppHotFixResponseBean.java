/*
 * Tells whether a hot-update patch exists and gives its version, read by Gson from fix_flag and
 * patch_version.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppHotFixResponseBean implements Serializable {

	@SerializedName("fix_flag")
	private boolean mFixFlag;//是否有热更新
	@SerializedName("patch_version")
	private String  mPatchVersion;//热更新版本号

	public boolean isFixFlag() {
		return mFixFlag;
	}

	public void setFixFlag(boolean fixFlag) {
		mFixFlag = fixFlag;
	}

	/**
	 * Returns an empty string instead of null, so callers can compare or log the version without a
	 * null check.
	 */
	public String getPatchVersion() {
		return mPatchVersion == null ? "" : mPatchVersion;
	}

	public void setPatchVersion(String patchVersion) {
		mPatchVersion = patchVersion;
	}
}
