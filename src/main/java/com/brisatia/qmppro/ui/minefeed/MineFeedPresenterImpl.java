/*
 * Loads the user's feedback list in pages of 20 into a single adapter built at construction.
 * getFirstData creates a new request object and resets the page counter, and getMoreData sends the
 * next page; the adapter's load-more listener calls getMoreData as the list scrolls. Each response
 * is checked against the current request object, so replies from before a refresh are dropped.
 */
package com.brisatia.qmppro.ui.minefeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.MyFeedBackListRequestBean;
import com.brisatia.qmppro.common.bean.response.MyFeedBackListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class MineFeedPresenterImpl extends BasePresenterImpl implements MineFeedContract.Presenter {

    private MineFeedAdapter mineFeedAdapter;
    private MineFeedContract.View mView;
    private MyFeedBackListRequestBean mRequestBean;
    private int indexPage;

    public MineFeedPresenterImpl(MineFeedContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setNewData on the first page.
        mineFeedAdapter = new MineFeedAdapter(mView.getContext(), null, true);
        mineFeedAdapter.setLoadingView(R.layout.layout_footview_loading);
        mineFeedAdapter.setLoadEndView(R.layout.layout_footview_end);
        mineFeedAdapter.setLoadFailedView(R.layout.layout_footview_failed);

        // The isReload flag is not used: both a scroll to the end and a retry tap fetch the page
        // after indexPage.
        mineFeedAdapter.setOnLoadMoreListener(isReload -> {
            getMoreData();
        });

        mView.updateAdapter(mineFeedAdapter);
    }

    @Override
    public void getFirstData() {
        // A new object on each refresh gives each load cycle its own identity, which the callbacks
        // compare against to drop stale replies.
        mRequestBean = new MyFeedBackListRequestBean();
        mRequestBean.setPageNum(20);

        indexPage = 0;
        mView.showRefresh();
        getMoreData();
    }

    private void getMoreData() {
        mRequestBean.setPage(++indexPage);
        // Capturing the request and page lets each callback know which cycle and page it belongs
        // to. For example, a page-3 reply that arrives after a pull-to-refresh sees a different
        // mRequestBean and returns.
        final MyFeedBackListRequestBean requestBean = mRequestBean;
        final int page = indexPage;

        RequestManager.getInstance()
                .post("feedback/myFeedbackList", mRequestBean, new ResponseManager.ResponseListener<MyFeedBackListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(MyFeedBackListResponseBean bean) {
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        mView.hideRefresh();

                        if (page == 1) {
                            mineFeedAdapter.reset();

                            mineFeedAdapter.setNewData(bean.getList());
                        } else {
                            mineFeedAdapter.setLoadMoreData(bean.getList());
                        }

                        // When no rows are shown, an empty-state layout inflated against the
                        // list's parent is installed as the adapter's reload view.
                        if (mineFeedAdapter.getDataCount() == 0) {
                            View noValueView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
                            mineFeedAdapter.setReloadView(noValueView);
                        }

                        // Fewer than 20 rows marks the end of the list. For example, 7 rows stops
                        // load-more, while exactly 20 leaves it active.
                        if (bean.getList().size() < 20) {
                            mineFeedAdapter.loadEnd();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        if (requestBean != mRequestBean) {
                            return;
                        }
                        // Restores the counter from the captured page, so the next load retries
                        // the same page rather than skipping it.
                        indexPage = page - 1;
                        mView.hideRefresh();

                        // An empty list shows the empty-state view; otherwise the footer switches
                        // to its failed state.
                        if (mineFeedAdapter.getDataCount() == 0) {
                            View noValueView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
                            mineFeedAdapter.setReloadView(noValueView);
                        } else {
                            mineFeedAdapter.loadFailed();
                        }
                    }
                });
    }
}
