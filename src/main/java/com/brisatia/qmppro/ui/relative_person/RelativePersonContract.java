/*
 * Pairs the view and presenter interfaces for the related-person screen: the presenter fetches by
 * ticket and hands the resulting bean to the view's setRelativePerson.
 */
package com.brisatia.qmppro.ui.relative_person;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public class RelativePersonContract {
    public interface View extends BaseView<Presenter> {
        void setRelativePerson(RelativePersonBean relativePersonBean);
    }

    public interface Presenter extends BasePresenter {
        void getRelativePerson(String ticket);
    }
}
