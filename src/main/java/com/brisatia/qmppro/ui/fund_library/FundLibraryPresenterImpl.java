/*
 * Loads paged fund or fund manager lists for the fragment and feeds them into one adapter.
 * getFirstData builds a fresh request for the mode with page reset to 0, creates the adapter on
 * first use, then calls getMoreData, which advances the page and posts to the mode's endpoint. The
 * adapter's load-more callback calls getMoreData again, and replies whose request object is no
 * longer current are ignored.
 */
package com.brisatia.qmppro.ui.fund_library;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.request.FundListRequestBean;
import com.brisatia.qmppro.common.bean.request.PrivateFundListRequestBean;
import com.brisatia.qmppro.common.bean.response.FundListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class FundLibraryPresenterImpl extends BasePresenterImpl implements FundLibraryContract.Presenter {

    private FundLibraryContract.View mView;
    /**
     * Last page requested; it counts from 1, since getMoreData increments before sending.
     */
    private int page;
    private FundListRequestBean mRequestBean;
    private PrivateFundListRequestBean requestBean;
    private FundLibraryAdapter mAdapter;
    /**
     * Mode of the latest getFirstData call: 0 for funds, 1 for managers; other values send
     * nothing.
     */
    private int type;

    public FundLibraryPresenterImpl(FundLibraryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(int type, String value, String order) {
        this.type = type;
        if(type == 0){
            mRequestBean = new FundListRequestBean();
            page = 0;
            if (TextUtils.isEmpty(value)) {
                // A search keyword takes the place of the filter; the label 全部 becomes an empty
                // value.
                mRequestBean.setType(TextUtils.equals(order, "全部") ? "" : order);
            } else {
                mRequestBean.setKeywords(value);
            }
            // Page size 20 must match the size check in getData that detects the last page.
            mRequestBean.setNum(20);
        }else if(type == 1){
            requestBean = new PrivateFundListRequestBean();
            page = 0;
            if (TextUtils.isEmpty(value)) {
                requestBean.setFirm_type(TextUtils.equals(order, "全部") ? "" : order);
            } else {
                requestBean.setKeywords(value);
            }
            requestBean.setNum(20);
        }

        // The adapter is built once, with the mode of the first call, and reused by later
        // refreshes.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new FundLibraryAdapter(type);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FundListResponseBean.ListBean listBean = mAdapter.getItem(position);
            DetailUtils.getDetailUtils().toBusinessDetail(mView.getContext(), listBean.getFundDetail(), listBean.getFundName());
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FundListResponseBean.ListBean listBean = mAdapter.getItem(position);
                if(view.getId() ==R.id.manager_name_fund_item){
                    if(TextUtils.isEmpty(listBean.getManage_name())){
                        return;
                    }
                    Intent toh5 = new Intent(mView.getContext(),  BusinessActivity.class);
                    toh5.putExtra("ticket", listBean.getManage_name());
                    toh5.putExtra("name", listBean.getManage_name());
                    toh5.putExtra("isFund", true);
                    mView.getContext().startActivity(toh5);
                }
            }
        });
        // Reaching the end of the list loads the next page through getMoreData.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        if(type == 0){
            // Example: after getFirstData, page goes from 0 to 1 for the first request, then 2, 3
            // and so on for each load-more.
            mRequestBean.setPage(++page);
            getData("Institutional/fundList", mRequestBean);
        }else  if(type == 1){
            requestBean.setPage(++page);
            getData("Institutional/showFundManagerList", requestBean);
        }

    }

    /**
     * Compares by identity: getFirstData replaces the request object, so a reply to an older
     * request no longer matches and is dropped.
     */
    private boolean isCurrentRequest(BaseRequestBean bean) {
        if (type == 0) {
            return bean == mRequestBean;
        } else if (type == 1) {
            return bean == this.requestBean;
        }
        return false;
    }

    void getData(String url, BaseRequestBean requestBean) {
        // Captured so the reply knows which page it answers even if page moves on before it
        // arrives.
        final int requestPage = page;
        RequestManager.getInstance().post(url, requestBean, new ResponseManager.ResponseListener<FundListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FundListResponseBean responseBean) {
                // Inside the callback requestBean is the parameter, the object this request was
                // sent with, not the field.
                if (!isCurrentRequest(requestBean)) {
                    return;
                }
                // Page 1 replaces the list and closes the refresh indicator; later pages append.
                if (requestPage == 1) {
                    mAdapter.setNewData(responseBean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(responseBean.getList());
                }
                // A short page ends paging: with 13 items loadMoreEnd stops further loads, while
                // exactly 20 allows another.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                if (!isCurrentRequest(requestBean)) {
                    return;
                }
                if (requestPage == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Undoing the increment makes the next load-more ask for the same page again,
                    // so a failed page 3 is retried as page 3.
                    page--;
                    mAdapter.loadMoreFail();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

}
