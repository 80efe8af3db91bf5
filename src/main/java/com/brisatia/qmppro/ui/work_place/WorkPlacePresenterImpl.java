/*
 * Minimal presenter for the work place screen that only registers itself with its view when
 * constructed.
 */
package com.brisatia.qmppro.ui.work_place;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class WorkPlacePresenterImpl extends BasePresenterImpl implements WorkPlaceContract.Presenter {

    private WorkPlaceContract.View mView;

    public WorkPlacePresenterImpl(WorkPlaceContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }
}
