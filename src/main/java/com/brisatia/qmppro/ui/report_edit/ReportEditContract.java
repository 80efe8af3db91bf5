/*
 * Pairs the report-edit view and presenter types; neither interface adds methods beyond its base.
 */
package com.brisatia.qmppro.ui.report_edit;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ReportEditContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
