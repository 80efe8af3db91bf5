/*
 * Links the tag-tree presenter, which loads a tag or a chain, with the view that hosts its adapter
 * and list and gives the currently shown tag.
 */
package com.brisatia.qmppro.ui.atlas.new_altas;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AtlasNewContract {
    interface Presenter extends BasePresenter {
        void getData(String tag,boolean isChain);
    }

    interface View extends BaseView<Presenter> {
        void updateAdapter(AtlasNewAdapter adapter);
        RecyclerView getRecyclerView();
        String getShowTag();
    }
}
