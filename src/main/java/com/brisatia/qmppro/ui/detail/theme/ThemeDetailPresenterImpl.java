/*
 * Loads a theme's detail and its paged news list, and handles subscribing. setExtra stores the
 * ticket and ticket_id. getThemeDetail fills the header and keeps the subscription flag and count.
 * refreshInformation builds a new request for the first page and getMoreInformation reuses that
 * request for the next page. Both go through getInformation, which fills the lazily built adapter
 * and records the time bounds for the next call. themeFocus flips the subscription on the server
 * and, on success, updates the flag and count.
 */
package com.brisatia.qmppro.ui.detail.theme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ChannelInformationRequestBean;
import com.brisatia.qmppro.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.ThemeDetailRequestBean;
import com.brisatia.qmppro.common.bean.request.ThemeFocusRequestBean;
import com.brisatia.qmppro.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.qmppro.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.qmppro.common.bean.response.ThemeDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.ThemeFocusResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

/**
 * 功能：专题详情（P）
 */
public class ThemeDetailPresenterImpl extends BasePresenterImpl implements ThemeDetailContract.Presenter {
    /**
     * These loading types are sent to the server and matched in getInformation to decide between
     * replacing and appending the list.
     */
    private static final String CHANNEL_INFORMATION_REFRESH = "getFirstData";
    private static final String CHANNEL_INFORMATION_NEXT = "next";

    private ThemeDetailContract.View mView;
    private ChannelInformationRequestBean mRequestBean;
    private ThemeDetailAdapter mAdapter;

    private String ticket, ticketId;
    /**
     * Create-time bounds from the last list response. The minimum is the cursor for the next page,
     * and the maximum is sent on refresh.
     */
    private String minCreateTime, maxCreateTime;
    /**
     * Local copies of the subscription state and subscriber count. getThemeDetail sets them and
     * each successful themeFocus changes them.
     */
    private boolean isSubscribe;
    private int num;

    public ThemeDetailPresenterImpl(ThemeDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getThemeDetail() {
        ThemeDetailRequestBean bean = new ThemeDetailRequestBean();
        bean.setTicket(ticket);
        bean.setTicketId(ticketId);

        RequestManager.getInstance().post("Theme/themeDetail", bean, new ResponseManager.ResponseListener<ThemeDetailResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ThemeDetailResponseBean bean) {
                mView.updateTitleView(bean.getName());
                mView.updateContentView(bean.getDesc());

                // Only a focus status of "1" counts as subscribed. Any other value, including
                // null, shows the unsubscribed state.
                isSubscribe = TextUtils.equals(bean.getFocusStatus(), "1");
                mView.updateSubscribeView(isSubscribe);

                // Kept as an int so that themeFocus can add or subtract one.
                num = Integer.parseInt(bean.getFocusCount());
                mView.updateSubscribeNumView(String.valueOf(num));
            }

            @Override
            public void onFailed(String errorInfo) {

            }
        });
    }

    @Override
    public void setExtra(Bundle extra) {
        ticket = extra.getString("ticket");
        ticketId = extra.getString("ticket_id");
    }

    @Override
    public void getMoreInformation() {
        // Reuses the request built by refreshInformation, so a refresh must have run first. Only
        // the loading type and the time cursor change.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);

        getInformation(mRequestBean);

        if (mAdapter == null) initAdapter();
    }

    @Override
    public void refreshInformation() {
        // Each refresh builds a new request with 20 items, the theme ticket and the newest create
        // time seen so far. That time is null on the very first refresh.
        mRequestBean = new ChannelInformationRequestBean();
        mRequestBean.setNum("20");
        mRequestBean.setTicket(ticket);

        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setTimeInterval(maxCreateTime);

        getInformation(mRequestBean);

        // The adapter is built at most once, on the first refresh or page request. The success
        // handler writes into it.
        if (mAdapter == null) initAdapter();
    }

    void getInformation(ChannelInformationRequestBean requestBean) {
        final String loadingType = requestBean.getLoadingType();
        RequestManager.getInstance().post("activity/channelInformation", requestBean, new ResponseManager.ResponseListener<ChannelInformationResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ChannelInformationResponseBean bean) {
                // The type is taken from the request bean when the request is sent.
                switch (loadingType) {
                    // A refresh replaces the rows. A next page, or any other type, is appended.
                    case CHANNEL_INFORMATION_REFRESH:
                        mAdapter.setData(bean.getList());
                        break;

                    case CHANNEL_INFORMATION_NEXT:
                        mAdapter.setLoadMoreData(bean.getList());
                        break;

                    default:
                        mAdapter.setLoadMoreData(bean.getList());
                        break;
                }

                mAdapter.notifyDataSetChanged();

                // Both bounds are overwritten after every successful response, whether it was a
                // refresh or a next page.
                minCreateTime = bean.getMinCreateTime();
                maxCreateTime = bean.getMaxCreateTime();

                mView.updateRefresh(true);
            }

            @Override
            public void onFailed(String errorInfo) {
                // On failure the refresh animation ends as failed, and the list and time bounds
                // stay as they were.
                mView.updateRefresh(false);
            }
        });
    }

    private void initAdapter() {
        // The adapter starts with no data and with load-more on. The footer layouts cover the end,
        // failed and loading states, and reaching the footer requests the next page.
        mAdapter = new ThemeDetailAdapter(mView.getContext(), null, true);

        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setOnLoadMoreListener(view -> getMoreInformation());

        mView.updateAdapter(mAdapter);

        // A click marks the row read locally so its title color changes on redraw. It then reports
        // the read to the server and opens the news comment screen with the item's activity id,
        // ticket and link.
        mAdapter.setOnItemClickListener((viewHolder, data, position) -> {
            data.setIsRead("1");
            mAdapter.notifyDataSetChanged();

            readActivityNews(data.getTicket());

            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", data.getActivityId());
            intent.putExtra("news_comment_ticket", data.getTicket());
            intent.putExtra("news_comment_url", data.getLinkUrl());

            mView.getContext().startActivity(intent);
        });
    }

    @Override
    public void readActivityNews(String ticket) {
        ReadActivityNewsRequestBean requestBean = new ReadActivityNewsRequestBean();
        requestBean.setTicket(ticket);

        RequestManager.getInstance().post("activity/readActivityNews", requestBean, new ResponseManager.ResponseListener<ReadActivityNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ReadActivityNewsResponseBean bean) {

            }

            @Override
            public void onFailed(String errorInfo) {

            }
        });
    }

    @Override
    public void themeFocus() {
        ThemeFocusRequestBean bean = new ThemeFocusRequestBean();
        bean.setTicket(ticket);
        // workFlow is 1 to subscribe when not yet subscribed, and 0 to unsubscribe.
        bean.setWorkFlow(!isSubscribe ? 1 : 0);

        AppEventBus.showProgress();

        RequestManager.getInstance().post("Theme/themeFocus", bean, new ResponseManager.ResponseListener<ThemeFocusResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ThemeFocusResponseBean bean) {
                AppEventBus.hideProgress();

                // Only a message of "success" flips the state. For example, unsubscribed with 12
                // subscribers becomes subscribed with 13 and shows the subscribed toast. Any other
                // message leaves everything unchanged.
                if ("success".equals(bean.getMsg())) {
                    isSubscribe = !isSubscribe;
                    mView.updateSubscribeView(isSubscribe);

                    num += isSubscribe ? 1 : -1;
                    mView.updateSubscribeNumView(String.valueOf(num));

                    Toast.makeText(mView.getContext(), isSubscribe ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errorInfo) {
                AppEventBus.hideProgress();
            }
        });
    }
}
