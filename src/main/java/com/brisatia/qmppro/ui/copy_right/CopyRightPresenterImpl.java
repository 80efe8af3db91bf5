/*
 * Stores its view, and in the constructor registers itself with that view through setPresenter, so
 * constructing it is enough to connect the pair.
 */
package com.brisatia.qmppro.ui.copy_right;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class CopyRightPresenterImpl extends BasePresenterImpl implements CopyRightContract.Presenter {

    private CopyRightContract.View mView;

    public CopyRightPresenterImpl(CopyRightContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }
}
