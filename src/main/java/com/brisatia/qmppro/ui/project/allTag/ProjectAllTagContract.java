/*
 * Contract for the all-tags screen: the presenter loads tag groups and sends like changes, and the
 * view receives the data and like rollbacks by row position.
 */
package com.brisatia.qmppro.ui.project.allTag;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProjectAllTagContract {
    interface Presenter extends BasePresenter {
        void getData();

        void likeTag(int i, String s, String s1);
    }

    interface View extends BaseView<Presenter> {
        void setData(ProjectAllTagBean data);

        void likeResult(int i, String s);
    }
}
