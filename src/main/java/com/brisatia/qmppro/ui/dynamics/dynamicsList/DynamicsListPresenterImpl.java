/*
 * Loads a paged list of activity items or comments for one ticket and handles taps on its rows.
 * getFirstData resets a time cursor and builds a 20-item request; each response replaces or
 * extends the adapter data and moves the cursor to the page's oldest create time, which the next
 * load-more sends. The adapter is created on the first refresh and handed to the view. Row taps
 * open profile or comment screens, toggle likes, or ask the view for the comment dialog, whose
 * text comes back through addComment. itemBean and commentTicket carry the tapped row into those
 * later calls.
 */
package com.brisatia.qmppro.ui.dynamics.dynamicsList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.request.GetDetailActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

public class DynamicsListPresenterImpl extends BasePresenterImpl implements DynamicsListContract.DynamicsListPresenter {
    private DynamicsListContract.DynamicsListView mView;
    /**
     * Paging cursor. When it is empty, the next response is treated as the first page and replaces
     * the list; otherwise it holds the previous page's minimum create time and the response is
     * appended.
     */
    private String timeInterval;
    private GetDetailActivityRequestBean mRequestBean;
    private String ticket = "";
    private String dynamicListType = "";
    private String type;
    private DynamicsListAdapter mAdapter;
    /**
     * Holds the row tapped last; touchLikeView and its callback read this field rather than a
     * parameter.
     */
    private DynamicsItemBean itemBean;
    /**
     * Holds the ticket of the row whose comment icon opened the dialog; addComment sends it as the
     * relate id.
     */
    private String commentTicket = "";

    public DynamicsListPresenterImpl(DynamicsListContract.DynamicsListView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle args) {
        // type and dynamic_list_type keep their earlier values when their keys are absent, but
        // ticket is replaced on every call and becomes null when dynamic_ticket is missing.
        if (args.containsKey("type")) {
            type = args.getString("type");
        }
        if (args.containsKey("dynamic_list_type")) {
            dynamicListType = args.getString("dynamic_list_type");
        }
        ticket = args.getString("dynamic_ticket");
    }

