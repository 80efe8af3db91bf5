/*
 * Drives a news or flash item's comment screen: it reads the item's identifiers from a Bundle,
 * loads either the flash detail or the collected state of a URL, and pages comments and forwards
 * into two list adapters that the view shows. Requests go through RequestManager, and each
 * listener is tagged with the view's string form. Callbacks store results in presenter fields such
 * as like state and count, collect id, subscribe flag and the relation list, and later user
 * actions read those fields back. setArg must run first, because it fills ticket and id and
 * creates both list adapters. similarNews fills mCommandAdapter, which only channelDetail creates.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.AgencyArrBean;
import com.brisatia.qmppro.common.bean.dynamics.PersonArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.dynamics.ThemeArrBean;
import com.brisatia.qmppro.common.bean.request.ActivityCommentListRequestBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.ActivityTransmitListRequestBean;
import com.brisatia.qmppro.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.request.ChannelDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.CollectClipboardRequestBean;
import com.brisatia.qmppro.common.bean.request.CommentLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.request.DynamicsDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.FocusMediaSourceRequestBean;
import com.brisatia.qmppro.common.bean.request.GetCollectNewsStateRequestBean;
import com.brisatia.qmppro.common.bean.request.SimillarNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.UnCollectNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.qmppro.common.bean.response.ActivityTransmitListResponseBean;
import com.brisatia.qmppro.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.qmppro.common.bean.response.ChannelDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.qmppro.common.bean.response.DynamicsDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.FocusMediaSourceResponseBean;
import com.brisatia.qmppro.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.forward.ForwardActivity;
import com.brisatia.qmppro.ui.forward.ForwardBean;
import com.brisatia.qmppro.ui.webview.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the news comment contract; it keeps one view for its whole life and remembers
 * which comment the last gesture targeted.
 */
public class NewsCommentPresenterImpl extends BasePresenterImpl implements NewsCommentContract.Presenter {
    /**
     * Every callback writes back to this view, and its toString() tags each request listener.
     */
    private NewsCommentContract.View mView;
    /**
     * Origin marker read from the Bundle; getForwardBean switches on it to choose whether flash
     * detail or channel detail fills the forward data.
     */
    private String from;
    /**
     * Item ticket sent with the detail, like, comment list and forward list requests, and used as
     * the relate id of new comments.
     */
    private String ticket;
    /**
     * News id from the Bundle; it is sent with the detail request, and similarNews sends nothing
     * while it is empty.
     */
    private String id;
    NewsCommentAdapter commentAdapter;
    private NewsForwardAdapter forwardAdapter;
    /**
     * Filled only by getDynamicDetail, which runs only when no URL was given, so it stays null for
     * URL items.
     */
    private DynamicsDetailResponseBean dynamicsBean;
    /**
     * Filled by channelDetail; getForwardBean checks it for null before use.
     */
    private ChannelDetailResponseBean mChannelDetailResponseBean;
    /**
     * Comment that the last long-press or like tap hit; delComment and likeComment read it, so
     * they must follow such a gesture.
     */
    ActivityCommentListResponseBean.ListBean commentBeans;
    private String mediaSourceName;
    private String mediaSourceId;
    private String url;
    /**
     * A non-empty value means the current URL is collected; collection() branches on it to either
     * collect or uncollect.
     */
    private String collectId;
    /**
     * True when the channel detail reports "1" for the media source focus flag; subscribe()
     * toggles it after a success reply.
     */
    private boolean isSubscribe;
    private String type;
    /**
     * 1 means liked; touchLikeView sends the opposite value and flips this only after a success
     * reply.
     */
    private int likeStatus;
    /**
     * Anonymity level read by addComment: 2 and 1 post anonymously with that degree, any other
     * value posts openly; it defaults to 1.
     */
    private int anonymous = 1;
    /**
     * Like count kept as a string, parsed with Integer.valueOf on each like toggle, so it must
     * stay numeric.
     */
    private String likeCount = "0";
    /**
     * Last comment page requested; 0 means none, so the next getCommentList asks for page 1.
     */
    private int commentPage = 0;
    /**
     * Last forward page requested, kept with the same rule as commentPage.
     */
    private int forwardPage = 0;
    /**
     * Created only when the channel detail has at least one relation; it shows the similar-news
     * results.
     */
    private NewsCommandAdapter mCommandAdapter;
    private LinearLayout linearLayout;
    /**
     * Accumulates product, agency, person and theme relations from the channel detail; its first
     * entry chooses the similar-news relate type, and the list also feeds forward data.
     */
    private List<RelationBean> mRelationBeans = new ArrayList<>();

