/*
 * Models the person detail reply as one nested object: the outer bean wraps a single ListBean.
 * That ListBean holds profile Strings, one int, a role list, and four lists of nested entry beans
 * for work, education, award and news records. Gson fills the whole tree in one pass by matching
 * each @SerializedName key, and every getter and setter only reads or writes its field. Defaults
 * therefore come from Gson: null for absent Strings and lists, 0 for the int and false for the
 * booleans. Each class here implements Serializable, so a parsed tree can be passed whole through
 * Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of person/personDetail. "list" holds one person, not an array.
public class PersonDetailResponseBean implements Serializable {

    /**
     * Typed as a single object, so Gson expects a JSON object under this key. A JSON array here
     * makes parsing fail with a JsonSyntaxException rather than giving an empty result. A missing
     * key leaves this null, so readers must check it before calling any ListBean getter.
     */
    @SerializedName("list")
    private ListBean mList;

    public ListBean getList() {
        return mList;
    }

    public void setList(ListBean list) {
        mList = list;
    }

    /**
     * Holds one person. Its nested lists and beans are created by Gson along with it, and the
     * getters hand back those same objects, not copies.
     */
    public static class ListBean implements Serializable {

        /**
         * This identifier, usercode and uniq_hid below are all kept as opaque text. Nothing in
         * this class relates them to each other or requires any of them to be present.
         */
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("name")
        private String mName;
        @SerializedName("ename")
        private String mEname;
        @SerializedName("icon")
        private String mIcon;
        // Role codes such as cyz, FA, investor or media.
        @SerializedName("role")
        private List<String> mRole;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("position")
        private String mPosition;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("claim_type")
        private String mClaimType;
        /**
         * The only int scalar. A missing key leaves 0, which cannot be told apart from a sent 0.
         * Gson reads a quoted number such as "2" as 2, while non-numeric text makes parsing fail
         * with a JsonSyntaxException.
         */
        @SerializedName("entrust_state")
        private int mEntrustState;
        /**
         * Kept as the text sent, with no conversion to a boolean here, so a caller tests it
         * against the exact string the server uses.
         */
        @SerializedName("collect_flag")
        private String mCollectFlag;
        @SerializedName("uniq_hid")
        private String mUniqHid;
        /**
         * Contact fields are plain Strings with no format check. An absent key gives null, which
         * is not the same as an empty string sent by the server.
         */
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("email")
        private String mEmail;
        /**
         * The three link fields are stored as received; nothing here checks them or builds a link
         * from them.
         */
        @SerializedName("cardurl")
        private String mCardurl;
        @SerializedName("short_url")
        private String mShortUrl;
        @SerializedName("user_url")
        private String mUserUrl;
        /**
         * Each of the four entry lists is null when its key is missing and empty when the server
         * sends []. Code that iterates them has to handle both cases.
         */
        @SerializedName("work_exp")
        private List<WorkExpBean> mWorkExp;
        @SerializedName("edu_exp")
        private List<EduExpBean> mEduExp;
        @SerializedName("win_experience")
        private List<WinExperienceBean> mWinExperience;
        @SerializedName("person_news")
        private List<PersonNewsBean> mPersonNews;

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

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getEname() {
            return mEname;
        }

        public void setEname(String ename) {
            mEname = ename;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        /**
         * Returns the list Gson built, not a copy, so adding or removing roles through it changes
         * this bean.
         */
        public List<String> getRole() {
            return mRole;
        }

        public void setRole(List<String> role) {
            mRole = role;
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        /**
         * Returns 0 both when the key was sent as 0 and when it was absent.
         */
        public int getEntrustState() {
            return mEntrustState;
        }

        public void setEntrustState(int entrustState) {
            mEntrustState = entrustState;
        }

        public String getCollectFlag() {
            return mCollectFlag;
        }

        public void setCollectFlag(String collectFlag) {
            mCollectFlag = collectFlag;
        }

        public String getUniqHid() {
            return mUniqHid;
        }

        public void setUniqHid(String uniqHid) {
            mUniqHid = uniqHid;
        }

        public String getWechat() {
            return mWechat;
        }

        public void setWechat(String wechat) {
            mWechat = wechat;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getCardurl() {
            return mCardurl;
        }

        public void setCardurl(String cardurl) {
            mCardurl = cardurl;
        }

        public String getShortUrl() {
            return mShortUrl;
        }

        public void setShortUrl(String shortUrl) {
            mShortUrl = shortUrl;
        }

        public String getUserUrl() {
            return mUserUrl;
        }

        public void setUserUrl(String userUrl) {
            mUserUrl = userUrl;
        }

        /**
         * Returns the stored list itself. Flag changes made on its items, such as setChecked or
         * setEditing, are seen by every holder of this bean.
         */
        public List<WorkExpBean> getWorkExp() {
            return mWorkExp;
        }

        public void setWorkExp(List<WorkExpBean> workExp) {
            mWorkExp = workExp;
        }

        public List<EduExpBean> getEduExp() {
            return mEduExp;
        }

        public void setEduExp(List<EduExpBean> eduExp) {
            mEduExp = eduExp;
        }

        public List<WinExperienceBean> getWinExperience() {
            return mWinExperience;
        }

        public void setWinExperience(List<WinExperienceBean> winExperience) {
            mWinExperience = winExperience;
        }

        public List<PersonNewsBean> getPersonNews() {
            return mPersonNews;
        }

        public void setPersonNews(List<PersonNewsBean> personNews) {
            mPersonNews = personNews;
        }

        // One job; also edited and sent back as user_work_experience.
        public static class WorkExpBean implements Serializable {

            /**
             * Gson writes every field back under the key it was read from. A WorkExpBean
             * serialized for sending keeps id, type and the other keys unchanged, and also
             * includes the two unannotated flags below.
             */
            @SerializedName("id")
            private String mId;
            @SerializedName("type")
            private String mType;
            @SerializedName("name")
            private String mName;
            @SerializedName("company")
            private String mCompany;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("zhiwu")
            private String mZhiwu;
            /**
             * Start and end times are text in whatever form the server sends. Nothing here parses
             * or orders them, so an end before the start is not rejected.
             */
            @SerializedName("start_time")
            private String mStartTime;
            @SerializedName("end_time")
            private String mEndTime;
            // "0" while still in the job, "1" once left.
            @SerializedName("is_dimission")
            private String mIsDimission;
            @SerializedName("desc")
            private String mDesc;
            @SerializedName("detail")
            private String mDetail;
            // The job shown as the person's identity.
            private boolean isChecked;
            // Display flag of the edit mode, not sent by the server.
            private boolean isEditing;

            public String getId() {
                return mId;
            }

            public void setId(String id) {
                mId = id;
            }

            public String getType() {
                return mType;
            }

            public void setType(String type) {
                mType = type;
            }

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String company) {
                mCompany = company;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                mIcon = icon;
            }

            public String getZhiwu() {
                return mZhiwu;
            }

            public void setZhiwu(String zhiwu) {
                mZhiwu = zhiwu;
            }

            public String getStartTime() {
                return mStartTime;
            }

            public void setStartTime(String startTime) {
                mStartTime = startTime;
            }

            public String getEndTime() {
                return mEndTime;
            }

            public void setEndTime(String endTime) {
                mEndTime = endTime;
            }

            /**
             * Returns the text as sent. A value other than "0" or "1", or null when the key is
             * missing, passes through unchanged.
             */
            public String getIsDimission() {
                return mIsDimission;
            }

            public void setIsDimission(String isDimission) {
                mIsDimission = isDimission;
            }

            public String getDesc() {
                return mDesc;
            }

            public void setDesc(String desc) {
                mDesc = desc;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Sets only this entry. Nothing here clears the flag on the other jobs in the list, so
             * keeping a single checked job is left to the caller.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public boolean isEditing() {
                return isEditing;
            }

            /**
             * Changes only this entry's flag. Like isChecked, Gson writes it out as "isEditing"
             * when the bean is serialized.
             */
            public void setEditing(boolean editing) {
                isEditing = editing;
            }
        }

        /**
         * Education entry with the same shape as WorkExpBean for id and time text, plus its own
         * local isEditing flag. It has no isChecked flag.
         */
        public static class EduExpBean implements Serializable {

            @SerializedName("id")
            private String mId;
            @SerializedName("school")
            private String mSchool;
            @SerializedName("zhuanye")
            private String mZhuanye;
            @SerializedName("xueli")
            private String mXueli;
            @SerializedName("start_time")
            private String mStartTime;
            @SerializedName("end_time")
            private String mEndTime;
            @SerializedName("description")
            private String mDescription;
            private boolean isEditing;

            public String getId() {
                return mId;
            }

            public void setId(String id) {
                mId = id;
            }

            public String getSchool() {
                return mSchool;
            }

            public void setSchool(String school) {
                mSchool = school;
            }

            public String getZhuanye() {
                return mZhuanye;
            }

            public void setZhuanye(String zhuanye) {
                mZhuanye = zhuanye;
            }

            public String getXueli() {
                return mXueli;
            }

            public void setXueli(String xueli) {
                mXueli = xueli;
            }

            public String getStartTime() {
                return mStartTime;
            }

            public void setStartTime(String startTime) {
                mStartTime = startTime;
            }

            public String getEndTime() {
                return mEndTime;
            }

            public void setEndTime(String endTime) {
                mEndTime = endTime;
            }

            public String getDescription() {
                return mDescription;
            }

            public void setDescription(String description) {
                mDescription = description;
            }

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
            }
        }

        /**
         * Award entry of four mapped String keys plus the same local isEditing flag as the other
         * editable entries.
         */
        public static class WinExperienceBean implements Serializable {

            @SerializedName("id")
            private String mId;
            @SerializedName("winning")
            private String mWinning;
            @SerializedName("awards")
            private String mAwards;
            /**
             * Kept as text and not parsed here, so ordering entries by time needs the caller to
             * parse it first.
             */
            @SerializedName("time")
            private String mTime;
            private boolean isEditing;

            public String getId() {
                return mId;
            }

            public void setId(String id) {
                mId = id;
            }

            public String getWinning() {
                return mWinning;
            }

            public void setWinning(String winning) {
                mWinning = winning;
            }

            public String getAwards() {
                return mAwards;
            }

            public void setAwards(String awards) {
                mAwards = awards;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                mTime = time;
            }

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
            }
        }

        /**
         * Unlike the three other nested beans, this one has no local flag. It holds exactly the
         * five mapped keys and round-trips through Gson unchanged.
         */
        public static class PersonNewsBean implements Serializable {

            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("title")
            private String mTitle;
            @SerializedName("source")
            private String mSource;
            @SerializedName("news_date")
            private String mNewsDate;
            @SerializedName("link")
            private String mLink;

            public String getNewsId() {
                return mNewsId;
            }

            public void setNewsId(String newsId) {
                mNewsId = newsId;
            }

            public String getTitle() {
                return mTitle;
            }

            public void setTitle(String title) {
                mTitle = title;
            }

            public String getSource() {
                return mSource;
            }

            public void setSource(String source) {
                mSource = source;
            }

            public String getNewsDate() {
                return mNewsDate;
            }

            public void setNewsDate(String newsDate) {
                mNewsDate = newsDate;
            }

            /**
             * Returns the link as received, or null when the key is missing.
             */
            public String getLink() {
                return mLink;
            }

            public void setLink(String link) {
                mLink = link;
            }
        }
    }
}
