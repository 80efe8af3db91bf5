/*
 * Presenter with no work of its own; constructing it hands itself to the view through
 * setPresenter, linking the two.
 */
package com.brisatia.qmppro.ui.detail.project.child.news;

import com.brisatia.qmppro.common.base.BasePresenterImpl;

public class ProjectNewPresenterImpl extends BasePresenterImpl implements ProjectNewContract.Presenter {
    private ProjectNewContract.View mView;

    public ProjectNewPresenterImpl(ProjectNewContract.View view) {
        this.mView = view;
        view.setPresenter(this);
    }
}
