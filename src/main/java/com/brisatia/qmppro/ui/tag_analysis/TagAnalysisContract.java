/*
 * Pairs the tag analysis view and presenter. The presenter fetches pages for a ticket and a tag,
 * hands the view an adapter to install, and tells the view when a refresh has ended.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface TagAnalysisContract {
    interface View extends BaseView<Presenter> {
        void setAdapter(TagAnalysisAdapter adapter);
        void startRefresh();
        void stopRefresh(boolean success);
        RecyclerView getRecyclerView();

    }

    interface Presenter extends BasePresenter {
        void getData( String ticket , String tag );

    }
}