    /**
     * Registers itself with the view at once, so the view must accept setPresenter during
     * construction.
     */
    public NewsCommentPresenterImpl(NewsCommentContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setArg(Bundle bundle) {
        if (bundle != null) {
            ticket = bundle.getString("news_comment_ticket");
            id = bundle.getString("news_comment_id");
            url = bundle.getString("news_comment_url");
            from = bundle.getString("news_comment_from");
        }
        if (TextUtils.isEmpty(url)) {
            getDynamicDetail();
        } else {
            // The collect state is asked for only when a user UUID is stored; otherwise collectId
            // stays null and collection() takes the collect branch.
            if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(mView.getContext()))) {
                GetCollectNewsStateRequestBean getCollectNewsStateRequestBean = new GetCollectNewsStateRequestBean();
                getCollectNewsStateRequestBean.setUrl(url);
                getCollectNewsState(getCollectNewsStateRequestBean);
            }
        }
        // Both adapters must exist before the first list requests, because their success callbacks
        // write straight into them.
        initCommentAdapter();
        initForwardAdapter();
        getCommentList();
        getForwardList();
    }

    /**
     * Stores the reply's collect id and marks the item collected only when it is non-empty. On
     * failure the view shows not collected, but collectId keeps its previous value.
     */
    void getCollectNewsState(GetCollectNewsStateRequestBean getCollectNewsStateRequestBean) {
        RequestManager.getInstance().post("News/getCollectNewsState", getCollectNewsStateRequestBean, new ResponseManager.ResponseListener<GetCollectNewsStateResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetCollectNewsStateResponseBean getCollectNewsStateResponseBean) {
                NewsCommentPresenterImpl.this.collectId = getCollectNewsStateResponseBean.getCollectId();
                mView.updateCollection(!TextUtils.isEmpty(collectId));
            }

            @Override
            public void onFailed(String message) {
                mView.updateCollection(false);
            }
        });
    }

    private void initForwardAdapter() {
        forwardAdapter = new NewsForwardAdapter();
        // Scrolling to the end fetches the next forward page; both adapters attach their load-more
        // to the same recycler view from the view.
        forwardAdapter.setOnLoadMoreListener(() -> getForwardList(), mView.getRecyclerView());
        forwardAdapter.setEmptyView(mView.getForwardEmptyView());
    }

    /**
     * Builds a base map from RequestParams.getDebugParams(1) and merges the request bean's fields
     * into it through GsonUtils before posting. On success it stores the detail, hands it to the
     * view and seeds likeCount and likeStatus from it, so touchLikeView starts from the server
     * state.
     */
    private void getDynamicDetail() {
        DynamicsDetailRequestBean detailRequestBean = new DynamicsDetailRequestBean();
        detailRequestBean.setId(id);
        detailRequestBean.setTicket(ticket);
        HashMap<String, Object> maps = RequestParams.getInstance().getDebugParams(1);
        GsonUtils.beanToMap(maps, detailRequestBean);
        RequestManager.getInstance().post("activity/activityDetail", maps, new ResponseManager.ResponseListener<DynamicsDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DynamicsDetailResponseBean dynamicsDetailResponseBean) {
                AppEventBus.hideProgress();
                dynamicsBean = dynamicsDetailResponseBean;
                mView.updateFlashView(dynamicsBean);
                likeCount = dynamicsBean.getLikeCount();
                likeStatus = dynamicsBean.getLikeStatus();
                mView.updateLikeNum(likeStatus, likeCount);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void channelDetail(String ticket, LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
        ChannelDetailRequestBean requestBean = new ChannelDetailRequestBean();
        requestBean.setTicket(ticket);
        RequestManager.getInstance().post("activity/channelDetail", requestBean, new ResponseManager.ResponseListener<ChannelDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ChannelDetailResponseBean channelDetailResponseBean) {
                mChannelDetailResponseBean = channelDetailResponseBean;
                // Relations are appended in product, agency, person, theme order, so when any
                // product exists the first entry is a product and the similar-news type becomes
                // "product".
                mRelationBeans.addAll(channelDetailResponseBean.getProductList());
                mRelationBeans.addAll(channelDetailResponseBean.getAgencyList());
                mRelationBeans.addAll(channelDetailResponseBean.getPersonList());
                mRelationBeans.addAll(channelDetailResponseBean.getThemeList());
                likeStatus = Integer.parseInt(channelDetailResponseBean.getLikeStatus());
                likeCount = channelDetailResponseBean.getLikeCount();
                mView.updateLikeNum(likeStatus, likeCount);
                mediaSourceId = channelDetailResponseBean.getMediaSourceId();
                mediaSourceName = channelDetailResponseBean.getMediaSourceName();
                isSubscribe = TextUtils.equals("1", channelDetailResponseBean.getIsFocusMediaSource());
                // The first argument is true when the media source id is empty.
                mView.updateMediaView(TextUtils.isEmpty(mediaSourceId), mediaSourceName, channelDetailResponseBean.getLogo(), channelDetailResponseBean.getCreateTime());
                mView.updateSubscribeView(isSubscribe);
                mView.updateMediaSourceId(channelDetailResponseBean.getMediaSourceId());
                mView.hideScrollView();
                // The command adapter is built before similarNews so its callback has an adapter
                // to fill. Only the first relation drives the request; an entry of any other
                // RelationBean type sends none, but the relations still go to the view.
                if (mRelationBeans.size() > 0) {
                    initCommandAdapter();
                    RelationBean relationBean = mRelationBeans.get(0);
                    if (relationBean instanceof ThemeArrBean) {
                        similarNews("theme", relationBean.getProjectTicket());
                    } else if (relationBean instanceof AgencyArrBean) {
                        similarNews("agency", relationBean.getProjectTicket());
                    } else if (relationBean instanceof PersonArrBean) {
                        similarNews("person", relationBean.getProjectTicket());
                    } else if (relationBean instanceof ProductArrBean) {
                        similarNews("product", relationBean.getProjectTicket());
                    }
                    mView.updateRelationBean(mRelationBeans);
                }
                // The loading view is dismissed only on success; on failure only the scroll view
                // is hidden.
                mView.dismissLoadingView();
            }

            @Override
            public void onFailed(String message) {
                mView.hideScrollView();
            }
        });
    }

    @Override
    public void touchLikeView() {
        ActivityLikeRequestBean activityLikeBean = new ActivityLikeRequestBean();
        activityLikeBean.setLike((likeStatus == 1 ? 0 : 1));
        activityLikeBean.setTicket(ticket);
        RequestManager.getInstance().post("activity/activityLike", activityLikeBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean justSuccessResponseBean) {
                AppEventBus.hideProgress();
                likeStatus = likeStatus == 1 ? 0 : 1;
                likeCount = String.valueOf(Integer.valueOf(likeCount) + (likeStatus == 1 ? 1 : -1));
                mView.updateLikeNum(likeStatus, likeCount);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }


    @CheckLogin
    @Override
    public void toForward() {

        if (mView.checkPermission(SPrefUtils.loadFuncActivityTransmit(mView.getContext()))) {
            Intent intent = new Intent(mView.getContext(), ForwardActivity.class);
            intent.putExtra("forward_share_bean", getForwardBean());
            mView.getContext().startActivity(intent);
        }

    }

    /**
     * Builds forward data from whichever detail matches the origin: flash items use the dynamics
     * detail with transmit source "1", rebuild the relation list in product, agency, person, theme
     * order and add the images. The three channel origins use the channel detail with source "3"
     * and mRelationBeans. If the matching detail has not arrived, or the origin matches no case,
     * an empty bean is returned. from must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    private ForwardBean getForwardBean() {
        ForwardBean bean = new ForwardBean();
        switch (from) {
            case "news_comment_from_flash":
                if (dynamicsBean != null) {
                    bean.setContent(dynamicsBean.getContent());
                    bean.setTicket(dynamicsBean.getTicket());
                    bean.setTransmitSource("1");
                    bean.setLinkImage(dynamicsBean.getLinkImg());
                    bean.setLinkTitle(dynamicsBean.getLinkTitle());
                    bean.setLinkUrl(dynamicsBean.getLinkUrl());
                    List<RelationBean> array = new ArrayList<>();
                    array.addAll(dynamicsBean.getProductArr());
                    array.addAll(dynamicsBean.getAgencyArr());
                    array.addAll(dynamicsBean.getPersonArr());
                    array.addAll(dynamicsBean.getThemeArr());
                    bean.setRelationBeans(array);
                    bean.setImageBeans(dynamicsBean.getImages());
                }
                break;
            case "news_comment_from_recommend":
            case "news_comment_from_common":
            case "news_comment_from_kcb":
                if (mChannelDetailResponseBean != null) {
                    bean.setContent(mChannelDetailResponseBean.getContent());
                    bean.setTicket(mChannelDetailResponseBean.getTicket());
                    bean.setTransmitSource("3");
                    bean.setLinkImage(mChannelDetailResponseBean.getLinkImg());
                    bean.setLinkTitle(mChannelDetailResponseBean.getLinkTitle());
                    bean.setLinkUrl(mChannelDetailResponseBean.getLinkUrl());
                    bean.setRelationBeans(mRelationBeans);
                }
                break;

        }
        return bean;
    }

    /**
     * Creates the comment adapter, wires its gestures and load-more, and hands it to the view.
     */
    private void initCommentAdapter() {
        commentAdapter = new NewsCommentAdapter();
        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @CheckLogin
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a comment whose isOwn is 1 opens the delete dialog, and the item is stored
                // so delComment knows which comment to remove.
                commentBeans = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
                if (commentBeans != null && commentBeans.getIsOwn() == 1) {
                    mView.delDialog();
                }
                return false;
            }
        });

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A like tap stores the tapped item and sends the like; the anonymous image and
                // text views set the item's showQid to true or false and then redraw the whole
                // list.
                switch (view.getId()) {
                    case R.id.comment_like:
                        commentBeans = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
                        likeComment();
                        break;
                    case R.id.comment_anonymous_root_image:
                        ((ActivityCommentListResponseBean.ListBean) adapter.getItem(position)).setShowQid(true);
                        commentAdapter.notifyDataSetChanged();
                        break;
                    case R.id.comment_anonymous_root_text:
                        ((ActivityCommentListResponseBean.ListBean) adapter.getItem(position)).setShowQid(false);
                        commentAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // Scrolling to the end fetches the next comment page.
        commentAdapter.setOnLoadMoreListener(() -> getCommentList(), mView.getRecyclerView());
        commentAdapter.setEmptyView(mView.getCommentEmptyView());
        mView.setCommentAdapter(commentAdapter);
        type = "news_comment_type_comment";
    }

    /**
     * Resetting to 0 makes getCommentList's pre-increment request page 1, whose callback replaces
     * the list instead of appending.
     */
    private void refreshComment() {
        commentPage = 0;
        getCommentList();
    }

    private void refreshForward() {
        forwardPage = 0;
        getForwardList();
    }

    @Override
    public void delComment() {
        DeleteDynamicsCommentRequestBean deleteCommentRequestBean = new DeleteDynamicsCommentRequestBean();
        deleteCommentRequestBean.setCommentId(commentBeans.getId());
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityCommentDel", deleteCommentRequestBean, new ResponseManager.ResponseListener<JustSuccessMessageResponseBean>(mView.toString()) {

            @Override
            public void onSuccess(JustSuccessMessageResponseBean justSuccessResponseBean) {
                AppEventBus.hideProgress();
                if (justSuccessResponseBean.getStatus() == 0) {
                    Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    refreshComment();
                } else {
                    Toast.makeText(mView.getContext(), justSuccessResponseBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void feedBack(String qid, String content, String reason, String type) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(qid);
        editFeedBackRequestBean.setC2(content);
        editFeedBackRequestBean.setType(type);
        editFeedBackRequestBean.setDesc(reason);
        RequestManager.getInstance().post("Feedback/editFeedbackApp", editFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean editFeedBackResponseBean) {
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @Override
    public void setAnonymous(int anonymity) {
        anonymous = anonymity;
    }

    /**
     * Requests the next page of 20 forwards, incrementing forwardPage before the request. Page 1
     * replaces the list and later pages append. A page with fewer than 20 items, say 7, ends
     * load-more; exactly 20 keeps it on, so a final full page is followed by one empty request
     * that then ends it. On failure the counter is rolled back, so a retry asks for the same page.
     */
    private void getForwardList() {
        ActivityTransmitListRequestBean activityTransmitListRequestBean = new ActivityTransmitListRequestBean();
        activityTransmitListRequestBean.setTicket(ticket);
        activityTransmitListRequestBean.setNum(20);
        activityTransmitListRequestBean.setPage(++forwardPage);
        RequestManager.getInstance().post("activity/activityTransmitList", activityTransmitListRequestBean, new ResponseManager.ResponseListener<ActivityTransmitListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ActivityTransmitListResponseBean activityTransmitListResponseBean) {
                // forwardPage is read when the reply arrives, so a refresh issued meanwhile
                // changes which branch runs.
                if (forwardPage == 1) {
                    forwardAdapter.setNewData(activityTransmitListResponseBean.getList());
                } else {
                    forwardAdapter.addData(activityTransmitListResponseBean.getList());
                }
                if (activityTransmitListResponseBean.getList().size() < 20) {
                    forwardAdapter.loadMoreEnd(true);
                } else {
                    forwardAdapter.loadMoreComplete();
                }
                mView.updateTransmitNumber(activityTransmitListResponseBean.getCount());
            }

            @Override
            public void onFailed(String message) {
                forwardPage--;
                forwardAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Same paging rule as getForwardList, 20 per page with the page incremented first and rolled
     * back on failure. It also hides the progress indicator, gives the adapter to the view again
     * and updates the comment total from the reply.
     */
    private void getCommentList() {
        ActivityCommentListRequestBean requestBean = new ActivityCommentListRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(20);
        requestBean.setPage(++commentPage);
        RequestManager.getInstance().post("activity/activityCommentList", requestBean, new ResponseManager.ResponseListener<ActivityCommentListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ActivityCommentListResponseBean commentListResponseBean) {
                AppEventBus.hideProgress();
                if (commentPage == 1) {
                    commentAdapter.setNewData(commentListResponseBean.getList());
                } else {
                    commentAdapter.addData(commentListResponseBean.getList());
                }
                if (commentListResponseBean.getList().size() < 20) {
                    commentAdapter.loadMoreEnd(true);
                } else {
                    commentAdapter.loadMoreComplete();
                }
                mView.setCommentAdapter(commentAdapter);
                mView.updateCommentNumber(commentListResponseBean.getCount());
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
                commentPage--;
                commentAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void addComment(String content) {
        AddDynamicsCommentRequestBean addCommentRequestBean = new AddDynamicsCommentRequestBean();
        addCommentRequestBean.setComment(content);
        addCommentRequestBean.setRelateId(ticket);
        if (anonymous == 2) {
            addCommentRequestBean.setAnonymous(1);
            addCommentRequestBean.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            addCommentRequestBean.setAnonymous(1);
            addCommentRequestBean.setAnonymousDegree(1);
        } else {
            addCommentRequestBean.setAnonymous(0);
        }
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityComment", addCommentRequestBean, new ResponseManager.ResponseListener<AddDynamicsCommentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddDynamicsCommentResponseBean addDynamicsCommentResponseBean) {
                AppEventBus.hideProgress();
                refreshComment();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void similarNews(String relateType, String ticket) {
        SimillarNewsRequestBean simillarNewsRequestBean = new SimillarNewsRequestBean();
        simillarNewsRequestBean.setTicket(ticket);
        simillarNewsRequestBean.setRelateType(relateType);
        simillarNewsRequestBean.setNewsId(id);
        if (!TextUtils.isEmpty(id)) {
            RequestManager.getInstance().post("News/similarNews", simillarNewsRequestBean, new ResponseManager.ResponseListener<SimilarNewsResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(SimilarNewsResponseBean similarNewsResponseBean) {
                    // Similar news comes in one reply, so load-more is ended at once; the section
                    // is shown only for a non-empty list and hidden on failure.
                    mCommandAdapter.setNewData(similarNewsResponseBean.getList());
                    mCommandAdapter.loadMoreEnd(true);
                    if (similarNewsResponseBean.getList().size() > 0) {
                        mView.showCommandView();
                    } else {
                        mView.hideCommandView();
                    }
                }

                @Override
                public void onFailed(String message) {
                    mView.hideCommandView();
                }
            });
        }

    }

    @Override
    public NewsCommentAdapter getCommentAdapter() {
        type = "news_comment_type_comment";
        return commentAdapter;
    }

    @Override
    public NewsForwardAdapter getForwardAdapter() {
        type = "news_comment_type_forward";
        return forwardAdapter;
    }

    @Override
    public void collection(String title) {
        if (TextUtils.isEmpty(collectId)) {
            CollectClipboardRequestBean collectClipboardRequestBean = new CollectClipboardRequestBean();
            collectClipboardRequestBean.setTitle(title);
            collectClipboardRequestBean.setUrl(url);
            RequestManager.getInstance().post("News/collectNews", collectClipboardRequestBean, new ResponseManager.ResponseListener<CollectClipboardResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(CollectClipboardResponseBean collectClipboardResponseBean) {
                    Toast.makeText(mView.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
                    GetCollectNewsStateRequestBean getCollectNewsStateRequestBean = new GetCollectNewsStateRequestBean();
                    getCollectNewsStateRequestBean.setUrl(url);
                    getCollectNewsState(getCollectNewsStateRequestBean);
                }

                @Override
                public void onFailed(String message) {
                    collectId = "";
                    Toast.makeText(mView.getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
                    mView.updateCollection(false);
                }
            });
        } else {
            UnCollectNewsRequestBean unCollectNewsRequestBean = new UnCollectNewsRequestBean();
            unCollectNewsRequestBean.setCollectId(collectId);
            RequestManager.getInstance().post("News/unCollectNews", unCollectNewsRequestBean, new ResponseManager.ResponseListener<UnCollectNewsResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(UnCollectNewsResponseBean unCollectNewsResponseBean) {
                    // Clearing collectId makes the next collection() call collect again; an
                    // uncollect failure leaves the state and the view as they were.
                    collectId = "";
                    Toast.makeText(mView.getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
                    mView.updateCollection(false);
                }

                @Override
                public void onFailed(String message) {

                }
            });
        }
    }

    @Override
    public void subscribe() {
        FocusMediaSourceRequestBean focusMediaSourceRequestBean = new FocusMediaSourceRequestBean();
        focusMediaSourceRequestBean.setFocusFlag(isSubscribe ? "0" : "1");
        focusMediaSourceRequestBean.setMediaSourceId(mediaSourceId);
        focusMediaSourceRequestBean.setMediaSourceName(mediaSourceName);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("MediaSource/focusMediaSource", focusMediaSourceRequestBean, new ResponseManager.ResponseListener<FocusMediaSourceResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FocusMediaSourceResponseBean focusMediaSourceResponseBean) {
                AppEventBus.hideProgress();
                // State flips only when the reply message equals "success"; any other message
                // leaves the flag and the view unchanged and shows no toast.
                if ("success".equals(focusMediaSourceResponseBean.getMessage())) {
                    isSubscribe = !isSubscribe;
                    mView.updateSubscribeView(isSubscribe);
                    Toast.makeText(mView.getContext(), isSubscribe ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Sends like=1 unless the stored comment's status is "1". The item is captured in a final
     * local so that a later tap, which replaces commentBeans, cannot redirect this callback's
     * update to another comment. commentBeans must be non-null when this runs.
     */
    public void likeComment() {
        CommentLikeRequestBean likeRequestBean = new CommentLikeRequestBean();
        likeRequestBean.setLike(!commentBeans.getLikeStatus().equals("1") ? 1 : 0);
        likeRequestBean.setCommentId(commentBeans.getId());
        final ActivityCommentListResponseBean.ListBean likedBean = commentBeans;
        RequestManager.getInstance().post("Comment/commentLike", likeRequestBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean justSuccessResponseBean) {
                // An empty like count is treated as 0. The state change is applied only on
                // success, for example "3" with status "0" becomes "4" with status "1". The change
                // is made on the item the request was sent for, then the whole list is redrawn.
                int likeNum = TextUtils.isEmpty(likedBean.getLikeNum()) ? 0 : Integer.valueOf(likedBean.getLikeNum());
                if (TextUtils.equals(likedBean.getLikeStatus(), "0")) {
                    likeNum++;
                    likedBean.setLikeStatus("1");
                } else {
                    likeNum--;
                    likedBean.setLikeStatus("0");
                }
                likedBean.setLikeNum(String.valueOf(likeNum));
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Creates the similar-news adapter and hands it to the view. Tapping an item records an
     * analytics event and opens WebViewActivity with that item's URL under the "url" extra.
     */
    private void initCommandAdapter() {
        mCommandAdapter = new NewsCommandAdapter();
        mCommandAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobclickAgent.onEvent(mView.getContext(), "newsdetail_func_click", "资讯_新闻关联内容的点击次数");
            SimilarNewsResponseBean.ListBean listBean = (SimilarNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", listBean.getQmpUrl());
            mView.getContext().startActivity(intent);
        });
        mView.updateCommandAdapter(mCommandAdapter);
    }
}
