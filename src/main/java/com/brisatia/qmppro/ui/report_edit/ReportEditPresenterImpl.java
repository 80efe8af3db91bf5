/*
 * Presenter for report editing that only keeps its view and registers itself with that view
 * through setPresenter when it is constructed.
 */
package com.brisatia.qmppro.ui.report_edit;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class ReportEditPresenterImpl extends BasePresenterImpl implements ReportEditContract.Presenter {

    private ReportEditContract.View mView;

    public ReportEditPresenterImpl(ReportEditContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }
}
