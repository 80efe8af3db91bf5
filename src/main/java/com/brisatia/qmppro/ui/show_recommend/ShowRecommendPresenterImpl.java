/*
 * Drives a recommended-product list in two modes: home mode fills a DiscoverRecommendAdapter with
 * a single page of 6 items, and full mode pages through 20 items at a time in a
 * ShowRecommendAdapter with load-more. getFirstData must run before getMoreData, because it
 * creates the request bean and resets the page counter that getMoreData increments. The total
 * count from the latest list response is kept and later passed to the export flow. Export is a
 * chain of three posts: user status, then a count check for the range picked in a dialog, then
 * sending the spreadsheet to the email entered there.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowRecommendedProductRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowRecommendedProductResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ShowRecommendPresenterImpl extends BasePresenterImpl implements ShowRecommendContract.Presenter {

    private ShowRecommendedProductRequestBean mRequestBean;
    private ShowRecommendContract.View mView;
    private ShowRecommendAdapter mAdapter;
    private DiscoverRecommendAdapter mRecommendAdapter;
    /**
     * Number of the last requested page, 1-based; 0 until the first request after getFirstData.
     */
    private int page;
    /**
     * Total reported by the server in the latest list response, parsed from a string; it is the
     * total offered for export.
     */
    private int responseCount;
    private boolean isHome;
    /**
     * Held from the export dialog callback until onCheckOutExportSuccess, two network callbacks
     * later.
     */
    private String email;

    public ShowRecommendPresenterImpl(ShowRecommendContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isHome) {
        this.isHome = isHome;
        mRequestBean = new ShowRecommendedProductRequestBean();
        // These sizes match the thresholds checked in onSuccess: 6 for home, 20 per page for the
        // full list.
        mRequestBean.setNum(isHome ? 6 : 20);
        page = 0;
        if (isHome) {
            // Adapters are created once and reused across refreshes; only the request bean and
            // page counter are reset.
            if (mRecommendAdapter == null) initRecommendAdapter();
        } else {
            if (mAdapter == null) initAdapter();
        }
        getMoreData();
    }

    private void initRecommendAdapter() {
        mRecommendAdapter = new DiscoverRecommendAdapter();
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowRecommendedProductResponseBean.ListBean bean = ((DiscoverRecommendAdapter) adapter).getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        // The home list never pages, so load-more is marked finished up front.
        mRecommendAdapter.loadMoreEnd();
        mView.updateRecommendAdapter(mRecommendAdapter);
    }

    private void initAdapter() {
        mAdapter = new ShowRecommendAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowRecommendedProductResponseBean.ListBean bean = ((ShowRecommendAdapter) adapter).getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
        });
        // Reaching the end of the list calls getMoreData, which requests the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment, so the first call after getFirstData requests page 1.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("product/showRecommendedProduct", mRequestBean, new ResponseManager.ResponseListener<ShowRecommendedProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowRecommendedProductResponseBean bean) {
                AppEventBus.hideProgress();
                responseCount = Integer.valueOf(bean.getCount());
                if (isHome) {
                    mRecommendAdapter.setNewData(bean.getList());
                    if (bean.getList().size() < 6) {
                        mRecommendAdapter.loadMoreEnd(true);
                    } else {
                        mRecommendAdapter.loadMoreEnd(true);
                    }
                } else {
                    // Page 1 is a refresh, so the data is replaced and the refresh indicator
                    // stopped; later pages append.
                    if (page == 1) {
                        mView.stopRefresh(true);
                        mAdapter.setNewData(bean.getList());
                    } else {
                        mAdapter.addData(bean.getList());
                    }

                    // A short page means nothing is left; for example, 13 items on page 3 ends
                    // loading, while exactly 20 keeps load-more active.
                    if (bean.getList().size() < 20) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
                // in home mode only the recommend adapter exists
                if (mAdapter != null) {
                    mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
                }


            }

            @Override
            public void onFailed(String err) {
                AppEventBus.hideProgress();
                mView.stopRefresh(false);
                // Rolls the counter back so the next load-more asks for the same page again; a
                // failed page 3 sets page to 2, and the retry requests 3. A failed first page
                // keeps page at 1.
                if (!isHome && page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                if (mAdapter != null) {
                    mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
                }

            }
        });
    }

    @Override
    public void exportData() {
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", requestBean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean bean) {
                onGetUserStatusSuccess(bean);
            }

            @Override
            public void onFailed(String err) {
            }
        });

    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean bean) {
        // When the server reports zero available, only a toast is shown and no dialog opens.
        if (Integer.valueOf(bean.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog receives the stored total and the available count, both as strings.
            DataExportView exportView = new DataExportView(mView.getContext(), String.valueOf(responseCount), bean.getAvailable());
            exportView.setOnExportClick((emailStr, startIndex, endIndex) -> {
                email = emailStr.toString();
                CheckOutExportCountRequestBean requestBean = new CheckOutExportCountRequestBean();
                requestBean.setType(54);
                requestBean.setSort(0);
                requestBean.setTagType("or");
                requestBean.setTotal(String.valueOf(responseCount));
                // The range is inclusive: start 1 and end 20 give a count of 20; offset is the
                // start index and length is the end index as given.
                requestBean.setCount(endIndex - startIndex + 1);
                requestBean.setOffset(startIndex);
                requestBean.setLength(endIndex);
                checkoutExportCount(requestBean);
                // This progress indicator is hidden by whichever later callback ends the chain,
                // success or failure.
                AppEventBus.showProgress();
            }).show();

        }
    }

    /**
     * On success, continues to the email step; on failure, only hides the progress indicator.
     */
    private void checkoutExportCount(CheckOutExportCountRequestBean requestBean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", requestBean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CheckOutExportCountResponseBean bean) {
                onCheckOutExportSuccess(bean);
            }

            @Override
            public void onFailed(String err) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Identifies the export by the outTradeNo from the count check, and sends it to the stored
     * email with a fixed pipe-separated column list.
     */
    void onCheckOutExportSuccess(CheckOutExportCountResponseBean bean) {
        SendExcelByEmailRequestBean requestBean = new SendExcelByEmailRequestBean();
        requestBean.setColumn("项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介");
        requestBean.setEmail(email);
        requestBean.setOutTradeNo(bean.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object o) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String err) {
                AppEventBus.hideProgress();
            }
        });
    }
}
