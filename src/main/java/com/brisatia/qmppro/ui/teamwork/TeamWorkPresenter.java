/*
 * Presents a paged, searchable list of allocation projects and runs a three-step export of that
 * list to an email address. getData builds the adapter once and loads page 1; the adapter's
 * load-more callback and search both go through getMoreData, which advances the shared page
 * counter and posts requestBean. The total count from each list response and the last search
 * keywords are kept in fields, and the export flow reuses them. Export is a chain of callbacks:
 * getUserStatus, then the export dialog, then checkoutExportCount, then sendExcelByEmail with the
 * trade number returned by the check.
 */
package com.brisatia.qmppro.ui.teamwork;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AllocationProjectRequestBean;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.TeamWorkResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

/**
 * Holds the list paging state and the export state, which live across several asynchronous
 * callbacks.
 */
public class TeamWorkPresenter extends BasePresenterImpl implements TeamWorkContract.Presenter {
    TeamWorkContract.View view;
    TeamWorkAdapter adapter;
    /**
     * Replaced by a new instance on every search or refresh, so keywords from one search carry
     * into its later pages but not into a plain refresh.
     */
    AllocationProjectRequestBean requestBean;
    /**
     * Number of the last page requested. It is 0 before the first load and is incremented before
     * each request, so the first request asks for page 1.
     */
    int page = 0;
    /**
     * Total item count reported by the server. It is shown in the export dialog and sent as the
     * export count.
     */
    int count = 0;
    /**
     * Holds the address typed into the export dialog until the final send request reads it.
     */
    String email = "";

    /**
     * Last keywords passed to search. They are reused as the export filter.
     */
    String searchValue;

    public TeamWorkPresenter(TeamWorkContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void search(String keywords) {
        searchValue = keywords;
        // Unlike getData, this does not call initAdapter, so getData must have run first or the
        // adapter is still null when the response arrives.
        page = 0;
        requestBean = new AllocationProjectRequestBean();
        requestBean.setKeywords(keywords);
        getMoreData();
    }

    @Override
    public void getData() {
        // A new request bean clears any keywords, so a refresh lists everything again.
        page = 0;
        requestBean = new AllocationProjectRequestBean();
        // Builds the adapter before the first request so the callback has somewhere to put the
        // data.
        initAdapter();
        getMoreData();
    }

    private void getMoreData() {
        // The page is incremented before the post. The failure callback undoes this for later
        // pages, so a retry requests the same page again.
        ++page;
        requestBean.setPage(page);
        RequestManager.getInstance().post("ProductAllocation/getAllocationList", requestBean, new ResponseManager.ResponseListener<TeamWorkResponseBean>(view.toString()) {
            @Override
            public void onSuccess(TeamWorkResponseBean bean) {
                // The count is only updated when the server sends a non-empty value; otherwise the
                // previous total is kept.
                if (bean != null && !TextUtils.isEmpty(bean.getCount())) {
                    count = Integer.parseInt(bean.getCount());
                }
                view.endRefresh(true);
                if (bean != null && bean.getList() != null) {
                    // Page 1 replaces the adapter's data, for a refresh or a new search. Later
                    // pages are appended.
                    if (page == 1) {
                        adapter.setNewData(bean.getList());
                    } else {
                        adapter.addData(bean.getList());
                    }
                    // A short page marks the end of the list. For example, if getNum() is 20 and 7
                    // items arrive, load-more stops; exactly 20 items leaves it enabled.
                    if (bean.getList().size() < requestBean.getNum()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // The empty view is set after the data so that it only appears when the loaded
                    // list is actually empty.
                    adapter.setEmptyView(view.getEmptyView());
                }
            }

            @Override
            public void onFailed(String message) {
                view.endRefresh(true);
                // Only a failed later page is rolled back and flagged for retry. A failed page 1
                // keeps page at 1, and the next load-more asks for page 2.
                if (page > 1) {
                    --page;
                    adapter.loadMoreFail();
                }
                adapter.setEmptyView(view.getEmptyView());
            }
        });
    }

    private void initAdapter() {
        // The adapter and its listeners are created once per presenter. A refresh reuses them
        // instead of registering them again.
        if (adapter != null) {
            return;
        }
        adapter = new TeamWorkAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // item 点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data. An item without a detail value
                // shows an error toast instead of opening the detail screen.
                TeamWorkResponseBean.ListBean listBean = (TeamWorkResponseBean.ListBean)adapter.getData().get(position);
                if (listBean == null || TextUtils.isEmpty(listBean.getDetail())) {
                    Toast.makeText(view.getContext(), "获取详情失败", Toast.LENGTH_SHORT).show();
                } else {
                    DetailUtils.getDetailUtils().toDetail(view.getContext(), listBean.getDetail());
                }
            }
        });

