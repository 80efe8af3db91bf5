/*
 * Shows a pull-to-refresh list of a person's comment items, driven by PersonCommentPresenter. The
 * constructor creates the presenter, whose own constructor hands itself back through setPresenter.
 * ButterKnife binds the views in onCreateView. Lazy init then wires refresh to presenter.getData
 * and starts one automatic refresh. setTicket only forwards to the presenter, so it should be
 * called before that first refresh, which builds the request and adapter from the ticket.
 */
package com.brisatia.qmppro.ui.detail.person.child.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PersonCommentFragment extends CommonFragment<CommonToMeBuilder> implements PersonCommentContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.recycler_comment)
    RecyclerView recycler_comment;

    PersonCommentContract.Presenter presenter;

    public PersonCommentFragment() {
        // The result is dropped on purpose; the presenter field is filled when the presenter's
        // constructor calls setPresenter(this).
        new PersonCommentPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_comment, container, false);
        // The unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData, because autoRefresh fires the refresh listener that
        // initView installs.
        initView();
        initData();
    }

    private void initView() {
        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getData();
            }
        });

        recycler_comment.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    public void setTicket(String ticket) {
        presenter.setTicket(ticket);
    }

    private void initData() {
        // Shows the spinner and fires onRefresh, which calls presenter.getData for the first page.
        smart_refresh_layout.autoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any spinner still running when the fragment stops.
        smart_refresh_layout.finishRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(PersonCommentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 隐藏刷新
     */
    @Override
    public void stopRefresh(boolean success) {
        // The presenter passes false when the first page fails to load.
        smart_refresh_layout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_comment;
    }

    @Override
    public void updateAdapter(DynamicsListAdapter adapter) {
        recycler_comment.setAdapter(adapter);
    }
}
