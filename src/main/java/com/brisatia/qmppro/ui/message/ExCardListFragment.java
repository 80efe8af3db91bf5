/*
 * Shows a paged list of users from card/friendList with pull-to-refresh, an empty-state panel and
 * a feedback dialog. newInstance wires the fragment to ExCardListPresenterImpl, whose constructor
 * calls setPresenter. The first onResume sets up the list, sends the unread update and asks for
 * the first page. context is never cleared here, so when the view is recreated onCreateView redoes
 * the setup and reattaches the adapter. The presenter reports back through setAdapter,
 * showNoValue, toPersonDetail and showRefuseReason.
 */
package com.brisatia.qmppro.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.message.adapter.ExCardListAdapter;

public class ExCardListFragment extends BaseFragment implements MessageContract.ExCardView{

    private Context context;
    private MessageContract.ExCardPresenter mPresenter;
    private ExCardListAdapter mAdapter;
    @BindView(R.id.no_value)
    ConstraintLayout noValue;
    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;

    public static ExCardListFragment newInstance() {
        ExCardListFragment fragment = new ExCardListFragment();
        // The constructor registers the presenter through setPresenter; the fragment holds the
        // only reference.
        new ExCardListPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swipe_recycler_base, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // A non-null context means onResume already ran once, so this is a recreated view and
        // onResume will skip setup; it is done here instead.
        if (context != null) {
            initView();
            if (mAdapter != null) {
                recyclerView.setAdapter(mAdapter);
            }
        }
        return view;
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.refreshData());

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void setPresenter(MessageContract.ExCardPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is used as a first-resume flag, so the first page load runs once per fragment
        // instance; a recreated view is set up again in onCreateView.
        if (context == null) {
            context = getContext();
            mPresenter.updateUnReader();
            initView();
            swipeRefreshLayout.setRefreshing(true);
            // getData rather than refreshData is enough here because a new presenter already
            // starts at page 1 with an empty list.
            mPresenter.getData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering only when registered avoids calling unregister for a fragment that never
        // subscribed.
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void setAdapter(ExCardListAdapter adapter) {
        mAdapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoValue(boolean bNo) {
        noValue.setVisibility(bNo ? View.VISIBLE : View.GONE);
        // The presenter calls this after a page with rows, an empty result and a failure, so every
        // load outcome also stops the spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void toPersonDetail(String personId) {
        Intent intent = new Intent(getActivity(), PersonDetailActivity.class);
        intent.putExtra("detail", personId);
        // Uses the same "detail" extra key as the action list's profile taps.
        startActivity(intent);
    }

    @Override
    public void showRefuseReason() {
        // The dialog is only shown; nothing here reads which item is chosen.
        String[] feedItems = new String[] {"拒绝理由","不感兴趣","暂无需要"};
        FeedDialog.Builder builder = new FeedDialog.Builder(mActivity)
                .setTitle("反馈")
                .setFeedData(feedItems);
        FeedDialog dialog = builder.create();
        dialog.show();
    }
}
