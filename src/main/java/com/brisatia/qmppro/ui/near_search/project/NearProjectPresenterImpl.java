/*
 * Loads paged nearby search results for one of two search types into one list adapter shown by the
 * view. getFirstData resets paging, builds the request for the chosen type and fetches page 1, and
 * the adapter's load-more callback fetches later pages with the same stored request and type. Each
 * response is first checked against the latest page number, then replaces or extends the list and
 * tells the adapter whether more pages remain. The adapter is created on the first load and reused
 * after that.
 */
package com.brisatia.qmppro.ui.near_search.project;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.SearchOfficeAddrRequestBean;
import com.brisatia.qmppro.common.bean.request.SearchRegisterAddrRequestBean;
import com.brisatia.qmppro.common.bean.response.SearchOfficeAddrResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

/**
 * 附近项目
 */

public class NearProjectPresenterImpl extends BasePresenterImpl implements NearProjectContract.Presenter {
    private NearProjectContract.View mView;

    /**
     * Number of the last page requested; getMoreData increments it before sending, so 0 means
     * nothing has been requested yet.
     */
    private int page;
    private NearProjectAdapter mAdapter;

    /**
     * Each request object is rebuilt on every first load of its type and then reused for later
     * pages, with only the page changed.
     */
    private SearchOfficeAddrRequestBean mOfficeAddrRequestBean;
    private SearchRegisterAddrRequestBean mRegisterAddrRequestBean;

    // search type of the current list, used when loading further pages
    private int mType;

    public NearProjectPresenterImpl(NearProjectContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String city, String keywords, int type) {
        // Resetting to 0 makes the following ++page produce 1, which the response handlers treat
        // as a fresh list rather than a page to append.
        page = 0;
        mType = type;
        if (mAdapter == null) {
            initAdapter();
        }
        if (type == 0) {
            mOfficeAddrRequestBean = new SearchOfficeAddrRequestBean();
            mOfficeAddrRequestBean.setCity(city);
            mOfficeAddrRequestBean.setKeywords(keywords);
        } else {
            mRegisterAddrRequestBean = new SearchRegisterAddrRequestBean();
            mRegisterAddrRequestBean.setCity(city);
            mRegisterAddrRequestBean.setKeywords(keywords);
        }
        getMoreData(type);
    }

    private void initAdapter() {
        mAdapter = new NearProjectAdapter(null);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both endpoints are read into SearchOfficeAddrResponseBean, so items of either list
            // share this type; item types other than 0 and 1 do nothing on click.
            SearchOfficeAddrResponseBean.ListBean listBean = (SearchOfficeAddrResponseBean.ListBean) adapter.getItem(position);
            switch (listBean.getItemType()) {
                case 0:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
                    break;
                case 1:
                    DetailUtils.getDetailUtils().toBusinessDetail(mView.getContext(), listBean.getDetail(), listBean.getQyName());
                    break;
            }
        });
        // Reads the mType field rather than a captured value, so load-more follows the type of the
        // latest first load.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(mType), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData(int type) {
        if (type == 0) {
            final int requestPage = ++page;
            mOfficeAddrRequestBean.setPage(requestPage);
            RequestManager.getInstance().post("Search/searchOfficeAddr", mOfficeAddrRequestBean, new ResponseManager.ResponseListener<SearchOfficeAddrResponseBean>(mView.toString()) {

                @Override
                public void onSuccess(SearchOfficeAddrResponseBean bean) {
                    // Drops responses overtaken by a newer request: if page 2 is pending and a tab
                    // switch resets page and sends page 1, the late page-2 reply sees 2 != 1 and
                    // is ignored.
                    if (requestPage != page) {
                        return;
                    }
                    if (page == 1) {
                        mAdapter.setNewData(bean.getList());
                        mView.stopRefresh(true);
                    } else {
                        mAdapter.addData(bean.getList());
                    }
                    // Fewer than 20 items marks the last page; a full page of exactly 20 allows
                    // another request, which may come back empty and only then end loading.
                    if (bean.getList().size() < 20) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
                }

                @Override
                public void onFailed(String message) {
                    if (requestPage != page) {
                        return;
                    }
                    if (page == 1) {
                        mView.stopRefresh(false);
                    } else {
                        // Rolls page back so a retry asks for the same page: a failed page 3
                        // leaves page at 2, and the next load-more sends 3 again.
                        page--;
                        mAdapter.loadMoreFail();
                        mAdapter.setEnableLoadMore(true);
                    }
                    mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
                }
            });
        } else {
            final int requestPage = ++page;
            mRegisterAddrRequestBean.setPage(requestPage);
            RequestManager.getInstance().post("Search/searchRegisterAddr", mRegisterAddrRequestBean, new ResponseManager.ResponseListener<SearchOfficeAddrResponseBean>(mView.toString()) {

                @Override
                public void onSuccess(SearchOfficeAddrResponseBean bean) {
                    if (requestPage != page) {
                        return;
                    }
                    if (page == 1) {
                        mAdapter.setNewData(bean.getList());
                        mView.stopRefresh(true);
                    } else {
                        mAdapter.addData(bean.getList());
                    }
                    if (bean.getList().size() < 20) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (requestPage != page) {
                        return;
                    }
                    // A failed first page only ends the refresh and leaves page at 1.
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
    }
}
