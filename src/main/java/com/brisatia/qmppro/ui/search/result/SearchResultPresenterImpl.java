/*
 * Presenter for the results screen that keeps its view and registers itself on it, adding nothing
 * beyond BasePresenterImpl.
 */
package com.brisatia.qmppro.ui.search.result;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.ui.search.SearchContract;

public class SearchResultPresenterImpl extends BasePresenterImpl implements SearchContract.ResultPresenter {

    private SearchContract.ResultView mView;

    public SearchResultPresenterImpl(SearchContract.ResultView resultView) {
        this.mView = resultView;

        this.mView.setPresenter(this);
    }
}
