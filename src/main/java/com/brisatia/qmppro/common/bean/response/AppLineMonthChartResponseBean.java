/*
 * Holds monthly chart points for an app: each list entry pairs a post_date string with active,
 * launch and runtime totals, mapped by Gson from the annotated keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppLineMonthChartResponseBean implements Serializable {

	@SerializedName("list")
	private List<ListBean> mList;

	public List<ListBean> getList() {
		return mList;
	}

	public void setList(List<ListBean> list) {
		mList = list;
	}

	public static class ListBean {

		/**
		 * Kept as a double even for counts; a missing key leaves 0.0, and a whole number such as
		 * 12 is held as 12.0.
		 */
		@SerializedName("active_nums")
		private double mActiveNums;
		@SerializedName("launch_nums")
		private double mLaunchNums;
		@SerializedName("runtime_nums")
		private double mRuntimeNums;
		@SerializedName("post_date")
		private String mPostDate;

		public double getActiveNums() {
			return mActiveNums;
		}

		public void setActiveNums(double activeNums) {
			mActiveNums = activeNums;
		}

		public double getLaunchNums() {
			return mLaunchNums;
		}

		public void setLaunchNums(double launchNums) {
			mLaunchNums = launchNums;
		}

		public double getRuntimeNums() {
			return mRuntimeNums;
		}

		public void setRuntimeNums(double runtimeNums) {
			mRuntimeNums = runtimeNums;
		}

		public String getPostDate() {
			return mPostDate;
		}

		public void setPostDate(String postDate) {
			mPostDate = postDate;
		}
	}
}
