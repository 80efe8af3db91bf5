/*
 * Loads the user's optional shares page by page into an EditStockAdapter and switches an entry's
 * added state on the server. getFirstData resets paging and must run before getMoreData, since it
 * creates the request bean; after that the adapter's load-more callback requests the next pages.
 * mListBean holds the entry whose button was tapped last and is read again when the toggle
 * response arrives. isRefresh records that at least one toggle succeeded.
 */
package com.brisatia.qmppro.ui.edit_stock;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AddOptionalSharesRequestBean;
import com.brisatia.qmppro.common.bean.request.GetOptionalSharesListRequestBean;
import com.brisatia.qmppro.common.bean.response.AddOptionalSharesResponseBean;
import com.brisatia.qmppro.common.bean.response.GetStockListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class EditStockPresenterImpl extends BasePresenterImpl implements EditStockContract.Presenter {
    private EditStockContract.View mView;
    private GetOptionalSharesListRequestBean mRequestBean;
    private EditStockAdapter mAdapter;
    private int page;
    private GetStockListResponseBean.ListBean mListBean;
    private boolean isRefresh;

    public EditStockPresenterImpl(EditStockContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }


    @Override
    public void getFirstData() {
        // Starts a fresh request with page size 20 and page 0. getMoreData increments the page
        // before sending, so the first request asks for page 1.
        mRequestBean = new GetOptionalSharesListRequestBean();
        mRequestBean.setNum(20);
        page = 0;
        // The adapter is built once and reused across refreshes, so its listeners are never
        // registered twice.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    @Override
    public boolean getRefreshState() {
        return isRefresh;
    }

    private void initAdapter() {
        mAdapter = new EditStockAdapter();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = mAdapter.getItem(position);
            subscribe();
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    public void getMoreData() {
        mRequestBean.setPage(++page);
        RequestManager.getInstance()
                .post("StockDetail/getOptionalSharesList", mRequestBean, new ResponseManager.ResponseListener<GetStockListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetStockListResponseBean bean) {
                        if (page == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(bean.getList());
                        } else {
                            mAdapter.addData(bean.getList());
                        }
                        if (mAdapter.getData().size() == 0) {
                            mAdapter.setEmptyView(mView.getEmptyView());
                        }
                        // A page shorter than the page size means there is no more data. A page of
                        // 20 items calls loadMoreComplete, while a page of 7 items ends load-more.
                        if (bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // When a later page fails, the counter is rolled back: if page 3 fails it
                        // returns to 2, and the retry asks for page 3 again.
                        if (page == 1) {
                            mView.stopRefresh(false);
                        } else {
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                    }
                });
    }

    private void subscribe() {
        AddOptionalSharesRequestBean bean = new AddOptionalSharesRequestBean();
        bean.setIpoCode(mListBean.getIpoCode());
        // The requested flag is the opposite of the current one: "1" sends 0, and anything else
        // sends 1.
        bean.setDisplayFlag(TextUtils.equals(mListBean.getDisplayFlag(), "1") ? 0 : 1);
        AppEventBus.showProgress();
        RequestManager.getInstance()
                .post("StockDetail/addOptionalShares", bean, new ResponseManager.ResponseListener<AddOptionalSharesResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(AddOptionalSharesResponseBean bean) {
                        isRefresh = true;
                        AppEventBus.hideProgress();
                        // The toast message is picked from the flag before the next line flips it;
                        // swapping the two lines would show the opposite message.
                        Toast.makeText(mView.getContext(), TextUtils.equals(mListBean.getDisplayFlag(), "1") ? "取消添加成功" : "添加成功", Toast.LENGTH_SHORT).show();
                        mListBean.setDisplayFlag(TextUtils.equals(mListBean.getDisplayFlag(), "1") ? "0" : "1");
                        // Redraws the rows so that each button's label and selected state follow
                        // the new flag.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }
}
