/*
 * Holds daily chart points for an app: a list where each entry pairs a post_date string with
 * average active, launch and runtime figures per day, mapped by Gson from the annotated keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppLineDayChartResponseBean implements Serializable {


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
		 * Stored as a double, so a missing key or JSON null leaves 0.0, which a chart would draw
		 * as a real zero point.
		 */
		@SerializedName("active_avg_day")
		private double mActiveAvgDay;
		@SerializedName("launch_avg_day")
		private double mLaunchAvgDay;
		@SerializedName("runtime_avg_day")
		private double mRuntimeAvgDay;
		@SerializedName("post_date")
		private String mPostDate;

		public double getActiveAvgDay() {
			return mActiveAvgDay;
		}

		public void setActiveAvgDay(double activeAvgDay) {
			mActiveAvgDay = activeAvgDay;
		}

		public double getLaunchAvgDay() {
			return mLaunchAvgDay;
		}

		public void setLaunchAvgDay(double launchAvgDay) {
			mLaunchAvgDay = launchAvgDay;
		}

		public double getRuntimeAvgDay() {
			return mRuntimeAvgDay;
		}

		public void setRuntimeAvgDay(double runtimeAvgDay) {
			mRuntimeAvgDay = runtimeAvgDay;
		}

		public String getPostDate() {
			return mPostDate;
		}

		public void setPostDate(String postDate) {
			mPostDate = postDate;
		}
	}
}
