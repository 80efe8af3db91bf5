/*
 * Builds the mixed "all" search result list for the view. getSearchData posts the keywords,
 * records each category's total and appends sections to one shared list: first the agency, person
 * and project sections in the order the response names them, then the news, company and report
 * sections. Each section is a title row, at most three result rows, an optional "more" row
 * carrying the category's count, and a spacer row. getTipInfo then appends the keyword row and any
 * suggestion tips and hands the list to the view, so it relies on getSearchData having set the
 * request bean. The remaining methods send feedback and run the chat flow, where toCheckChat
 * stores the user that toChat and toContactUser later read.
 */
package com.brisatia.qmppro.ui.search.all;

import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.request.WdpTipsRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.AgencyResultItem;
import com.brisatia.qmppro.common.bean.search.CompanyResultItem;
import com.brisatia.qmppro.common.bean.search.NewsResultItem;
import com.brisatia.qmppro.common.bean.search.PersonResultItem;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.ReportResultItem;
import com.brisatia.qmppro.common.bean.search.SearchAllItem;
import com.brisatia.qmppro.common.bean.search.SearchBottomItem;
import com.brisatia.qmppro.common.bean.search.SearchEmptyItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.bean.search.SearchTipItem;
import com.brisatia.qmppro.common.bean.search.SearchTitleItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAllPresenterImpl extends BasePresenterImpl implements SearchContract.AllPresenter {
    /**
     * Ceiling for displayed counts: showCount turns anything above it into "200+", while 200
     * itself prints as "200".
     */
    private static final int MAX_ITEM_COUNT = 200;

    //搜索标签
    private static final String SEARCH_ITEM_ALL_PRODUCT = "product";
    /**
     * These tag values are matched against entries of the response's order list to place the
     * agency, person and project sections; an order entry matching none of them adds nothing.
     */
    private static final String SEARCH_ITEM_ALL_AGENCY = "institution";
    private static final String SEARCH_ITEM_ALL_PERSON = "person";


    /**
     * Result rows shown per section; the loops break at this index, so no more than three rows
     * appear even when the returned list is longer.
     */
    private static final int ALL_MAX_VISIBLE_COUNT = 3;
    private SearchRequestBean mSearchRequestBean;
    private SearchContract.AllView mView;
    /**
     * Per-category totals from the last successful search; they decide whether a section appears
     * and supply the number in its "more" label, and updateCompany may lower mCompanyCount to 20.
     */
    private int mProductCount;
    private int mAgencyCount;
    private int mPersonCount;
    private int mCompanyCount;
    private int mNewsCount;
    private int mReportCount;
    /**
     * Stays -1 until updateHeader sums the counts.
     */
    private int mTotal = -1;
    /**
     * A single list reused for every search and passed to the view as is; each response handler
     * clears it first, then rows are only appended.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Set by toCheckChat and read by toChat and toContactUser, so those two depend on toCheckChat
     * having run first; before that these fields are null.
     */
    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    /**
     * Registers itself with the view so the view can call back into this presenter.
     */
    public SearchItemAllPresenterImpl(SearchContract.AllView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String keywords) {
        // A new request bean per call; its keywords are read later by getTipInfo's callbacks and
        // by the news, company and report rows, so those rows use the keywords of the most recent
        // call.
        mSearchRequestBean = new SearchRequestBean();
        mSearchRequestBean.setKeywords(keywords);
        mView.showLoading();
        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean searchResponseBean) {
                mProductCount = searchResponseBean.getProduct().getCount();
                mAgencyCount = searchResponseBean.getInstitution().getCount();
                mPersonCount = searchResponseBean.getPerson().getCount();
                mCompanyCount = searchResponseBean.getCompany().getCount();
                mNewsCount = searchResponseBean.getNews().getCount();
                mReportCount = searchResponseBean.getReport().getCount();
                // The list is cleared on both outcomes, so each search starts from an empty list
                // before sections are appended.
                allList.clear();
                // Walks the server-given order: each agency, person or project tag appends that
                // section at that point, so these three appear in the response's sequence, and a
                // repeated tag would append its section twice.
                for (int i = 0; i < searchResponseBean.getOrder().size(); i++) {
                    switch (searchResponseBean.getOrder().get(i)) {
                        case SEARCH_ITEM_ALL_AGENCY:
                            updateAgency(searchResponseBean.getInstitution().getList());
                            break;
                        case SEARCH_ITEM_ALL_PERSON:
                            updatePerson(searchResponseBean.getPerson().getList());
                            break;
                        case SEARCH_ITEM_ALL_PRODUCT:
                            updateProduct(searchResponseBean.getProduct().getList());
                            break;
                    }
                }
                // News, company and report sections come after the ordered sections, in this fixed
                // order.
                updateNews(searchResponseBean.getNews().getList());
                updateCompany(searchResponseBean.getCompany().getList());
                updateReport(searchResponseBean.getReport().getList());
                // The list is not shown here; getTipInfo's callbacks append the final rows and
                // pass allList to the view.
                getTipInfo(mSearchRequestBean.getKeywords());
                mView.dismissLoading();
            }

            @Override
            public void onFailed(String msg) {
                // On failure no sections are added, so the view receives only the keyword row plus
                // any tips.
                allList.clear();
                getTipInfo(mSearchRequestBean.getKeywords());
                mView.dismissLoading();
            }
        });
    }


    @Override
    public void editFeedback(String company, String product, String questionTag, String desc) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        // Maps the arguments onto the request: company and product go to C1 and C2, questionTag
        // goes to the company field, product is sent empty, and the type comes from a string
        // resource.
        requestBean.setC1(company);
        requestBean.setC2(product);
        requestBean.setCompany(questionTag);
        requestBean.setDesc(desc);
        requestBean.setProduct("");
        requestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        // The progress indicator is hidden in both callbacks, but only success notifies the view.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean editFeedBackResponseBean) {
                AppEventBus.hideProgress();
                mView.onFeedBackSuccess();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void feedbackEmpty(String desc) {
        // Sends only the description with a fixed type literal; no other fields are set.
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setDesc(desc);
        requestBean.setType("全局反馈");
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean editFeedBackResponseBean) {
                AppEventBus.hideProgress();
                mView.onFeedBackSuccess();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }


    @Override
    public void getTipInfo(String keywords) {
        WdpTipsRequestBean requestBean = new WdpTipsRequestBean();
        requestBean.setKeywords(keywords);
        // Posts the given keywords for suggestions, but the rows built in both callbacks read
        // mSearchRequestBean's keywords, so getSearchData must have run before this.
        RequestManager.getInstance().post("Search/searchTips", requestBean, new ResponseManager.ResponseListener<GetTipInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetTipInfoResponseBean getTipInfoResponseBean) {
                // The keyword row is appended before the tips, so it follows the sections and
                // precedes the suggestions.
                updateAllSearch();
                updateTip(getTipInfoResponseBean.getList());
                mView.showSearchDataSuccess(allList);
            }

            @Override
            public void onFailed(String msg) {
                // Without tips, the keyword row is still appended and the list is shown, so the
                // view gets a result on either outcome.
                updateAllSearch();
                mView.showSearchDataSuccess(allList);
            }
        });
    }

    @Override
    public void toCheckChat(String userCode, String userNickName, String headImgUrl) {
        mUserCode = userCode;
        mUserNickName = userNickName;
        mUserHeadImgUrl = headImgUrl;
        // Requests the contact visit numbers for this user; on success the view receives the
        // access total, surplus total and flag, and on failure the view is not called.
        GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
        requestBean.setVisit("contactuser");
        requestBean.setUsercode(userCode);
        RequestManager.getInstance().post("user/getVisitNum", requestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean getVisitNumResponseBean) {
                mView.showVisitNumSuccess(getVisitNumResponseBean.getAccessTotal(), getVisitNumResponseBean.getSurplusTotal(), getVisitNumResponseBean.getFlag());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void toChat() {
        // Uses the user stored by the last toCheckChat call.
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean requestBean = new ContactUserRequestBean();
        requestBean.setUsercode(mUserCode);
        // No listener is passed, so nothing here reacts to the outcome.
        RequestManager.getInstance().post("auth/contactUser", requestBean, null);
    }


    private void updateHeader() {
        // Sums five counts; the report count is not included. Example: 150 projects plus 80 news
        // gives 230, which is above 200, so the header reads 200+ (showCount(200) yields 200 and
        // the plus is appended); a sum of 120 reads 120.
        mTotal = mProductCount + mAgencyCount + mPersonCount + mCompanyCount + mNewsCount;
        allList.add(new SearchHeaderItem("共" + (mTotal > MAX_ITEM_COUNT ? showCount(MAX_ITEM_COUNT) + "+" : showCount(mTotal)) + "结果"));
    }

    private void updatePerson(List<SearchResponseBean.PersonBean.ListBeanXX> list) {
        // A section is built only when the category total is positive, whatever the length of the
        // returned list.
        if (mPersonCount > 0) {
            allList.add(new SearchTitleItem("人物"));
            for (int i = 0; i < list.size(); i++) {
                if (i == ALL_MAX_VISIBLE_COUNT) break;
                addPersonData(list.get(i));
            }
            // The "more" row appears when there are more results than shown, judged by either the
            // returned list or the total; for example, a total of 12 with three returned rows
            // still gets a "more" row labelled 12.
            if (list.size() > ALL_MAX_VISIBLE_COUNT || mPersonCount > ALL_MAX_VISIBLE_COUNT) {
                allList.add(new SearchBottomItem(Constants.SearchType.SEARCH_PERSON, "更多人物(" + (showCount(mPersonCount)) + ")"));
            }
            allList.add(new SearchEmptyItem());
        }
    }

    private void updateNews(List<SearchResponseBean.NewsBean.ListBeanXXXX> list) {
        if (mNewsCount > 0) {
            allList.add(new SearchTitleItem("新闻"));
            for (int i = 0; i < list.size(); i++) {
                if (i == ALL_MAX_VISIBLE_COUNT) break;
                addNewsData(list.get(i));
            }
            if (list.size() > ALL_MAX_VISIBLE_COUNT || mNewsCount > ALL_MAX_VISIBLE_COUNT) {
                allList.add(new SearchBottomItem(Constants.SearchType.SEARCH_NEWS, "更多新闻(" + (showCount(mNewsCount)) + ")"));
            }
            allList.add(new SearchEmptyItem());
        }
    }

    private void updateCompany(List<SearchResponseBean.CompanyBean.ListBeanXXX> list) {
        if (mCompanyCount > 0) {
            // Caps the company total at 20 before labelling, and the capped value stays in the
            // field; for example, 57 becomes 20 and the "more" row shows 20, while 2 stays 2 and
            // gets no "more" row if the list holds at most three entries.
            mCompanyCount = mCompanyCount > 20 ? 20 : mCompanyCount;
            allList.add(new SearchTitleItem("公司"));
            for (int i = 0; i < list.size(); i++) {
                if (i == ALL_MAX_VISIBLE_COUNT) break;
                addCompanyData(list.get(i));
            }
            if (list.size() > ALL_MAX_VISIBLE_COUNT || mCompanyCount > ALL_MAX_VISIBLE_COUNT) {
                allList.add(new SearchBottomItem(Constants.SearchType.SEARCH_COMPANY, "更多公司(" + (showCount(mCompanyCount)) + ")"));
            }
            allList.add(new SearchEmptyItem());
        }
    }

    private void updateAgency(List<SearchResponseBean.InstitutionBean.ListBeanX> list) {
        if (mAgencyCount > 0) {
            allList.add(new SearchTitleItem("机构"));
            for (int i = 0; i < list.size(); i++) {
                if (i == ALL_MAX_VISIBLE_COUNT) break;
                addAgencyData(list.get(i));
            }
            // Here the list test needs more than five entries; with a total of three or less and a
            // list of four or five, no "more" row is added.
            if (list.size() > ALL_MAX_VISIBLE_COUNT + 2 || mAgencyCount > ALL_MAX_VISIBLE_COUNT) {
                allList.add(new SearchBottomItem(Constants.SearchType.SEARCH_AGENCY, "更多机构(" + (showCount(mAgencyCount)) + ")"));
            }
            allList.add(new SearchEmptyItem());
        }
    }

    private void updateReport(List<SearchResponseBean.ReportBean.ListBeanXXXX> list) {
        if (mReportCount > 0) {
            allList.add(new SearchTitleItem("报告"));
            for (int i = 0; i < list.size(); i++) {
                if (i == ALL_MAX_VISIBLE_COUNT) break;
                addReportData(list.get(i));
            }
            // Same thresholds as the agency section: a list longer than five or a total above
            // three.
            if (list.size() > ALL_MAX_VISIBLE_COUNT + 2 || mReportCount > ALL_MAX_VISIBLE_COUNT) {
                allList.add(new SearchBottomItem(Constants.SearchType.SEARCH_REPORT, "更多报告(" + (showCount(mReportCount)) + ")"));
            }
            allList.add(new SearchEmptyItem());
        }
    }

    private void updateProduct(List<SearchResponseBean.ProductBean.ListBean> list) {
        if (mProductCount > 0) {
            allList.add(new SearchTitleItem("项目"));
            for (int i = 0; i < list.size(); i++) {
                if (i == ALL_MAX_VISIBLE_COUNT) break;
                addProductData(list.get(i));
            }
            if (list.size() > ALL_MAX_VISIBLE_COUNT || mProductCount > ALL_MAX_VISIBLE_COUNT) {
                allList.add(new SearchBottomItem(Constants.SearchType.SEARCH_PROJECT, "更多项目(" + (showCount(mProductCount)) + ")"));
            }
            allList.add(new SearchEmptyItem());
        }
    }

    /**
     * Adds the row for the current keywords, read from the request bean.
     */
    private void updateAllSearch() {
        SearchAllItem item = new SearchAllItem(mSearchRequestBean.getKeywords());
        allList.add(item);
    }

    /**
     * Suggestions equal to the current keywords are skipped, so the search term is not offered
     * back; TextUtils.equals also treats two nulls as equal.
     */
    private void updateTip(List<String> list) {
        for (String tipStr : list) {
            if (TextUtils.equals(tipStr, mSearchRequestBean.getKeywords())) {
                continue;
            }
            addTipData(tipStr);
        }
    }

    private void addTipData(String tipStr) {
        SearchTipItem searchTipItem = new SearchTipItem(tipStr);
        allList.add(searchTipItem);
    }


    private void addAgencyData(SearchResponseBean.InstitutionBean.ListBeanX listBeanX) {
        AgencyResultItem item = new AgencyResultItem(
                listBeanX.getIcon(),
                listBeanX.getJgname(),
                listBeanX.getJgType(),
                listBeanX.getDesc(),
                listBeanX.getHighlightString(),
                listBeanX.getDetail(),
                listBeanX.getMatchReason());
        allList.add(item);
    }

    private void addReportData(SearchResponseBean.ReportBean.ListBeanXXXX listBeanXXXX) {
        // The highlight is the keywords wrapped in em tags, not a highlight from the server, and a
        // collect value of 1 marks the report as collected.
        ReportResultItem item = new ReportResultItem(
                listBeanXXXX.getName(),
                listBeanXXXX.getReportSource(),
                listBeanXXXX.getUpdateTime(),
                listBeanXXXX.getSize(),
                listBeanXXXX.getUrl(),
                listBeanXXXX.getCollect() == 1,
                listBeanXXXX.getId(),
                "<em>" + mSearchRequestBean.getKeywords() + "</em>"
        );
        item.setReadCount(listBeanXXXX.getReadCountProgram());
        allList.add(item);
    }

    private void addCompanyData(SearchResponseBean.CompanyBean.ListBeanXXX listBeanXXX) {
        // The first argument is passed as null, and, as for news and reports, the highlight is
        // built from the keywords.
        CompanyResultItem item = new CompanyResultItem(
                null,
                listBeanXXX.getCompany(),
                listBeanXXX.getCompanyFaren(),
                "<em>" + mSearchRequestBean.getKeywords() + "</em>",
                listBeanXXX.getDetail(),
                listBeanXXX.getQyZiben(),
                listBeanXXX.getQyTime());
        allList.add(item);
    }

    private void addProductData(SearchResponseBean.ProductBean.ListBean listBean) {
        ProjectResultItem item = new ProjectResultItem(
                listBean.getIcon(),
                listBean.getProduct(),
                listBean.getRecentLunci(),
                listBean.getYewu(),
                listBean.getHighlightString(),
                listBean.getDetail(),
                listBean.getMatchReason());
        item.setPlate(listBean.getPlateName());
        item.setPlate_name_all(listBean.getPlate_name_all());
        allList.add(item);
    }

    private void addNewsData(SearchResponseBean.NewsBean.ListBeanXXXX listBeanXXXX) {
        // Passes an empty string in the fourth position; the keyword highlight is built as for
        // reports and companies.
        NewsResultItem item = new NewsResultItem(listBeanXXXX.getTitle(),
                "<em>" + mSearchRequestBean.getKeywords() + "</em>",
                listBeanXXXX.getLink(),
                "",
                listBeanXXXX.getSource(),
                listBeanXXXX.getPostTime(),
                listBeanXXXX.getNewsId());
        allList.add(item);
    }

    private void addPersonData(SearchResponseBean.PersonBean.ListBeanXX listBeanXX) {
        // Only the first position entry supplies the name and title; a null or empty list gives
        // empty strings instead. The match reason fills two of the constructor arguments.
        List<SearchResponseBean.PersonBean.ListBeanXX.ZhiweiBean> list = listBeanXX.getZhiwei();
        PersonResultItem item = new PersonResultItem(listBeanXX.getIcon(),
                listBeanXX.getName(),
                (list != null && list.size() != 0) ? list.get(0).getName() : "",
                (list != null && list.size() != 0) ? list.get(0).getZhiwu() : "",
                listBeanXX.getMatchReason(),
                listBeanXX.getHighlightString(),
                listBeanXX.getMatchReason(),
                listBeanXX.getTicketId());
        item.setId(listBeanXX.getPersonId());
        item.setUserCode(listBeanXX.getUsercode());
        allList.add(item);
    }

    private String showCount(int total) {
        // The ternary mixes a String and an int, so String.valueOf receives an Object; for
        // example, 350 gives "200+" and 37 gives "37".
        return String.valueOf(total > MAX_ITEM_COUNT ? MAX_ITEM_COUNT + "+" : total);
    }

}
