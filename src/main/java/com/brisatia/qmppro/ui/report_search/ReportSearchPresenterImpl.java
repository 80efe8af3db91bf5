/*
 * Runs a paged keyword search for reports against the server and feeds the results into one
 * adapter. getFirstData resets the request with the keywords, a page size of 20 and page 0, builds
 * the adapter once and calls getMoreData. getMoreData increments page before posting, and the
 * adapter's load-more listener calls it for later pages. The response for page 1 replaces the list
 * and ends the refresh, while later pages are appended.
 */
package com.brisatia.qmppro.ui.report_search;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ReportList520RequestBean;
import com.brisatia.qmppro.common.bean.response.ReportList520ResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public class ReportSearchPresenterImpl extends BasePresenterImpl implements ReportSearchContract.Presenter {

    private ReportSearchContract.View mView;

    private ReportList520RequestBean mRequestBean;

    private ReportAdapter mAdapter;

    /**
     * Last requested page number, starting at 1 for each new search; the response handlers read it
     * to tell a first page from a later one.
     */
    private int page;

    public ReportSearchPresenterImpl(ReportSearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String value) {
        // 获取行研报告列表数据
        mRequestBean = new ReportList520RequestBean();
        mRequestBean.setKeywords(value);
        page = 0;

        if (mAdapter == null)
            initAdapter();

        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setOnItemClickListener(
                (adapter, view, position) -> {
                    ReportItem item = (ReportItem) adapter.getItem(position);
                    mView.toDetail(item);
                });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The pre-increment turns the 0 set in getFirstData into page 1.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Report/reportList520", mRequestBean, new ResponseManager.ResponseListener<ReportList520ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ReportList520ResponseBean response) {
                if (page == 1) {
                    mAdapter.setNewData(response.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(response.getList());
                }

                // A page shorter than the page size means no more data: e.g. 7 items ends loading,
                // while exactly 20 allows another load.
                if (response.getList().size() < 20)
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolling back the failed page means the next load asks for it again, e.g. a
                    // failed page 3 resets page to 2 and the retry requests 3.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }
}
