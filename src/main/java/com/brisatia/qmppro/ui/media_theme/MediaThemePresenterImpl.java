/*
 * Drives the media-source detail screen: it fetches the source's name, logo, description and
 * follow state, loads its activity list in pages of 20, and toggles following on the server. State
 * lives in fields shared between calls. These are the source id from setExtra, the follow flag and
 * name from the detail reply, and the oldest and newest creation times from the last list reply,
 * which act as paging cursors. refreshInformation must run before getMoreInformation, because it
 * creates the request bean and, on its first call, the adapter whose load-more listener calls
 * getMoreInformation.
 */
package com.brisatia.qmppro.ui.media_theme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.FocusMediaSourceRequestBean;
import com.brisatia.qmppro.common.bean.request.MediaSourceActivityRequestBean;
import com.brisatia.qmppro.common.bean.request.MediaSourceDetailRequestBean;
import com.brisatia.qmppro.common.bean.response.FocusMediaSourceResponseBean;
import com.brisatia.qmppro.common.bean.response.MediaSourceActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.MediaSourceDetailResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class MediaThemePresenterImpl extends BasePresenterImpl implements MediaThemeContract.Presenter {

    /**
     * Loading types sent to the server. onSuccess and onFailed use the type a request was sent
     * with to choose between replacing and appending the list.
     */
    private static final String CHANNEL_INFORMATION_REFRESH = "refresh";
    private static final String CHANNEL_INFORMATION_NEXT = "next";

    private MediaThemeContract.View mView;
    private String mediaSourceId;
    private String mediaSourceName;
    private boolean isSubscribe;
    /**
     * These are the paging cursors: the oldest time feeds next-page requests and the newest feeds
     * refreshes. Both stay null until the first successful list reply, so the first refresh sends
     * a null time interval.
     */
    private String minCreateTime, maxCreateTime;
    private MediaThemeAdapter mAdapter;
    private MediaSourceActivityRequestBean mRequestBean;

    /**
     * Registering with the view is how the fragment gets its presenter, and this must happen
     * before the fragment's onViewCreated runs.
     */
    public MediaThemePresenterImpl(MediaThemeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getThemeDetail() {
        MediaSourceDetailRequestBean mRequestBean = new MediaSourceDetailRequestBean();
        mRequestBean.setMediaSourceId(mediaSourceId);
        RequestManager.getInstance().post("MediaSource/mediaSourceDetail", mRequestBean,
                new ResponseManager.ResponseListener<MediaSourceDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MediaSourceDetailResponseBean responseBean) {
                mediaSourceName = responseBean.getMediaSourceName();
                mView.updateTitleView(mediaSourceName, responseBean.getLogo());
                mView.updateContentView(responseBean.getDescription());
                // Only the exact string "1" counts as followed. Any other value, null included,
                // means not followed.
                isSubscribe = TextUtils.equals(responseBean.getIsFocus(),"1");
                mView.updateSubscribeView(isSubscribe);
            }

            // A failed detail request leaves the header views as they were.
            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    public void setExtra(Bundle bundle) {
        // When the key is absent the id stays null and is sent that way in later requests.
        mediaSourceId = bundle.getString("media_source_id");
    }

    @Override
    public void getMoreInformation() {
        // This reuses the bean from the last refresh, so the page size of "20" and the source id
        // carry over. Only the loading type and the cursor change, and the cursor becomes the
        // oldest creation time seen.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        mediaSourceActivity();
        // The adapter normally exists already, since only its load-more listener calls this
        // method.
        if (mAdapter == null)
            initAdapter();
    }

    @Override
    public void refreshInformation() {
        // A fresh bean is built on every refresh. Its count of "20" matches the page-size check in
        // onSuccess, and its time interval is the newest creation time seen so far.
        mRequestBean = new MediaSourceActivityRequestBean();
        mRequestBean.setNum("20");
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setTimeInterval(maxCreateTime);
        mRequestBean.setMediaSourceId(mediaSourceId);
        mediaSourceActivity();
        if (mAdapter == null)
            initAdapter();
    }

    void mediaSourceActivity() {
        // The type is captured when the request is sent because mRequestBean is shared. A later
        // call could change its type before this reply arrives.
        final String loadingType = mRequestBean.getLoadingType();
        RequestManager.getInstance().post("MediaSource/mediaSourceActivity", mRequestBean,
                new ResponseManager.ResponseListener<MediaSourceActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(MediaSourceActivityResponseBean responseBean) {
                switch (loadingType) {
                    case CHANNEL_INFORMATION_NEXT:
                        mAdapter.addData(responseBean.getList());
                        break;
                    case CHANNEL_INFORMATION_REFRESH:
                        mAdapter.setNewData(responseBean.getList());
                        break;
                    default:
                        mAdapter.addData(responseBean.getList());
                        break;
                }
                // A page shorter than 20 ends paging. For example, 7 items stop further loads,
                // while exactly 20 keeps load-more active, and the next request then decides.
                if (responseBean.getList().size() < 20)
                    mAdapter.loadMoreEnd();
                else
                    mAdapter.loadMoreComplete();
                // Every successful reply overwrites both cursors, whichever loading type it had.
                minCreateTime = responseBean.getMinCreateTime();
                maxCreateTime = responseBean.getMaxCreateTime();
                mView.stopRefresh(true);
                // The empty view is set after the data, so it only appears when the list holds no
                // items.
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed refresh ends the pull animation as a failure. A failed page marks
                // load-more as failed and re-enables it so the user can retry.
                if (CHANNEL_INFORMATION_REFRESH.equals(loadingType))
                    mView.stopRefresh(false);
                else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
                mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MediaThemeAdapter();
        // The adapter calls getMoreInformation when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::getMoreInformation, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
        // A click opens the comment screen, passing the item's activity id, ticket and link under
        // the news_comment keys, together with a fixed source value.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaSourceActivityResponseBean.ListBean data =
                    (MediaSourceActivityResponseBean.ListBean) adapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", data.getActivityId());
            intent.putExtra("news_comment_ticket", data.getTicket());
            intent.putExtra("news_comment_url", data.getLinkUrl());
            mView.getContext().startActivity(intent);
        });

    }

    @Override
    public void themeFocus() {
        FocusMediaSourceRequestBean mRequestBean = new FocusMediaSourceRequestBean();
        // The flag sent is "0" to unfollow when the source is currently followed, and "1" to
        // follow otherwise.
        mRequestBean.setFocusFlag(isSubscribe ? "0" : "1");
        mRequestBean.setMediaSourceId(mediaSourceId);
        mRequestBean.setMediaSourceName(mediaSourceName);
        // The progress indicator shown here is hidden in both the success and the failure
        // callback.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("MediaSource/focusMediaSource", mRequestBean,
                new ResponseManager.ResponseListener<FocusMediaSourceResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(FocusMediaSourceResponseBean responseBean) {
                AppEventBus.hideProgress();
                // The follow state flips only when the message is exactly "success". Any other
                // reply leaves the button and the stored flag unchanged.
                if ("success".equals(responseBean.getMessage())) {
                    isSubscribe = !isSubscribe;
                    mView.updateSubscribeView(isSubscribe);
                    Toast.makeText(mView.getContext(), isSubscribe ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // A failed request keeps the previous follow state on screen.
                AppEventBus.hideProgress();
            }
        });
    }

}
