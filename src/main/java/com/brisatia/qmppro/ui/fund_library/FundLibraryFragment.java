/*
 * Shows a searchable, filterable, refreshable list of funds or fund managers, by the mode in its
 * arguments. newInstance creates the presenter, which registers itself back through setPresenter.
 * onViewCreated labels the filter buttons, builds the search header and listeners, then checks the
 * first filter and starts a refresh. Each refresh asks the presenter for the first page with the
 * current mode, search text and filter; the presenter installs the adapter and ends the refresh
 * through this view's methods.
 */
package com.brisatia.qmppro.ui.fund_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FundLibraryFragment extends BaseFragment implements FundLibraryContract.View {

    private FundLibraryContract.Presenter mPresenter;
    @BindView(R.id.fund_group_all)
    RadioButton fund_group_a;
    @BindView(R.id.fund_group_private)
    RadioButton fund_group_b;
    @BindView(R.id.fund_group_pioneer)
    RadioButton fund_group_c;
    @BindView(R.id.fund_group_equity)
    RadioButton fund_group_d;
    @BindView(R.id.fund_group_e)
    RadioButton fund_group_e;
    @BindView(R.id.fund_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_fund)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fund_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_head_search_root)
    LinearLayout searchView;
    /**
     * Label of the checked filter button, or 全部 for the first one, which the presenter turns into
     * an empty filter.
     */
    private String order;
    private String searchValue;
    int type;
    String searchHint = "";
    public static FundLibraryFragment newInstance(Bundle argument) {
        FundLibraryFragment fragment = new FundLibraryFragment();
        fragment.setArguments(argument);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before any view callback runs.
        new FundLibraryPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fund_library, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the key the activity put in its extras; a missing value means TYPE_FUND.
        type = getArguments().getInt(FundLibraryActivity.PARAMS_NAME,0);
        if(type == FundLibraryActivity.TYPE_FUND){
            searchHint = "搜索基金名称";
            fund_group_a.setText("全部");
            fund_group_b.setText("创业投资基金");
            fund_group_c.setText("股权投资基金");
            fund_group_d.setText("私募证券投资基金");
        }else if(type == FundLibraryActivity.TYPE_PRIVATE_FUND){
            searchHint = "搜索私募基金管理人姓名";
            fund_group_a.setText("全部");
            fund_group_b.setText("私募证券投资基金管理人");
            fund_group_c.setText("私募股权、创业投资基金管理人");
            fund_group_d.setText("私募资产配置类管理人");
            fund_group_e.setText("其他私募投资基金管理人");
            fund_group_e.setVisibility(View.VISIBLE);
        }
        // Labels and searchHint must be set first: initView reads searchHint, and the group
        // listener sends button text as the filter value.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        View searchView = new CreateHeadSearchView(mActivity)
                .setHint(searchHint)
                .setOnSearchClickListener(value -> {
                    searchValue = value;
                    startRefresh();
                    // The filter buttons show only while the search text is empty, matching the
                    // presenter, which sends either the keyword or the filter, never both.
                    showFilter(TextUtils.isEmpty(value));
                })
                .setOnCancelListener(() -> {
                    searchValue = "";
                    startRefresh();
                    showFilter(TextUtils.isEmpty(searchValue));
                })
                .setOnFocusChangeListener((hasFocus) -> {
                    if (!hasFocus) {
                        mActivity.hideInput(mRecyclerView);
                    }
                })
                .setOnAfterTextChangeListener(value -> {
                    // Typing updates searchValue and the filter visibility but does not reload;
                    // the text is used by the next refresh.
                    searchValue = value;
                    showFilter(TextUtils.isEmpty(value));
                })
                .show();
        this.searchView.addView(searchView);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == R.id.fund_group_all){
                order = "全部";
            }else {
                // For every other button its visible label is the filter value itself, so the
                // texts set in onViewCreated are what the request carries.
                order = ((RadioButton) group.findViewById(checkedId)).getText().toString();
            }
            startRefresh();
        });
    }

    private void showFilter(boolean isFilterShown) {
        mRadioGroup.setVisibility(isFilterShown ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        // Every refresh, pulled or started by startRefresh, reloads the first page with the
        // current mode, search text and filter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type, searchValue, order));
        // If the first button was not already checked, this fires the group listener, which sets
        // order to 全部 and starts a refresh before the one below.
        fund_group_a.setChecked(true);
        startRefresh();
    }

    @Override
    public void setPresenter(FundLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The indicator closes the same way whether the load succeeded or failed.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(FundLibraryAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
