/*
 * Hosts two child fragments in one frame, an agency news list and a track-all list, and switches
 * between them with a radio group. Both children are created and loaded on the first lazy init.
 * After that, each radio check shows one child and hides the other. Both children are keyed to the
 * ticket taken from detailUrl.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.organization.child.news.child.AgencyNewsFragment;
import com.brisatia.qmppro.ui.track_all.TrackAllFragment;

public class OrganizationNewsFragment extends BaseFragment implements OrganizationNewsContract.View{

    @BindView(R.id.project_new_group)
    RadioGroup mRadioGroup;
    /**
     * Built in initView rather than at construction, so it is null until the first lazy init.
     */
    TrackAllFragment mTrackAllFragment;
    AgencyNewsFragment mAgencyNewsFragment;

    private OrganizationNewsContract.Presenter mPresenter;
    private String detailUrl;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_news, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The children are built here, on first lazy init, rather than in onCreateView, so they are
     * only created when the tab is first shown.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // These bundle entries tell TrackAllFragment that it is opened from an agency detail page,
        // and give it the ticket parsed from detailUrl.
        bundle.putString("track_all_from", "track_all_from_agency_detail");
        bundle.putString("track_all_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
        mTrackAllFragment = TrackAllFragment.newInstance(bundle, false);
        mAgencyNewsFragment = AgencyNewsFragment.newInstance("", detailUrl);
        // Index 0 makes mAgencyNewsFragment the one shown at start, with mTrackAllFragment loaded
        // but hidden.
        loadMultipleRootFragment(R.id.content_frame, 0, mAgencyNewsFragment, mTrackAllFragment);

        // Each checked button shows one child and hides the other. Any other id leaves the current
        // visibility as it is.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.project_new_information :
                    showHideFragment(mTrackAllFragment, mAgencyNewsFragment);
                    break;
                case R.id.project_new_news:
                    showHideFragment(mAgencyNewsFragment, mTrackAllFragment);
                    break;
                default:

                    break;
            }
        });
    }

    private void initData() {

    }

    @Override
    public void setPresenter(OrganizationNewsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
