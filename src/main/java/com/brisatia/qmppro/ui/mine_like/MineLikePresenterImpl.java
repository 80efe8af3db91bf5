/*
 * Loads the user's liked activities in pages of 20 and toggles likes on them. getFirstData creates
 * the adapter on first use, resets the page counter and the request, then calls getMoreData; the
 * adapter's load-more callback calls getMoreData again for later pages. page counts requests and
 * loadedPage the last one that succeeded, so a failure can roll the counter back. listBean is
 * written by MineLikeItemChildClickListener before it calls onLikeClick.
 */
package com.brisatia.qmppro.ui.mine_like;

import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.MyLikeListRequestBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.MyLikeListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class MineLikePresenterImpl extends BasePresenterImpl implements MineLikeContract.Presenter {
    /**
     * Page number of the latest request; 0 means no request has been sent yet.
     */
    private int page;
    // Last page that was loaded into the adapter, restored when a refresh fails.
    private int loadedPage;
    private MyLikeListRequestBean mRequestBean;
    MineLikeContract.View mView;
    MineLikeAdapter mAdapter;

    public MineLikePresenterImpl(MineLikeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        if (mAdapter == null) {
            initAdapter();
        }
        page = 0;
        mRequestBean = new MyLikeListRequestBean();
        mRequestBean.setNum("20");
        getMoreData();
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);//接口的page是从1开始的
        RequestManager.getInstance().post("activity/myLikeActivity", mRequestBean, new ResponseManager.ResponseListener<MyLikeListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MyLikeListResponseBean myLikeListResponseBean) {
                loadedPage = page;
                // Page 1 replaces the list and ends pull-to-refresh; later pages are appended.
                if (page == 1) {
                    mAdapter.setNewData(myLikeListResponseBean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(myLikeListResponseBean.getList());
                }
                // Fewer rows than the requested 20 marks the end. For example, 20 rows calls
                // loadMoreComplete and 7 calls loadMoreEnd; a last page of exactly 20 leads to one
                // more request, which returns fewer rows and ends the list.
                if (myLikeListResponseBean.getList().size() < 20) {//最后一页
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String result) {
                if (page == 1) {
                    // Example: pages 1 to 3 are loaded, so loadedPage is 3; a failed refresh sets
                    // page back to 3, and the next load-more asks for page 4, which follows the
                    // old list still shown.
                    page = loadedPage;
                    mView.stopRefresh(false);
                } else {
                    // Undoes the increment so a retried load-more asks for the same page again.
                    page--;
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MineLikeAdapter();
        // The listener is given this presenter so the click body can set listBean and call
        // onLikeClick.
        mAdapter.setOnItemChildClickListener(new MineLikeItemChildClickListener(this));
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mView.updateAdapter(mAdapter);
    }

    /**
     * Row last tapped, set by the click listener before any like request.
     */
    DynamicsItemBean listBean;

    final void onLikeClick() {
        ActivityLikeRequestBean likeRequestBean = new ActivityLikeRequestBean();
        // Sends the opposite of the current status: 1 gives 0, and any other number gives 1;
        // Integer.valueOf throws on text that isn't a number.
        likeRequestBean.setLike(Integer.valueOf(listBean.getLikeStatus()) == 1 ? 0 : 1);
        likeRequestBean.setTicket(TextUtils.isEmpty(listBean.getTransmitTicket()) ? listBean.getTicket() : listBean.getTransmitTicket());
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityLike", likeRequestBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean justSuccessResponseBean) {
                AppEventBus.hideProgress();
                // The local row changes only after the server succeeds. The status is flipped
                // first, so the count line reads the new status: status "0" with count "5" becomes
                // "1" and "6", and "1" with "6" becomes "0" and "5".
                listBean.setLikeStatus(Integer.valueOf(listBean.getLikeStatus()) == 1 ? "0" : "1");
                listBean.setLikeCount(String.valueOf(Integer.valueOf(listBean.getLikeCount()) + (Integer.valueOf(listBean.getLikeStatus()) == 1 ? 1 : -1)));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String result) {
                AppEventBus.hideProgress();
            }
        });
    }
}
