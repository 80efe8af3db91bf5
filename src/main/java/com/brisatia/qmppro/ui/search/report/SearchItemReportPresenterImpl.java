/*
 * Loads report search results page by page from the "search/search" endpoint and keeps one growing
 * list for the report view: a header followed by report rows. getSearchData resets paging, bumps
 * the search id and asks for page 1, and getSearchMoreData asks for the next page. Each reply
 * compares the search id it captured with the current one, so replies to an older search are
 * dropped. Page 1 clears the list, records the total count and adds the header, while later pages
 * only append. The class also posts report feedback and read counts.
 */
package com.brisatia.qmppro.ui.search.report;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.request.SetReadCountRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.ReportResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemReportPresenterImpl extends BasePresenterImpl implements SearchContract.ReportPresenter {

    /**
     * Cap on the count shown in the header; showCount turns 350 into "200".
     */
    private static final int MAX_ITEM_COUNT = 200;

    /**
     * Number of the last page requested, where 0 means none yet; it is raised before each request
     * and lowered again when that request fails.
     */
    private int page;
    /**
     * Total taken from the first page's reply; while it is zero, updateReport adds no rows, even
     * from later pages.
     */
    private int mReportCount;
    /**
     * Incremented by each new search so responses from an earlier search can be told apart.
     */
    private int mSearchId;
    /**
     * The same list instance is changed in place and handed to the view after every page.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    private SearchContract.ReportView mView;
    /**
     * One bean serves every page of a search: getSearchData sets keywords, type and page size, and
     * each request sets only the page.
     */
    private SearchRequestBean mSearchRequestBean;

    /**
     * Registering with the view through setPresenter means constructing this object is all the
     * wiring needed.
     */
    public SearchItemReportPresenterImpl(SearchContract.ReportView reportView) {
        this.mView = reportView;
        mSearchRequestBean = new SearchRequestBean();
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String searchText) {
        // Reset to 0 so that the pre-increment in getSearchMoreData asks for page 1.
        page = 0;
        mSearchId++;

        mSearchRequestBean.setKeywords(searchText);
        mSearchRequestBean.setType("5");
        // A page size of 20 is what the "fewer than 20 rows" checks in the reply handler compare
        // against.
        mSearchRequestBean.setNum("20");

        getSearchMoreData();

        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        // Page and search id are copied to locals so the reply is judged by the request that
        // produced it, even if the fields change first.
        final int requestPage = ++page;
        final int searchId = mSearchId;
        mSearchRequestBean.setPage(Integer.toString(requestPage));

        RequestManager.getInstance().post("search/search",
                mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.ReportBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SearchResponseBean.ReportBean data) {
                        // Example: a search for "a" runs with id 1, then "b" starts with id 2, so
                        // the late reply for "a" carries 1, not 2, and is ignored.
                        if (searchId != mSearchId) {
                            return;
                        }
                        // Clearing on the first page removes the rows and header of the previous
                        // search before the new header goes in.
                        if (requestPage == 1) {
                            mReportCount = data.getCount();
                            allList.clear();

                            updateHeader();
                            updateReport(data.getList());

                            mView.showSearchDataSuccess(allList);
                            // A zero total still hands over the list with only the header, then
                            // shows the empty view.
                            if (mReportCount == 0) {
                                mView.showNoValueView();
                            }

                            // A short page means no more pages: with 45 results, pages bring 20,
                            // 20 and 5 rows, and the third ends loading.
                            if (data.getList().size() < 20) {
                                mView.loadingEnd();
                            }
                        } else {
                            updateReport(data.getList());
                            mView.showSearchDataSuccess(allList);
                            if (data.getList().size() < 20) {
                                mView.loadingEnd();
                            }
                        }

                        mView.dismissLoading();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        if (searchId != mSearchId) {
                            return;
                        }
                        // The failed page is asked for again on the next load-more. Only a failed
                        // first page shows the empty view; rows of earlier pages stay.
                        page--;
                        if (requestPage == 1) {
                            mView.showNoValueView();
                        }
                        mView.dismissLoading();
                    }
                });

    }

    /**
     * Packs title, url, report id and report name into the feedback bean's fields, with an empty
     * product and a type from a string resource. Global progress is shown until either reply hides
     * it, and only success tells the view.
     */
    @Override
    public void editFeedback(String title, String url, String reportId, String reportName) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(title);
        requestBean.setC2(url);
        requestBean.setCompany(reportId);
        requestBean.setDesc(reportName);
        requestBean.setProduct("");
        requestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));

        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp",
                requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditFeedBackResponseBean data) {
                        AppEventBus.hideProgress();
                        mView.onFeedBackSuccess();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        AppEventBus.hideProgress();
                    }
                }
        );
    }

    /**
     * Sends with a null listener, so the outcome is not observed here.
     */
    @Override
    public void setReadCount(String reportId) {
        SetReadCountRequestBean requestBean = new SetReadCountRequestBean();
        requestBean.setReportId(reportId);
        RequestManager.getInstance().post("report/setReadCount",
                requestBean, null);
    }

    private void updateHeader() {
        // The header label uses the capped count, so 350 reports show as 200.
        allList.add(new SearchHeaderItem("报告(" + showCount(mReportCount) + ")"));
    }

    private void updateReport(List<SearchResponseBean.ReportBean.ListBeanXXXX> projectDataList) {
        if (mReportCount > 0) {
            for (int i = 0; i < projectDataList.size(); i++) {
                addReportData(projectDataList.get(i));
            }
        }
    }

    private void addReportData(SearchResponseBean.ReportBean.ListBeanXXXX project) {
        // The collect flag is true only when getCollect() is 1, and the last argument is the
        // current keywords wrapped in em tags.
        ReportResultItem item = new ReportResultItem(project.getName(),
                project.getReportSource(), project.getReportDate(),
                project.getSize(), project.getUrl(), project.getCollect() == 1,
                project.getId(), "<em>" + mSearchRequestBean.getKeywords() + "</em>");
        item.setReadCount(project.getReadCountProgram());
        allList.add(item);
    }

    private String showCount(int itemCount) {
        return itemCount > MAX_ITEM_COUNT ? String.valueOf(MAX_ITEM_COUNT) : String.valueOf(itemCount);
    }
}
