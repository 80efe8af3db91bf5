/*
 * Shows a search box above a pull-to-refresh list of market results. Submitting non-empty text
 * from the keyboard stores the query and triggers autoRefresh, whose listener asks the presenter
 * for the first page. The presenter then calls back into this view to stop the refresh, install
 * the adapter and show or hide the header row. The "smarket_from" argument decides the header
 * layout and the stock filter sent with every search.
 */
package com.brisatia.qmppro.ui.second_market.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.ui.second_market.SecondMarketAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketSearchFragment extends BaseFragment implements MarketSearchContract.View {

    @BindView(R.id.search_cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    LastInputEditText edit;
    @BindView(R.id.search_clear)
    ImageView clear;

    @BindView(R.id.second_market_header)
    LinearLayout headerLl;
    @BindView(R.id.smarket_header_stoke)
    TextView stokeTv;
    @BindView(R.id.smarket_header_area)
    TextView areaView;
    @BindView(R.id.smarket_header_time)
    TextView timeView;

    @BindView(R.id.smrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.market_search_recycler)
    RecyclerView mRecyclerView;

    /**
     * Set only by a valid editor action, so a pull-to-refresh before any search passes null
     * keywords.
     */
    private String searchValue;
    private String from;
    /**
     * Stays null when "from" matches neither known case.
     */
    private String stock;

    private MarketSearchContract.Presenter mPresenter;

    /**
     * The entry source goes into the arguments bundle, so it is still there after the fragment is
     * recreated.
     */
    public static MarketSearchFragment newInstance(String from) {
        Bundle arguments = new Bundle();
        arguments.putString("smarket_from", from);
        MarketSearchFragment searchFragment = new MarketSearchFragment();
        searchFragment.setArguments(arguments);
        return searchFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_market_search, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Needs mPresenter already set, because setFrom is called on it before the switch.
     */
    private void initData() {
        from = requireArguments().getString("smarket_from");

        // The presenter passes this value to the adapter, which it creates on the first refresh,
        // so it must be set before any search runs.
        mPresenter.setFrom(from);

        // For "smarket_from_second" the stock column is shown and an empty stock filter is sent.
        // For "smarket_from_otc" that column is hidden, the other two are realigned, and a fixed
        // board name is sent as the filter.
        switch (from) {
            case "smarket_from_second":
                stokeTv.setVisibility(View.VISIBLE);
                stock = "";
                break;
            case "smarket_from_otc":
                stokeTv.setVisibility(View.GONE);
                areaView.setGravity(Gravity.CENTER);
                timeView.setGravity(Gravity.END);
                stock = "新三板";
                break;
        }
    }

    private void initView() {
        edit.setHint("股票、代码、行业");

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Both manual pulls and startRefresh end here, and each one restarts paging from the first
        // page with the current query and stock.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(searchValue, stock));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.search_cancel)
    void onCancelClick() {
        mActivity.finish();
        hideSoftInput();
    }

    @OnClick(R.id.search_clear)
    void onClearClick() {
        edit.setText("");
        edit.requestFocus();
        showInput(edit);
        clear.setVisibility(View.GONE);
    }

    @OnEditorAction(R.id.search_edit)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Covers the send, search and done IME actions, and a hardware Enter key on key-down only,
        // so the matching key-up does not submit twice.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Empty text shows a toast and falls through to return false, leaving the event to
            // default handling.
            if (!TextUtils.isEmpty(edit.getEditableText().toString())) {
                edit.clearFocus();
                hideSoftInput();
                searchValue = edit.getText().toString();
                startRefresh();
                // Returning true marks the action as handled once the refresh has been started.
                return true;
            } else {
                Toast.makeText(mActivity, "输入内容不能为空", Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * The clear button is visible only while the box holds at least one character.
     */
    @OnTextChanged(R.id.search_edit)
    void onTextChanged(Editable editable) {
        if (editable.length() > 0) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void startRefresh() {
        // Shows the refresh header and fires the refresh listener, which is what actually sends
        // the search.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The presenter calls this only for page-one results, passing false when that request
        // failed.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(SecondMarketAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void hideHeaderView() {
        headerLl.setVisibility(View.GONE);
    }

    @Override
    public void showHeaderView() {
        headerLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(MarketSearchContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
