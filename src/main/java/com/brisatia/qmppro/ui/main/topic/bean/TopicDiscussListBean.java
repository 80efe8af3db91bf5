/*
 * Holds one page of posts under a topic. Each row carries its author, which may be hidden behind
 * the anonymous flag, plus the text, the images, and counts that the UI shows. The classes only
 * store what they are given and do no parsing or checking. Counts and flags are Strings, and any
 * field the source leaves out stays null. These rows are close to the comment rows in
 * DiscussCommentListBean but not the same: they have person_id, flower_name in place of
 * old_flower_name, content in place of comment, and images, and they have no is_own.
 */
package com.brisatia.qmppro.ui.main.topic.bean;

import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import java.util.List;

/**
 * One page of the posts under a topic.
 */
public class TopicDiscussListBean {
    /**
     * Null when the response carries no list; callers check before iterating or adding a page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One post: its author (anonymous "1" shows the flower name or the company instead), text,
     * images, time, counts as numeric strings and the ticket that likes and comments key on.
     */
    public static class ListBean {
        private String id;
        /**
         * Kept apart from id; the ticket is the key that likes and comments on this post use.
         */
        private String ticket;
        private String icon;
        private String nickname;
        /**
         * The author's person id, which the comment rows do not carry.
         */
        private String person_id;
        /**
         * The flag is the string "1", so it is compared as text and never parsed.
         */
        private String anonymous;
        private String anonymous_degree;
        /**
         * Named flower_name here, while a comment row uses old_flower_name for the same display
         * role.
         */
        private String flower_name;
        /**
         * Null when absent, so a null check has to come before getCompany.
         */
        private CompanyInfoBean company_info;
        private String create_time;
        private String content;
        /**
         * Null when the response has no images; the list is handed out as it is stored, with no
         * copy.
         */
        private List<ImageBean> image_list;
        /**
         * Numeric strings, so comment_num "4" must be parsed to 4 before it is changed or
         * compared.
         */
        private String comment_num;
        private String like_count;
        /**
         * Stored raw; this class gives the value no meaning.
         */
        private String like_status;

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

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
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

        public String getFlower_name() {
            return flower_name;
        }

        public void setFlower_name(String flower_name) {
            this.flower_name = flower_name;
        }

        public CompanyInfoBean getCompany_info() {
            return company_info;
        }

        public void setCompany_info(CompanyInfoBean company_info) {
            this.company_info = company_info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ImageBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<ImageBean> image_list) {
            this.image_list = image_list;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getLike_status() {
            return like_status;
        }

        public void setLike_status(String like_status) {
            this.like_status = like_status;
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
