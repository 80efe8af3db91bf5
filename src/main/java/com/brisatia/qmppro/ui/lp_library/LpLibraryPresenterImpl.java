/*
 * Loads LP records page by page from AgencyDetail/showLpInfo into an LpLibraryAdapter, filtered by
 * the type picked in the header strip and by a keyword, and runs a three-request export chain.
 * getFirstData resets paging and builds the request, creating and attaching the list adapter on
 * first use. getMoreData then advances the page on each call, including load-more. The export
 * checks the user's remaining quota, shows a dialog for email and range, reserves the export using
 * the total count from the first page, and then asks the server to email the sheet. The type,
 * keywords, count and email fields are shared between these steps.
 */
package com.brisatia.qmppro.ui.lp_library;

import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CheckOutExportCountRequestBean;
import com.brisatia.qmppro.common.bean.request.GetUserStatusRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowLpInfoRequestBean;
import com.brisatia.qmppro.common.bean.response.CheckOutExportCountResponseBean;
import com.brisatia.qmppro.common.bean.response.GetUserStatusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowLpInfoResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.ArrayList;
import java.util.List;

public class LpLibraryPresenterImpl extends BasePresenterImpl implements LpLibraryContract.Presenter {
    private LpLibraryAdapter mAdapter;
    /**
     * One-based page of the last request. getMoreData increments it before sending, so 0 means no
     * request has been made.
     */
    private int page;
    /**
     * The tapped header label, sent as text both as the list filter and as the export's LP type.
     * It is null until a label is tapped.
     */
    private String type;
    private LpLibraryContract.View mView;
    private ShowLpInfoRequestBean mRequestBean;
    /**
     * Total record count taken from the first page of the full list. It is shown in the export
     * dialog and sent as the export count.
     */
    private int count = 0;
    private String email = "";
    private String searchValue = "";
    boolean isChild = false;

    public LpLibraryPresenterImpl(LpLibraryContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isChild, String searchValue) {
        // Set to 0 so the getMoreData call below requests page 1.
        page = 0;
        this.searchValue = searchValue;
        this.isChild = isChild;
        mRequestBean = new ShowLpInfoRequestBean();
        mRequestBean.setKeywords(searchValue);
        mRequestBean.setType(type);
        // Child mode asks for 3 rows per page and the full list for 20.
        mRequestBean.setNum(isChild ? 3 : 20);
        // The adapter is created once and reused for later refreshes, so its load-more setup
        // follows isChild as it was on that first call.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    @Override
    public LpLibraryHeaderAdapter getLpAdapter() {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("上市公司");
        list.add("政府引导基金");
        list.add("母基金");
        list.add("资产管理公司");
        list.add("银行/保险/信托");
        list.add("基金会");
        list.add("VC/PE投资机构");
        list.add("富有家族及个人");
        LpLibraryHeaderAdapter adapter = new LpLibraryHeaderAdapter();

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped label becomes the type filter. startRefresh fires the view's refresh
            // listener, which calls getFirstData and so picks up the new type.
            type = (String) adapter1.getItem(position);
            adapter.setSelectedPosition(position);
            adapter.notifyDataSetChanged();
            mView.startRefresh();
        });
        adapter.setNewData(list);
        // The strip is a fixed list, so load-more ends at once; true hides the end view.
        adapter.loadMoreEnd(true);
        return adapter;
    }

    private void initAdapter() {
        mAdapter = new LpLibraryAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowLpInfoResponseBean.ListBean item = (ShowLpInfoResponseBean.ListBean) adapter.getItem(position);
            // Opens the business detail for the tapped row, using its detail value and LP name.
            DetailUtils.getDetailUtils().toBusinessDetail(mView.getContext(), item.getDetail(), item.getLpName());
        });
        if (!isChild) {
            // Load-more is wired only in full mode, where it calls getMoreData for the next page.
            mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        }
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment, so starting from page 0 the first request sends 1, the next sends 2, and
        // so on.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("AgencyDetail/showLpInfo", mRequestBean, new ResponseManager.ResponseListener<ShowLpInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowLpInfoResponseBean data) {
                // Child mode replaces the list with whatever the single page returns.
                if (isChild) {
                    mAdapter.setNewData(data.getList());
                    mAdapter.loadMoreComplete();
                } else {
                    // The count is read only from the first page. Integer.parseInt throws if the
                    // count string is not numeric.
                    if (page == 1) {
                        count = Integer.parseInt(data.getCount());
                    }
                    mView.stopRefresh(true);
                    BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, data.getList(), page);
                }
            }

            @Override
            public void onFailed(String msg) {
                mView.stopRefresh(false);
                // page takes the value BaseQuickAdapterUtils.onFail returns for the failed page.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }

    @Override
    public void getUserStatus() {
        GetUserStatusRequestBean requestBean = new GetUserStatusRequestBean();
        RequestManager.getInstance().post("Export/getUserStatus", requestBean, new ResponseManager.ResponseListener<GetUserStatusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetUserStatusResponseBean data) {
                onGetUserStatusSuccess(data);

            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    void onGetUserStatusSuccess(GetUserStatusResponseBean data) {
        // An available count of 0 shows the out-of-quota toast, and any other number opens the
        // export dialog. parseInt throws on a non-numeric value.
        if (Integer.parseInt(data.getAvailable()) == 0) {
            Toast.makeText(mView.getContext(), "今日导出条数已用尽，请明日再来", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog receives the total count and the remaining quota, both as strings.
            DataExportView exportView = new DataExportView(mView.getContext(), String.valueOf(count), data.getAvailable());
            exportView.setOnExportClick((text, start, end) -> {
                // The email is kept in a field because the final sendExcelByEmail request, two
                // callbacks later, needs it.
                email = text.toString();
                CheckOutExportCountRequestBean requestBean = new CheckOutExportCountRequestBean();
                requestBean.setType(44);
                requestBean.setCount(count);
                requestBean.setLpType(type);
                requestBean.setKeywords(searchValue);
                // The dialog's start and end values go into offset and length unchanged.
                requestBean.setOffset(start);
                requestBean.setLength(end);
                checkoutExportCount(requestBean);
                // Progress is shown after the request is sent, and each later outcome of the
                // chain, failure or final success, hides it.
                AppEventBus.showProgress();
            }).show();
        }
    }

    private void checkoutExportCount(CheckOutExportCountRequestBean requestBean) {
        RequestManager.getInstance().post("Export/checkoutExportCount", requestBean, new ResponseManager.ResponseListener<CheckOutExportCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CheckOutExportCountResponseBean data) {
                onCheckOutExportSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    void onCheckOutExportSuccess(CheckOutExportCountResponseBean data) {
        SendExcelByEmailRequestBean requestBean = new SendExcelByEmailRequestBean();
        // Column headings for the sheet, separated by vertical bars.
        requestBean.setColumn("LP名称|地区|成立时间|类型|投资基金数|被投机构");
        requestBean.setEmail(email);
        // The outTradeNo from the checkout response ties this email request to that export.
        requestBean.setOutTradeNo(data.getList().getOutTradeNo());
        RequestManager.getInstance().post("Export/sendExcelByEmail", requestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object data) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
