/*
 * Drives the report-choice screen. It builds the industry adapter and the report adapter on first
 * use, hands them to the view, and posts list requests through RequestManager. getFirstData stores
 * the industry filter and mode and restarts paging, and getMoreData reuses them for each page.
 * Replies update the adapter data and load-more state, and hide the progress indicator.
 */
package com.brisatia.qmppro.ui.report_choose;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.Industry1ListRequestBean;
import com.brisatia.qmppro.common.bean.request.ReportList520RequestBean;
import com.brisatia.qmppro.common.bean.response.Industry1ListResponseBean;
import com.brisatia.qmppro.common.bean.response.ReportList520ResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

import java.util.Iterator;

public class ReportChoosePresenterImpl extends BasePresenterImpl implements ReportChooseContract.Presenter {

    private ReportChooseContract.View mView;

    public ReportChoosePresenterImpl(ReportChooseContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void industry1List() {
        Industry1ListRequestBean requestBean = new Industry1ListRequestBean();

        if (mLeftAdapter == null) {
            initLeftAdapter();
        }

        RequestManager.getInstance().post("Industry/industry1List", requestBean, new ResponseManager.ResponseListener<Industry1ListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(Industry1ListResponseBean responseBean) {
                // The two fixed industry names are removed from the reply's own list, which is the
                // same list given to the adapter and used to pick the first industry.
                Iterator<String> it = responseBean.getList().iterator();
                while(it.hasNext()){
                    String x = it.next();
                    if (TextUtils.equals(x, "政务及公共服务") || TextUtils.equals(x, "科研及技术服务")) {
                        it.remove();
                    }
                }
                mLeftAdapter.setNewData(responseBean.getList());
                mLeftAdapter.loadMoreEnd(true);
                // The first remaining industry loads at once, which matches the left adapter's
                // default selection of position 0.
                getFirstData(false, responseBean.getList().get(0));
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    private int page;
    private boolean isHome;
    private ReportList520RequestBean mRequestBean;
    private ReportAdapter mAdapter;
    private ReportChooseLeftAdapter mLeftAdapter;

    private void initLeftAdapter() {
        mLeftAdapter = new ReportChooseLeftAdapter();
        // Tapping a row restarts paging for that industry, then redraws every row so the highlight
        // moves.
        mLeftAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            mLeftAdapter.setSelectedPosition(position);
            getFirstData(false, (String) adapter.getItem(position));
            mLeftAdapter.notifyDataSetChanged();
        });

        mView.updateLeftAdapter(mLeftAdapter);
    }

    @Override
    public void getFirstData(boolean isHome, String rank) {
        this.isHome = isHome;
        // A fresh request object drops the previous filter. page is set to 0 so that getMoreData
        // sends page 1.
        mRequestBean = new ReportList520RequestBean();
        mRequestBean.setHangye(rank);
        mRequestBean.setChoiceFlag(1);

        page = 0;

        if (mAdapter == null) {
            initAdapter();
        }
        // Home mode asks for 5 reports, otherwise 20.
        mRequestBean.setNum(isHome ? 5 : 20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            mView.toDetail((ReportItem) adapter.getItem(position));
        });
        // Reaching the end of the list calls getMoreData, which sends mRequestBean again with the
        // next page number.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);

        RequestManager.getInstance().post("Report/reportList520", mRequestBean, new ResponseManager.ResponseListener<ReportList520ResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ReportList520ResponseBean responseBean) {
                AppEventBus.hideProgress();
                // This reads the outer isHome field. Home mode shows a single batch and turns
                // load-more off at once.
                if (ReportChoosePresenterImpl.this.isHome) {
                    mAdapter.setNewData(responseBean.getList());
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    return;
                }
                // Page 1 replaces the list so that results from different industries don't mix;
                // later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(responseBean.getList());
                } else {
                    mAdapter.addData(responseBean.getList());
                }
                // A page with fewer than 20 items counts as the last one: 12 items ends loading,
                // while exactly 20 allows another request.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
                // A failed later page moves the counter back, so the next load-more asks for the
                // same page again; a failed first page keeps page at 1.
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

}
