package com.brisatia.qmppro.ui.copy_right.work;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.WorksCopyrightListRequestBean;
import com.brisatia.qmppro.common.bean.response.WorksCopyrightListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class CopyWorkPresenterImpl extends BasePresenterImpl implements CopyWorkContract.Presenter {

    private CopyWorkContract.View mView;
    private CopyWorkAdapter mAdapter;

    private WorksCopyrightListRequestBean mRequestBean;
    /**
     * Last page number requested; 0 means nothing has been requested yet, so the first request
     * sends page 1.
     */
    private int page;

    public CopyWorkPresenterImpl(CopyWorkContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    public void getFirstData(String ticket) {

        mRequestBean = new WorksCopyrightListRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setNum(20);

        // The adapter and its load-more listener are created once and reused across refreshes.
        if (mAdapter == null) {
            initAdapter();
        }

        page = 0;
        getMoreData();
    }

    private void initAdapter() {

        mAdapter = new CopyWorkAdapter();
        mAdapter.setOnLoadMoreListener(() -> getMoreData(), mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {

        // After getFirstData, page becomes 1, and each load-more makes it 2, 3 and so on. The
        // captured copies let the callback tell which request it answers.
        final int requestPage = ++page;
        final WorksCopyrightListRequestBean requestBean = mRequestBean;
        mRequestBean.setPage(requestPage);

        RequestManager.getInstance()
                .post("CompanyDetail/worksCopyrightList",
                        mRequestBean, new ResponseManager.ResponseListener<WorksCopyrightListResponseBean>(mView.toString()) {

                            @Override
                            public void onSuccess(WorksCopyrightListResponseBean o) {
                                // A refresh in between creates a new mRequestBean, so replies for
                                // the replaced bean are dropped.
                                if (requestBean != mRequestBean) {
                                    return;
                                }
                                if (requestPage == 1) {
                                    mView.stopRefresh(true);
                                    mAdapter.setNewData(o.getList());
                                } else {
                                    mAdapter.addData(o.getList());
                                }

                                // A page with fewer than the 20 rows requested is the last one,
                                // and loadMoreEnd stops further load-more calls.
                                if (o.getList().size() < 20) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }

                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                            }

                            @Override
                            public void onFailed(String msg) {
                                if (requestBean != mRequestBean) {
                                    return;
                                }
                                mView.stopRefresh(false);
                                // When a later page fails, page is rolled back so the next
                                // load-more asks for the same number again. When the first page
                                // fails, page stays at 1 until the next refresh resets it.
                                if (requestPage > 1) {
                                    page--;
                                    mAdapter.loadMoreFail();
                                }

                                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                            }
                        }
                );
    }

}
