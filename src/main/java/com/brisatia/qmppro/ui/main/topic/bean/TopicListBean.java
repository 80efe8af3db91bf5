/*
 * Holds one page of community topics as a list of topic rows. Each field is a String that is
 * stored and returned as it is; counts are not parsed, and absent fields stay null.
 */
package com.brisatia.qmppro.ui.main.topic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of community topics.
 */
public class TopicListBean {
    /**
     * Null when the response has no list, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One topic: id, cover image, name, description and its read and reply counts as numeric
     * strings.
     */
    public static class ListBean implements Serializable {
        /**
         * Only this row type implements Serializable, so a single topic can go into an Intent
         * extra or a Bundle, but the page wrapper cannot.
         */
        private String id;
        private String cover;
        private String topic;
        private String description;
        /**
         * Numeric strings such as "120" that must be parsed before they are compared or summed.
         */
        private String read_count;
        private String reply_count;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRead_count() {
            return read_count;
        }

        public void setRead_count(String read_count) {
            this.read_count = read_count;
        }

        public String getReply_count() {
            return reply_count;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }
    }
}
