/*
 * Shows the action notice list as a vertical pull-to-refresh list driven by
 * ActionListPresenterImpl. newInstance builds the fragment and its presenter, and the presenter's
 * constructor hands itself back through setPresenter. onCreateView only inflates and binds the
 * views. The first onResume after a view is created sets up the list, sends the unread update and
 * starts a load. The presenter then calls setAdapter and stopRefresh. onDestroyView clears context
 * so a recreated view goes through the same setup again.
 */
package com.brisatia.qmppro.ui.message;

import android.content.Context;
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
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.ui.message.adapter.ActionListAdapter;

public class ActionListFragment extends BaseFragment implements MessageContract.ActionListView {

    private Context context;
    private MessageContract.ActionListPresenter mPresenter;
    private ActionListAdapter mAdapter;
    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;

    public static ActionListFragment newInstance() {
        ActionListFragment fragment = new ActionListFragment();
        // The presenter is not stored here: its constructor calls setPresenter on this fragment,
        // which is what fills mPresenter before any lifecycle call.
        new ActionListPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_recycler_base, container, false);
        // Binding assigns swipeRefreshLayout and recyclerView through the generated binding class,
        // so they are null until this runs and initView must come after it.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // A pull calls refreshData, which clears the presenter's list before fetching, so each
        // pull replaces the rows rather than appending.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.refreshData());

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setPresenter(MessageContract.ActionListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is used as a first-resume flag. Setup, the unread update and the first load run
        // once per created view, not on every resume.
        if (context == null) {
            context = getContext();
            initView();
            // mAdapter is set only after a first successful load; on a recreated view it is
            // attached again so earlier rows show while the new load runs.
            if (mAdapter != null) {
                recyclerView.setAdapter(mAdapter);
            }
            mPresenter.updateUnReader();
            // The spinner is turned on by hand because a programmatic load does not fire the
            // refresh listener; stopRefresh turns it off on both success and failure.
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes the next onResume repeat setup against the newly bound views
        // instead of skipping it.
        context = null;
    }

    @Override
    public void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setAdapter(ActionListAdapter adapter) {
        mAdapter = adapter;
        // The adapter is also kept so onResume can reattach it to a recreated RecyclerView.
        recyclerView.setAdapter(adapter);
    }
}
