/*
 * Loads the user's collected news page by page from News/showCollectNews and removes entries
 * through News/unCollectNews. getFirstData resets paging and creates the adapter only once,
 * handing it to the view at that point. getMoreData then serves both the first page and the
 * adapter's load-more callback. The page counter and longClickPosition are shared between requests
 * and listeners: a long press records the row, the view confirms, and unCollectionNews acts on
 * that stored index.
 */
package com.brisatia.qmppro.ui.mine_collection.news;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.UnCollectNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.showCollectNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowCollectNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class NewsCollectionPresenterImpl extends BasePresenterImpl implements NewsCollectionContract.Presenter {

    private NewsCollectionContract.View mView;
    private showCollectNewsRequestBean mRequestBean;
    private NewsCollectionAdapter mAdapter;
    /**
     * Number of the last page requested; 0 means none yet, so the next getMoreData sends page 1.
     */
    private int page = 0;
    /**
     * Row index of the most recent long press, -1 until one happens.
     */
    private int longClickPosition = -1;

    public NewsCollectionPresenterImpl(NewsCollectionContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        mRequestBean = new showCollectNewsRequestBean();
        // Page size of 30; the success handler compares against the same 30 to decide whether more
        // pages exist.
        mRequestBean.setNum(30);
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new NewsCollectionAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // Tapping a row opens WebViewActivity with that item's url and title as extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowCollectNewsResponseBean.ListBean listBean = (ShowCollectNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", listBean.getUrl());
            intent.putExtra("title", listBean.getTitle());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                longClickPosition = position;
                mView.showItemLongClick();
                return true;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after a reset, page becomes 1 and the response replaces the list; later
        // calls append pages 2, 3 and so on.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("News/showCollectNews", mRequestBean, new ResponseManager.ResponseListener<ShowCollectNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowCollectNewsResponseBean showCollectNewsResponseBean) {
                if (page == 1) {
                    mAdapter.setNewData(showCollectNewsResponseBean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(showCollectNewsResponseBean.getList());
                }
                // A short page marks the end. For example, 30 rows back keeps load-more active,
                // while 12 rows or a null list stops it.
                if (showCollectNewsResponseBean.getList() == null || showCollectNewsResponseBean.getList().size() < 30) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolling the counter back makes a retry ask for the same page again. For
                    // example, a failed page 3 leaves page at 2, so the next call sends 3.
                    --page;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void unCollectionNews() {
        ShowCollectNewsResponseBean.ListBean listBean = mAdapter.getItem(longClickPosition);
        UnCollectNewsRequestBean requestBean = new UnCollectNewsRequestBean();
        requestBean.setCollectId(listBean.getCollectId());
        RequestManager.getInstance().post("News/unCollectNews", requestBean, new ResponseManager.ResponseListener<UnCollectNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UnCollectNewsResponseBean unCollectNewsResponseBean) {
                // On success, the row is dropped from the backing list and only that position is
                // animated out, instead of reloading the list.
                mAdapter.getData().remove(longClickPosition);
                mAdapter.notifyItemRemoved(longClickPosition);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
