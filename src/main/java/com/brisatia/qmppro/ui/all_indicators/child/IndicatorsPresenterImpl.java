/*
 * The presenter hands itself to the given view from its constructor, and
 * IndicatorsFragment.newInstance relies on this to set mPresenter.
 */
package com.brisatia.qmppro.ui.all_indicators.child;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class IndicatorsPresenterImpl extends BasePresenterImpl implements IndicatorsContract.Presenter {

    private IndicatorsContract.View mView;

    public IndicatorsPresenterImpl(IndicatorsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

}
