/*
 * Pairs the wind-sound screen's presenter and view. The presenter loads the first page, posts
 * comments and stores an anonymity setting, while the view exposes its list, receives the adapter,
 * shows or hides the comment input, shares posts and drives pull-to-refresh.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

public interface WindSoundContract {

    interface Presenter extends BasePresenter {

        void getFirstData(boolean showLoading);

        void addComment(String comment);

        void setAnonymous(int anonymousType);
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void share(DynamicsShareBean dynamicsShareBean);

        void updateAdapter(WindSoundAdapter adapter);

        void showCommentView(android.view.View view);

        void dismissCommentView();

        android.view.View getFooterView();

        void startRefresh();

        void stopRefresh(boolean success);

        void refreshAddView();
    }

}
