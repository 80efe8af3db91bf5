/*
 * Hosts two horizontal RecyclerViews, one for the label column and one for the compared projects.
 * The constructor creates the presenter, which stores itself back through setPresenter. On lazy
 * init, the fragment sets up the lists and asks the presenter to load data for the builder's
 * ticket string. The top-right action starts the presenter's export flow.
 */
package com.brisatia.qmppro.ui.project.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;

public class ProjectPkFragment extends CommonFragment<ProjectPkToMeBuilder> implements
        ProjectPkContract.View {

    @BindView(R.id.recycler_left_project_pk)
    RecyclerView recycler_left_project_pk;

    @BindView(R.id.recycler_right_project_pk)
    RecyclerView recycler_right_project_pk;

    ProjectPkContract.Presenter presenter;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_project_pk, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initView must run before initData, because getData hands adapters to the recyclers through
     * updateViewLeft and updateViewRight.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void updateViewLeft(ProjectPkAdapter adapter) {
        recycler_left_project_pk.setAdapter(adapter);
    }

    @Override
    public void updateViewRight(ProjectPkAdapter adapter) {
        recycler_right_project_pk.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ProjectPkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The new presenter is not stored here; its constructor calls setPresenter(this), which fills
     * the presenter field.
     */
    public ProjectPkFragment() {
        new ProjectPkPresenter(this);
    }

    private void initView() {
        recycler_left_project_pk.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        recycler_right_project_pk.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // No item animator, so setNewData swaps the columns in without change animations.
        recycler_left_project_pk.setItemAnimator(null);
        recycler_right_project_pk.setItemAnimator(null);
    }

    private void initData() {
        // params is the ProjectPkToMeBuilder typed by the CommonFragment base.
        presenter.getData(params.getTickets());
    }

    @Override
    public void onTopRightClick() {
        super.onTopRightClick();
        presenter.export();
    }
}
