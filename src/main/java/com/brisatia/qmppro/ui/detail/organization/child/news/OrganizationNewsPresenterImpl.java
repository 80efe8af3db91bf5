/*
 * Presenter for the organization news tab. Its only behavior is the constructor, which registers
 * the presenter with the given view through setPresenter. Its fields are declared but not read or
 * written anywhere in this class.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyNewsRequestBean;
import com.brisatia.qmppro.common.bean.request.GetTrackAgencyContentRequestBean;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;

public class OrganizationNewsPresenterImpl extends BasePresenterImpl implements OrganizationNewsContract.Presenter{

    private OrganizationNewsContract.View mView;
    private String id;
    private String ticket;

    private String detailUrl;
    private String src;
    private int newsPage;
    private int infoPage;
    private TrackAllAdapter mInformAdapter;
    private DetailChildVerticalAdapter mNewsAdapter;
    private int selectedType;

    private GetTrackAgencyContentRequestBean mTrackAgencyContentRequestBean;
    private AgencyNewsRequestBean mAgencyNewsRequestBean;

    /**
     * The presenter is used by being constructed with its view; there is no separate attach step.
     */
    public OrganizationNewsPresenterImpl(OrganizationNewsContract.View view) {
        mView = view;
        // Hands this presenter to the view, so the view's getPresenter returns it from this point
        // on.
        mView.setPresenter(this);
    }
}
