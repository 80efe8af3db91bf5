/*
 * Pairs a view type with its presenter type; neither adds any method beyond its base interface.
 */
package com.brisatia.qmppro.ui.detail.project.child.news;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProjectNewContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }

}
