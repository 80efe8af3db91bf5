/*
 * Loads recommendation groups page by page into ProjecrRecommendAdapter and reports refresh
 * results to the view. getFirstData starts a fresh request bean, resets the page and calls
 * getMoreData, which the adapter also calls on load-more. Each reply checks that its bean is still
 * the current one, so only replies to the latest refresh touch the list. The adapter is made once
 * and kept across refreshes.
 */
package com.brisatia.qmppro.ui.project_recommend;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.RecommendProductListRequestBean;
import com.brisatia.qmppro.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.qmppro.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ProjectRecommendPresenterImpl extends BasePresenterImpl implements ProjectRecommendContract.Presenter {
    private ProjectRecommendContract.View mView;

    private RecommendProductListRequestBean mRequestBean;
    private ProjecrRecommendAdapter mAdapter;

    private boolean isFromHome;

    /**
     * Holds the last page number sent. getFirstData sets it to 0, so the first getMoreData sends
     * page 1 and each load-more sends the next. A failed load-more steps it back, so the retry
     * asks for the same page again.
     */
    private int page;

    public ProjectRecommendPresenterImpl(ProjectRecommendContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isFromHome) {
        this.isFromHome = isFromHome;
        mRequestBean = new RecommendProductListRequestBean();
        // From home the request asks for three groups per page, otherwise for twenty.
        mRequestBean.setNum(isFromHome ? 3 : 20);

        if (null == mAdapter) {
            initAdapter();
        }

        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProjecrRecommendAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        final RecommendProductListRequestBean requestBean = mRequestBean;
        // Bean and page are captured so the reply can tell a first page from a later one and can
        // spot a refresh that was replaced.
        final int requestPage = ++page;
        requestBean.setPage(requestPage);
        RequestManager.getInstance().post("tag/recommendProductList", requestBean, new ResponseManager.ResponseListener<RecommendProductListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(RecommendProductListResponseBean response) {
                // A reply to a request made before the latest getFirstData is dropped.
                if (requestBean != mRequestBean) {
                    return;
                }
                if (1 == requestPage) {
                    mAdapter.setNewData(response.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(response.getList());
                }
                // A reply with fewer than 20 groups is treated as the last page: 12 groups ends
                // loading, while 20 keeps it open. From the home screen the end footer is hidden.
                if (response.getList().size() < 20) {
                    mAdapter.loadMoreEnd(isFromHome);
                } else {
                    mAdapter.loadMoreComplete();
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errMessage) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (1 == requestPage) {
                    mView.stopRefresh(false);
                } else {
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }

                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void updateUnReader() {
        UpdateAllUnreadCountRequestBean requestBean = new UpdateAllUnreadCountRequestBean();
        requestBean.setType("项目推荐通知");
        // No listener is given, so the reply is not handled.
        RequestManager.getInstance().post("User/updateAllUnreadCount", requestBean, null);
    }
}
