/*
 * Loads date-grouped news flash pages from "activity/newsFlash" into one shared list of
 * FlashGroupBean that the adapter displays, and turns like and comment taps on adapter rows into
 * "activity/activityLike" and "activity/activityComment" requests. refreshNewsFlash must run first
 * because it creates the adapter that every success callback notifies. A refresh rebuilds the list
 * from the first page, while getMoreNewsFlash sends the id cursor kept from the last response and
 * appends. Row taps store their group and child positions, plus the relate id for comments, in
 * shared fields that the later request callbacks use to update that row's counts.
 */
package com.brisatia.qmppro.ui.main.homenews.child.flash;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.request.NewsFlashRequestBean;
import com.brisatia.qmppro.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.bean.response.NewsFlashResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.homenews.child.HomeChildContract;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import java.util.ArrayList;

/**
 * 快讯
 */
public class HomeFlashChildPresenterImpl extends BasePresenterImpl implements HomeChildContract.HomeFlashChildPresenter {

    private HomeChildContract.HomeFlashChildView mView;
    /**
     * One request bean is reused for every page request, so num and id are set again before each
     * send.
     */
    private NewsFlashRequestBean mFlashRequestBean;
    //快讯分组集合
    private ArrayList<FlashGroupBean> groups = new ArrayList<>();
    //列表适配器
    private HomeFlashAdapter homeFlashAdapter;
    //刷新
    private boolean isRefresh = false;
    //第几组
    int groupPosition = 0;
    //第几个
    int childPosition = 0;
    //标识号
    String ticket = "";
    /**
     * Set only by refreshNewsFlash and read when a response arrives, so a load-more keeps whatever
     * value the last refresh left.
     */
    private boolean isFromHome;
    /**
     * Paging cursor copied from each successful response and sent back by getMoreNewsFlash; it is
     * null until the first success.
     */
    private String id;

    /**
     * The presenter registers itself with the view at once, and the page size defaults to 20 until
     * a refresh chooses one.
     */
    public HomeFlashChildPresenterImpl(HomeChildContract.HomeFlashChildView view) {
        mView = view;
        mView.setPresenter(this);
        mFlashRequestBean = new NewsFlashRequestBean();
        mFlashRequestBean.setNum("20");
    }

    @Override
    public void refreshNewsFlash(boolean fromHome) {
        // An empty id asks for the first page instead of continuing from the cursor.
        mFlashRequestBean.setId("");
        isRefresh = true;
        isFromHome = fromHome;
        // The adapter is built only once and is handed the groups list itself, so later edits to
        // groups appear after a notify.
        if (homeFlashAdapter == null) {
            homeFlashAdapter = new HomeFlashAdapter(mView, mView.getContext(), groups);
            homeFlashAdapter.setListener(new HomeFlashAdapter.OnOperationListener() {
                @Override
                public void onLikeClick(String relate_id, int groupPosition, int childPosition) {
                    // The positions are kept in shared fields and read when the like request
                    // is sent, so each request keeps its own item.
                    HomeFlashChildPresenterImpl.this.groupPosition = groupPosition;
                    HomeFlashChildPresenterImpl.this.childPosition = childPosition;
                    touchLikeView(relate_id);
                }

                @Override
                public void onCommentClick(String relateId, int groupPosition, int childPosition) {
                    // addComment reads this ticket and the positions below, so a comment tap must
                    // come before it.
                    ticket = relateId;
                    mView.comment();
                    HomeFlashChildPresenterImpl.this.groupPosition = groupPosition;
                    HomeFlashChildPresenterImpl.this.childPosition = childPosition;
                }

                @Override
                public void onShareClick(DynamicsShareBean dynamicsShareBean) {
                    mView.share(dynamicsShareBean);
                }
            });
            mView.updateAdapter(homeFlashAdapter);
        }
        // From home only 3 items are requested; otherwise a full page of 20.
        if (fromHome) {
            mFlashRequestBean.setNum("3");
        } else {
            mFlashRequestBean.setNum("20");
        }
        newsFlash();
    }

    @Override
    public void getMoreNewsFlash() {
        mFlashRequestBean.setId(id);
        isRefresh = false;
        newsFlash();
    }

