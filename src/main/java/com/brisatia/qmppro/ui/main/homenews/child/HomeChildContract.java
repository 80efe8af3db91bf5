/*
 * Declares the presenter and view pairs for three home news child screens: a flash feed, a common
 * information feed and a recommendation feed. Each view extends BaseView typed by its own
 * presenter, and each presenter extends BasePresenter. Presenters drive loading and paging, then
 * hand the view a ready adapter through updateAdapter. The flash pair also covers adding comments,
 * permission checks, dialogs and sharing. The common pair also covers channel tags and marking
 * news as read.
 */
package com.brisatia.qmppro.ui.main.homenews.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonAdapter;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.brisatia.qmppro.ui.main.homenews.child.flash.HomeFlashAdapter;
import com.brisatia.qmppro.ui.main.homenews.child.recommend.HomeRecommendAdapter;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

public interface HomeChildContract {
    interface HomeFlashChildPresenter extends BasePresenter {
        void addComment(int id, String comment);

        void refreshNewsFlash(boolean hasComment);

        void getMoreNewsFlash();
    }

    interface HomeFlashChildView extends BaseView<HomeFlashChildPresenter> {
        void updateAdapter(HomeFlashAdapter adapter);

        void refreshLayout();


        void hideRefresh(boolean isRefresh);

        void hideLoadMore(boolean isRefresh);

        /**
         * Shows a dialog built from a title, a main text and a secondary text.
         */
        void showPanicDialog(String title, String content, String sub_content);

        /**
         * Returns whether the permission identified by the given code is held.
         */
        boolean checkPermission(int permission_code);

        void onCommentResult(boolean addCommentSuccess);

        void comment();

        void share(DynamicsShareBean shareBean);
    }

    interface HomeCommonChildPresenter extends BasePresenter {
        void refreshInformation(String id);

        void getMoreInformation();

        void getTag();

        void readActivityNews(String activityNewsId);
    }

    interface HomeCommonChildView extends BaseView<HomeCommonChildPresenter> {
        void updateAdapter(HomeCommonAdapter adapter);

        /**
         * The fragment passes this flag straight to SmartRefreshLayout.finishRefresh as the
         * success state.
         */
        void updateRefresh(boolean refreshLayout);

        /**
         * The fragment stores the id as the current industry, scrolls to the top and starts an
         * automatic refresh.
         */
        void refreshLayout(String id);

        void updateTagAdapter(HomeCommonTagAdapter adapter);

        /**
         * Exposes the list so the presenter can work with it directly.
         */
        RecyclerView getRecyclerView();
    }

    interface HomeRecommendChildPresenter extends BasePresenter {
        void getFirstData();

        void recommendHistory();

        void newsRecommend();

        void readRecommendNews(String recommendNews);
    }

    interface HomeRecommendChildView extends BaseView<HomeRecommendChildPresenter> {
        void updateAdapter(HomeRecommendAdapter adapter);

        void refreshLayout();

        /**
         * Ends the refresh and also passes a count to the view.
         */
        void updateRefresh(boolean refreshLayout, int count);
    }
}
