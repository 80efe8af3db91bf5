/*
 * Holds a banner list response: a textual count and entries with an image URL, a target URL and a
 * banner_type string, all mapped by Gson from the annotated keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BannerIosResponseBean implements Serializable {

	@SerializedName("count")
	private String mCount;
	@SerializedName("list")
	private List<ListBean> mList;

	public String getCount() {
		return mCount;
	}

	public void setCount(String count) {
		mCount = count;
	}

	public List<ListBean> getList() {
		return mList;
	}

	public void setList(List<ListBean> list) {
		mList = list;
	}

	public static class ListBean {

		@SerializedName("img_url")
		private String mImgUrl;
		@SerializedName("url")
		private String mUrl;
		/**
		 * Kept as raw text; this class does not interpret it, so any branching on banner type
		 * happens in the caller.
		 */
		@SerializedName("banner_type")
		private String mBannerType;

		public String getImgUrl() {
			return mImgUrl;
		}

		public void setImgUrl(String imgUrl) {
			mImgUrl = imgUrl;
		}

		public String getUrl() {
			return mUrl;
		}

		public void setUrl(String url) {
			mUrl = url;
		}

		public String getBannerType() {
			return mBannerType;
		}

		public void setBannerType(String bannerType) {
			mBannerType = bannerType;
		}
	}
}
