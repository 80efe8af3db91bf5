/*
 * The presenter registers itself on the given view in its constructor, so creating it is enough to
 * connect the two.
 */
package com.brisatia.qmppro.ui.all_indicators;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class AllIndicatorsPresenterImpl extends BasePresenterImpl implements AllIndicatorsContract.Presenter {

    private AllIndicatorsContract.View mView;

    public AllIndicatorsPresenterImpl(AllIndicatorsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

}
