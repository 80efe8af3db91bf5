/*
 * Pairs a team-member view, which adds nothing beyond BaseView, with a presenter whose one action
 * sends a filled-in feedback request.
 */
package com.brisatia.qmppro.ui.team_member;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;

public interface TeamMemberContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        void editFeedBack(EditFeedBackRequestBean requestBean);
    }
}
