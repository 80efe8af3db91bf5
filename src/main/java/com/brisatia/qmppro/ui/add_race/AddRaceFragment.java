/*
 * Shows two three-column grids, one for subscribed tags and one for unsubscribed tags, and leaves
 * all loading and toggling to the presenter. It reads a string argument when its view is created
 * and passes it to the presenter once the grids have layout managers. The presenter pushes
 * adapters back into the grids. After each successful toggle it calls updateResultData, which sets
 * the host activity's result.
 */
package com.brisatia.qmppro.ui.add_race;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

public class AddRaceFragment extends BaseFragment implements AddRaceContract.View {

    @BindView(R.id.check_view)
    RecyclerView mCheckView;

    @BindView(R.id.uncheck_view)
    RecyclerView mUnCheckView;

    private AddRaceContract.Presenter mPresenter;

    private String from;

    /**
     * The bundle must not be null, because onCreateView calls requireArguments, which throws when
     * no arguments were set.
     */
    public static AddRaceFragment newInstance(Bundle bundle) {
        AddRaceFragment aboutFragment = new AddRaceFragment();
        aboutFragment.setArguments(bundle);
        return aboutFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_add_race, container, false);
        // Binding has to happen before anything touches mCheckView or mUnCheckView.
        mUnbinder = ButterKnife.bind(this, root);

        // If the key is absent, from is null, and that null is passed on to the presenter
        // unchanged.
        from = requireArguments().getString("mine_race_form");

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so that the adapters the presenter attaches during loading
        // already have their grid layouts.
        initView();
        initData();
    }

    private void initData() {
        // This needs mPresenter to be set already; a null presenter here throws a
        // NullPointerException.
        mPresenter.getTagListByIndustry1(from);
    }

    private void initView() {
        GridLayoutManager checkLayoutManager = new GridLayoutManager(mActivity, 3);
        mCheckView.setLayoutManager(checkLayoutManager);
        GridLayoutManager unCheckLayoutManager = new GridLayoutManager(mActivity, 3);
        mUnCheckView.setLayoutManager(unCheckLayoutManager);
    }


    @Override
    public void setPresenter(AddRaceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getCheckRecyclerView() {
        return mCheckView;
    }

    @Override
    public void updateCheckAdapter(AddRaceAdapter adapter) {
        mCheckView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getUnCheckRecyclerView() {
        return mUnCheckView;
    }

    @Override
    public void updateUnCheckAdapter(AddRaceAdapter adapter) {
        mUnCheckView.setAdapter(adapter);
    }

    @Override
    public void updateResultData() {
        Intent intent = new Intent();
        // This marks the host with result code 1222 and an empty intent. The caller only receives
        // it once the activity finishes. Repeated toggles just set the same result again.
        mActivity.setResult(1222, intent);
    }
}
