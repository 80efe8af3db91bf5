/*
 * Loads the user's followed products page by page from UserFollow/showFollowProduct into a
 * ProductCollectionAdapter, and toggles follow state through common/commonFocus. getFirstData must
 * run first: it creates the request bean, builds the adapter once and hands it to the view, then
 * resets page so that getMoreData asks for page 1. Page 1 replaces the list and ends the refresh,
 * and later pages, started by load-more, are appended.
 */
package com.brisatia.qmppro.ui.mine_collection.product;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowFollowProductRequestBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ProductCollectionPresenterImpl extends BasePresenterImpl implements ProductCollectionContract.Presenter {
    private ProductCollectionContract.View mView;

    private ShowFollowProductRequestBean mRequestBean;
    private ProductCollectionAdapter mAdapter;

    /**
     * The row whose follow button was tapped last; commonFocus reads it, so it must be set before
     * commonFocus runs.
     */
    private ShowFollowProductResponseBean.ListBean mListBean;

    /**
     * The last page requested: 0 after a reset, raised before each request, and lowered when a
     * later page fails.
     */
    private int page;

    public ProductCollectionPresenterImpl(ProductCollectionContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        mRequestBean = new ShowFollowProductRequestBean();
        mRequestBean.setNum(20);

        // The adapter survives refreshes: only the first call builds it, and later calls just
        // replace its data.
        if (mAdapter == null) {
            initAdapter();
        }

        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProductCollectionAdapter();

        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowFollowProductResponseBean.ListBean item = (ShowFollowProductResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mListBean = (ShowFollowProductResponseBean.ListBean) adapter.getItem(position);

            if (view.getId() == R.id.discover_child_item_focus) {
                commonFocus();
            }
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment, so page 0 after a reset becomes a request for page 1.
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post("UserFollow/showFollowProduct", mRequestBean, new ResponseManager.ResponseListener<ShowFollowProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowFollowProductResponseBean bean) {
                if (page == 1) {
                    mView.stopRefresh(true);

                    mAdapter.setNewData(bean.getList());
                } else {
                    mAdapter.addData(bean.getList());
                }

                // A short page, for example 7 items, ends load-more; exactly 20 keeps it on, even
                // if the next page turns out empty.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String e) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Undo the increment so the next load-more retries the page that failed: if
                    // page 3 fails, page drops to 2 and the retry sends 3 again.
                    page--;

                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void commonFocus() {
        // Captured in a final local so the callback updates the tapped row even if another click
        // replaces mListBean first.
        final ShowFollowProductResponseBean.ListBean listBean = mListBean;
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setType("product");
        requestBean.setProject(mListBean.getProduct());
        requestBean.setTicket(DetailUtils.getDetailUtils().getTicket(mListBean.getDetail()));
        // workFlow is the target state: a followed row (getIsFocus 1) sends 0, and any other row
        // sends 1.
        requestBean.setWorkFlow(Integer.valueOf(mListBean.getIsFocus()) == 1 ? 0 : 1);

        RequestManager.getInstance().post("common/commonFocus", requestBean, new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CommonFocusResponseBean bean) {
                AppEventBus.hideProgress();

                // Flips the stored string in place instead of reloading ("1" becomes "0", anything
                // else becomes "1"), and the full rebind then refreshes the button.
                listBean.setIsFocus(Integer.valueOf(listBean.getIsFocus()) == 1 ? "0" : "1");

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String e) {
                AppEventBus.hideProgress();
            }
        });
    }
}
