/*
 * Runs the agency keyword search (type "2") for a search screen view. It fetches 20 results per
 * page and keeps one growing list, a header row plus agency rows, which is handed whole to the
 * view after each page. getSearchData starts a new search and getSearchMoreData fetches the next
 * page. Both share page and mSearchId, and each request captures the id so that answers from an
 * older search are dropped. editFeedback separately posts a correction report and reports success
 * back to the view.
 */
package com.brisatia.qmppro.ui.search.agency;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.AgencyResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAgencyPresenterImpl extends BasePresenterImpl implements SearchContract.AgencyPresenter {

    private SearchContract.AgencyView mView;
    private SearchRequestBean mSearchRequestBean;
    /**
     * Rows given to the view: on page 1 the list is cleared and refilled with the header and then
     * that page's agencies, and later pages only append.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Total count reported by page 1. It drives the header text, the empty view, and whether any
     * rows are added at all.
     */
    private int mAgencyCount;
    /**
     * Last page requested, counted from 1 once a request is sent; 0 means nothing is loaded yet
     * for the current search.
     */
    private int page;
    /**
     * Generation counter bumped for each new search; a response whose captured id differs belongs
     * to an older search.
     */
    private int mSearchId;
    /**
     * Caps the count shown in the header, not the number of rows kept.
     */
    private static final int MAX_ITEM_COUNT = 200;

    public SearchItemAgencyPresenterImpl(SearchContract.AgencyView view) {
        super();
        mView = view;
        mSearchRequestBean = new SearchRequestBean();
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String searchString) {
        // Resetting to 0 makes the following call request page 1, which takes the first-page
        // branch that clears allList.
        page = 0;
        mSearchId++;
        mSearchRequestBean.setKeywords(searchString);
        mSearchRequestBean.setType("2");
        mSearchRequestBean.setNum("20");
        getSearchMoreData();
        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        // Pre-increment so the field already holds the page in flight; for example, after page 2
        // has loaded this sends "3".
        mSearchRequestBean.setPage(Integer.toString(++page));
        final int searchId = mSearchId;

        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.InstitutionBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean.InstitutionBean bean) {
                // Drops late answers to an older search so they cannot overwrite the current
                // keyword's list.
                if (searchId != mSearchId) return;
                if (page == 1) {
                    mAgencyCount = bean.getCount();
                    allList.clear();
                    updateHeader();
                    updateAgency(bean.getList());
                    mView.showSearchDataSuccess(allList);
                    if (mAgencyCount == 0) mView.showNoValueView();
                    // A short page (under the page size of 20) means there are no more pages, so
                    // the view stops offering load-more.
                    if (bean.getList().size() < 20) mView.loadingEnd();
                } else {
                    updateAgency(bean.getList());
                    mView.showSearchDataSuccess(allList);
                    if (bean.getList().size() < 20) mView.loadingEnd();
                }
                mView.dismissLoading();
            }

            @Override
            public void onFailed(String failedMsg) {
                // Stepping back lets the next load-more request the same page again; a failure
                // from an older search leaves page untouched.
                if (searchId == mSearchId) page--;
                // Only a failed first page shows the empty view; rows of earlier pages stay.
                if (page == 0) mView.showNoValueView();
                mView.dismissLoading();
            }
        });
    }

    @Override
    public void editFeedback(String c1, String c2, String company, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(c1);
        bean.setC2(c2);
        bean.setCompany(company);
        bean.setDesc(desc);
        bean.setProduct("");
        // Product is sent empty and the type label comes from a string resource.
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        // Progress is hidden in both callbacks, but the view only hears of success.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                AppEventBus.hideProgress();
                mView.onFeedBackSuccess();
            }

            @Override
            public void onFailed(String failedMsg) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void updateHeader() {
        allList.add(new SearchHeaderItem("机构(" + showCount(mAgencyCount) + ")"));
    }

    private void updateAgency(List<SearchResponseBean.InstitutionBean.ListBeanX> list) {
        // With a zero count nothing is added even if the list has entries, which leaves only the
        // header.
        if (mAgencyCount > 0) {
            for (int i = 0; i < list.size(); i++) {
                addAgencyData(list.get(i));
            }
        }
    }

    private void addAgencyData(SearchResponseBean.InstitutionBean.ListBeanX listBean) {
        AgencyResultItem item = new AgencyResultItem(listBean.getIcon()
                , listBean.getJgname(), listBean.getJgType(), listBean.getDesc()
                , listBean.getHighlightString(), listBean.getDetail(), listBean.getMatchReason());
        allList.add(item);
    }

    private String showCount(int count) {
        // For example, a count of 350 shows as 200 and a count of 35 shows as 35.
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }


}
