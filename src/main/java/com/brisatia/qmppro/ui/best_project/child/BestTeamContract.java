/*
 * Defines the contract between the best-team list page and its presenter. The presenter loads list
 * pages and tags. The view takes the list adapter, exposes its RecyclerView for load-more and the
 * empty view, installs the tag filter adapter, and ends pull-to-refresh with a success flag.
 */
package com.brisatia.qmppro.ui.best_project.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;

public interface BestTeamContract {

    interface Presenter extends BasePresenter {
        void getFirstData(CommonToMeBuilder builder, int type, String tag, int sort);

        void getTag(int type);
    }

    interface View extends BaseView<Presenter> {

        void updateAdapter(BestTeamAdapter adapter);

        RecyclerView getRecyclerView();

        void updateTop(HomeCommonTagAdapter topAdapter);

        void updateRefresh(boolean isSuccess);
    }

}
