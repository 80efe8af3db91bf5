/*
 * Loads a paged list of agency trend rows from the "Institutional/agencyTrendChart" endpoint for
 * one time interval and hands it to a list adapter and the view. getFirstData starts a new query
 * by replacing the shared request bean, resetting the page counter and building the adapter the
 * first time. getMoreData posts one page and also serves as the adapter's load-more callback.
 * Replies are matched to the request bean in use when they were sent, so replies for an interval
 * that has since been replaced are dropped.
 */
package com.brisatia.qmppro.ui.active.agency;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyTrendChartRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class ActiveAgencyPresenterImpl extends BasePresenterImpl implements ActiveAgencyContract.Presenter {

    private ActiveAgencyContract.View mView;
    /**
     * Replaced on every getFirstData call; the callbacks compare against this object to tell
     * current replies from outdated ones.
     */
    private AgencyTrendChartRequestBean mRequestBean;
    private ActiveAgencyAdapter mAdapter;
    /**
     * Number of the last page requested; getFirstData sets it to 0 and getMoreData pre-increments
     * it, so the first page sent is 1.
     */
    private int page;

    public ActiveAgencyPresenterImpl(ActiveAgencyContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String string) {
        mRequestBean = new AgencyTrendChartRequestBean();
        page = 0;
        mRequestBean.setTimeInterval(string);
        // 20 rows per page; onSuccess compares each reply's size with the same number to decide
        // whether more pages remain.
        mRequestBean.setNum(20);
        if (mAdapter == null) {
            initAdapter();
        }
        AppEventBus.showProgress();
        getMoreData();
    }

    private void getMoreData() {
        final AgencyTrendChartRequestBean requestBean = mRequestBean;
        // Final copies of the query and page number, so each callback knows what it answers even
        // after later calls change the fields.
        final int requestPage = ++page;
        mRequestBean.setPage(requestPage);
        RequestManager.getInstance().post(
                "Institutional/agencyTrendChart",
                mRequestBean,
                new ResponseManager.ResponseListener<AgencyTrendChartResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(AgencyTrendChartResponseBean bean) {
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
                        // A short page, e.g. 13 rows, means the server has nothing further, so
                        // load-more is turned off; a full page of 20 leaves it on.
                        if (bean.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        if (requestPage == 1) {
                            AppEventBus.hideProgress();
                            mView.updateData(null);
                        } else {
                            // Steps the counter back so the next load-more asks for the same page
                            // again instead of skipping it.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new ActiveAgencyAdapter();
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AgencyTrendChartResponseBean.ListBean listBean = (AgencyTrendChartResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
        });
        mAdapter.setHeaderAndEmpty(true);
        // Reaching the end of the list calls getMoreData, which continues the current query's
        // request bean and page counter.
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }
}
