/*
 * Shows search results that a user can link to a note and returns the chosen project to the
 * calling activity. The presenter is injected through setPresenter and driven by this view. Each
 * time the fragment becomes visible it asks for the first page of the current search value, and
 * the adapter's load-more callback asks for the next page. Rows, the empty-state view, the
 * load-end footer and the loading overlay are all set from presenter callbacks. A tap on a titled
 * project ends the activity with that project in the result Intent.
 */
package com.brisatia.qmppro.ui.notes.relation.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.utils.LogUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationBean;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationContract;
import com.brisatia.qmppro.ui.search.adapter.SearchResultAdapter;

import java.util.List;

public class NoteRelationResultFragment extends BaseFragment implements NoteRelationContract.NoteResultView {

    /**
     * Keyword sent with every page request; it is set through defaultText or updateSearchValue and
     * read when the fragment becomes visible or loads more.
     */
    private String indexSearchValue;

    public static NoteRelationResultFragment newInstance() {
        Bundle args = new Bundle();
        NoteRelationResultFragment fragment = new NoteRelationResultFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void defaultText(String indexSearchValue) {
        this.indexSearchValue = indexSearchValue;
    }

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.not_result)
    ConstraintLayout noValue;

    private NoteRelationContract.NoteResultPresenter mPresenter;
    private SearchResultAdapter allAdapter;
    private LoadingView loading;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_recycler_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void setPresenter(NoteRelationContract.NoteResultPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showSearchDataSuccess(List<SearchResultItem> allList) {
        noValue(false);
        allAdapter.setNewData(allList);
    }

    /**
     * mPresenter must already be set here because it is used without a null check; each visit also
     * replaces the adapter with a new empty one, dropping the old rows and load-end state, then
     * scrolls back to the top.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.getSearchData(indexSearchValue);
        initDefaultAdapter();
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingView();
    }

    @Override
    public void loadingEnd() {
        allAdapter.loadEnd();
    }

    @Override
    public void showNoValueView() {
        noValue(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Pull-to-refresh is turned off; the layout is kept for its colors and as the anchor for
        // the loading overlay's position.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        initDefaultAdapter();
    }

    private void initDefaultAdapter() {
        // The adapter is created without a data list; rows arrive later through
        // showSearchDataSuccess.
        allAdapter = new SearchResultAdapter(mActivity, null, true);
        allAdapter.setLoadEndView(R.layout.layout_footview_end);
        allAdapter.setLoadingView(R.layout.layout_footview_loading);
        // The lambda reads indexSearchValue when it fires, so a value changed later is used for
        // the next page request.
        allAdapter.setOnLoadMoreListener(isReload -> mPresenter.getMoreData(indexSearchValue));
        allAdapter.setOnMultiItemClickListener(new NoteRelationItemClickListener(this));
        recyclerView.setAdapter(allAdapter);
    }

    public void updateSearchValue(String indexSearchValue) {
        // The stored value is replaced when it is null, empty or different, e.g. stored "abc" and
        // new "abd" gives "abd"; no search starts until the next onSupportVisible or load-more.
        if (TextUtils.isEmpty(this.indexSearchValue) || !this.indexSearchValue.equals(indexSearchValue)) {
            this.indexSearchValue = indexSearchValue;
        }
    }

    private void noValue(boolean isShow) {
        noValue.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showLoadingView() {
        // The overlay is created once and then reused.
        if (loading == null) {
            loading = new LoadingView(getContext());
            // The offset is read in a posted runnable so it is taken after the layout is placed in
            // the window; position[1] is the layout's y in window coordinates.
            swipeRefreshLayout.post(() -> {
                int[] position = new int[]{0, 0};
                swipeRefreshLayout.getLocationInWindow(position);
                loading.setRealMarginTop(position[1]);
            });
        }
        loading.show();
    }

    private void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    final void finishView(ProjectResultItem projectResultItem) {
        LogUtils.w(GsonUtils.beanToJson(projectResultItem));
        // Result code 0 equals Activity.RESULT_CANCELED; the caller reads the NoteRelationBean
        // built from the title, icon and getMticketId value in the "note_create_data" extra.
        getActivity().setResult(0
                , new Intent().putExtra("note_create_data", new NoteRelationBean(
                        projectResultItem.getTitle(),
                        projectResultItem.getIcon(),
                        projectResultItem.getMticketId())));
        getActivity().finish();
    }

}
