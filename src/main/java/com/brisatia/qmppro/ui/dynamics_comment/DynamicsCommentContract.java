/*
 * Declares the two sides of the comment screen. The View shows the list, counts, dialogs and
 * headers. The Presenter loads, adds, deletes and likes comments, shares the item, and builds the
 * Intent handed back on exit.
 */
package com.brisatia.qmppro.ui.dynamics_comment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.ActivityDetailInfoResponseBean;

public interface DynamicsCommentContract {
    /**
     * This interface is named View, so inside it the Android class must be written as
     * android.view.View.
     */
    interface View extends BaseView<DynamicsCommentContract.Presenter> {

        void dismissLoadingView();

        RecyclerView getRecyclerView();

        android.view.View getEmptyView();

        void showLoadingView();

        void updateCommentNumber(String commentNumber);

        void setCommentAdapter(DynamicsCommentAdapter commentAdapter);

        /**
         * Targets one row by its adapter position.
         */
        void updateLikeNum(int adapterPosition, String likeNum);

        void dismissCommentView();

        void delDialog();

        void editCommentView(String info);

        void refreshAddView();

        /**
         * Three alternative header builders, each built from the same detail response.
         */
        android.view.View getFlowerHeaderView(ActivityDetailInfoResponseBean initInfo);

        android.view.View getNickDynamicView(ActivityDetailInfoResponseBean initInfo);

        android.view.View getMachineHeaderView(ActivityDetailInfoResponseBean initInfo);
    }

    interface Presenter extends BasePresenter {
        void commentList();

        void addComment(String data);

        void delComment();

        void touchLikeView();

        void toShare();

        void setArgs(Bundle args);

        /**
         * Takes an int, while the activity reads its anonymous extra as a boolean.
         */
        void setAnonymous(int anonymous);

        void refreshComment();

        /**
         * Takes an Intent and returns the one to hand back.
         */
        Intent getIntentData(Intent intent);
    }
}
