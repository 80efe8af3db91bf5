/*
 * Loads the financial report list page by page and feeds it into one adapter kept for the
 * presenter's lifetime. getFirstData starts a load with a fresh request bean and page counter,
 * creating the adapter on first use, and getMoreData posts one page at a time, also when the
 * adapter asks for more. Replies check that their request bean is still current, so a restart
 * discards answers to older loads. Home mode asks for three entries and shows them without paging;
 * otherwise twenty per page are appended.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.financial_report;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowFinancialReportListRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowFinancialReportListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;

public class FinancialReportPresenterImpl extends BasePresenterImpl implements FinancialReportContract.Presenter {
    
    /**
     * Number of the last page requested; zero before the first request.
     */
    private int page;
    private boolean isHome;
    FinancialReportContract.View mView;
    /**
     * Replaced on every getFirstData call; its identity marks which load a reply belongs to.
     */
    private ShowFinancialReportListRequestBean mRequestBean;
    private FinancialReportAdapter mAdapter;
    
    public FinancialReportPresenterImpl(FinancialReportContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    
    @Override
    public void getFirstData(boolean isHome) {
        this.isHome = isHome;
        mRequestBean = new ShowFinancialReportListRequestBean();
        mRequestBean.setNum(this.isHome ? 3 : 20);
        page = 0;
        // The adapter is built once, lazily, because it needs the view's RecyclerView.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }
    
    private void initAdapter() {
        mAdapter = new FinancialReportAdapter();
        // Load-more reuses getMoreData, so it requests the next page with the current request
        // bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        // Returning true consumes the long click after copying the description text.
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            ShowFinancialReportListResponseBean.ListBean item = (ShowFinancialReportListResponseBean.ListBean) adapter.getItem(position);
            SocialUtils.getSocialUtils().copyText(item.getFinancialDescription());
            return true;
        });
        mView.updateAdapter(mAdapter);
    }
    
    private void getMoreData() {
        // Captured so the callbacks can tell whether a newer getFirstData replaced the bean
        // meanwhile.
        final ShowFinancialReportListRequestBean requestBean = mRequestBean;
        // Pre-increment: after getFirstData sets page to 0 this sends page 1, and the next
        // load-more sends page 2.
        mRequestBean.setPage(++page);
        RequestManager.getInstance()
                .post("Financing/showFinancialReportList", mRequestBean, new ResponseManager.ResponseListener<ShowFinancialReportListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ShowFinancialReportListResponseBean bean) {
                        // The progress overlay is hidden before the staleness check, so even a
                        // discarded reply closes it.
                        AppEventBus.hideProgress();
                        // A reply for an earlier load's request bean no longer applies.
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        mView.stopRefresh(true);
                        if (isHome) {
                            // An empty first page shows the no-value layout; loadMoreEnd(true)
                            // then stops paging and hides the load-more footer.
                            if (page == 1 && (bean.getList() == null || bean.getList().size() == 0)) {
                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                            }
                            mAdapter.setNewData(bean.getList());
                            mAdapter.loadMoreEnd(true);
                        } else {
                            // The page number is passed so the helper can tell a first page from
                            // an appended one.
                            BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, bean.getList(), page);
                        }
                    }
                    
                    @Override
                    public void onFailed(String error) {
                        AppEventBus.hideProgress();
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        mView.stopRefresh(false);
                        // page is replaced by what the helper returns, which decides the page
                        // number the next request will increment.
                        page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
                    }
                });
    }
    
}
