/*
 * Holds one response of comments on a post: a total count and a page of comment rows, each with an
 * optional nested company object. The classes only store and return what they are given and do no
 * parsing or checking. Every value, counts and flags included, is a String, so callers parse
 * numbers and compare flags themselves. Any field the source leaves out stays null.
 */
package com.brisatia.qmppro.ui.main.topic.bean;

import java.util.List;

/**
 * One page of the comments on a post, with the total count as a numeric string.
 */
public class DiscussCommentListBean {
    /**
     * A numeric string such as "25", so it must be parsed before any arithmetic; it is null when
     * the response has no count.
     */
    private String count;
    /**
     * Only the rows of this page, so its size can be smaller than count; it is null when absent.
     */
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One comment: its author (anonymous "1" shows the old flower name or the company instead),
     * text, time, likes and whether it is the user's own ("1").
     */
    public static class ListBean {
        /**
         * Opaque identifier strings; nothing in this class ties id and ticket to each other.
         */
        private String id;
        private String ticket;
        private String icon;
        private String nickname;
        /**
         * Compared as a string: the flag is "1", not a boolean or a number.
         */
        private String anonymous;
        private String anonymous_degree;
        /**
         * Read for the author's display name only when the comment is anonymous; otherwise the
         * nickname and icon apply.
         */
        private String old_flower_name;
        /**
         * Null when the response omits it, so getCompany needs a null check first.
         */
        private CompanyInfoBean company_info;
        private String comment;
        private String create_time;
        /**
         * A numeric string such as "12"; showing a new like means parsing it to 12, adding 1 and
         * storing "13" back.
         */
        private String like_num;
        /**
         * Kept as the raw response string; this class gives it no meaning.
         */
        private String like_status;
        /**
         * Like anonymous, a string flag compared with "1".
         */
        private String is_own;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public String getAnonymous_degree() {
            return anonymous_degree;
        }

        public void setAnonymous_degree(String anonymous_degree) {
            this.anonymous_degree = anonymous_degree;
        }

        public String getOld_flower_name() {
            return old_flower_name;
        }

        public void setOld_flower_name(String old_flower_name) {
            this.old_flower_name = old_flower_name;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getLike_status() {
            return like_status;
        }

        public void setLike_status(String like_status) {
            this.like_status = like_status;
        }

        public String getIs_own() {
            return is_own;
        }

        public void setIs_own(String is_own) {
            this.is_own = is_own;
        }

        /**
         * The author's company.
         */
        public static class CompanyInfoBean {
            private String company;

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }
        }
    }
}
