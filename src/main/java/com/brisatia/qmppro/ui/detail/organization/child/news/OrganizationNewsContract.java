/*
 * An empty presenter and view pair for the organization news tab, left for later behavior.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface OrganizationNewsContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
    }
}
