/*
 * Declares the two sides of the news comment screen. The Presenter owns the comment and forward
 * adapters and carries out the comment, like, feedback, collection, subscription, deletion and
 * similar-news actions. The View is a BaseView typed to this Presenter, which the presenter drives
 * through show, hide and update callbacks.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.response.DynamicsDetailResponseBean;

import java.util.List;

public interface NewsCommentContract {
    interface Presenter extends BasePresenter {

        NewsCommentAdapter getCommentAdapter();

        NewsForwardAdapter getForwardAdapter();

        void setArg(Bundle arguments);

        void addComment(String comment);

        void channelDetail(String mId, LinearLayout linearLayout);

        void toForward();

        void similarNews(String postTime, String title);

        void touchLikeView();

        void feedBack(String errorType, String desc, String articleId, String articleUrl);

        void collection(String operator);

        void subscribe();

        void delComment();

        void setAnonymous(int anonymous);
    }

    interface View extends BaseView<Presenter> {
        /**
         * getRecyclerView, getCommentEmptyView and getForwardEmptyView hand raw views to the
         * presenter.
         */
        RecyclerView getRecyclerView();

        void setCommentAdapter(NewsCommentAdapter commentAdapter);

        void showLoadingView();

        void dismissLoadingView();

        void editCommentView(String desc);

        void updateTransmitNumber(String transmitNumber);

        void updateCommentNumber(String commentNumber);

        /**
         * likeStatus is an int here, while the comment rows read their like status as a string.
         */
        void updateLikeNum(int likeStatus, String likeNum);

        void updateFlashView(DynamicsDetailResponseBean detailResponseBean);

        void hideScrollView();

        void showScrollView();

        void hideCommandView();

        void updateCommandAdapter(NewsCommandAdapter adapter);

        void showCommandView();

        /**
         * Written as android.view.View because the nested View interface hides the Android class
         * name inside this contract.
         */
        android.view.View getCommentEmptyView();

        android.view.View getForwardEmptyView();

        void updateMediaView(boolean isMember, String icon, String desc, String mediaId);

        void updateMediaSourceId(String sourceId);

        void updateRelationBean(List<RelationBean> dataList);

        /**
         * NewsCommentActivity has an updateCollection(boolean) with the same signature that
         * redraws its pop-menu entry.
         */
        void updateCollection(boolean hasCollection);

        void updateSubscribeView(boolean hasAttention);

        void delDialog();

        boolean checkPermission(int what);
    }
}
