/*
 * Loads a person's activity items page by page from "Activity/getDetailActivity" and shows them
 * through a DynamicsListAdapter handed to the view. getData resets the paging cursor and builds a
 * request for 20 items, creating the adapter on the first call. getMoreData posts that request
 * with the current cursor. Each reply either replaces or extends the list and moves the cursor to
 * the reply's minimum create time. Child taps on an item open its comment screen, open its
 * publisher's page, or toggle its like through "activity/activityLike", changing the item locally
 * only after the server succeeds.
 */
package com.brisatia.qmppro.ui.detail.person.child.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.GetDetailActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListAdapter;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

public class PersonCommentPresenter extends BasePresenterImpl implements PersonCommentContract.Presenter {

    PersonCommentContract.View view;
    String type = "person";
    String ticket;
    /**
     * Paging cursor: empty means the next reply is treated as the first page; otherwise it holds
     * the minimum create time of the last page loaded.
     */
    String timeInterval;
    DynamicsListAdapter mAdapter;
    GetDetailActivityRequestBean mRequestBean;
    private DynamicsItemBean itemBean;

    public PersonCommentPresenter(PersonCommentContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getData() {
        // The adapter is built only once, so it keeps the ticket set before the first refresh.
        if (mAdapter == null) {
            initAdapter();
        }

        timeInterval = "";
        mRequestBean = new GetDetailActivityRequestBean();
        // The page size must match the size check in getMoreData, which ends paging when a reply
        // has fewer than 20 items.
        mRequestBean.setNum(20);
        mRequestBean.setType(type);
        mRequestBean.setTicket(ticket);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new DynamicsListAdapter(ticket, type);
        // Load-more calls getMoreData directly, reusing the request bean and the cursor left by
        // the previous reply.
        mAdapter.setOnLoadMoreListener(this::getMoreData, view.getRecyclerView());

        if (type == "product") {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    itemBean = (DynamicsItemBean) adapter.getItem(position);
                    Intent intent = new Intent(PersonCommentPresenter.this.view.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                    intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1"));
                    PersonCommentPresenter.this.view.getContext().startActivity(intent);
                }
            });
        }

        mAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // itemBean keeps the last tapped item. touchLikeView reads it and keeps a copy for its reply.
            itemBean = (DynamicsItemBean) adapter1.getItem(position);
            switch (view1.getId()) {
                // 点赞
                case R.id.like_icon:
                    touchLikeView();
                    break;
                // 评论
                case R.id.dynamics_center_image:
                case R.id.dynamics_center_desc:
                case R.id.comment_icon:
                    Intent intent = new Intent(PersonCommentPresenter.this.view.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                    intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1"));
                    PersonCommentPresenter.this.view.getContext().startActivity(intent);
                    break;
                // 跳转到发布者详情
                case R.id.dynamics_top_title:
                case R.id.dynamics_icon_view:
                    // Items whose nickname equals this literal open no page.
                    if (TextUtils.equals(itemBean.getNickname(), "机器人")) {
                        // 机器人发布的动态,不跳转
                    } else {
                        // Only non-anonymous items ("0") navigate: to UserInformActivity when a
                        // uuid is present, otherwise to PersonDetailActivity with the item's
                        // person id.
                        if (TextUtils.equals(itemBean.getAnonymous(), "0")) {
                            // 当前为不匿名
                            if (!TextUtils.isEmpty(itemBean.getUuid())) {
                                // 有uuid时打开用户信息页
                                PersonCommentPresenter.this.view.getContext().startActivity(new Intent(PersonCommentPresenter.this.view.getContext(), UserInformActivity.class).putExtra("card_unionids_intent", itemBean.getUuid()));
                            } else {
                                // 否则打开人物详情页
                                PersonCommentPresenter.this.view.getContext().startActivity(new Intent(PersonCommentPresenter.this.view.getContext(), PersonDetailActivity.class).putExtra("detail", itemBean.getPersonId()));
                            }
                        } else {
                            // 当前是匿名,不跳转
                        }
                    }
                    break;
            }
        });

        view.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // The cursor is set on every call, so a refresh sends an empty interval and load-more
        // sends the last minimum create time.
        mRequestBean.setTimeInterval(timeInterval);
        RequestManager.getInstance().post("Activity/getDetailActivity", mRequestBean, new ResponseManager.ResponseListener<GetDetailActivityResponseBean>(view.toString()) {
            @Override
            public void onSuccess(GetDetailActivityResponseBean bean) {
                // An empty cursor marks this reply as the first page: it replaces the data, shows
                // the empty view if there are no items, and ends the spinner.
                if (TextUtils.isEmpty(timeInterval)) {
                    if (bean.getList() == null || bean.getList().size() == 0) {
                        mAdapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
                    }
                    mAdapter.setNewData(bean.getList());
                    view.stopRefresh(true);
                } else if (bean.getList() != null) {
                    mAdapter.addData(bean.getList());
                }

                // A short page ends paging. For example, 7 items gives loadMoreEnd, while exactly
                // 20 gives loadMoreComplete and leaves load-more enabled.
                if (bean.getList() == null || bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // If the reply's minimum create time is empty, the next reply is treated as a
                // first page and replaces the list.
                timeInterval = bean.getMinCreateTime();
            }

            @Override
            public void onFailed(String error) {
                // A failed first page ends the spinner with false and shows the empty view; a
                // failed later page marks load-more as failed and re-enables it so it can be
                // retried.
                if (TextUtils.isEmpty(timeInterval)) {
                    view.stopRefresh(false);
                    mAdapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
                } else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    public void touchLikeView() {
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        // The tapped item is captured now, because itemBean may point to another item before the
        // reply arrives.
        final DynamicsItemBean likedItem = itemBean;
        // likeStatus must be numeric or Integer.valueOf throws; "1" sends 0 (unlike) and any other
        // number sends 1.
        bean.setLike(Integer.valueOf(itemBean.getLikeStatus()) == 1 ? 0 : 1);
        bean.setTicket(itemBean.getTicket());
        RequestManager.getInstance()
                .post("activity/activityLike", bean,
                        new ResponseManager.ResponseListener<JustSuccessResponseBean>(view.toString()) {
                            @Override
                            public void onSuccess(JustSuccessResponseBean bean) {
                                AppEventBus.hideProgress();
                                // The status is toggled first and the count is then moved toward
                                // it. For example, status "0" with count "5" becomes "1" with "6",
                                // and "1" with "6" goes back to "0" with "5".
                                likedItem.setLikeStatus(TextUtils.equals(likedItem.getLikeStatus(), "1") ? "0" : "1");
                                likedItem.setLikeCount(String.valueOf(Integer.valueOf(likedItem.getLikeCount()) + (Integer.valueOf(likedItem.getLikeStatus()) == 1 ? 1 : -1)));
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String error) {
                                AppEventBus.hideProgress();
                            }
                        });
    }
}
