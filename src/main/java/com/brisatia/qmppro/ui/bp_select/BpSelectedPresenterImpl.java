/*
 * Loads a keyword-filtered, paged list from the "BP/workBPList" endpoint into a single-selection
 * list and returns the chosen row as an Intent. getFirstData builds the adapter once, resets
 * paging and creates a fresh request object, then calls getMoreData for page 1. After that, the
 * adapter's load-more callback calls getMoreData for each further page. Each callback keeps the
 * request object it was sent with and ignores its reply once a newer search has replaced
 * mRequestBean. getIntent reads whichever row the click handler marked.
 */
package com.brisatia.qmppro.ui.bp_select;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.WorkBpListRequestBean;
import com.brisatia.qmppro.common.bean.response.WorkBpListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class BpSelectedPresenterImpl extends BasePresenterImpl implements BpSelectedContract.Presenter {

    private BpSelectedContract.View mView;

    private BpSelectedAdapter mAdapter;
    private WorkBpListRequestBean mRequestBean;
    /**
     * Last page number requested. It starts at 0, so the pre-increment in getMoreData asks for
     * page 1 first.
     */
    private int page;

    public BpSelectedPresenterImpl(BpSelectedContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String chars) {
        if (null == mAdapter) {
            initAdapter();
        }
        // Resetting to 0 and building a new request object makes any reply still pending for an
        // older keyword fail the identity check in its callback, so that reply is dropped.
        page = 0;
        mRequestBean = new WorkBpListRequestBean();
        // The page size of 20 must match the 20 in onSuccess that decides whether more pages
        // exist.
        mRequestBean.setNum(20);
        mRequestBean.setKeywords(chars);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new BpSelectedAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // Clears the flag on every row before marking the tapped one, so at most one row is
        // selected and getIntent finds a single match.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Object obj : adapter.getData()) {
                if (obj instanceof WorkBpListResponseBean.ListBean) {
                    ((WorkBpListResponseBean.ListBean) obj).setSelected(false);
                }
            }
            ((WorkBpListResponseBean.ListBean) adapter.getItem(position)).setSelected(true);
            adapter.notifyDataSetChanged();
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The page number is raised before sending. onFailed lowers it again for later pages, so
        // the next load-more retries the same page.
        mRequestBean.setPage(++page);
        // These snapshots let the callbacks tell whether their reply still belongs to the current
        // search and which page it carries.
        final WorkBpListRequestBean request = mRequestBean;
        final int requestPage = page;
        RequestManager.getInstance().post("BP/workBPList", mRequestBean, new ResponseManager.ResponseListener<WorkBpListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(WorkBpListResponseBean responseBean) {
                if (request != mRequestBean) {
                    return;
                }
                // Page 1 replaces the list and ends pull-to-refresh. Later pages are appended.
                if (requestPage == 1) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(responseBean.getList());
                } else {
                    mAdapter.addData(responseBean.getList());
                }
                // A short page ends load-more: for example, 12 rows against a page size of 20
                // means there is no more data. A full page of 20 leaves load-more enabled, at the
                // cost of one extra request when the total is an exact multiple of 20.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (request != mRequestBean) {
                    return;
                }
                if (requestPage == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Undoes the increment from getMoreData so the retry asks for the page that
                    // failed.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // Returns the first selected row's id, name and link, or null when nothing is selected.
        for (WorkBpListResponseBean.ListBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                intent.putExtra("bp_selected_id", bean.getBpId());
                intent.putExtra("bp_selected_name", bean.getBpName());
                intent.putExtra("bp_selected_link", bean.getBpLink());
                return intent;
            }
        }
        return null;
    }
}
