/*
 * Models a page of products within an album as Gson reads it: a textual count, a share link and a
 * list of product rows. Each row holds product, icon, lunci, yewu, detail and hangye1 strings plus
 * a list of plate names.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlbumProductListResponseBean implements Serializable {

	@SerializedName("count")
	private String mCount;
	@SerializedName("share_url")
	private String mShareUrl;
	/**
	 * Null rather than empty when the key is missing, so iterate only after a null check.
	 */
	@SerializedName("list")
	private List<ListBean> mList;

	public String getCount() {
		return mCount;
	}

	public void setCount(String count) {
		mCount = count;
	}

	public String getShareUrl() {
		return mShareUrl;
	}

	public void setShareUrl(String shareUrl) {
		mShareUrl = shareUrl;
	}

	public List<ListBean> getList() {
		return mList;
	}

	public void setList(List<ListBean> list) {
		mList = list;
	}

	public static class ListBean {

		@SerializedName("lunci")
		private String mLunci;
		@SerializedName("yewu")
		private String mYewu;
		@SerializedName("detail")
		private String mDetail;
		@SerializedName("product")
		private String mProduct;
		@SerializedName("icon")
		private String mIcon;
		@SerializedName("hangye1")
		private String mHangye1;
		private List<String> plate_name_all;

		public String getProduct() {
			return mProduct;
		}

		public void setProduct(String product) {
			mProduct = product;
		}

		public String getIcon() {
			return mIcon;
		}

		public void setIcon(String icon) {
			mIcon = icon;
		}

		public String getYewu() {
			return mYewu;
		}

		public void setYewu(String yewu) {
			mYewu = yewu;
		}

		public String getHangye1() {
			return mHangye1;
		}

		public void setHangye1(String hangye1) {
			mHangye1 = hangye1;
		}

		public String getLunci() {
			return mLunci;
		}

		public void setLunci(String lunci) {
			mLunci = lunci;
		}

		public String getDetail() {
			return mDetail;
		}

		public void setDetail(String detail) {
			mDetail = detail;
		}

		public List<String> getPlate_name_all() {
			return plate_name_all;
		}

		public void setPlate_name_all(List<String> plate_name_all) {
			this.plate_name_all = plate_name_all;
		}
	}
}
