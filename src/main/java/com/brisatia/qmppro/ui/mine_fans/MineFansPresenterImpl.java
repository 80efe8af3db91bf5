/*
 * Loads the user's fans page by page and handles follow toggles. getFirstData resets page to 0,
 * creates the adapter on first use, builds a request for 20 items and calls getMoreData, which
 * increments page before posting; the adapter's load-more callback calls getMoreData again with
 * the same request bean. Page 1 replaces the list, later pages append, and a page shorter than 20
 * ends load-more. Row clicks open the person detail screen, and follow-button clicks post a follow
 * or unfollow for that row and flip its isFocus on success.
 */
package com.brisatia.qmppro.ui.mine_fans;

import android.content.Intent;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.FansListRequestBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.FansListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;

public class MineFansPresenterImpl extends BasePresenterImpl implements MineFansContract.Presenter {

    private MineFansContract.View mView;

    private MineFansAdapter mAdapter;

    private FansListRequestBean mRequestBean;

    private FansListResponseBean.ListBean mListBean;

    /**
     * The number of the last page requested; 0 means none yet.
     */
    private int page = 0;

    public MineFansPresenterImpl(MineFansContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        // The adapter is built once and reused on later refreshes, so its listeners and view
        // hookup are set only once.
        if (mAdapter == null) {
            initAdapter();
        }

        mRequestBean = new FansListRequestBean();
        // The page size of 20 matches the size check in getMoreData that decides when load-more
        // ends.
        mRequestBean.setNum("20");

        getMoreData();
    }

    private void initAdapter() {
        MineFansPresenterImpl presenter = this;
        mAdapter = new MineFansAdapter();
        mAdapter.setOnLoadMoreListener(() -> presenter.getMoreData(), mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            // The clicked row's personId is passed to the detail screen under the key "detail".
            intent.putExtra("detail", ((FansListResponseBean.ListBean) adapter.getItem(position)).getPersonId());
            mView.getContext().startActivity(intent);


        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked row is kept in mListBean so the success callback can flip that same
            // item. The requested workFlow is the opposite of the current state: isFocus 1 sends
            // 0, any other value sends 1.
            mListBean = (FansListResponseBean.ListBean) adapter.getItem(position);
            commonFocus(mListBean.getNickname(), mListBean.getTicket(),
                    mListBean.getIsFocus() == 1 ? 0 : 1);
        });

        mView.updateAdapter(mAdapter);
    }

    private void commonFocus(String project, String ticket, int workFlow) {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        // The nickname is sent as project, with type "person".
        requestBean.setProject(project);
        requestBean.setTicket(ticket);
        requestBean.setType("person");
        requestBean.setWorkFlow(workFlow);

        AppEventBus.showProgress();
        RequestManager.getInstance().post("common/commonFocus", requestBean,
                new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CommonFocusResponseBean commonFocusResponseBean) {
                        AppEventBus.hideProgress();

                        // The row is flipped locally instead of reloading the list;
                        // notifyDataSetChanged redraws it so the adapter shows the new follow
                        // style.
                        mListBean.setIsFocus(mListBean.getIsFocus() == 1 ? 0 : 1);
                        mAdapter.notifyDataSetChanged();

                        Toast.makeText(mView.getContext(), (mListBean.getIsFocus() == 1) ? "已关注" : "取消关注", Toast.LENGTH_SHORT).show();

                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String message) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    private void getMoreData() {
        // The pre-increment means the first call after getFirstData sends page "1".
        mRequestBean.setPage(String.valueOf(++page));
        RequestManager.getInstance().post("User/fansList", mRequestBean, new ResponseManager.ResponseListener<FansListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FansListResponseBean fansListResponseBean) {
                mView.stopRefresh(true);

                // Page 1 replaces the data so a refresh discards old rows; later pages append.
                if (page == 1) {
                    mAdapter.setNewData(fansListResponseBean.getList());
                } else {
                    mAdapter.addData(fansListResponseBean.getList());
                }

                // Example: a page of 20 items keeps load-more enabled, while 7 items calls
                // loadMoreEnd. When the total is an exact multiple of 20, one more request is
                // needed, which returns fewer items and ends it.
                if (fansListResponseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String message) {
                // A failed first page only stops the refresh as failed. For later pages, page is
                // stepped back so a retry asks for the same page: page 3 fails, page returns to 2,
                // and the next load-more sends 3 again.
                if (page == 1) {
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
}
