/*
 * Loads pages of twenty agency business records by ticket and feeds them into one
 * AgencyBusinessAdapter. getFirstData resets paging and creates a new request bean. getMoreData,
 * which is also the load-more callback, increments the page and posts the request. Each response
 * checks that the bean it captured is still the current one, so results from a load started before
 * a refresh are dropped.
 */
package com.brisatia.qmppro.ui.detail.organization.child.agency_business;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.JigouBusActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.JigouBusActivityResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class AgencyBusinessPresenterImpl extends BasePresenterImpl implements AgencyBusinessContract.Presenter {

    private AgencyBusinessAdapter mAdapter;

    private AgencyBusinessContract.View mView;
    private JigouBusActivityRequestBean mRequestBean;
    /**
     * Number of the last page requested; it is 0 right after a reset, so the next request asks for
     * page 1.
     */
    private int page;


    public AgencyBusinessPresenterImpl(AgencyBusinessContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String ticket) {
        page = 0;
        mRequestBean = new JigouBusActivityRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setTicket(ticket);
        // The adapter and its load-more hookup are built once, on the first refresh; later
        // refreshes reuse it and replace its rows through the page-1 branch.
        if (null == mAdapter) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new AgencyBusinessAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        final JigouBusActivityRequestBean requestBean = mRequestBean;
        // Example: after pages 1 and 2 have loaded, page is 2, so a load more asks for page 3.
        final int requestPage = ++page;
        mRequestBean.setPage(requestPage);
        RequestManager.getInstance().post("activity/jigouBusActivity", mRequestBean, new ResponseManager.ResponseListener<JigouBusActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JigouBusActivityResponseBean jigouBusActivityResponseBean) {
                if (requestBean != mRequestBean) {
                    return;
                }
                mView.stopRefresh(true);
                if (requestPage == 1) {
                    mAdapter.setNewData(jigouBusActivityResponseBean.getList());
                } else {
                    mAdapter.addData(jigouBusActivityResponseBean.getList());
                }
                // A page shorter than the size of 20 set in getFirstData means there is no more
                // data; the two values must match, or paging ends at the wrong point.
                if (jigouBusActivityResponseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String s) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // A failed first page only closes the refresh indicator, and the rows already
                // shown stay as they are.
                if (requestPage == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolling page back makes the retry ask for the same page: a failed page 3
                    // leaves page at 2, and the next load more requests page 3 again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
