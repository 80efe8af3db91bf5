/*
 * Gson fills two independent lists from one reply: "active" becomes ActiveBean name and count
 * pairs, and "rotation_list" becomes RotationListBean name and count pairs. The two element types
 * have the same shape but are separate classes, so each list stays typed to its own data.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Charts of a track: active agencies and events per round.
 */
public class GetTagTrendPicResponseBean implements Serializable {
    /**
     * Most active agencies of the track.
     */
    @SerializedName("active")
    private List<ActiveBean> mActive;
    /**
     * Either list can be null on its own when its key is absent, so callers check each list
     * separately.
     */
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;

    public List<ActiveBean> getActive() {
        return mActive;
    }

    public void setActive(List<ActiveBean> active) {
        mActive = active;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public void setRotationList(List<RotationListBean> rotationList) {
        mRotationList = rotationList;
    }

    public static class ActiveBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }
    }

    /**
     * The count here is text, unlike the int counts in some sibling beans. A non-numeric value
     * therefore parses without error, and the caller converts it.
     */
    public static class RotationListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }
    }
}
