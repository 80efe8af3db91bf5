/*
 * Drives the gossip feed. It pages rows from Activity/gossipActivity into WindSoundAdapter, using
 * the oldest create time of the last page as the cursor, and handles image preview, likes,
 * comments and sharing. getFirstData must run first: it makes a fresh request bean, resets the
 * cursor, builds the adapter once and fetches page one. Load-more then calls getMoreData with the
 * same bean. The row acted on is listBean, set by FeedItemChildClickListener on each child tap.
 * Successful results change that row in place and redraw the adapter.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.qmppro.common.bean.request.ActivitySquareRequestBean;
import com.brisatia.qmppro.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.qmppro.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.qmppro.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import java.util.ArrayList;
import java.util.List;

public class WindSoundPresenterImpl extends BasePresenterImpl implements WindSoundContract.Presenter {
    /**
     * Package-private so FeedItemChildClickListener can reach the view, adapter and row.
     */
    WindSoundContract.View mView;

    WindSoundAdapter mAdapter;
    private ActivitySquareRequestBean mRequestBean;
    /**
     * Paging cursor. Empty asks for the first page; otherwise it holds the getMinCreateTime value
     * from the last successful response.
     */
    private String timeInterval;
    private boolean isFromHome;
    /**
     * Anonymity level set by the view; addComment maps 0, 1 and 2 to request fields.
     */
    private int anonymous = 0;
    /**
     * Null until the first child tap, and onLikeClick, addComment and getDynamicsShareBean all
     * dereference it.
     */
    ActivitySquareResponseBean.ListBean listBean;

    public WindSoundPresenterImpl(WindSoundContract.View view) {
        super();
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean data) {
        isFromHome = data;
        mRequestBean = new ActivitySquareRequestBean();
        timeInterval = "";
        if (isFromHome) {
            // The home screen asks for 3 rows per page, the full feed for 20.
            mRequestBean.setNum(3);
        } else {
            mRequestBean.setNum(20);
        }

        // The adapter is built only once. Later refreshes reuse it, and because the cursor is now
        // empty, getMoreData replaces its data.
        if (mAdapter == null) {
            initAdapter();
        }

        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new WindSoundAdapter();
        // Each load-more asks for the next page using the current timeInterval.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setListener(new WindSoundAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int outPosition, int position) {
                List<ActivitySquareResponseBean.ListBean> list = mAdapter.getData();
                List<String> allImg = new ArrayList<>();
                // index counts the non-null images before the tapped one across all rows, so it
                // points into allImg. Example: rows with 2 and 3 images, tapping outPosition 1,
                // position 1, gives index 2 + 1 = 3 of 5 URLs.
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getImageList() != null) {
                        if (list.get(i).getImageList().size() > 0) {
                            for (int t = 0; t < list.get(i).getImageList().size(); t++) {
                                if (list.get(i).getImageList().get(t) == null) {
                                    continue;
                                }
                                allImg.add(list.get(i).getImageList().get(t).getUrl());
                                if (i < outPosition) {
                                    index = index + 1;
                                } else if (i == outPosition && t < position) {
                                    index = index + 1;
                                }
                            }
                        }
                    }
                }
                Intent intent = new Intent(mView.getContext(), ImagePreviewActivity.class);
                intent.putExtra(ImagePreviewActivity.PAGE_INDEX, index);
                // The cast holds because allImg was created as an ArrayList.
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, (ArrayList<String>)allImg);
                mView.getContext().startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new FeedItemChildClickListener(this));
        mView.updateAdapter(mAdapter);
    }

    final DynamicsShareBean getDynamicsShareBean() {
        DynamicsShareBean bean = new DynamicsShareBean();
        bean.setContent(listBean.getContent());
        bean.setTitle("");
        bean.setTime(listBean.getCreateTime());
        bean.setLinkTitle(listBean.getLinkTitle());
        bean.setLinkUrl(listBean.getLinkUrl());
        bean.setImageBeans(listBean.getImageList());
        List<RelationBean> relationBeans = new ArrayList<>();
        // Relations are concatenated as product, agency, person, theme, industry, and each list
        // must be non-null, since addAll rejects null.
        relationBeans.addAll(listBean.getProductList());
        relationBeans.addAll(listBean.getAgencyList());
        relationBeans.addAll(listBean.getPersonList());
        relationBeans.addAll(listBean.getThemeList());
        relationBeans.addAll(listBean.getIndustryList());
        bean.setRelationBeans(relationBeans);
        return bean;
    }


    final void onLikeClick() {
        ActivityLikeRequestBean requestBean = new ActivityLikeRequestBean();
        // Asks for the opposite of the current status: 1 requests 0, any other value requests 1.
        requestBean.setLike(listBean.getLikeStatus() == 1 ? 0 : 1);
        requestBean.setTicket(listBean.getTicket());
        AppEventBus.showProgress();
        RequestManager.getInstance().post("activity/activityLike", requestBean, new ResponseManager.ResponseListener<JustSuccessResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(JustSuccessResponseBean responseBean) {
                AppEventBus.hideProgress();
                // The local status changes only on success. The callback reads listBean when the
                // response arrives, so it updates whichever row is current then. Example: status
                // 0, count "5" becomes 1 and "6". The count must parse as an integer.
                listBean.setLikeStatus(listBean.getLikeStatus() == 1 ? 0 : 1);
                listBean.setLikeCount(String.valueOf(Integer.valueOf(listBean.getLikeCount()) + (listBean.getLikeStatus() == 1 ? 1 : -1)));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }


    List<String> allImg;

    private void getMoreData() {
        allImg = null;
        // Captured at send time. getFirstData makes a new bean, so responses to older requests
        // fail the identity check below and are ignored; requestInterval decides whether to
        // replace or append.
        final ActivitySquareRequestBean requestBean = mRequestBean;
        final String requestInterval = timeInterval;
        // The bean is shared across pages, so the cursor is written just before each post.
        mRequestBean.setTimeInterval(timeInterval);
        RequestManager.getInstance().post("Activity/gossipActivity", mRequestBean, new ResponseManager.ResponseListener<ActivitySquareResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ActivitySquareResponseBean activitySquareResponseBean) {
                if (requestBean != mRequestBean) {
                    return;
                }
                // An empty cursor means page one: the refresh stops and the data is replaced
                // rather than appended.
                if (TextUtils.isEmpty(requestInterval)) {
                    mView.stopRefresh(true);
                    mAdapter.setNewData(activitySquareResponseBean.getList());
                } else {
                    mAdapter.addData(activitySquareResponseBean.getList());
                }
                timeInterval = activitySquareResponseBean.getMinCreateTime();
                // Paging ends when a page has fewer than 20 rows, even when only 3 were requested.
                // Example: the home screen gets 3, and 3 < 20 ends paging after one page.
                // isFromHome is passed as loadMoreEnd's gone flag, which hides the footer.
                if (activitySquareResponseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd(isFromHome);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Re-applied after every response so an empty list shows the no-data layout.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String msg) {
                if (requestBean != mRequestBean) {
                    return;
                }
                if (TextUtils.isEmpty(requestInterval)) {
                    // A failed first page stops the refresh with false; a failed later page marks
                    // load-more as failed.
                    mView.stopRefresh(false);
                } else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                    //加载失败，点击时重新获取
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    @Override
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void addComment(String commentText) {
        AddDynamicsCommentRequestBean requestBean = new AddDynamicsCommentRequestBean();
        requestBean.setComment(commentText);
        // The comment is tied to the current row through its ticket.
        requestBean.setRelateId(listBean.getTicket());
        // Level 2 sends anonymous 1 with degree 2, level 1 sends anonymous 1 with degree 1, and
        // any other value sends anonymous 0 with no degree.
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
        RequestManager.getInstance().post("activity/activityComment", requestBean, new ResponseManager.ResponseListener<AddDynamicsCommentResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(AddDynamicsCommentResponseBean bean) {
                AppEventBus.hideProgress();
                mView.refreshAddView();
                // Builds the new comment from the response and prepends it to the row, so it shows
                // without reloading the feed.
                ActivitySquareResponseBean.ListBean.CommentListBean commentListBean = new ActivitySquareResponseBean.ListBean.CommentListBean();
                commentListBean.setAnonymous(bean.getAnonymous());
                commentListBean.setComment(bean.getComment());
                commentListBean.setCreateTime(bean.getCreateTime());
                commentListBean.setNickname(bean.getNickname());
                commentListBean.setPersonId(bean.getPersonId());
                commentListBean.setTicket(listBean.getTicket());
                commentListBean.setFlowerName(bean.getFlowerName());
                commentListBean.setAnonymousDegree(String.valueOf(bean.getAnonymousDegree()));
                listBean.getCommentList().add(0, commentListBean);
            // Example: a commentNum of "4" becomes "5". The value must parse as an integer.
            listBean.setCommentNum(String.valueOf((Integer.parseInt(listBean.getCommentNum()) + 1)));
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed (String msg){
        AppEventBus.hideProgress();
    }
    });
}}
