/*
 * Holds the result of a search as Gson parses it: one bean per kind (product, institution, person,
 * company, news, report), each pairing a count with a list of that kind's items, plus an order
 * list naming the kinds. A caller reads mOrder to decide which kinds to show and in what sequence,
 * then fetches each kind through its getter. A kind the reply leaves out stays null. Fields are
 * bound directly by their @SerializedName keys, so the setters play no part in parsing, and
 * getters hand back the parsed objects themselves.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of search/search. The whole search carries every kind; a search of one type is parsed
// straight into that kind's bean (ProductBean, PersonBean, ...).
public class SearchResponseBean implements Serializable {

    /**
     * Each kind bean below is null when the reply has no key for it, so check it before reading
     * its count or list.
     */
    @SerializedName("product")
    private ProductBean mProduct;
    @SerializedName("institution")
    private InstitutionBean mInstitution;
    @SerializedName("person")
    private PersonBean mPerson;
    @SerializedName("company")
    private CompanyBean mCompany;
    @SerializedName("news")
    private NewsBean mNews;
    @SerializedName("report")
    private ReportBean mReport;
    // Kinds in the order the server ranks them: product, institution, person.
    @SerializedName("order")
    private List<String> mOrder;

    /**
     * The getters return the parsed object itself, so a change a caller makes to it, such as
     * setAdd on a product item, is seen by every holder of this response.
     */
    public ProductBean getProduct() {
        return mProduct;
    }

    public void setProduct(ProductBean product) {
        mProduct = product;
    }

    public InstitutionBean getInstitution() {
        return mInstitution;
    }

    public void setInstitution(InstitutionBean institution) {
        mInstitution = institution;
    }

    public PersonBean getPerson() {
        return mPerson;
    }

    public void setPerson(PersonBean person) {
        mPerson = person;
    }

    public CompanyBean getCompany() {
        return mCompany;
    }

    public void setCompany(CompanyBean company) {
        mCompany = company;
    }

    public NewsBean getNews() {
        return mNews;
    }

    public void setNews(NewsBean news) {
        mNews = news;
    }

    public ReportBean getReport() {
        return mReport;
    }

    public void setReport(ReportBean report) {
        mReport = report;
    }

    /**
     * Returns only kind names, not data: for ["product", "person"] the matching data is
     * getProduct() and then getPerson(). Null when the reply omits order.
     */
    public List<String> getOrder() {
        return mOrder;
    }

    public void setOrder(List<String> order) {
        mOrder = order;
    }

    /**
     * Product results: mCount is the total reported by the server and mList the items returned,
     * two separate values that need not agree.
     */
    public static class ProductBean {

        /**
         * An int: a missing count reads as 0, and a non-numeric value makes Gson fail the parse of
         * the whole response.
         */
        @SerializedName("count")
        private int mCount;
        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        /**
         * Returns the parsed list itself, so removing an item from it also removes it from this
         * bean.
         */
        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * The only item type in this file declared Serializable, so a product item can be written
         * with Java serialization on its own; Gson fills its List field with an ArrayList, which
         * is serializable too.
         */
        public static class ListBean implements Serializable {

            /**
             * Both id and ticket are kept as sent, as Strings; the bean neither checks nor links
             * them.
             */
            @SerializedName("id")
            private String mId;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("yewu")
            private String mYewu;
            @SerializedName("lunci")
            private String mLunci;
            /**
             * Separate from lunci; both are stored as sent and neither is derived from the other.
             */
            @SerializedName("recent_lunci")
            private String mRecentLunci;
            @SerializedName("company")
            private String mCompany;
            @SerializedName("detail")
            private String mDetail;
            // Matched words in <em> tags.
            @SerializedName("highlight_string")
            private String mHighlightString;
            @SerializedName("match_reason")
            private String mMatchReason;
            @SerializedName("plate_name")
            private String mPlateName;
            /**
             * A list beside the single plate_name; it is null, not empty, when the key is absent,
             * so check it before joining or counting its entries.
             */
            @SerializedName("plate_name_all")
            private List<String> mPlate_name_all;
            // Already in the album being edited; set by the screen.
            private boolean isAdd;

            public String getId() {
                return mId;
            }

            public void setId(String id) {
                mId = id;
            }

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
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

            public String getYewu() {
                return mYewu;
            }

            public void setYewu(String yewu) {
                mYewu = yewu;
            }

            public String getLunci() {
                return mLunci;
            }

            public void setLunci(String lunci) {
                mLunci = lunci;
            }

            public String getRecentLunci() {
                return mRecentLunci;
            }

            public void setRecentLunci(String recentLunci) {
                mRecentLunci = recentLunci;
            }

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String company) {
                mCompany = company;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }

            /**
             * Raw markup: the <em> tags must go through an HTML-aware conversion such as
             * Html.fromHtml, or they display as literal text. Null when the item has no highlight.
             */
            public String getHighlightString() {
                return mHighlightString;
            }

            public void setHighlightString(String highlightString) {
                mHighlightString = highlightString;
            }

            public String getMatchReason() {
                return mMatchReason;
            }

            public void setMatchReason(String matchReason) {
                mMatchReason = matchReason;
            }

            public String getPlateName() {
                return mPlateName;
            }

            public void setPlateName(String plateName) {
                mPlateName = plateName;
            }

            public List<String> getPlate_name_all() {
                return mPlate_name_all;
            }

            public void setPlate_name_all(List<String> plate_name_all) {
                mPlate_name_all = plate_name_all;
            }

            /**
             * Gson maps this unannotated field by its own name, so a fresh item reads false unless
             * the JSON carries an "isAdd" key; the value lives only in this object.
             */
            public boolean isAdd() {
                return isAdd;
            }

            /**
             * Changing the flag on an item inside a shared response changes it for every screen
             * holding that response.
             */
            public void setAdd(boolean add) {
                isAdd = add;
            }
        }
    }

    /**
     * Institution results, laid out like ProductBean: a count and a list, each item naming the
     * institution in jgname with its type, description and highlight.
     */
    public static class InstitutionBean {

        /**
         * Same int rules as the product count: absent means 0, non-numeric fails the parse.
         */
        @SerializedName("count")
        private int mCount;
        @SerializedName("list")
        private List<ListBeanX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public List<ListBeanX> getList() {
            return mList;
        }

        public void setList(List<ListBeanX> list) {
            mList = list;
        }

        /**
         * Carries ticket but no id, unlike the product item.
         */
        public static class ListBeanX {

            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("jgname")
            private String mJgname;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("jg_type")
            private String mJgType;
            @SerializedName("desc")
            private String mDesc;
            @SerializedName("detail")
            private String mDetail;
            /**
             * Same <em> markup as the product highlight, needing the same conversion before
             * display.
             */
            @SerializedName("highlight_string")
            private String mHighlightString;
            @SerializedName("match_reason")
            private String mMatchReason;

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getJgname() {
                return mJgname;
            }

            public void setJgname(String jgname) {
                mJgname = jgname;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                mIcon = icon;
            }

            public String getJgType() {
                return mJgType;
            }

            public void setJgType(String jgType) {
                mJgType = jgType;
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

            public String getHighlightString() {
                return mHighlightString;
            }

            public void setHighlightString(String highlightString) {
                mHighlightString = highlightString;
            }

            public String getMatchReason() {
                return mMatchReason;
            }

            public void setMatchReason(String matchReason) {
                mMatchReason = matchReason;
            }
        }
    }

    /**
     * Person results: a count and a list of people, each with a list of ZhiweiBean entries.
     */
    public static class PersonBean {

        @SerializedName("count")
        private int mCount;
        @SerializedName("list")
        private List<ListBeanXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public List<ListBeanXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXX> list) {
            mList = list;
        }

        public static class ListBeanXX {

            /**
             * Four separate String keys, person_id, ticket_id, ticket and usercode; the bean keeps
             * each as sent and derives none from another.
             */
            @SerializedName("person_id")
            private String mPersonId;
            @SerializedName("ticket_id")
            private String mTicketId;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("usercode")
            private String mUsercode;
            @SerializedName("name")
            private String mName;
            @SerializedName("icon")
            private String mIcon;
            /**
             * Same <em> markup as the other highlights.
             */
            @SerializedName("highlight_string")
            private String mHighlightString;
            @SerializedName("match_reason")
            private String mMatchReason;
            /**
             * Null when the key is absent; for a person with two positions it holds two ZhiweiBean
             * entries in the order sent.
             */
            @SerializedName("zhiwei")
            private List<ZhiweiBean> mZhiwei;

            public String getPersonId() {
                return mPersonId;
            }

            public void setPersonId(String personId) {
                mPersonId = personId;
            }

            public String getTicketId() {
                return mTicketId;
            }

            public void setTicketId(String ticketId) {
                mTicketId = ticketId;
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

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                mIcon = icon;
            }

            public String getHighlightString() {
                return mHighlightString;
            }

            public void setHighlightString(String highlightString) {
                mHighlightString = highlightString;
            }

            public String getMatchReason() {
                return mMatchReason;
            }

            public void setMatchReason(String matchReason) {
                mMatchReason = matchReason;
            }

            public List<ZhiweiBean> getZhiwei() {
                return mZhiwei;
            }

            public void setZhiwei(List<ZhiweiBean> zhiwei) {
                mZhiwei = zhiwei;
            }

            // A position: the organization's name and the job.
            public static class ZhiweiBean {

                @SerializedName("name")
                private String mName;
                @SerializedName("zhiwu")
                private String mZhiwu;

                public String getName() {
                    return mName;
                }

                public void setName(String name) {
                    mName = name;
                }

                public String getZhiwu() {
                    return mZhiwu;
                }

                public void setZhiwu(String zhiwu) {
                    mZhiwu = zhiwu;
                }
            }
        }
    }

    /**
     * Company results: a count and a list of companies, each carrying the name, the company_faren
     * and qy_ziben values, qy_time and a detail, all as text.
     */
    public static class CompanyBean {

        @SerializedName("count")
        private int mCount;
        @SerializedName("list")
        private List<ListBeanXXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public List<ListBeanXXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXXX> list) {
            mList = list;
        }

        public static class ListBeanXXX {

            @SerializedName("company")
            private String mCompany;
            @SerializedName("company_faren")
            private String mCompanyFaren;
            /**
             * Kept as text; no number is parsed from it.
             */
            @SerializedName("qy_ziben")
            private String mQyZiben;
            /**
             * A time string as sent; nothing here parses it.
             */
            @SerializedName("qy_time")
            private String mQyTime;
            @SerializedName("detail")
            private String mDetail;

            public String getCompany() {
                return mCompany;
            }

            public void setCompany(String company) {
                mCompany = company;
            }

            public String getCompanyFaren() {
                return mCompanyFaren;
            }

            public void setCompanyFaren(String companyFaren) {
                mCompanyFaren = companyFaren;
            }

            public String getQyZiben() {
                return mQyZiben;
            }

            public void setQyZiben(String qyZiben) {
                mQyZiben = qyZiben;
            }

            public String getQyTime() {
                return mQyTime;
            }

            public void setQyTime(String qyTime) {
                mQyTime = qyTime;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }

    /**
     * News results: a count and a list of ListBeanXXXX items with id, title, source, post time and
     * link.
     */
    public static class NewsBean {

        @SerializedName("count")
        private int mCount;
        @SerializedName("list")
        private List<ListBeanXXXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public List<ListBeanXXXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXXXX> list) {
            mList = list;
        }

        /**
         * This ListBeanXXXX is nested in NewsBean and is a different type from the ListBeanXXXX in
         * ReportBean; code outside must name it NewsBean.ListBeanXXXX, and importing the wrong one
         * compiles only until a field it lacks is used.
         */
        public static class ListBeanXXXX {

            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("title")
            private String mTitle;
            @SerializedName("source")
            private String mSource;
            /**
             * Post time as the server's text, unparsed.
             */
            @SerializedName("post_time")
            private String mPostTime;
            /**
             * Null when the item has no link key.
             */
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

            public String getPostTime() {
                return mPostTime;
            }

            public void setPostTime(String postTime) {
                mPostTime = postTime;
            }

            public String getLink() {
                return mLink;
            }

            public void setLink(String link) {
                mLink = link;
            }
        }
    }

    /**
     * Report results: a count and a list of reports with name, source, dates, size, URL, read
     * count and collect flag.
     */
    public static class ReportBean {

        @SerializedName("count")
        private int mCount;
        @SerializedName("list")
        private List<ListBeanXXXX> mList;

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public List<ListBeanXXXX> getList() {
            return mList;
        }

        public void setList(List<ListBeanXXXX> list) {
            mList = list;
        }

        /**
         * Shares its simple name with NewsBean.ListBeanXXXX but has its own keys, so refer to it
         * as ReportBean.ListBeanXXXX.
         */
        public static class ListBeanXXXX {

            @SerializedName("id")
            private String mId;
            @SerializedName("name")
            private String mName;
            @SerializedName("report_source")
            private String mReportSource;
            /**
             * report_date and update_time are two separate texts; neither is derived from the
             * other or parsed.
             */
            @SerializedName("report_date")
            private String mReportDate;
            @SerializedName("update_time")
            private String mUpdateTime;
            @SerializedName("size")
            private String mSize;
            @SerializedName("url")
            private String mUrl;
            /**
             * A count sent as text; parse it after a null and empty check.
             */
            @SerializedName("read_count_program")
            private String mReadCountProgram;
            // 1 when the user collected the report.
            @SerializedName("collect")
            private int mCollect;

            public String getId() {
                return mId;
            }

            public void setId(String id) {
                mId = id;
            }

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public String getReportSource() {
                return mReportSource;
            }

            public void setReportSource(String reportSource) {
                mReportSource = reportSource;
            }

            public String getReportDate() {
                return mReportDate;
            }

            public void setReportDate(String reportDate) {
                mReportDate = reportDate;
            }

            public String getUpdateTime() {
                return mUpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                mUpdateTime = updateTime;
            }

            public String getSize() {
                return mSize;
            }

            public void setSize(String size) {
                mSize = size;
            }

            public String getUrl() {
                return mUrl;
            }

            public void setUrl(String url) {
                mUrl = url;
            }

            public String getReadCountProgram() {
                return mReadCountProgram;
            }

            public void setReadCountProgram(String readCountProgram) {
                mReadCountProgram = readCountProgram;
            }

            /**
             * An int, so a missing key reads 0, which does not equal the collected value 1;
             * setCollect changes only this object, not the server's record.
             */
            public int getCollect() {
                return mCollect;
            }

            public void setCollect(int collect) {
                mCollect = collect;
            }
        }
    }
}
