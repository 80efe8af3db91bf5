/*
 * Holds a project's tags as plain fields with getters and setters, nested three levels deep. The
 * bean holds a list of groups, each group holds a name and a list of tags, and each tag holds its
 * id, text and like fields. Two fields of each tag, hasLike and backgroundId, carry display state
 * that the bean never derives from the other fields.
 */
package com.brisatia.qmppro.ui.project.allTag;

import com.brisatia.qmppro.ui.sample_recycler.BaseBean;
import java.util.List;

/**
 * All tags of a project, in groups.
 */
public class ProjectAllTagBean extends BaseBean {
    /**
     * Null until set; nothing here gives an empty default, so a caller that iterates it must check
     * first.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One group: its name and its tags.
     */
    public static class ListBeanX {
        private String tag;
        private List<ListBean> list;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One tag with its likes. The screen sets hasLike and backgroundId: -1 (the default) draws
         * the plain background, 0 the rounded one of the main groups.
         */
        public static class ListBean {
            private String tag;
            private String tag_id;
            /**
             * like_num and is_like stay strings as received; nothing here parses them, so any
             * numeric or flag check is the caller's work.
             */
            private String like_num;
            private String is_like;
            private boolean hasLike;
            /**
             * Starts at -1 so a tag that is never marked keeps the plain background; any other
             * value is only stored, never checked here.
             */
            private int backgroundId = -1;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTag_id() {
                return tag_id;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public boolean isHasLike() {
                return hasLike;
            }

            public void setHasLike(boolean hasLike) {
                this.hasLike = hasLike;
            }

            public int getBackgroundId() {
                return backgroundId;
            }

            public void setBackgroundId(int backgroundId) {
                this.backgroundId = backgroundId;
            }
        }
    }
}
