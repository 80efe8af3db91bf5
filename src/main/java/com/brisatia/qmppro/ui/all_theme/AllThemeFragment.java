/*
 * Shows the category list and the theme list as two vertical RecyclerViews and leaves all loading
 * to its presenter. The presenter is injected through setPresenter. It builds both adapters and
 * hands them back through updateLeftAdapter and updateRightAdapter. Loading starts in
 * onViewCreated, once both lists have layout managers.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

public class AllThemeFragment extends BaseFragment implements AllThemeContract.View {

    private AllThemeContract.Presenter mPresenter;
    @BindView(R.id.all_theme_left_recycler)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.all_theme_right_recycler)
    RecyclerView mRightRecyclerView;

    public static AllThemeFragment newInstance() {
        Bundle args = new Bundle();
        AllThemeFragment fragment = new AllThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_all_theme, container, false);
        mUnbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that both lists can lay out as soon as the presenter attaches
        // adapters during initData.
        initView();
        initData();
    }

    private void initData() {
        // This throws a NullPointerException if no presenter was set before the view was created.
        mPresenter.getThemeClassify();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mLeftRecyclerView.setLayoutManager(layoutManager);
        // Each list needs its own manager, because a LayoutManager can be attached to only one
        // RecyclerView.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRightRecyclerView.setLayoutManager(layoutManager2);
    }

    @Override
    public void setPresenter(AllThemeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getHeaderView() {
        // Inflates a fresh header with no parent on every call, so each adapter gets a distinct
        // view instance.
        return LayoutInflater.from(mActivity).inflate(R.layout.header_all_theme, null, false);
    }

    @Override
    public void updateLeftAdapter(AllThemeLeftAdapter mLeftAdapter) {
        mLeftRecyclerView.setAdapter(mLeftAdapter);
    }

    @Override
    public void updateRightAdapter(AllThemeRightAdapter mRightAdapter) {
        mRightRecyclerView.setAdapter(mRightAdapter);
    }
}
