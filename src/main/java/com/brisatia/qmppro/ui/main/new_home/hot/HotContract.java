package com.brisatia.qmppro.ui.main.new_home.hot;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.main.discover.FindRaceAdapter;
import com.brisatia.qmppro.ui.main.person.PersonHotAdapter;

/**
 * View and presenter pair for the hot page: the presenter loads recent albums and hot persons and
 * hands the view ready adapters.
 */
public interface HotContract {
    interface View extends BaseView<Presenter> {
        void updatePersonHotAdapter(PersonHotAdapter adapter);

        void updateFindRaceAdapter(FindRaceAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getRecentAlbum();

        void getHotPersonList();
    }
}
