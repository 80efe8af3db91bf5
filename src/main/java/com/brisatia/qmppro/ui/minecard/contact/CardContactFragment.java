/*
 * Shows entrust contacts as a refreshable, paged list with a search header and a bottom bar that
 * opens the export screen. Resume, pull to refresh, search, cancel and reaching the list end all
 * go to the presenter. The presenter answers through onContactSuccess, the two empty-state
 * methods, loadEnd and the refresh show/close methods. The last typed search text is kept so
 * reloads repeat the current filter.
 */
package com.brisatia.qmppro.ui.minecard.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.ui.card_detail.CardDetailActivity;
import com.brisatia.qmppro.ui.card_detail.operation.CardExportActivity;
import com.brisatia.qmppro.ui.minecard.CardItemAdapter;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

import java.util.ArrayList;
import java.util.List;

public class CardContactFragment extends BaseFragment implements CardContactContract.View {
    @BindView(R.id.fragment_swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.no_value)
    View noValueView;

    @BindView(R.id.card_upload_bottom)
    LinearLayout bottomLayout;

    @OnClick(R.id.card_upload_delete)
    void deleteClick() {
        // Starts CardExportActivity in export mode, marked as coming from the contact list.
        Intent uploadIntent = new Intent(mActivity, CardExportActivity.class);
        uploadIntent.putExtra("intent_card_export_type", "intent_card_export_type_export");
        uploadIntent.putExtra("intent_card_export_from", "card_export_from_contact");
        startActivity(uploadIntent);
    }

    @OnClick(R.id.card_upload_export)
    void exportClick() {
        // Starts CardExportActivity in delete mode, with the same contact-list origin.
        Intent deleteIntent = new Intent(mActivity, CardExportActivity.class);
        deleteIntent.putExtra("intent_card_export_type", "intent_card_export_type_delete");
        deleteIntent.putExtra("intent_card_export_from", "card_export_from_contact");
        startActivity(deleteIntent);
    }

    @BindString(R.string.card_search_hint_text)
    String hintText;

    private CardContactContract.Presenter mPresenter;
    private CardItemAdapter adapter;

    /**
     * Latest text in the search box, updated on every text change; it starts empty so the first
     * load fetches all contacts.
     */
    private String afterText = "";

    public static CardContactFragment newInstance() {
        // No arguments are needed; the bundle is set empty.
        Bundle args = new Bundle();
        CardContactFragment fragment = new CardContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Exposes the presenter given through setPresenter; it stays null until then.
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_card_contact, container, false);
        // Binding comes before initView because initView uses the bound views; the unbinder is
        // kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current search text.
        mPresenter.getContactList(afterText);
        swipeRefreshLayout.setRefreshing(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        // Pull to refresh also restarts from page 1, using the text currently in the search box.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.getContactList(afterText));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        initAdapter();
    }

    private void initAdapter() {
        adapter = new CardItemAdapter(mActivity, null, true);
        // Tapping a row opens CardDetailActivity with the tapped CardItemBean as its extra.
        adapter.setOnItemClickListener((viewHolder, bean, position) -> {
            Intent intent = new Intent(mActivity, CardDetailActivity.class);
            intent.putExtra("intent_card_detail_data", bean);
            startActivity(intent);
        });
        // Reaching the list end asks the presenter for the next page until the presenter calls
        // loadEnd.
        adapter.setOnLoadMoreListener(data -> mPresenter.getMoreContactList());
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        // The search box sits in the adapter as a header row above the items.
        adapter.addHeaderView(createHeaderView());
        recyclerView.setAdapter(adapter);
    }

    private android.view.View createHeaderView() {
        // Submitting a search loads page 1 for that text, cancelling loads page 1 with an empty
        // keyword, and losing focus hides the keyboard.
        return new CreateHeadSearchView(mActivity)
                .setHint(hintText)
                .setOnSearchClickListener(s -> mPresenter.getContactList(s))
                .setOnCancelListener(() -> mPresenter.getContactList(""))
                .setOnFocusChangeListener(aBoolean -> {
                    if (!aBoolean) {
                        hideSoftInput();
                    }
                })
                .setOnAfterTextChangeListener(s -> afterText = s)
                .show();
    }

    @Override
    public void setPresenter(CardContactContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onContactSuccess(List<CardItemBean> cardItemBeans) {
        // Shows a non-empty result: hides the empty view, replaces the adapter data with the
        // presenter's accumulated list and shows the bottom bar.
        recyclerView.setNestedScrollingEnabled(true);
        noValueView.setVisibility(android.view.View.GONE);
        adapter.setNewData(cardItemBeans);
        bottomLayout.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onRefreshClose() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshShow() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNoValueView() {
        // Used for an empty keyword search: the empty view fills the parent with a 45dp top margin
        // converted to pixels, the list is cleared, the bottom bar hidden and the adapter reset.
        RelativeLayout.LayoutParams noLayoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        noLayoutParams.setMargins(0, DensityUtils.dip2px(mActivity, 45.0F), 0, 0);
        noValueView.setLayoutParams(noLayoutParams);
        noValueView.setVisibility(android.view.View.VISIBLE);
        adapter.setNewData(new ArrayList<>());
        bottomLayout.setVisibility(android.view.View.GONE);
        adapter.reset();
        swipeRefreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void showNoAllValueView() {
        // Used when there is no keyword: the same steps as showNoValueView but with zero margins.
        RelativeLayout.LayoutParams noLayoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        noLayoutParams.setMargins(0, 0, 0, 0);
        noValueView.setLayoutParams(noLayoutParams);
        noValueView.setVisibility(android.view.View.VISIBLE);
        adapter.setNewData(new ArrayList<>());
        bottomLayout.setVisibility(android.view.View.GONE);
        adapter.reset();
        swipeRefreshLayout.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadEnd() {
        // Forwarded from the presenter when a page comes back short or empty.
        adapter.loadEnd();
    }
}
