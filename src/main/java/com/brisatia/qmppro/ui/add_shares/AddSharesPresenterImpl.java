/*
 * Drives the stock search. searchCapital resets paging and fetches page 1. The adapter is built
 * once and handed to the view, and load-more fetches later pages of 20. A row tap opens the detail
 * screen for its code. An add-button tap sends a request that toggles the stock's added state,
 * then flips the row's flag and posts a sticky refresh event. page, mRequestBean and mListBean are
 * shared between these paths and the network callbacks.
 */
package com.brisatia.qmppro.ui.add_shares;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddOptionalSharesRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchCapitalRequestBean;
import com.brisatia.qmppro.common.bean.response.AddOptionalSharesResponseBean;
import com.brisatia.qmppro.common.bean.response.SearchCapitalResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.securities.SecuritiesDetailActivity;

public class AddSharesPresenterImpl extends BasePresenterImpl implements AddSharesContract.Presenter{
    private AddSharesContract.View mView;
    private AddSharesAdapter mAdapter;
    private SearchCapitalRequestBean mRequestBean;
    /**
     * This holds the last page requested. getMoreData increments it before sending, so 0 means
     * nothing has been requested yet.
     */
    private int page;
    /**
     * This holds the row whose add button was tapped last. subscribe's callbacks read it, so a
     * second tap before the reply replaces it.
     */
    private SearchCapitalResponseBean.ListBean mListBean;
    public AddSharesPresenterImpl(AddSharesContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }

    @Override
    public void searchCapital(String content) {
       // With page reset to 0 and a fresh request bean, the next getMoreData asks for page 1, and
       // its reply replaces the list instead of appending to it.
       page = 0;
        mRequestBean = new SearchCapitalRequestBean();
        mRequestBean.setQueryString(content);
        mRequestBean.setNum(20);

        // The adapter and its listeners are built once. Later searches reuse them and swap the
        // data on the page-1 reply.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AddSharesAdapter();

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = mAdapter.getItem(position);
            subscribe();
        });

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent(mView.getContext(), SecuritiesDetailActivity.class);
            intent.putExtra("securities_ipo_code", mAdapter.getItem(i).getIpoCode());
            mView.getContext().startActivity(intent);
        });

        mAdapter.setOnLoadMoreListener(() -> getMoreData());

        mView.updateAdapter(mAdapter);

    }

    private void getMoreData () {
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("StockDetail/searchCapital", mRequestBean, new ResponseManager.ResponseListener<SearchCapitalResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchCapitalResponseBean bean) {
                // The empty view is set on every reply, so an empty first page shows the no-value
                // layout.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                if (page == 1) {
                    mView.stopRefresh();
                    mAdapter.setNewData(bean.getList());
                } else {
                    mAdapter.addData(bean.getList());
                }
                // Fewer than the 20 requested ends paging. For example, 13 results call
                // loadMoreEnd, while exactly 20 keeps load-more on.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String description) {
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

                if (page == 1) {
                    mView.stopRefresh();
                } else {
                    // Rolls page back so a retry asks for the same page. For example, a failed
                    // page 3 leaves page at 2, and the next load-more sends 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    private void subscribe() {
        AddOptionalSharesRequestBean addOptionalSharesRequestBean = new AddOptionalSharesRequestBean();
        addOptionalSharesRequestBean.setIpoCode(mListBean.getIpoCode());
        // Sends the opposite of the current state: flag "1" requests 0, and any other value
        // requests 1.
        addOptionalSharesRequestBean.setDisplayFlag(TextUtils.equals(mListBean.getDisplayFlag(), "1") ? 0 : 1);

        AppEventBus.showProgress();
        RequestManager.getInstance().post("StockDetail/addOptionalShares",
                addOptionalSharesRequestBean, new ResponseManager.ResponseListener<AddOptionalSharesResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddOptionalSharesResponseBean bean) {
                AppEventBus.hideProgress();
                AppEventBus.getInstance().postSticky("shares_stock_refresh");
                // The toast text is chosen from the old flag before the next line flips it, so
                // these two lines must stay in this order.
                Toast.makeText(mView.getContext(), TextUtils.equals(mListBean.getDisplayFlag(), "1") ? "取消添加成功" : "添加成功", Toast.LENGTH_SHORT).show();
                mListBean.setDisplayFlag(TextUtils.equals(mListBean.getDisplayFlag(), "1") ? "0" : "1");
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String description) {
                AppEventBus.hideProgress();
            }
        });
    }
}
