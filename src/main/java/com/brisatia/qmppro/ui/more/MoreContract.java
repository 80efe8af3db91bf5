/*
 * Pairs the workbench view, which exposes one navigation method per row action, with a presenter
 * whose only job is supplying the list adapter.
 */
package com.brisatia.qmppro.ui.more;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MoreContract {

    interface View extends BaseView<Presenter> {

        void toMineProject();

        void toMineBp();

        void toMineAlbum();

        void toCardUpload();

        void toMineFile();

        void toMineNote();

    }

    interface Presenter extends BasePresenter {

        MineAdapter getAdapter();

    }
}
