/*
 * Hosts a screen with four sections: a horizontal row of recent albums, a three-column grid of hot
 * persons, an embedded ShowRecommendFragment, and two TrackAllFragment lists switched by a radio
 * group. The constructor creates HotPresenterImpl, which calls back setPresenter, so mPresenter is
 * set before any view exists. On lazy init, initView wires the radio group and layout managers and
 * asks the presenter to load albums and persons. The presenter answers through
 * updateFindRaceAdapter and updatePersonHotAdapter. initData then builds the child fragments, and
 * the four "all" click handlers log an event and open full-list screens.
 */
package com.brisatia.qmppro.ui.main.new_home.hot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.album.AlbumActivity;
import com.brisatia.qmppro.ui.hot_person.HotPersonActivity;
import com.brisatia.qmppro.ui.main.discover.FindRaceAdapter;
import com.brisatia.qmppro.ui.main.person.PersonHotAdapter;
import com.brisatia.qmppro.ui.show_recommend.ShowRecommendActivity;
import com.brisatia.qmppro.ui.show_recommend.ShowRecommendFragment;
import com.brisatia.qmppro.ui.track_all.TrackAllActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllFragment;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends CommonFragment<CommonToMeBuilder> implements HotContract.View {
    private HotContract.Presenter mPresenter;
    @BindView(R.id.discover_track_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.person_hot_recycler)
    RecyclerView mPersonHotRecyclerView;
    @BindView(R.id.find_group_race_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.discover_recommend_frame)
    FrameLayout mRecommendFrame;
    @BindView(R.id.discover_track_frame)
    FrameLayout trackFrame;
    /**
     * Holds the agency fragment at index 0 and the product fragment at index 1; the radio listener
     * and loadMultipleRootFragment both rely on that order.
     */
    private List<BaseFragment> mFragments;
    private ShowRecommendFragment mRecommendFragment;
    private TrackAllFragment mProductFragment;
    private TrackAllFragment mAgencyFragment;
    /**
     * 0 means agency and 1 means product; onTrackAllClick turns this value into the track_all_from
     * extra.
     */
    private int selectedTrackPosition = 0; //当前选中题材追踪
    /**
     * HotPresenterImpl's constructor calls setPresenter(this), so constructing it is enough to
     * fill mPresenter; the instance is not kept anywhere else here.
     */
    public HotFragment() {
        new HotPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot, container, false);
        // Keeps the Unbinder so onDestroyView can release the bound views and click listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against unbinding twice, because the binder throws if unbind runs again after its
        // bindings are cleared.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first, because it sets the layout managers before the presenter hands
        // over adapters. initData fills mFragments, which the radio listener reads only when the
        // checked button later changes.
        initView();
        initData();
    }

    private void initView() {
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.discover_track_agency:
                    selectedTrackPosition = 0;
                    showHideFragment(mFragments.get(0), mFragments.get(1));
                    if (mAgencyFragment != null)
                        mAgencyFragment.refreshData(true);
                    break;
                case R.id.discover_track_product:
                    selectedTrackPosition = 1;
                    showHideFragment(mFragments.get(1), mFragments.get(0));
                    if (mProductFragment != null)
                        mProductFragment.refreshData(true);
                    break;
                // Any other id shows the agency fragment but leaves selectedTrackPosition
                // unchanged.
                default:
                    showHideFragment(mFragments.get(0), mFragments.get(1));
                    break;
            }
        });

        // Hot persons are laid out in three vertical columns, and the presenter caps that list at
        // six entries.
        mPersonHotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // These must be set before the presenter calls below, because getRecentAlbum creates its
        // adapter and passes it to updateFindRaceAdapter right away.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));

        //初始化近期上新数据
        mPresenter.getRecentAlbum();
        mPresenter.getHotPersonList();
    }

    @Override
    public void updatePersonHotAdapter(PersonHotAdapter adapter) {
        mPersonHotRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateFindRaceAdapter(FindRaceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        mFragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // Tags each TrackAllFragment with its source; the same key and values are sent to
        // TrackAllActivity in onTrackAllClick.
        bundle.putString("track_all_from", "track_all_from_product");
        mProductFragment = TrackAllFragment.newInstance(bundle, true);
        Bundle bundle2 = new Bundle();
        bundle2.putString("track_all_from", "track_all_from_agency");
        mAgencyFragment = TrackAllFragment.newInstance(bundle2, true);
        // Agency is added first so it sits at index 0, matching the radio listener and the initial
        // selectedTrackPosition of 0.
        mFragments.add(mAgencyFragment);
        mFragments.add(mProductFragment);
        trackFrame.setNestedScrollingEnabled(false);
        // Adds both track fragments to the frame at once and shows index 0, the agency list, with
        // the other hidden; after this the radio listener only toggles which one is visible.
        loadMultipleRootFragment(R.id.discover_track_frame, 0, mFragments.get(0), mFragments.get(1));


        mRecommendFrame.setNestedScrollingEnabled(false);
        mRecommendFragment = ShowRecommendFragment.newInstance(true);
        loadRootFragment(R.id.discover_recommend_frame, mRecommendFragment);
    }

    @CheckLogin
    @OnClick(R.id.discover_group_recommend_all)
    void onRecommendAllClick() {
        // Each "all" handler logs the same event code with its own label string before opening its
        // screen.
        AppDotUtil.getInstance().insertData("300093", getResources().getString(R.string.main_discover_hot_project_all));
        Intent intent = new Intent(mActivity, ShowRecommendActivity.class);
        startActivity(intent);
    }

    @CheckLogin
    @OnClick(R.id.person_hot_all)
    void onPersonHotAllClick() {
        //检测到用户点击热门人物"全部"埋点
        AppDotUtil.getInstance().insertData("300093", getResources().getString(R.string.main_discover_hot_personage_all));
        Intent intent = new Intent(mActivity, HotPersonActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.find_group_race_all)
    void onFindRaceAllClick() {
        //检测到用户点击最近专辑"全部"埋点
        AppDotUtil.getInstance().insertData("300093", getResources().getString(R.string.main_discover_hot_track_all));
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        intent.putExtra("album_type", "album_type_album");
        startActivity(intent);
    }

    @CheckLogin
    @OnClick(R.id.discover_group_track_all)
    void onTrackAllClick() {
        //检测到用户点击追踪更多埋点
        AppDotUtil.getInstance().insertData("300093", getResources().getString(R.string.main_discover_dynamic_trace_all));
        Intent intent = new Intent(mActivity, TrackAllActivity.class);
        // Maps 0 to agency and 1 to product; any other value would start TrackAllActivity without
        // a track_all_from extra.
        switch (selectedTrackPosition) {
            case 0:
                intent.putExtra("track_all_from", "track_all_from_agency");
                break;
            case 1:
                intent.putExtra("track_all_from", "track_all_from_product");
                break;
        }
        startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(HotContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
