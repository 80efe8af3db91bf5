/*
 * Fetches fund news pages from "Activity/fundRaisingList" and feeds them into one
 * ThemeDetailAdapter, which it creates on first refresh and hands to the view. A refresh builds a
 * new request bean, and load-more reuses that same bean, so refreshData must run before loadMore.
 * Each success stores the response's min and max creation times. The next refresh then sends the
 * max as its time interval, and the next load-more sends the min. Tapping a row marks it read and
 * opens NewsCommentActivity.
 */
package com.brisatia.qmppro.ui.main.event_all.fund.news;

import android.content.Intent;

import com.brisatia.qmppro.common.bean.request.ChannelInformationRequestBean;
import com.brisatia.qmppro.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailAdapter;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

public class FundNewsPresenter implements FundNewsContract.Presenter {
    FundNewsContract.View view;
    private ThemeDetailAdapter mAdapter;
    /**
     * Created by refreshData and reused by loadMore, which changes only its loading type and time
     * interval.
     */
    ChannelInformationRequestBean requestBean;
    /**
     * Bounds from the last successful response. Both stay null until a response arrives, so the
     * first refresh sends a null interval.
     */
    private String minCreateTime;
    private String maxCreateTime;
    private final String CHANNEL_INFORMATION_NEXT = "next";
    private final String CHANNEL_INFORMATION_REFRESH = "getFirstData";
    /**
     * When true, each refresh asks for 3 items instead of 20.
     */
    boolean onlyThree = false;

    public FundNewsPresenter(FundNewsContract.View view, boolean onlyThree) {
        this.view = view;
        this.onlyThree = onlyThree;
    }

    @Override
    public void refreshData() {
        requestBean = new ChannelInformationRequestBean();
        requestBean.setNum(onlyThree ? "3" : "20");
        requestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        requestBean.setTimeInterval(maxCreateTime);
        // The adapter is created only once, so later refreshes reuse the instance the view already
        // holds.
        if (mAdapter == null) {
            initAdapter();
        }
        getInformation(requestBean);
    }

    @Override
    public void loadMore() {
        requestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        // Pages backwards from the oldest creation time of the last loaded page.
        requestBean.setTimeInterval(minCreateTime);
        getInformation(requestBean);
    }

    private void getInformation(final ChannelInformationRequestBean mRequestBean) {
        // Read before the asynchronous post, so the callback branches on the type this request was
        // sent with, even if the shared bean is changed meanwhile.
        final String loadingType = mRequestBean.getLoadingType();
        RequestManager.getInstance().post("Activity/fundRaisingList", mRequestBean, new ResponseManager.ResponseListener<ChannelInformationResponseBean>(view.toString()) {
            @Override
            public void onSuccess(ChannelInformationResponseBean bean) {
                // Only "getFirstData" replaces the list. "next" and any other type append. The type
                // is the one the request was sent with.
                switch (loadingType) {
                    case CHANNEL_INFORMATION_NEXT:
                    default:
                        mAdapter.setLoadMoreData(bean.getList());
                        break;
                    case CHANNEL_INFORMATION_REFRESH:
                        mAdapter.setData(bean.getList());
                        break;
                }
                mAdapter.notifyDataSetChanged();
                // Overwritten after every success, including load-more, so both bounds track the
                // latest page rather than the whole list.
                minCreateTime = bean.getMinCreateTime();
                maxCreateTime = bean.getMaxCreateTime();
                view.updateRefresh(true);
            }

            @Override
            public void onFailed(String e) {
                // A failed load-more also lands here and closes both indicators.
                view.updateRefresh(false);
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new ThemeDetailAdapter(view.getContext(), null,true);
        view.updateAdapter(mAdapter);
        // Marks the tapped item read and redraws before leaving. The extras carry the item's
        // activity id, ticket and link URL to the comment screen.
        mAdapter.setOnItemClickListener((holder, messageInfoResponseBean, position) -> {
            messageInfoResponseBean.setIsRead("1");
            mAdapter.notifyDataSetChanged();
            Intent intent = new Intent(view.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", messageInfoResponseBean.getActivityId());
            intent.putExtra("news_comment_ticket", messageInfoResponseBean.getTicket());
            intent.putExtra("news_comment_url", messageInfoResponseBean.getLinkUrl());
            view.getContext().startActivity(intent);
        });
    }
}
