/*
 * Shows the user's export orders as a paged list and lets any order be re-sent by email.
 * getFirstData resets the page counter, builds the request bean shared by every page and creates
 * the adapter once. It then calls getMoreData, which the adapter's load-more callback also calls
 * for each later page. A resend click opens a DataExportView whose export callback posts an email
 * request, with the column list chosen by the order's type.
 */
package com.brisatia.qmppro.ui.mine_order;

import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ExcelOrderListRequestBean;
import com.brisatia.qmppro.common.bean.request.SendExcelByEmailFreeRequestBean;
import com.brisatia.qmppro.common.bean.response.ExcelOrderListResponseBean;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class MineOrderPresenterImpl extends BasePresenterImpl implements MineOrderContract.Presenter {
    private MineOrderContract.View mView;

    private MineOrderAdapter mAdapter;

    /**
     * Number of the last page requested. It is 0 before the first fetch, so the pre-increment in
     * getMoreData makes the first request page 1.
     */
    private int page;
    private ExcelOrderListRequestBean mRequestBean;

    public MineOrderPresenterImpl(MineOrderContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // A fresh bean and a reset counter make a refresh start over at page 1. The page size of
        // 20 must match the size check in getMoreData's onSuccess.
        page = 0;
        mRequestBean = new ExcelOrderListRequestBean();
        mRequestBean.setNum(20);
        // The adapter and its listeners are built once and reused by later refreshes.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new MineOrderAdapter();
        // Only clicks on the resend button act. The dialog callback uses the typed recipient with
        // this row's trade number and type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExcelOrderListResponseBean.ListBean content = (ExcelOrderListResponseBean.ListBean) adapter.getItem(position);
            int i = view.getId();
            if (i == R.id.order_resend) {
                new DataExportView(mView.getContext(), "", "")
                        .setShowContent(false)
                        .setShowHint(false)
                        .setShowRange(false)
                        .setOnExportClick(((sendTo, whereJson, pri) -> {
                            sendExcelByEmail(content.getOutTradeNo(), content.getTypeNo(), sendTo);
                        }))
                        .show();
            }
        });
        mView.updateAdapter(mAdapter);
        // When the list is scrolled to its end, the next page is fetched.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
    }

    /**
     * Builds and posts an email-export request for one order. fType picks a pipe-separated column
     * list.
     */
    private void sendExcelByEmail(String outTradeNo, String fType, CharSequence sendTo) {
        SendExcelByEmailFreeRequestBean fRequestBean = new SendExcelByEmailFreeRequestBean();
        fRequestBean.setOutTradeNo(outTradeNo);
        fRequestBean.setEmail(sendTo.toString());
        String column = null;
        // A switch on a String compares with equals, so a null fType throws NullPointerException
        // here.
        switch (fType) {
            case "1":
                column = "项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|融资历史|注册资金|简介";
                break;
            case "2":
                column = "项目名称|行业领域|业务|地区|投资轮次|投资时间|投资金额|投资方|简介";
                break;
            case "3":
                column = "项目名称|行业领域|业务|地区|并购类型|并购时间|并购金额|并购方|简介";
                break;
            case "4":
                column = "机构名称|简介|币种|总部地区|成立时间|机构类型|投资阶段|管理规模|项目数|进入下一轮项目数";
                break;
            case "16":
                column = "FA名称|项目名称|行业领域|业务|地区|融资轮次|完成时间|融资金额|投资方";
                break;
            default:
                break;
        }
        // 未知类型不设置导出列
        if (column != null) {
            fRequestBean.setColumn(column);
        }
        fRequestBean.setIsFree(1);
        RequestManager.getInstance().post("Export/sendExcelByEmail", fRequestBean, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object object) {
                // The progress indicator is hidden on both outcomes. Only success shows a toast.
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "导出成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errMsg) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData the first call sends page 1 and the next sends page 2.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Export/excelOrderList", mRequestBean,
                new ResponseManager.ResponseListener<ExcelOrderListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ExcelOrderListResponseBean response) {
                        // Page 1 means a refresh, so the data is replaced and the refresh ends.
                        // Later pages append.
                        if (page == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(response.getList());
                        } else {
                            mAdapter.addData(response.getList());
                        }
                        // A page shorter than 20 items, for example 13, is taken as the last one
                        // and stops loading. A page of exactly 20 keeps loading open, so one more
                        // request follows.
                        if (response.getList().size() < 20)
                            mAdapter.loadMoreEnd();
                        else mAdapter.loadMoreComplete();
                        // The empty view is set after every response, so an empty first page shows
                        // layout_no_value.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        if (page == 1) {
                            mView.stopRefresh(false);
                        } else {
                            // A failed load-more rolls the counter back so the retry asks for the
                            // same page. For example, page 3 fails, page becomes 2, and the next
                            // call sends 3 again.
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }
}
