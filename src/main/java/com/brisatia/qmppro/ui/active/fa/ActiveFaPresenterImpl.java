/*
 * Loads a paged list of financial-advisor trend rows from the "Institutional/faTrendChart"
 * endpoint for one time interval, filling the adapter and, for page 1, the view's chart.
 * getFirstData starts a new query with a new request bean, a reset page counter and an adapter
 * built the first time. getMoreData sends the current page and serves as the adapter's load-more
 * callback. Replies are matched by request-bean identity, so replies to an interval the user has
 * since replaced change neither list nor paging.
 */
package com.brisatia.qmppro.ui.active.fa;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FaTrendChartRequestBean;
import com.brisatia.qmppro.common.bean.response.FaTrendChartResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ActiveFaPresenterImpl extends BasePresenterImpl implements ActiveFaContract.Presenter {

    private ActiveFaContract.View mView;
    /**
     * A new object for each query; callbacks compare against it to drop outdated replies.
     */
    private FaTrendChartRequestBean mRequestBean;
    private ActiveFaAdapter mAdapter;
    /**
     * Last page requested; reset to 0 so the first page sent is 1.
     */
    private int page;

    public ActiveFaPresenterImpl(ActiveFaContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String string) {
        page = 0;
        mRequestBean = new FaTrendChartRequestBean();
        mRequestBean.setTimeInterval(string);
        // Page size of 20, matched by the size check in onSuccess that decides whether more pages
        // remain.
        mRequestBean.setNum(20);
        if (mAdapter == null) {
            // The adapter, and with it the header chart, is created only once and reused by later
            // queries.
            initAdapter();
        }
        AppEventBus.showProgress();
        getMoreData();
    }

    private void getMoreData() {
        final FaTrendChartRequestBean requestBean = mRequestBean;
        // Copies taken before sending, so each reply knows the query and page it answers even
        // after later calls change the fields.
        final int requestPage = ++page;
        requestBean.setPage(requestPage);
        RequestManager.getInstance().post(
                "Institutional/faTrendChart",
                requestBean,
                new ResponseManager.ResponseListener<FaTrendChartResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(FaTrendChartResponseBean bean) {
                        // Page 1 replaces the rows, redraws the chart and hides the progress;
                        // later pages only append rows. Responses for a replaced interval are ignored.
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        if (requestPage == 1) {
                            mAdapter.setNewData(bean.getList());
                            mView.updateData(bean.getList());
                            AppEventBus.hideProgress();
                        }else {
                            mAdapter.addData(bean.getList());
                        }
                        // A reply of fewer than 20 rows ends load-more; a full page leaves it
                        // available.
                        if (bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        // On failure only the progress is hidden; the list and chart keep what
                        // they showed before. A failed later page can be requested again.
                        AppEventBus.hideProgress();
                        if (requestBean == mRequestBean && requestPage > 1) {
                            // Resets the counter to the page before the failed one, so the next
                            // load-more sends the same page again.
                            page = requestPage - 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new ActiveFaAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FaTrendChartResponseBean.ListBean listBean = (FaTrendChartResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        // The header comes from the view, which builds the chart and spinners at this point.
        mAdapter.setHeaderView(mView.getHeaderView());
        // Load-more continues whatever query the request bean holds at the time of scrolling.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mAdapter.setHeaderAndEmpty(true);
        mView.updateAdapter(mAdapter);
    }
}
