/*
 * Hosts two child lists in one content frame and lets a radio group switch which one is visible.
 * On the first lazy init it builds a track-all fragment, given a ticket taken from detailUrl, and
 * a news fragment for the same detailUrl. It loads both at once, then wires the group so each
 * checked button shows one child and hides the other. The presenter is stored when it calls
 * setPresenter and is handed back to the base class through getPresenter.
 */
package com.brisatia.qmppro.ui.detail.project.child.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.project.child.news.child.ProductNewsFragment;
import com.brisatia.qmppro.ui.track_all.TrackAllFragment;

public class ProjectNewFragment extends BaseFragment implements ProjectNewContract.View {
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    private ProjectNewContract.Presenter mPresenter;

    @BindView(R.id.project_new_group)
    RadioGroup mRadioGroup;
    private String detailUrl;
    private TrackAllFragment mTrackAllFragment;
    private ProductNewsFragment mNewsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_new, container, false);
        // Fills mRadioGroup from the inflated view; the field is null before this runs, so
        // initView must come after onCreateView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Setup waits for the first lazy init rather than view creation; initView does all the
        // work and initData adds nothing.
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // These two entries tell the track-all list where it was opened from and which ticket to
        // show.
        bundle.putString("track_all_from", "track_all_from_product_detail");
        bundle.putString("track_all_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
        mTrackAllFragment = TrackAllFragment.newInstance(bundle, false);
        mNewsFragment = ProductNewsFragment.newInstance(null, detailUrl);
        // Both children go into content_frame in one step; position 0 picks mNewsFragment, the
        // first listed, as the one shown at start.
        loadMultipleRootFragment(R.id.content_frame, 0, mNewsFragment, mTrackAllFragment);
        // i is the id of the newly checked button, so each case shows one child and hides the
        // other.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.project_new_information:
                    showHideFragment(mTrackAllFragment, mNewsFragment);
                    break;
                case R.id.project_new_news:
                    showHideFragment(mNewsFragment, mTrackAllFragment);
                    break;
                // Any other id leaves the visible child as it is.
                default:
            }
        });
    }

    private void initData() {

    }

    @Override
    public void setPresenter(ProjectNewContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
