/*
 * Loads hot-search products from the Product/hotSearchProduct endpoint and feeds them to the
 * fragment through the contract. In home mode the whole response is cached and shown six items at
 * a time. page counts the batches shown, getMoreData cuts the next six from the cache, and
 * refreshBottom picks the footer by comparing page with the server count. In the other mode the
 * full list goes into one adapter. The constructor links the view to this presenter, so it must
 * run before the view calls any method here.
 */
package com.brisatia.qmppro.ui.hot_project.day;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.HotSearchProductRequestBean;
import com.brisatia.qmppro.common.bean.response.HotSearchProductResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class HotProjectPresenterImpl extends BasePresenterImpl implements HotProjectContract.Presenter {

    private HotProjectContract.View mView;

    private HotProjectAdapter mAdapter;
    private HomeHotProjectAdapter mHotProjectAdapter;

    private boolean isHome;
    /**
     * page is the 1-based number of the six-item batch on screen; responseCount is the count from
     * the last successful response.
     */
    private int page, responseCount;

    private HotSearchProductResponseBean mResponseBean;

    public HotProjectPresenterImpl(HotProjectContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isHome) {
        page = 1;
        this.isHome = isHome;
        HotSearchProductRequestBean requestBean = new HotSearchProductRequestBean();
        if (isHome) {
            // Home mode creates and installs a fresh adapter on every call, while the list adapter
            // is built only once.
            initHomeAdapter();
        } else if (mAdapter == null) {
            initAdapter();
        }
        // Reuse the cached home response instead of requesting again
        if (mResponseBean != null) {
            // Shows at most the first six items of the cached list.
            mHotProjectAdapter.setNewData(mResponseBean.getList().subList(0, Math.min(6, mResponseBean.getList().size())));
            // Uses responseCount from the earlier response, since no new request is made.
            refreshBottom();
            return;
        }
        RequestManager.getInstance().post("Product/hotSearchProduct", requestBean,
                new ResponseManager.ResponseListener<HotSearchProductResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(HotSearchProductResponseBean responseBean) {
                        // Stored before the mode branch so that refreshBottom can compare it
                        // against page * 6.
                        responseCount = responseBean.getCount();
                        AppEventBus.hideProgress();
                        if (isHome) {
                            mResponseBean = responseBean;
                            mHotProjectAdapter.setPage(page);
                            // A list of 8 yields subList(0, 6), a list of 4 yields all 4, and an
                            // empty list yields nothing.
                            mHotProjectAdapter.setNewData(responseBean.getList().subList(0, Math.min(6, responseBean.getList().size())));
                            refreshBottom();
                        } else {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(responseBean.getList());
                            // The whole result arrives in one response, so load-more is ended at
                            // once.
                            mAdapter.loadMoreEnd();
                            mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                        }
                        // In list mode this adapter exists only if this presenter earlier loaded
                        // home data.
                        if (mHotProjectAdapter != null) {
                            mHotProjectAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        AppEventBus.hideProgress();
                        // Reports a failed refresh in both modes; the cached response and the
                        // adapters are left unchanged.
                        mView.stopRefresh(false);
                        if (mHotProjectAdapter != null) {
                            mHotProjectAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                        }
                    }
                });
    }

    // Shows the next batch of six items from the cached response
    @Override
    public void getMoreData() {
        mHotProjectAdapter.setPage(page + 1);
        // With 8 cached items on page 1: setPage(2) runs, subList(6, 8) shows items 7 and 8, page
        // becomes 2, and refreshBottom then offers no further batch.
        mHotProjectAdapter.setNewData(mResponseBean.getList().subList(page * 6, Math.min((page + 1) * 6, mResponseBean.getList().size())));
        page++;
        refreshBottom();
    }

    private void initHomeAdapter() {
        mHotProjectAdapter = new HomeHotProjectAdapter();
        mHotProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotSearchProductResponseBean.ListBean listBean = mHotProjectAdapter.getItem(position);
            // Each item opens the detail screen for that item's detail value.
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        mView.updateHotAdapter(mHotProjectAdapter);
    }

    private void initAdapter() {
        mAdapter = new HotProjectAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotSearchProductResponseBean.ListBean listBean = (HotSearchProductResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    private void refreshBottom() {
        // Hides the progress indicator that the fragment shows before a first load or a next-batch
        // request.
        AppEventBus.hideProgress();
        // With count 8: page 1 gives 6 >= 8, false, so a next batch is offered. Page 2 gives 12
        // >= 8, so this is the last batch.
        if (page * 6 >= responseCount) {
            // Each call installs a newly inflated footer from the view in place of the previous
            // one.
            mHotProjectAdapter.setFooterView(mView.getFooterView(false));
        } else {
            mHotProjectAdapter.setFooterView(mView.getFooterView(true));
        }
    }
}
