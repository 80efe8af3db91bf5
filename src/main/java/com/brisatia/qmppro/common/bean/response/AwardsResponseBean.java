/*
 * Lists awards: a total count and entries that each hold a prize name, awards text, a prize date
 * string and a winexp_id, all bound by Gson from the annotated keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Does not implement Serializable, so it can be parsed by Gson but not written with Java object
 * serialization.
 */
public class AwardsResponseBean {

	@SerializedName("count")
	private int        mCount;
	@SerializedName("list")
	private List<ListBean> mList;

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

	public static class ListBean {

		@SerializedName("prize_name")
		private String mPrizeName;
		@SerializedName("awards")
		private String mAwards;
		@SerializedName("prize_date")
		private String mPrizeDate;
		@SerializedName("winexp_id")
		private String mWinexpId;

		public String getPrizeName() {
			return mPrizeName;
		}

		public void setPrizeName(String prizeName) {
			mPrizeName = prizeName;
		}

		public String getAwards() {
			return mAwards;
		}

		public void setAwards(String awards) {
			mAwards = awards;
		}

		public String getPrizeDate() {
			return mPrizeDate;
		}

		public void setPrizeDate(String prizeDate) {
			mPrizeDate = prizeDate;
		}

		public String getWinexpId() {
			return mWinexpId;
		}

		public void setWinexpId(String winexpId) {
			mWinexpId = winexpId;
		}
	}
}
