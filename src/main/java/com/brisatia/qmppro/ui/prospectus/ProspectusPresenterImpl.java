/*
 * Keeps the search text, three filters and a debug flag, and turns them into paged report list
 * requests of 40 rows each. getFirstData builds a fresh request bean and sends page one.
 * getMoreData increments the page on that same bean and sends it. Replies for page one go to
 * updateFirstData and later pages to updateMoreData. showUserHangye fetches the industry tags
 * separately and passes them to the view for its filter.
 */
package com.brisatia.qmppro.ui.prospectus;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ReportListRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.qmppro.common.bean.response.ReportListResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;
import java.util.List;

public class ProspectusPresenterImpl extends BasePresenterImpl implements ProspectusContract.Presenter {

    /**
     * getFirstData sets this to 0 and getMoreData pre-increments it, so requests go out as pages
     * 1, 2, 3, and so on.
     */
    private int indexPage = 1;
    /**
     * Read when the request parameters are built; nonzero only for the request that follows a
     * setDebug call.
     */
    private int debug = 0;
    /**
     * Replaced on every getFirstData. Later pages change only its page number.
     */
    private ReportListRequestBean mRequestBean;

    private ProspectusContract.View mView;

    private String filterTime;
    private String filterField;
    private String searchText;
    private String filterPlate;

    public ProspectusPresenterImpl(ProspectusContract.View view) {
        mView = view;
        // Gives the view its presenter reference during construction.
        mView.setPresenter(this);
    }

    @Override
    public void setDebug(int debug) {
        this.debug = debug;
    }

    @Override
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void getFirstData() {
        indexPage = 0;
        mRequestBean = new ReportListRequestBean();
        mRequestBean.setNum(40);
        // Unset filters and search text become empty strings rather than null.
        mRequestBean.setHangye(TextUtils.isEmpty(filterField) ? "" : filterField);
        mRequestBean.setTime(TextUtils.isEmpty(filterTime) ? "" : filterTime);
        mRequestBean.setBankuai(TextUtils.isEmpty(filterPlate) ? "" : filterPlate);
        mRequestBean.setKeywords(!TextUtils.isEmpty(searchText) ? searchText : "");
        getMoreData();
        // getMoreData has already read the flag into its parameters, so only this first-page
        // request carries it, not the loads that follow.
        debug = 0;
    }

    @Override
    public void getMoreData() {
        mRequestBean.setPage(++indexPage);
        // The page and the bean are captured now, so the callback checks the values of this
        // request and not later ones.
        final int page = indexPage;
        final ReportListRequestBean requestBean = mRequestBean;
        HashMap<String, Object> params = RequestParams.getInstance().getDebugParams(debug);
        GsonUtils.beanToMap(params, mRequestBean);
        RequestManager.getInstance().post("Report/prospectusList", params, new ResponseManager.ResponseListener<ReportListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ReportListResponseBean reportListResponseBean) {
                // Page 1 replaces the list and any later page is appended. Responses to a request
                // made before the latest getFirstData are dropped.
                if (requestBean != mRequestBean) {
                    return;
                }
                if (page == 1) {
                    // Page one goes to updateFirstData, which replaces the list and can show the
                    // no-result view.
                    mView.updateFirstData(reportListResponseBean.getList());
                } else {
                    mView.updateMoreData(reportListResponseBean.getList());
                }
            }

            @Override
            public void onFailed(String failedMsg) {
            }
        });
    }

    @Override
    public void updateFilterText(String filterTime, String filterField, String filterPlate) {
        this.filterTime = filterTime;
        this.filterField = filterField;
        this.filterPlate = filterPlate;
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean showUserHangyeRequestBean = new ShowUserHangyeRequestBean();
        showUserHangyeRequestBean.setFilterType("1");
        RequestManager.getInstance().post("Tag/getOneLevelTag", showUserHangyeRequestBean, new ResponseManager.ResponseListener<List<ShowUserHangyeResponseBean>>(mView.toString()) {
            @Override
            public void onSuccess(List<ShowUserHangyeResponseBean> showUserHangyeResponseBean) {
                // Passes the tags unchanged; the view builds the filter view from them.
                mView.updateFilterData(showUserHangyeResponseBean);
            }

            @Override
            public void onFailed(String failedMsg) {

            }
        });
    }
}
