/*
 * Shows one combine list in a vertical RecyclerView, in the mode and with the ticket and title
 * given by its arguments. A new presenter is created and asked for the first data each time the
 * fragment's view is created, and the presenter answers through updateAdapter with a ready
 * adapter.
 */
package com.brisatia.qmppro.ui.combine;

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

public class CombineFragment extends BaseFragment implements CombineContract.View {

    /**
     * Argument key for the list mode; its value is COMBINE_JOINT or COMBINE_VOTE, which
     * CombineAdapter also switches on.
     */
    public static final String COMBINE_TYPE = "combine_type";
    public static final String COMBINE_JOINT = "combine_joint";
    public static final String COMBINE_VOTE = "combine_vote";
    public static final String COMBINE_TITLE = "combine_title";

    @BindView(R.id.combine_recycler)
    RecyclerView mRecyclerView;

    private String type, ticket, title;
    private CombineContract.Presenter mPresenter;

    /**
     * The values go into the arguments bundle rather than fields, so they survive the system
     * recreating the fragment.
     */
    public static CombineFragment newInstance(String type, String ticket, String title) {
        Bundle arguments = new Bundle();
        arguments.putString(COMBINE_TYPE, type);
        arguments.putString(CombineActivity.COMBINE_TICKET, ticket);
        arguments.putString(COMBINE_TITLE, title);
        CombineFragment fragment = new CombineFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combine, container, false);
        // Stored in the base class's unbinder field.
        mUnbinder = ButterKnife.bind(this, view);

        type = requireArguments().getString(COMBINE_TYPE);
        ticket = requireArguments().getString(CombineActivity.COMBINE_TICKET);
        title = requireArguments().getString(CombineFragment.COMBINE_TITLE);
        mPresenter = new CombinePresenterImpl(this);
        // Called after binding, so the presenter can already reach the RecyclerView through
        // getRecyclerView.
        mPresenter.getFirstData(type, ticket, title);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setPresenter(CombineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(CombineAdapter adapter) {
        // Each call sets a fresh vertical layout manager, replacing any earlier one along with the
        // adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }
}
