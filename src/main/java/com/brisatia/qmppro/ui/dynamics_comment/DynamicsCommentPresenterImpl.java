/*
 * Backs a screen that shows one post and its paged comment list, talking to the server through
 * RequestManager and to the screen through the DynamicsCommentContract.View. setArgs must run
 * first: it builds the adapter, fetches the post detail, picks a header view, and only then
 * requests the first page of comments. The post detail held in dynamicsBean is read by later calls
 * such as commentList, addComment, touchLikeView and getIntentData. The comment last tapped or
 * long-pressed is stored in tempBean for delComment and likeComment to use. Likes are updated
 * locally after a successful request instead of being reloaded.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ActivityCommentListRequestBean;
import com.brisatia.qmppro.common.bean.request.ActivityDetailInfoRequestBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.request.CommentLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.qmppro.common.bean.response.ActivityDetailInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;
import com.brisatia.qmppro.ui.share.DynamicsShareActivity;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicsCommentPresenterImpl extends BasePresenterImpl implements DynamicsCommentContract.Presenter {
    private DynamicsCommentContract.View mView;

    private boolean isAnonymous;
    /**
     * Next comment page to request, starting at 1. commentList advances it after each request, a
     * failed request sets it back, and refreshComment resets it to 1.
     */
    private int indexPage = 1;
    /**
     * Holds every page loaded so far, and the same list is passed to the adapter after each page
     * arrives.
     */
    private List<ActivityCommentListResponseBean.ListBean> commentDatas = new ArrayList<>();
    private DynamicsCommentAdapter commentAdapter;

    private ActivityDetailInfoResponseBean dynamicsBean;
    /**
     * Set by the long-press and child-click handlers. delComment and likeComment read it, so a
     * click must happen before either is called.
     */
    private ActivityCommentListResponseBean.ListBean tempBean; // 当前操作的评论

    /**
     * addComment maps this value to request fields. The default of 1 makes comments anonymous at
     * degree 1 until setAnonymous changes it.
     */
    private int anonymous = 1; // 0 非匿名，1、2 为匿名程度

    public DynamicsCommentPresenterImpl(DynamicsCommentContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArgs(Bundle bundle) {
        /* 上个页面带过来的数据 */
        String ticket = bundle.getString("dynamics_comment_ticket");
        // The adapter is built before the request is sent, because the success callback sets the
        // adapter's header.
        isAnonymous = bundle.getBoolean("dynamics_comment_from");

        initAdapter();

        ActivityDetailInfoRequestBean bean = new ActivityDetailInfoRequestBean();
        bean.setTicket(ticket);
        RequestManager.getInstance().post("Activity/activityDetailInfo", bean, new ResponseManager.ResponseListener<ActivityDetailInfoResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ActivityDetailInfoResponseBean bean) {
                AppEventBus.hideProgress();
                dynamicsBean = bean;

                // An exact match on this nickname literal takes priority over the anonymous flag
                // when choosing among the three header views.
                if (TextUtils.equals(bean.getNickname(), "机器人")) {
                    commentAdapter.setHeaderView(mView.getMachineHeaderView(bean));
                } else if (isAnonymous) {
                    commentAdapter.setHeaderView(mView.getFlowerHeaderView(bean));
                } else {
                    commentAdapter.setHeaderView(mView.getNickDynamicView(bean));
                }
                // The like status string is parsed as an int, so the server has to send a numeric
                // status.
                mView.updateLikeNum(Integer.parseInt(dynamicsBean.getLikeStatus()), dynamicsBean.getLikeCount());
                // Comments are requested only after the detail arrives, because commentList reads
                // the ticket from dynamicsBean.
                commentList();
            }

            @Override
            public void onFailed(String errMsg) {
                // On failure, no header is set and no comments are loaded. dynamicsBean stays
                // null, so addComment, toShare and touchLikeView return without doing anything.
                AppEventBus.hideProgress();
            }
        });

    }

    private void initAdapter() {
        commentAdapter = new DynamicsCommentAdapter();
        // The delete dialog opens only for a comment whose personId matches the stored person id.
        // Returning true consumes the long press whether or not the dialog opens.
        commentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            tempBean = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
            if (tempBean != null && TextUtils.equals(tempBean.getPersonId(), SPrefUtils.loadPersonId(mView.getContext()))) {
                mView.delDialog();
            }
            return true;
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            tempBean = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.comment_img: { // 个人投资人跳转详情
                    // Only comments whose anonymous flag is "0" open a profile when the image is
                    // tapped.
                    if (TextUtils.equals(tempBean.getAnonymous(), "0")) {
                        toDetail(tempBean.getUnionid(), tempBean.getPersonId());
                    }
                    break;
                }
                case R.id.comment_anonymous_root_image: { // 匿名点击逻辑
                    // Flips a per-comment display flag and redraws the whole list.
                    tempBean.setShowQid(!tempBean.isShowQid());
                    adapter.notifyDataSetChanged();
                    break;
                }
                case R.id.comment_like: { // 评论点赞
                    likeComment();
                    break;
                }
            }
        });
        // Each load-more request appends the next page through commentList.
        commentAdapter.setOnLoadMoreListener(this::commentList, mView.getRecyclerView());
        commentAdapter.setHeaderAndEmpty(true);
        commentAdapter.setEmptyView(mView.getEmptyView());
    }

    private void toDetail(String unionId, String personId) { // 跳转后详情
        // A non-empty personId opens the person detail screen. Otherwise the union id is passed to
        // the user screen.
        if (!TextUtils.isEmpty(personId)) {       // 个人
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            intent.putExtra("detail", personId);
            mView.getContext().startActivity(intent);
        } else {               // 用户
            Intent intent = new Intent(mView.getContext(), UserInformActivity.class);
            intent.putExtra("card_unionids_intent", unionId);
            mView.getContext().startActivity(intent);
        }
    }

    @Override
    public void refreshComment() {
        // The page counter is reset and the list cleared before fetching, so the refreshed page 1
        // replaces the old data instead of being appended to it.
        indexPage = 1;
        commentDatas.clear();
        commentList();
    }

    @Override
    public void commentList() {
        ActivityCommentListRequestBean bean = new ActivityCommentListRequestBean();
        bean.setTicket(dynamicsBean.getTicket());
        bean.setNum(20);
        // The page number is captured before the increment so that a failure can restore it. For
        // example, with indexPage at 3 the request asks for page 3 and the counter becomes 4; if
        // it fails, the counter goes back to 3 and the next load-more retries page 3.
        final int page = indexPage++;
        bean.setPage(page);
        RequestManager.getInstance().post("activity/activityCommentList", bean, new ResponseManager.ResponseListener<ActivityCommentListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ActivityCommentListResponseBean bean) {
                AppEventBus.hideProgress();
                mView.dismissLoadingView();
                if (bean.getList() != null) {
                    commentDatas.addAll(bean.getList());
                }
                commentAdapter.setNewData(commentDatas);
                mView.setCommentAdapter(commentAdapter);
                // commentNum stores the server total and is returned by getIntentData. The number
                // shown on screen is the count loaded so far, for example 20 after the first page
                // of a post with 45 comments.
                dynamicsBean.setCommentNum(bean.getCount());
                mView.updateCommentNumber(String.valueOf(commentDatas.size()));
                // Fewer than 20 items marks the last page. A page of exactly 20 triggers one more
                // request, which ends loading if it comes back short or empty.
                if (bean.getList() == null || bean.getList().size() < 20) { // 不足一页，没有更多
                    commentAdapter.loadMoreEnd();
                } else {
                    commentAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                AppEventBus.hideProgress();
                mView.dismissLoadingView();
                indexPage = page;
                commentAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void addComment(String content) {
        if (dynamicsBean == null) {
            return;
        }
        AddDynamicsCommentRequestBean bean = new AddDynamicsCommentRequestBean();
        bean.setComment(content);
        bean.setRelateId(dynamicsBean.getTicket()); // ticket
        // A value of 2 sends anonymous with degree 2, and 1 sends anonymous with degree 1. Any
        // other value, such as 0, sends non-anonymous with no degree set.
        if (anonymous == 2) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(1);
        } else {
            bean.setAnonymous(0);
        }
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityComment", bean, new ResponseManager.ResponseListener<AddDynamicsCommentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddDynamicsCommentResponseBean bean) {
                AppEventBus.hideProgress();
                mView.refreshAddView();
                // Reloads from page 1 so the new comment appears in the list.
                refreshComment();
            }

            @Override
            public void onFailed(String errMsg) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void delComment() {
        DeleteDynamicsCommentRequestBean bean = new DeleteDynamicsCommentRequestBean();
        // Deletes the comment chosen by the most recent long press, which only opens the dialog
        // for the user's own comments.
        bean.setCommentId(tempBean.getId());
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityCommentDel", bean, new ResponseManager.ResponseListener<String>(mView.toString()) {
            @Override
            public void onSuccess(String result) {
                AppEventBus.hideProgress();
                // The raw response string counts as success if it contains "1" anywhere.
                if (result.contains("1")) {
                    refreshComment();
                } else {
                    Toast.makeText(mView.getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void toShare() {
        if (dynamicsBean == null) {
            return;
        }
        DynamicsShareBean dynamicsShareBean = DynamicsViewUtils.getDynamicsShareBean(dynamicsBean);
        mView.getContext().startActivity(new Intent(mView.getContext(), DynamicsShareActivity.class)
                .putExtra("dynamics_share_bean", dynamicsShareBean));
    }

    /* 做一些数据上的返回 */
    @Override
    public Intent getIntentData(Intent intent) {
        // If the detail never loaded, the intent is returned with no extras added.
        if (dynamicsBean != null) {
            intent.putExtra("dynamics_comment_like_status", dynamicsBean.getLikeStatus());
            intent.putExtra("dynamics_comment_like_num", dynamicsBean.getLikeCount());
            intent.putExtra("dynamics_comment_num", dynamicsBean.getCommentNum());
        }
        return intent;
    }

    public void likeComment() {
        // A local copy is taken so the callback updates the comment that was tapped, even if the
        // field changes before the response arrives.
        final ActivityCommentListResponseBean.ListBean tempBean = this.tempBean;
        CommentLikeRequestBean bean = new CommentLikeRequestBean();
        // Sends the opposite of the current state: a status of "1" requests an unlike (0), and any
        // other status requests a like (1).
        bean.setLike(tempBean.getLikeStatus().equals("1") ? 0 : 1);
        bean.setCommentId(tempBean.getId());
        RequestManager.getInstance().post("Comment/commentLike", bean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean bean) {
                mView.dismissLoadingView();
                AppEventBus.hideProgress();
                // The count is adjusted locally instead of reloading, and an empty count is
                // treated as 0. For example, status "0" with likeNum "4" becomes status "1" with
                // likeNum "5". Any status other than "0" is treated as liked and decrements the
                // count.
                int likeNum = TextUtils.isEmpty(tempBean.getLikeNum()) ? 0 : Integer.valueOf(tempBean.getLikeNum());
                if (tempBean.getLikeStatus().equals("0")) {
                    ++likeNum;
                    tempBean.setLikeStatus("1");
                } else {
                    --likeNum;
                    tempBean.setLikeStatus("0");
                }
                tempBean.setLikeNum(String.valueOf(likeNum));
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.dismissLoadingView();
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void setAnonymous(int anonymous) {
        // Stored for the next addComment call, which maps it to the request fields.
        this.anonymous = anonymous;
    }

    @Override
    public void touchLikeView() {
        if (dynamicsBean == null) {
            return;
        }
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        // Same toggle as for comments: "1" sends an unlike, and anything else sends a like.
        bean.setLike(TextUtils.equals(dynamicsBean.getLikeStatus(), "1") ? 0 : 1);
        // Targets the transmit ticket when one is present, and falls back to the post's own ticket
        // otherwise.
        bean.setTicket(TextUtils.isEmpty(dynamicsBean.getTransmitTicket()) ? dynamicsBean.getTicket() : dynamicsBean.getTransmitTicket());
        RequestManager.getInstance().post("activity/activityLike", bean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean bean) {
                AppEventBus.hideProgress();
                // The status is flipped first, and the count then moves according to the new
                // status. For example, status "1" with count "10" becomes status "0" with count
                // "9".
                dynamicsBean.setLikeStatus(TextUtils.equals(dynamicsBean.getLikeStatus(), "1") ? "0" : "1");
                dynamicsBean.setLikeCount(String.valueOf(Integer.valueOf(dynamicsBean.getLikeCount()) + (TextUtils.equals(dynamicsBean.getLikeStatus(), "1") ? 1 : -1)));
                // Pushes the new like state to the view. getIntentData later hands the same values
                // back to the caller.
                mView.updateLikeNum(Integer.parseInt(dynamicsBean.getLikeStatus()), dynamicsBean.getLikeCount());
            }

            @Override
            public void onFailed(String errMsg) {
                AppEventBus.hideProgress();
            }
        });
    }


}