    @Override
    public void getFirstData() {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (mAdapter == null) {
            initAdapter();
        }

        // Clearing the cursor makes the response callbacks replace the data and stop the refresh
        // instead of appending. A fresh request bean is built for each refresh, and load-more
        // reuses it.
        timeInterval = "";

        mRequestBean = new GetDetailActivityRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setType(type);
        mRequestBean.setTicket(ticket);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new DynamicsListAdapter(ticket, type);
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreData();
        }, mView.getRecyclerView());

        // Only product lists open the comment screen on a whole-row tap. The extra is true when
        // the item's anonymous value is "1".
        if (TextUtils.equals(type, "product")) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    itemBean = (DynamicsItemBean) adapter.getItem(position);
                    Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                    intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1"));
                    mView.getContext().startActivity(intent);
                }
            });
        }

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            itemBean = (DynamicsItemBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.dynamics_top_title:
                case R.id.dynamics_icon_view:
                    // No profile is opened for the nickname "机器人" or for any item whose anonymous
                    // value is not "0". A non-empty uuid opens the user screen; otherwise the
                    // person detail screen receives the person id.
                    if (TextUtils.equals(itemBean.getNickname(), "机器人") || !TextUtils.equals(itemBean.getAnonymous(), "0")) {
                        break;
                    }
                    if (!TextUtils.isEmpty(itemBean.getUuid())) {
                        mView.getContext().startActivity(new Intent(mView.getContext(), UserInformActivity.class).putExtra("card_unionids_intent", itemBean.getUuid()));
                    } else {
                        mView.getContext().startActivity(new Intent(mView.getContext(), PersonDetailActivity.class).putExtra("detail", itemBean.getPersonId()));
                    }
                    break;
                case R.id.like_icon: {
                    touchLikeView();
                    break;
                }
                case R.id.dynamics_center_image:
                case R.id.dynamics_center_desc: {
                    Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                    intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1"));
                    mView.getContext().startActivity(intent);
                }
                break;
                case R.id.comment_icon:
                    // Other list types open the comment screen. Product and jigou lists instead
                    // store the ticket and let the view show the inline dialog.
                    if (!TextUtils.equals(type, "product") && !TextUtils.equals(type, "jigou")) {
                        Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                        intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                        intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1"));
                        mView.getContext().startActivity(intent);
                    } else {
                        commentTicket = itemBean.getTicket();
                        mView.showComment();
                    }
                    break;

            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Only the cursor changes between pages of the same request. Product and jigou lists fetch
        // comments, and every other type fetches activity items.
        mRequestBean.setTimeInterval(timeInterval);
        if (TextUtils.equals(type, "product") || TextUtils.equals(type, "jigou")) {
            getComment();
        } else {
            getDetailActivity();
        }
    }

    void getComment() {
        RequestManager.getInstance().post("Activity/getDetailComment", mRequestBean, new ResponseManager.ResponseListener<GetDetailActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetDetailActivityResponseBean bean) {
                if (TextUtils.isEmpty(timeInterval)) {
                    mAdapter.setNewData(bean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(bean.getList());
                }
                // A page shorter than the requested 20 means there is no more data: 20 items keep
                // load-more going, while 7 items or an empty list end it.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                timeInterval = bean.getMinCreateTime();

                // The empty-state layout is set after every comment response, whether it succeeds
                // or fails.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                // A first-page failure ends the refresh as failed. A later failure marks load-more
                // as failed and enables it again, and since the cursor is unchanged, the retry
                // asks for the same page.
                if (TextUtils.isEmpty(timeInterval)) {
                    mView.stopRefresh(false);
                } else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    void getDetailActivity() {
        String api;
        // Only dynamic_list_type_comment selects getDetailActivity; any other value, including the
        // default empty string, selects userPersonActivity.
        if (dynamicListType.equals("dynamic_list_type_comment")) {
            api = "Activity/getDetailActivity";
        } else {
            api = "Activity/userPersonActivity";
        }
        RequestManager.getInstance().post(api, mRequestBean, new ResponseManager.ResponseListener<UserPersonActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(UserPersonActivityResponseBean bean) {
                if (TextUtils.isEmpty(timeInterval)) {
                    mAdapter.setNewData(bean.getList());
                    mView.stopRefresh(true);
                } else {
                    mAdapter.addData(bean.getList());
                }
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                timeInterval = bean.getMinCreateTime();
            }

            @Override
            public void onFailed(String msg) {
                if (TextUtils.isEmpty(timeInterval)) {
                    mView.stopRefresh(false);
                } else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    public void touchLikeView() {
        ActivityLikeRequestBean requestBean = new ActivityLikeRequestBean();
        // Requests the opposite of the current state: status 1 sends 0, and any other number sends
        // 1. likeStatus and likeCount must be integer strings, otherwise Integer.valueOf throws
        // NumberFormatException.
        requestBean.setLike(
                Integer.valueOf(itemBean.getLikeStatus()) == 1 ? 0 : 1
        );
        requestBean.setTicket(itemBean.getTicket());

        RequestManager.getInstance().post("activity/activityLike", requestBean,
                new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(JustSuccessResponseBean bean) {
                        AppEventBus.hideProgress();

                        // The local item is flipped only after the server accepts, and then the
                        // count moves with the new state. Example: status "0" and count "5" become
                        // "1" and "6".
                        itemBean.setLikeStatus(TextUtils.equals(itemBean.getLikeStatus(), "1") ? "0" : "1");
                        itemBean.setLikeCount(
                                String.valueOf(Integer.valueOf(itemBean.getLikeCount()) +
                                        (Integer.valueOf(itemBean.getLikeStatus()) == 1 ? 1 : -1))
                        );

                        // The row's position is not tracked, so the whole list is redrawn.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                    }
                });
    }

    @Override
    public void addComment(String comment, int anonymous) {
        AddDynamicsCommentRequestBean requestBean = new AddDynamicsCommentRequestBean();
        requestBean.setComment(comment);
        requestBean.setRelateId(commentTicket);
        // Codes 1 and 2 send anonymous 1 with the code as the degree; any other code sends
        // anonymous 0 and sets no degree.
        if (anonymous == 2) {
            requestBean.setAnonymous(1);
            requestBean.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            requestBean.setAnonymous(1);
            requestBean.setAnonymousDegree(1);
        } else {
            requestBean.setAnonymous(0);
        }
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityComment", requestBean,
                new ResponseManager.ResponseListener<AddDynamicsCommentResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(AddDynamicsCommentResponseBean bean) {
                        AppEventBus.hideProgress();
                        // commentResult runs before the context check, so the dialog closes even
                        // when the view has lost its context; only the toast is skipped then.
                        mView.commentResult(true);
                        if (mView.getContext() == null) {
                            return;
                        }
                        Toast.makeText(mView.getContext(), "评论成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String msg) {
                        AppEventBus.hideProgress();
                        mView.commentResult(false);
                    }
                });
    }
}
