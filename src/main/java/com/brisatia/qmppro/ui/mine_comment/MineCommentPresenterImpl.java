/*
 * Loads the user's comments from activity/commentList 20 at a time into the adapter, and deletes
 * one through activity/activityCommentDel. getFirstData resets paging and creates the adapter
 * once. getMoreData then requests the next page and also serves as the adapter's load-more
 * callback. A child click stores the tapped item in listBean, which delComment later reads, so a
 * delete acts on the most recently tapped row.
 */
package com.brisatia.qmppro.ui.mine_comment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CommentedListRequestBean;
import com.brisatia.qmppro.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.response.GetCommentListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;

public class MineCommentPresenterImpl extends BasePresenterImpl implements MineCommentContract.Presenter {
    private MineCommentContract.View mView;
    /**
     * Item from the most recent child click; null until the first click.
     */
    private GetCommentListResponseBean.ListBean listBean;

    private CommentedListRequestBean mRequestBean;
    private MineCommentAdapter mAdapter;
    /**
     * Page last requested. getFirstData resets it to 0 and getMoreData increments it before
     * sending, so the first request is page 1.
     */
    private int page;
    /**
     * Last page loaded into the adapter; a failed refresh goes back to it.
     */
    private int loadedPage;

    public MineCommentPresenterImpl(MineCommentContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        // A new request bean is made on every refresh; the 20 per page here matches the size check
        // that ends paging.
        mRequestBean = new CommentedListRequestBean();
        mRequestBean.setNum(20);
        getMoreData();
    }

    @Override
    public void delComment() {
        DeleteDynamicsCommentRequestBean deleteDynamicsCommentRequestBean = new DeleteDynamicsCommentRequestBean();
        // Relies on listBean having been set by a click on the row's delete button.
        deleteDynamicsCommentRequestBean.setCommentId(listBean.getId());
        AppEventBus.showProgress();
        RequestManager.getInstance()
                .post("activity/activityCommentDel", deleteDynamicsCommentRequestBean, new ResponseManager.ResponseListener<String>(mView.toString()) {
                    @Override
                    public void onSuccess(String s) {
                        AppEventBus.hideProgress();
                        // Success is judged by the response text containing "1". The item is
                        // removed by identity and the whole list is redrawn.
                        if (s.contains("1")) {
                            mAdapter.getData().remove(listBean);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mView.getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new MineCommentAdapter();
        // The load-more callback reuses getMoreData, which depends on mRequestBean already created
        // by getFirstData.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped item is recorded for every child click, before branching on which view
            // was clicked.
            listBean = ((MineCommentAdapter) adapter).getItem(position);
            switch (view.getId()) {
                case R.id.comment_content:
                    Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", listBean.getTicket());
                    intent.putExtra("dynamics_comment_from", TextUtils.equals(listBean.getAnonymous(), "1"));
                    mView.getContext().startActivity(intent);
                    break;
                case R.id.comment_del:
                    mView.delDialog();
                    break;
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after pages 1 to 3 are loaded, the next load-more requests page 4.
        mRequestBean.setPage(++page);
        RequestManager.getInstance()
                .post("activity/commentList", mRequestBean, new ResponseManager.ResponseListener<GetCommentListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetCommentListResponseBean response) {
                        loadedPage = page;
                        // Page 1 replaces the list and ends the refresh animation; later pages are
                        // appended.
                        if (page == 1) {
                            mAdapter.setNewData(response.getList());
                            mView.stopRefresh(true);
                        } else {
                            mAdapter.addData(response.getList());
                        }
                        // Fewer than 20 rows means the last page has arrived. Exactly 20 leaves
                        // load-more on, and if the following page is empty it then ends here.
                        if (response.getList().size() < 20) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // The empty view is set after every response so that an empty list shows
                        // the no-value layout.
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }

                    @Override
                    public void onFailed(String msg) {
                        // After a refresh failure the page goes back to the last loaded one, while
                        // the old rows stay. For example, with 3 pages loaded, the page becomes 3
                        // again, so the next load-more asks for 4.
                        if (page == 1) {
                            page = loadedPage;
                            mView.stopRefresh(false);
                        } else {
                            // After a load-more failure the page is stepped back so a retry asks
                            // for the same page. The footer shows the failure, and load-more stays
                            // enabled.
                            page--;
                            mAdapter.loadMoreFail();
                            mAdapter.setEnableLoadMore(true);
                        }
                        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
                    }
                });
    }
}
