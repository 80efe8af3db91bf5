/*
 * Holds a counted list of people as Gson parses it from one JSON object: a count plus entries that
 * each carry nickname, icon, company, position, claim type, person id, ticket and a focus flag.
 * Gson fills the private fields directly through the @SerializedName keys, so parsing does not go
 * through the getters and setters. Every getter returns the stored value unchanged, which is null
 * when the key was absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FansListResponseBean implements Serializable {

    /**
     * count : 1
     * list : [{"nickname":"test","icon":"","company":"公司","position":"职位"}]
     */

    @SerializedName("count")
    private String mCount;
    /**
     * Stays null, not empty, when the response has no "list" key, so callers of getList must check
     * for null.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * The sample's JSON number 1 still lands in this String field, because Gson reads a number
     * into a String as its text and gives "1".
     */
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

    /**
     * Static nested type for one element of "list"; being static lets Gson create it without an
     * enclosing instance.
     */
    public static class ListBean {
        /**
         * nickname : test
         * icon :
         * company : 公司
         * position : 职位
         */

        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("position")
        private String mPosition;
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * An int, so an absent "is_focus" key leaves 0, and a quoted numeric value such as "1" is
         * still read as 1.
         */
        @SerializedName("is_focus")
        private int mIsFocus;

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public int getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(int isFocus) {
            mIsFocus = isFocus;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getPosition() {
            return mPosition;
        }

        public void setPosition(String position) {
            mPosition = position;
        }
    }
}
