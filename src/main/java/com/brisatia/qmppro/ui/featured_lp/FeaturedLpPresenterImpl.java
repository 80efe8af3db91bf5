/*
 * Loads the LP list from Institutional/qualityLP, 20 rows a page, and turns each response into a
 * FeaturedBottomBean. Page 1 builds a new FeaturedBottomAdapter and hands it to the view. Later
 * pages give the bean to the same adapter and notify it, so binding appends. getFirstData must run
 * before getMoreData, because it creates the request.
 */
package com.brisatia.qmppro.ui.featured_lp;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.QualityLpRequestBean;
import com.brisatia.qmppro.common.bean.response.QualityLpResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class FeaturedLpPresenterImpl extends BasePresenterImpl implements FeaturedLpContract.Presenter {
    private FeaturedLpContract.View mView;

    private QualityLpRequestBean mRequestBean;
    private FeaturedBottomAdapter mAdapter;

    private int page;


    public FeaturedLpPresenterImpl(FeaturedLpContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String searchValue) {
        // Reset to 0 because getMoreData increments before sending, so the first request asks for
        // page 1.
        page = 0;

        mRequestBean = new QualityLpRequestBean();
        mRequestBean.setKeywords(searchValue);
        mRequestBean.setNum(20);

        getMoreData();
    }

    @Override
    public void getMoreData() {
        // Pre-increment: page 2 becomes 3 before the request is sent.
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("Institutional/qualityLP", mRequestBean, new ResponseManager.ResponseListener<QualityLpResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(QualityLpResponseBean body) {

                FeaturedBottomBean mBean = new FeaturedBottomBean();

                mBean.setLeftListBean(body.getList());
                // The same list fills both columns, so the left and right rows stay aligned.
                mBean.setRightListBean(body.getList());

                if (page == 1) {
                    mAdapter = new FeaturedBottomAdapter(mView.getContext(), mBean);
                    mAdapter.setPage(1);
                    mView.updateAdapter(mAdapter);
                    mView.updateState(mBean);
                    mView.stopRefresh(true);
                } else {
                    mAdapter.setBottomBean(mBean);
                    mAdapter.setPage(page);
                    // Rebinds the single outer row, which takes the adapter's append branch
                    // because the page is not 1.
                    mAdapter.notifyDataSetChanged();
                    mView.updateState(mBean);
                }
            }

            @Override
            public void onFailed(String error) {
                AppEventBus.hideProgress();

                if (page == 1) {
                    mView.stopRefresh(false);
                } else {
                    // Rolls back so a retry asks for the same page; a failed page 3 leaves page at
                    // 2, and the next load-more requests page 3 again.
                    page--;
                    mView.stopRefresh(false);
                }
            }
        });
    }
}
