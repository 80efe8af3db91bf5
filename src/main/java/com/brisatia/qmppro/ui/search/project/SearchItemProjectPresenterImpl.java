/*
 * Drives a paged keyword search for projects and a three-step export for the attached project
 * view. getSearchData resets paging and then calls getSearchMoreData, whose responses rebuild or
 * extend allList, one list shared across pages that starts with a header row holding the total
 * count and is handed whole to the view each time. Export runs getUserStatus, then a dialog that
 * collects an email and row range, then checkoutExportCount, then the mail request in
 * onCheckOutExportSuccess. The email field, mProductCount and the reused search request bean carry
 * state between these steps, so an export uses the count and keywords of the latest search.
 */
package com.brisatia.qmppro.ui.search.project;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.SearchHeaderItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemProjectPresenterImpl extends BasePresenterImpl implements SearchContract.ProjectPresenter {
    private static final int MAX_ITEM_COUNT = 200;
    private SearchContract.ProjectView mView;
    /**
     * Number of the last page requested; 0 before any request, so the first request asks for page
     * 1.
     */
    private int page;
    /**
     * Total hits reported by the first page; used for the header text, to decide whether rows are
     * added, and as the export total.
     */
    private int mProductCount;
    private SearchRequestBean mSearchRequestBean;
    /**
     * Rows as displayed: the header at index 0, then project rows in the order the pages arrived.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Email address entered in the export dialog, held until the mail request is built after the
     * checkout succeeds.
     */
    private String email;

    /**
     * The request bean is created once and reused by every search, so its keywords stay available
     * to the export step; the presenter registers itself with the view through setPresenter.
     */
    public SearchItemProjectPresenterImpl(SearchContract.ProjectView view) {
        mView = view;
        mSearchRequestBean = new SearchRequestBean();
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String keywords) {
        // Resetting to 0 makes the next request page 1, which clears allList on success; after
        // pages 1 to 3 have loaded, new keywords start again at page 1.
        page = 0;
        mSearchRequestBean.setKeywords(keywords);
        // The page size of "20" matches the size check in onSuccess that detects the last page.
        mSearchRequestBean.setType("1");
        mSearchRequestBean.setNum("20");
        getSearchMoreData();
        // The loading indicator is shown after the request is posted and is dismissed by either
        // callback.
        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        // Pages are 1-based. The counter advances before the request is sent and is rolled
        // back if the request fails.
        final int requestedPage = ++page;
        mSearchRequestBean.setPage(Integer.toString(requestedPage));
        RequestManager.getInstance().post(
                "search/search", mSearchRequestBean,
                new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(mView.toString()) {

                    @Override
                    public void onSuccess(SearchResponseBean.ProductBean bean) {
                        // A response for a page that is no longer current belongs to an earlier
                        // search and is ignored.
                        if (requestedPage != page) {
                            return;
                        }
                        // On the first page the total is stored before updateHeader runs, so the
                        // header shows the new count and the list is rebuilt from scratch.
                        if (page == 1) {
                            mProductCount = bean.getCount();
                            allList.clear();
                            updateHeader();
                            updateProject(bean.getList());
                            mView.showSearchDataSuccess(allList);
                            // With a count of 0 the view first receives a list holding only the
                            // header, then the no-value view is shown.
                            if (mProductCount == 0) {
                                mView.showNoValueView();
                            }
                            // A short page marks the end; for 45 hits the pages hold 20, 20 and 5
                            // rows, and only the third calls loadingEnd.
                            if (bean.getList().size() < 20) {
                                mView.loadingEnd();
                            }
                        } else {
                            // Later pages append to the same list, so the view always receives
                            // every row loaded so far.
                            updateProject(bean.getList());
                            mView.showSearchDataSuccess(allList);
                            if (bean.getList().size() < 20) {
                                mView.loadingEnd();
                            }
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onFailed(String message) {
                        // Only a failed first page switches to the no-value view; rows of earlier
                        // pages stay.
                        if (requestedPage == page) {
                            // Rolling back lets the next load request the same page again; if page
                            // 3 fails, page returns to 2 and the next call asks for 3. A failure
                            // for a page that is no longer current leaves the counter alone.
                            page--;
                        }
                        if (requestedPage == 1) {
                            mView.showNoValueView();
                        }
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void editFeedback(String c1, String c2, String company, String desc) {
        // The feedback is sent with an empty product and a type taken from a string resource;
        // progress is hidden on either outcome, and the view is told only on success.
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        requestBean.setCompany(company);
        requestBean.setDesc(desc);
        requestBean.setProduct("");
        requestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean,
                new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditFeedBackResponseBean bean) {
                        AppEventBus.hideProgress();
                        mView.onFeedBackSuccess();
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();
        // On success the quota check continues in onGetUserStatusSuccess; on failure nothing
        // further happens and no dialog opens.
        RequestManager.getInstance().post("Export/getUserStatus", requestBean,
                new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetUserStatusResponseBean bean) {
                        onGetUserStatusSuccess(bean);
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean bean) {
        // The available count arrives as a string and is parsed here; when it is 0 only a short
        // toast is shown and no export dialog opens.
        if (Integer.valueOf(bean.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog receives the total hit count and the remaining quota to show alongside
            // the range inputs.
            DataExportView exportView = new DataExportView(mView.getContext() ,
                    String.valueOf(mProductCount) , bean.getAvailable());
            // The callback passes the entered email and an inclusive row range; min 1 and max 50
            // give a count of 50.
            exportView.setOnExportClick((value, min, max) -> {
                email = value.toString();
                CheckOutExportCountRequestBean checkOutExportCountRequestBean = new CheckOutExportCountRequestBean();
                checkOutExportCountRequestBean.setType(37);
                checkOutExportCountRequestBean.setTotal(String.valueOf(mProductCount));
                checkOutExportCountRequestBean.setCount(max - min + 1);
                // Keywords come from the shared search request bean, so the export covers the most
                // recent search.
                checkOutExportCountRequestBean.setKeywords(mSearchRequestBean.getKeywords());
                checkOutExportCountRequestBean.setOffset(min);
                checkOutExportCountRequestBean.setLength(max);
                checkoutExportCount(checkOutExportCountRequestBean);
                // Progress stays up until the checkout fails or the mail request finishes.
                AppEventBus.showProgress();
            }).show();
        }
    }

    /**
     * Posts the range for approval; success hands the response on to the mail step, and failure
     * only hides the progress.
     */
    private void checkoutExportCount(CheckOutExportCountRequestBean checkOutExportCountRequestBean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", checkOutExportCountRequestBean,
                new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CheckOutExportCountResponseBean bean) {
                        onCheckOutExportSuccess(bean);
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean bean) {
        SendExcelByEmailRequestBean sendRequest = new SendExcelByEmailRequestBean();
        // Column headers are joined with "|", eleven names, one per exported column.
        String column = "项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介";
        sendRequest.setColumn(column);
        sendRequest.setEmail(email);
        // The trade number returned by the checkout ties the mail request to the approved export.
        sendRequest.setOutTradeNo(bean.getList().getOutTradeNo());

        // The listener is left untyped because the response body is not read; only success or
        // failure matters.
        RequestManager.getInstance().post("Export/sendExcelByEmail", sendRequest,
                new ResponseManager.ResponseListener(mView.toString()) {
                    @Override
                    public void onSuccess(Object o) {
                        AppEventBus.hideProgress();
                        Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    private void updateHeader() {
        // The header label is followed by the count in parentheses, so a count of 57 ends in
        // "(57)".
        allList.add(new SearchHeaderItem("项目" + "(" + mProductCount + ")"));
    }

    /**
     * 构建项目部分的数据
     */
    private void updateProject(List<SearchResponseBean.ProductBean.ListBean> projectList) {
        // Rows are added only when the total is positive; with a total of 0 the list keeps just
        // the header.
        if (mProductCount > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                addProductData(projectList.get(i));
            }
        }
    }

    /**
     * 添加搜索项目数据到数据源中
     */
    private void addProductData(SearchResponseBean.ProductBean.ListBean listBean) {
        // Each response entry becomes one ProjectResultItem, and the two plate fields are set
        // after construction.
        ProjectResultItem item = new ProjectResultItem(listBean.getIcon(), listBean.getProduct(),
                listBean.getRecentLunci(), listBean.getYewu(), listBean.getHighlightString(),
                listBean.getDetail(), listBean.getMatchReason());
        item.setPlate(listBean.getPlateName());
        item.setPlate_name_all(listBean.getPlate_name_all());
        allList.add(item);
    }
}
