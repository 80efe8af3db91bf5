/*
 * Presenter with no behavior of its own; its constructor only links itself to the given view
 * through setPresenter.
 */
package com.brisatia.qmppro.ui.bp;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class BpRootPresenterImpl extends BasePresenterImpl implements BpRootContract.Presenter {
    private BpRootContract.View mView;
    public BpRootPresenterImpl(BpRootContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
}
