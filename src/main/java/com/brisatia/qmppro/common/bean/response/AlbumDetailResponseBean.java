/*
 * Holds an album detail response as Gson reads it: a count, a list of entries and a share link,
 * each taken from the JSON key named in its @SerializedName. Each ListBean entry carries six
 * server strings plus two unannotated flags, so a screen can keep per-row radio visibility and
 * selection on the same object it draws from.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlbumDetailResponseBean implements Serializable {

	/**
	 * Parsed as an int, so a missing key or JSON null leaves it at 0 rather than null.
	 */
	@SerializedName("count")
	private int mCount;
	/**
	 * Stays null, not empty, when the response has no list key, so callers must check before
	 * iterating.
	 */
	@SerializedName("list")
	private List<ListBean> mList;
	@SerializedName("share_url")
	private String mShareUrl;//分享链接

	public int getCount() {
		return mCount;
	}

	public void setCount(int count) {
		mCount = count;
	}

	public List<ListBean> getList() {
		return mList;
	}

	public void setList(List<ListBean> list) {
		mList = list;
	}

	public String getShareUrl() {
		return mShareUrl;
	}

	public void setShareUrl(String shareUrl) {
		mShareUrl = shareUrl;
	}

	public static class ListBean {

		@SerializedName("icon")
		private String mIcon;
		@SerializedName("product")
		private String mProduct;
		@SerializedName("lunci")
		private String mLunci;
		@SerializedName("yewu")
		private String mYewu;
		@SerializedName("ticket")
		private String mTicket;
		@SerializedName("detail")
		private String mDetail;

        /**
         * Not annotated, so under Gson's default naming it is filled only from a key spelled like
         * the field; it starts false and otherwise changes through setShowRadio.
         */
        private boolean isShowRadio;
        /**
         * Per-row selection state, also unannotated; it starts false and holds whatever setChecked
         * last stored.
         */
        private boolean isChecked;

        public boolean isShowRadio() {
            return isShowRadio;
        }

        public void setShowRadio(boolean showRadio) {
            isShowRadio = showRadio;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getIcon() {
			return mIcon;
		}

		public void setIcon(String icon) {
			mIcon = icon;
		}

		public String getProduct() {
			return mProduct;
		}

		public void setProduct(String product) {
			mProduct = product;
		}

		public String getLunci() {
			return mLunci;
		}

		public void setLunci(String lunci) {
			mLunci = lunci;
		}

		public String getYewu() {
			return mYewu;
		}

		public void setYewu(String yewu) {
			mYewu = yewu;
		}

		public String getTicket() {
			return mTicket;
		}

		public void setTicket(String ticket) {
			mTicket = ticket;
		}

		public String getDetail() {
			return mDetail;
		}

		public void setDetail(String detail) {
			mDetail = detail;
		}
	}
}
