/*
 * Loads nearby agencies page by page for the fragment and owns the list adapter. getFirstData
 * builds a fresh request with 20 items per page and resets the page counter. The adapter is
 * created once and handed to the view, and its load-more callback calls getMoreData for later
 * pages. Each reply is matched against the current request object, so replies to an older search
 * are dropped.
 */
package com.brisatia.qmppro.ui.near_search.agency;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchJigouAddrRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchJigouAddrResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class NearAgencyPresenterImpl extends BasePresenterImpl implements NearAgencyContract.Presenter {

    private NearAgencyContract.View mView;
    private SearchJigouAddrRequestBean mRequestBean;
    private NearAgencyAdapter mAdapter;

    /**
     * Number of the last page requested; 0 means none yet, so the first request sends page 1.
     */
    private int page = 0;

    public NearAgencyPresenterImpl(NearAgencyContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String location, String keyStr) {
        // Creating a new bean for each search, rather than reusing the old one, is what lets
        // callbacks from a previous search detect that they are stale through the identity check.
        mRequestBean = new SearchJigouAddrRequestBean();
        page = 0;
        mRequestBean.setNum(20);
        mRequestBean.setCity(location);
        mRequestBean.setKeywords(keyStr);
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    /**
     * Runs only while mAdapter is null, so later searches reuse the same adapter and replace its
     * data when page 1 arrives.
     */
    private void initAdapter() {
        mAdapter = new NearAgencyAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchJigouAddrResponseBean.ListBean listBean = (SearchJigouAddrResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // page is incremented before sending, and the callbacks keep the sent page to tell a first
        // load from a load-more.
        final int requestPage = ++page;
        final SearchJigouAddrRequestBean request = mRequestBean;
        mRequestBean.setPage(requestPage);
        RequestManager
                .getInstance()
                .post("Search/searchJigouAddr", mRequestBean, new ResponseManager.ResponseListener<SearchJigouAddrResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SearchJigouAddrResponseBean responseBean) {
                        // A newer getFirstData has replaced mRequestBean, so this reply belongs to
                        // an old search and must not touch the list or the page counter.
                        if (request != mRequestBean) {
                            return;
                        }
                        if (requestPage == 1) {
                            mView.stopRefresh(true);
                            mAdapter.setNewData(responseBean.getList());
                        } else {
                            mAdapter.addData(responseBean.getList());
                        }
                        // A page shorter than the requested 20 means there are no more results.
                        // For example, 7 items ends loading, while 20 items keeps load-more
                        // enabled.
                        if (responseBean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Set after every reply so that an empty list shows the no-value layout.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String message) {
                        if (request != mRequestBean) {
                            return;
                        }
                        if (requestPage == 1) {
                            mView.stopRefresh(false);
                        } else {
                            // Undoes the increment so the next load-more asks for the same page
                            // again: if page 3 fails, page drops back to 2 and the retry sends 3.
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }
}