        // Load-more is bound to the view's RecyclerView and goes through the same path as the
        // first page, using the current requestBean.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        }, view.getRecyclerView());
        // Hands the finished adapter to the view; until then nothing is displayed.
        view.updateAdapter(adapter);

    }

    @Override
    public void exportData() {
        // The progress indicator stays visible until the status request fails or
        // onGetUserStatusSuccess hides it.
        AppEventBus.showProgress();
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", requestBean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(view.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean bean) {
                onGetUserStatusSuccess(bean);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }
    /**
     * Reads the remaining export allowance. Zero ends the flow with a toast; otherwise it opens
     * the export dialog with the list total and the allowance.
     */
    void onGetUserStatusSuccess(GetUserStatusResponseBean bean) {
        AppEventBus.hideProgress();
        // getAvailable() must be a numeric string, because parseInt has no fallback here.
        int available = Integer.parseInt(bean.getAvailable());
        if (available == 0) {
            Toast.makeText(view.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog callback supplies the email text plus the offset and length of the range to
        // export; these go into the check request.
        new DataExportView(view.getContext(), String.valueOf(count), bean.getAvailable())
                .setOnExportClick((text, offset, length)-> {
                    // Stored in the field because the email is only needed two requests later, in
                    // onCheckOutExportSuccess.
                    email = text.toString();
                    CheckOutExportCountRequestBean requestBean = new CheckOutExportCountRequestBean();
                    // These type, sort and tag-type values are fixed for this screen; count and
                    // keywords come from the current list state.
                    requestBean.setType(60);
                    requestBean.setSort(0);
                    requestBean.setTagType("or");
                    requestBean.setCount(count);
                    requestBean.setKeywords(searchValue);
                    requestBean.setOffset(offset);
                    requestBean.setLength(length);
                    checkoutExportCount(requestBean);
                    // Progress is shown while the check request runs; both of its callbacks hide
                    // it.
                    AppEventBus.showProgress();
                }).show();
    }

    /**
     * Asks the server to approve the requested export range. On success it moves on to the email
     * step; on failure it only hides progress.
     */
    private void checkoutExportCount(CheckOutExportCountRequestBean requestBean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", requestBean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(view.toString()) {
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

    /**
     * The check response supplies an out-trade number, which links the email request to the
     * approved export.
     */
    void onCheckOutExportSuccess(CheckOutExportCountResponseBean bean) {
        AppEventBus.hideProgress();
        SendExcelByEmailRequestBean requestBean = new SendExcelByEmailRequestBean();
        // The column list is one pipe-separated string, and the server takes it as is.
        requestBean.setColumn("项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介|团队协作");
        requestBean.setEmail(email);
        // The response's list must be present, because getOutTradeNo is read from it without a
        // null check.
        requestBean.setOutTradeNo(bean.getList().getOutTradeNo());
        // This last request uses a raw listener, because only success or failure matters and the
        // body is ignored.
        RequestManager.getInstance().post("Export/sendExcelByEmail", requestBean, new ResponseManager.ResponseListener(view.toString()) {
            @Override
            public void onSuccess(Object bean) {
                AppEventBus.hideProgress();
                Toast.makeText(view.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

}
