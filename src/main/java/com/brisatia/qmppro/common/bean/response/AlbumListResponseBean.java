/*
 * Describes one album entry from a list response as Gson fills it: name, cover image, tags, hot
 * flag, open time, tag id and a nested list of products. Every scalar is read as a String, so
 * numeric-looking values such as the count or id reach callers as text, and any arithmetic needs
 * an explicit parse. ProductBean rows repeat a tag id beside each product's name and icon.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlbumListResponseBean implements Serializable {

	/**
	 * Kept as text, unlike the int count in AlbumDetailResponseBean, so it can be shown as is but
	 * must be parsed before comparing or summing.
	 */
	@SerializedName("count")
	private String mCount;
	@SerializedName("img_url")
	private String mImgUrl;
	@SerializedName("album_name")
	private String mAlbumName;
	@SerializedName("id")
	private String mId;
	@SerializedName("album_tags")
	private String mAlbumTags;
	@SerializedName("hot_flag")
	private String mHotFlag;
	@SerializedName("open_time")
	private String mOpenTime;
	@SerializedName("tag_id")
	private String mTagId;
	/**
	 * Null when the key is absent; each element is a ProductBean built from one object in the JSON
	 * array.
	 */
	@SerializedName("product")
	private List<ProductBean> mProduct;

	public String getId() {
		return mId;
	}

	public void setId(String id) {
		mId = id;
	}

	public String getAlbumName() {
		return mAlbumName;
	}

	public void setAlbumName(String albumName) {
		mAlbumName = albumName;
	}

	public String getAlbumTags() {
		return mAlbumTags;
	}

	public void setAlbumTags(String albumTags) {
		mAlbumTags = albumTags;
	}

	public String getImgUrl() {
		return mImgUrl;
	}

	public void setImgUrl(String imgUrl) {
		mImgUrl = imgUrl;
	}

	public String getCount() {
		return mCount;
	}

	public void setCount(String count) {
		mCount = count;
	}

	public String getHotFlag() {
		return mHotFlag;
	}

	public void setHotFlag(String hotFlag) {
		mHotFlag = hotFlag;
	}

	public String getOpenTime() {
		return mOpenTime;
	}

	public void setOpenTime(String openTime) {
		mOpenTime = openTime;
	}

	public String getTagId() {
		return mTagId;
	}

	public void setTagId(String tagId) {
		mTagId = tagId;
	}

	public List<ProductBean> getProduct() {
		return mProduct;
	}

	public void setProduct(List<ProductBean> product) {
		mProduct = product;
	}

	public static class ProductBean {

		@SerializedName("product")
		private String mProduct;
		@SerializedName("icon")
		private String mIcon;
		@SerializedName("tag_id")
		private String mTagId;

		public String getTagId() {
			return mTagId;
		}

		public void setTagId(String tagId) {
			mTagId = tagId;
		}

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
	}
}