    private void newsFlash() {
        RequestManager.getInstance().post("activity/newsFlash", mFlashRequestBean, new ResponseManager.ResponseListener<NewsFlashResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(NewsFlashResponseBean data) {
                // Stored before the list is rebuilt so the next getMoreNewsFlash continues after
                // this page.
                id = data.getId();
                if (isFromHome) {
                    groups.clear();
                    if (data.getList() != null && data.getList().size() != 0) {
                        // Groups was just cleared, so each date group becomes a new group inserted
                        // at index 0 while walking from the end, which keeps the response order:
                        // dates [A, B, C] give [C], then [B, C], then [A, B, C].
                        for (int i = data.getList().size() - 1; i >= 0; i--) {
                            if (i == data.getList().size() - 1 && groups != null && groups.size() != 0 && TextUtils.equals(data.getList().get(i).getDate(), groups.get(0).getHeader())) {
                                groups.get(0).getChildren().addAll(0, data.getList().get(i).getList());
                            } else {
                                FlashGroupBean flashGroupBean = new FlashGroupBean();
                                flashGroupBean.setHeader(data.getList().get(i).getDate());
                                flashGroupBean.setChildren(data.getList().get(i).getList());
                                groups.add(0, flashGroupBean);
                            }
                        }
                    }
                    mView.hideRefresh(true);
                } else {
                    // A non-home refresh rebuilds the list exactly as the home path does,
                    // differing only in which view is not told.
                    if (isRefresh) {
                        groups.clear();
                        if (data.getList() != null && data.getList().size() != 0) {
                            for (int i = data.getList().size() - 1; i >= 0; i--) {
                                if (i == data.getList().size() - 1 && groups != null && groups.size() != 0 && TextUtils.equals(data.getList().get(i).getDate(), groups.get(0).getHeader())) {
                                    groups.get(0).getChildren().addAll(0, data.getList().get(i).getList());
                                } else {
                                    FlashGroupBean flashGroupBean = new FlashGroupBean();
                                    flashGroupBean.setHeader(data.getList().get(i).getDate());
                                    flashGroupBean.setChildren(data.getList().get(i).getList());
                                    groups.add(0, flashGroupBean);
                                }
                            }
                        }
                        mView.hideRefresh(true);
                    } else {
                        if (data.getList() != null && data.getList().size() != 0) {
                            for (int i = 0; i < data.getList().size(); i++) {
                                // Only the first group of a new page can continue the last shown
                                // day: if the list ends with header "X" and the page brings [X (2
                                // items), Y], the 2 items join the last group and Y is added as a
                                // new group.
                                if (i == 0 && groups != null && groups.size() != 0 && TextUtils.equals(data.getList().get(i).getDate(), groups.get(groups.size() - 1).getHeader())) {
                                    groups.get(groups.size() - 1).getChildren().addAll(data.getList().get(i).getList());
                                } else {
                                    FlashGroupBean flashGroupBean = new FlashGroupBean();
                                    flashGroupBean.setHeader(data.getList().get(i).getDate());
                                    flashGroupBean.setChildren(data.getList().get(i).getList());
                                    groups.add(flashGroupBean);
                                }
                            }
                        }
                        mView.hideLoadMore(true);
                    }
                }
                // Every path changes the group structure, so the whole adapter is refreshed rather
                // than single rows.
                homeFlashAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                // isRefresh is read when the failure arrives, so it reflects the most recent
                // refresh or load-more call.
                if (isRefresh) {
                    mView.hideRefresh(false);
                } else {
                    mView.hideLoadMore(false);
                }
            }
        });
    }

    public void touchLikeView(String ticket) {
        // Positions are copied now so later taps, which overwrite the shared fields, cannot change
        // which row this callback updates.
        final int groupPosition = this.groupPosition;
        final int childPosition = this.childPosition;
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        // The request always sends like 1; the row's status is flipped locally from its current
        // value on success.
        bean.setLike(1);
        bean.setTicket(ticket);
        RequestManager.getInstance().post("activity/activityLike", bean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean data) {
                AppEventBus.hideProgress();
                // Nothing is updated once the view has lost its context.
                if (mView.getContext() == null) return;
                String like_status = homeFlashAdapter.getmGroups().get(groupPosition).getChildren().get(childPosition).getLike_status();
                // like_count must hold a decimal integer string or parseInt throws.
                int like_count = Integer.parseInt(homeFlashAdapter.getmGroups().get(groupPosition).getChildren().get(childPosition).getLike_count());
                if (like_status.equals("1")) {
                    homeFlashAdapter.getmGroups().get(groupPosition).getChildren().get(childPosition).setLike_status("0");
                    like_count -= 1;
                    // Unliking at a count of 0 stays at 0 instead of going to -1.
                    if (like_count < 0) {
                        like_count = 0;
                    }
                    homeFlashAdapter.getmGroups().get(groupPosition).getChildren().get(childPosition).setLike_count("" + like_count);
                } else {
                    homeFlashAdapter.getmGroups().get(groupPosition).getChildren().get(childPosition).setLike_status("1");
                    like_count += 1;
                    homeFlashAdapter.getmGroups().get(groupPosition).getChildren().get(childPosition).setLike_count("" + like_count);
                }
                homeFlashAdapter.notifyChildChanged(groupPosition, childPosition);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void addComment(int isAnonymous, String content) {
        //添加评论
        final int cp = childPosition;
        // The group object is kept instead of its index, and null is used when the stored position
        // is past the current list size.
        final FlashGroupBean group = groupPosition < groups.size() ? groups.get(groupPosition) : null;
        AddDynamicsCommentRequestBean bean = new AddDynamicsCommentRequestBean();
        bean.setComment(content);
        bean.setRelateId(ticket);
        // Choice 2 maps to anonymous with degree 2, 1 to anonymous with degree 1, and any other
        // value to not anonymous with no degree set.
        if (isAnonymous == 2) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(2);
        } else if (isAnonymous == 1) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(1);
        } else {
            bean.setAnonymous(0);
        }
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityComment", bean, new ResponseManager.ResponseListener<AddDynamicsCommentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddDynamicsCommentResponseBean data) {
                AppEventBus.hideProgress();
                // The view learns the result before the context check, so a successful post is
                // reported even when the row is not updated.
                mView.onCommentResult(true);

                if (mView.getContext() == null) return;
                // A null group yields -1, which returns before group is dereferenced; a group
                // dropped from the list by a refresh during the request is not found and yields -1
                // too.
                int gp = group == null ? -1 : homeFlashAdapter.getmGroups().indexOf(group);
                if (gp < 0 || cp >= group.getChildren().size()) return;
                int commentNum = Integer.parseInt(group.getChildren().get(cp).getCommentNum());
                // The count is stored back as a string, so "4" becomes "5", and only that row is
                // redrawn.
                group.getChildren().get(cp).setCommentNum(commentNum + 1 + "");
                homeFlashAdapter.notifyChildChanged(gp, cp);
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
                mView.onCommentResult(false);
            }
        });
    }
}
