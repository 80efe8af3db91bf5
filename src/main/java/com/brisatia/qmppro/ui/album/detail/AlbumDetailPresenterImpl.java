/*
 * Shows one album's products in a list that loads twenty at a time below a header, opens a project
 * detail screen when an item is tapped, and runs an email export. `getFirstData` must run before
 * `getMoreData`, because it creates the adapter and the request bean that every later page reuses.
 * The export runs in three requests, each started from the previous one's success: user status,
 * then export checkout, then sending the sheet by email. The list path and the export path share
 * `count` and the request tag, and the export dialog's callback stores `email` for the final
 * request to read.
 */
package com.brisatia.qmppro.ui.album.detail;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AlbumProductListRequestBean;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.response.AlbumProductListResponseBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

public class AlbumDetailPresenterImpl extends BasePresenterImpl implements AlbumDetailContract.Presenter {

    private AlbumDetailContract.View mView;

    /**
     * Created once by `initAdapter` and kept for the presenter's lifetime, so the header and
     * listeners are attached only once.
     */
    private AlbumDetailAdapter mAdapter;

    /**
     * Set when the user submits the export dialog and read when the checkout succeeds; null until
     * then.
     */
    private String email;
    /**
     * Total item count taken from the first page's response; stays zero until page 1 succeeds, and
     * is then sent as the export dialog's total and the checkout count.
     */
    private int count;

    private AlbumProductListRequestBean mRequestBean;
    /**
     * Number of the last requested page; 0 means nothing has been requested yet.
     */
    private int page;

    public AlbumDetailPresenterImpl(AlbumDetailContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String tag) {
        // Later calls reuse the existing adapter, so a new tag does not add a second header or
        // second listeners.
        if (mAdapter == null) {
            initAdapter();
        }
        // A fresh bean per call replaces the previous tag; the page size "20" must match the `<
        // 20` last-page test in `onSuccess`.
        mRequestBean = new AlbumProductListRequestBean();
        mRequestBean.setTag(tag);
        mRequestBean.setNum("20");
        // Reset to 0 so the pre-increment in `getMoreData` requests page 1, which takes the
        // replace branch rather than the append branch.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AlbumDetailAdapter();
        // Each row is cast to `ListBean`, and only its detail value is passed to
        // `ProjectDetailActivity`.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumProductListResponseBean.ListBean listBean = (AlbumProductListResponseBean.ListBean) adapter.getItem(position);

            Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
            intent.putExtra("detail", listBean.getDetail());
            mView.getContext().startActivity(intent);
        });
        // Scrolling to the end calls `getMoreData`, which advances `page` by one.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.addHeaderView(mView.createHeaderView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // `page` advances before the response arrives, so the listener's `page == 1` tests see the
        // page this request asked for.
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post(
                "Tag/albumProductList",
                mRequestBean,
                new ResponseManager.ResponseListener<AlbumProductListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(AlbumProductListResponseBean responseBean) {
                        // Called on every success, including appended pages, so a pull-to-refresh
                        // indicator always ends.
                        mView.stopRefresh(true);
                        // Page 1 replaces the list and sets the header count, share link and
                        // `count`; later pages only append.
                        if (page == 1) {
                            count = Integer.parseInt(responseBean.getCount());
                            mAdapter.setNewData(responseBean.getList());
                            mView.updateHeader(responseBean.getCount());
                            mView.updateShareUrl(responseBean.getShareUrl());
                        } else {
                            mAdapter.addData(responseBean.getList());
                        }
                        // A short page marks the end; for example, 45 items give pages of 20, 20
                        // and 5, and the third one ends loading; 40 items need a third, empty
                        // request before the end is marked.
                        if (responseBean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String message) {
                        // A failed first page only ends the refresh; a failed later page steps
                        // `page` back so the next load-more retries the same page number.
                        if (page == 1) {
                            mView.stopRefresh(false);
                        } else {
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        // The empty view is set after every response, success or failure.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }

    @Override
    public void getUserStatus() {
        // The request carries no fields; a failure is ignored, so no dialog or toast appears.
        GetUserStatusRequestBean getUserStatusRequestBean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", getUserStatusRequestBean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean responseBean) {
                onGetUserStatusSuccess(responseBean);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * An available count of zero only shows a toast; otherwise the dialog is given the album total
     * and the remaining available count.
     */
    void onGetUserStatusSuccess(GetUserStatusResponseBean responseBean) {
        if (Integer.parseInt(responseBean.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog's callback supplies the email text and the offset and length the user
            // chose; the tag comes from the current `mRequestBean`, so a list load must have
            // happened first.
            new DataExportView(mView.getContext(), String.valueOf(count), responseBean.getAvailable()).setOnExportClick((s, offset, length) -> {
                email = s.toString();

                CheckOutExportCountRequestBean requestBean = new CheckOutExportCountRequestBean();
                requestBean.setType(38);
                requestBean.setCount(count);
                requestBean.setTag(mRequestBean.getTag());
                requestBean.setOffset(offset);
                requestBean.setLength(length);

                checkoutExportCount(requestBean);

                // The progress indicator is hidden only by the checkout failure or by either
                // outcome of the email request.
                AppEventBus.showProgress();
            }).show();
        }
    }

    private void checkoutExportCount(CheckOutExportCountRequestBean bean) {
        // Only a successful checkout goes on to the email step.
        RequestManager.getInstance().post("Export/checkoutExportCount", bean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CheckOutExportCountResponseBean responseBean) {
                onCheckOutExportSuccess(responseBean);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Sends the fixed pipe-separated column string, the stored email and the checkout's trade
     * number; this step needs `getList()` in the checkout response to be non-null.
     */
    void onCheckOutExportSuccess(CheckOutExportCountResponseBean responseBean) {
        SendExcelByEmailRequestBean sendExcelByEmailRequestBean = new SendExcelByEmailRequestBean();
        sendExcelByEmailRequestBean.setColumn("项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介");
        sendExcelByEmailRequestBean.setEmail(email);
        sendExcelByEmailRequestBean.setOutTradeNo(responseBean.getList().getOutTradeNo());

        // A raw listener is used here because the response body is ignored; only success or
        // failure matters.
        RequestManager.getInstance().post("Export/sendExcelByEmail", sendExcelByEmailRequestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object responseBean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }
}
