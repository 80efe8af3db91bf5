/*
 * Loads keyword search results into a paged list for choosing a project, and reports the tapped
 * item's product and ticket back to the view. getFirstData resets paging, builds the request and
 * creates the adapter the first time. It then calls getMoreData, which posts one page per call.
 * The adapter's load-more listener calls getMoreData again for later pages. The page counter and
 * the request bean are shared by these calls, so getFirstData must run before getMoreData.
 */
package com.brisatia.qmppro.ui.choose_project;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ChooseProjectPresenterImpl extends BasePresenterImpl implements ChooseProjectContract.Presenter {

    private ChooseProjectContract.View mView;

    /**
     * Last page requested. getMoreData pre-increments it, so after getFirstData resets it to 0 the
     * first request asks for page "1".
     */
    private int page;

    private SearchRequestBean mSearchRequestBean;

    private ChooseProjectAdapter mAdapter;

    private String type;

    public ChooseProjectPresenterImpl(ChooseProjectContract.View v) {
        mView = v;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String searchValue) {
        page = 0;
        mSearchRequestBean = new SearchRequestBean();
        mSearchRequestBean.setKeywords(searchValue);
        // Falls back to type "1" when setType was never called.
        mSearchRequestBean.setType(type == null ? "1" : type);
        if (mAdapter == null) {
            initAdapter();
        }
        // Page size of 20, which is also the threshold onSuccess uses to decide that no further
        // page exists.
        mSearchRequestBean.setNum("20");
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ChooseProjectAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchResponseBean.ProductBean.ListBean bean = (SearchResponseBean.ProductBean.ListBean) adapter.getItem(position);
            mView.selectedItem(bean.getProduct(), bean.getTicket());
        });
        mAdapter.setHeaderAndEmpty(true);
        // Scrolling to the end calls getMoreData with the same request bean, so keywords and type
        // stay those of the last getFirstData.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        mSearchRequestBean.setPage(String.valueOf(++page));
        RequestManager.getInstance().post("search/search", mSearchRequestBean, new ResponseManager.ResponseListener<SearchResponseBean.ProductBean>(mView.toString()) {
            @Override
            public void onSuccess(SearchResponseBean.ProductBean responseBean) {
                // Page 1 replaces the list and stops the pull-to-refresh; later pages are
                // appended.
                if (page == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(responseBean.getList());
                } else {
                    mAdapter.addData(responseBean.getList());
                }
                // A short page ends paging. With 20 requested, 13 returned items mark the end,
                // while exactly 20 leave load-more enabled.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String s) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls the counter back so the retry asks for the same page: a failed page 3
                    // leaves page at 2, and the next call requests 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }
}
