/*
 * Runs a keyword project search page by page and feeds the results into one list adapter shared
 * with the view. search builds a fresh request and resets the page, then getMoreData sends each
 * page; the adapter's load-more callback calls getMoreData for later pages. Replies are matched to
 * the request object that sent them, so a new search discards answers still arriving for the old
 * one.
 */
package com.brisatia.qmppro.ui.project.pk.search;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.choose_project.ChooseProjectAdapter;

public class SearchProjectPresenter extends BasePresenterImpl implements SearchProjectContract.Presenter {
    SearchProjectContract.View view;
    /**
     * Last page requested; pages start at 1 because getMoreData increments before sending.
     */
    private int page;
    private SearchRequestBean mSearchRequestBean;
    private ChooseProjectAdapter mAdapter;

    public SearchProjectPresenter(SearchProjectContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void search(String searchValue) {
        page = 0;
        mSearchRequestBean = new SearchRequestBean();
        mSearchRequestBean.setKeywords(searchValue);
        mSearchRequestBean.setType("1");
        mSearchRequestBean.setNum("20");
        initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        // The adapter is made once and reused, so later searches replace its rows through
        // setNewData instead of installing a new adapter.
        if (mAdapter != null) return;
        mAdapter = new ChooseProjectAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> SearchProjectPresenter.this.view.onItemClick((SearchResponseBean.ProductBean.ListBean) adapter.getItem(position)));
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this::getMoreData, view.getRecyclerView());
        view.updateView(mAdapter);
    }

    private void getMoreData() {
        mSearchRequestBean.setPage(String.valueOf(++page));
        // requestBean and requestPage capture this call's request, since mSearchRequestBean and
        // page change with later searches or loads.
        final SearchRequestBean requestBean = mSearchRequestBean;
        final int requestPage = page;
        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(view.toString()) {
            @Override
            public void onSuccess(SearchResponseBean.ProductBean productBean) {
                // A new search replaces mSearchRequestBean, so a reply to an older search is
                // ignored; pages of the same search share one bean and pass.
                if (requestBean != mSearchRequestBean) return;
                if (requestPage == 1) {
                    view.stopRefresh(true);//关闭刷新动画
                    mAdapter.setNewData(productBean.getList());
                } else {
                    mAdapter.addData(productBean.getList());
                }
                // 20 matches the page size sent as num; for example 20 rows leave load-more open,
                // while 7 rows end it.
                if (productBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();//已无更多数据
                } else {
                    mAdapter.loadMoreComplete();//本页加载完成
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (requestBean != mSearchRequestBean) return;
                if (requestPage == 1) {
                    view.stopRefresh(false);
                } else {
                    // Rolling page back makes the next load-more retry the same page: page 3
                    // fails, page returns to 2, and the retry sends 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }
        });
    }
}
