/*
 * Pairs the comparison screen's view and presenter: the presenter builds both adapters and hands
 * them to the view, which triggers loading and export.
 */
package com.brisatia.qmppro.ui.project.pk;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public class ProjectPkContract {
    interface View extends BaseView<Presenter> {
        void updateViewLeft(ProjectPkAdapter adapter);

        void updateViewRight(ProjectPkAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getData(String tickets);

        void export();
    }

}
