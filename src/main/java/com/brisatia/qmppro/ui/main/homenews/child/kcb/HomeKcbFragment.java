/*
 * Shows one home news tab as a pull-to-refresh list with a summary header. newInstance builds the
 * presenter, and the presenter reaches the fragment through setPresenter. On lazy init the
 * fragment sets up the refresh header and list, then starts a refresh. Each refresh requests list
 * data, and header totals too when the title matches a fixed board name. Results come back through
 * stopRefresh, updateHeader and the two adapter setters, which all act on one RecyclerView.
 */
package com.brisatia.qmppro.ui.main.homenews.child.kcb;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.stock.StockActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeKcbFragment extends BaseFragment implements HomeKcbContract.View {

    /**
     * Set only by newInstance; it is sent with every data request and decides whether header
     * totals are requested.
     */
    private String title;
    private HomeKcbContract.Presenter mPresenter;

    @BindView(R.id.kcb_company)
    CustomTextView companyTv;
    @BindView(R.id.kcb_financing)
    CustomTextView financingTv;
    @BindView(R.id.kcb_valuation)
    CustomTextView valuationTv;
    @BindView(R.id.kcb_header)
    ConstraintLayout headerCl;
    @BindView(R.id.kcb_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public HomeKcbFragment() {
    }

    public static HomeKcbFragment newInstance(String title) {
        Bundle args = new Bundle();
        HomeKcbFragment fragment = new HomeKcbFragment();
        fragment.setArguments(args);
        // The title goes into a field, not the arguments Bundle. The presenter created next is not
        // kept by this method; mPresenter is assigned only in setPresenter.
        fragment.title = title;
        new HomeKcbPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_kcb, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first, because the refresh that initData starts triggers the listener
        // that initView registers.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonRefreshHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonRefreshHeader);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(title);
            // Only the tab whose title equals this fixed name requests header totals; other tabs
            // request list data only.
            if (TextUtils.equals("科创板", title)) {
                mPresenter.getKcbInfo();
            }
        });
    }

    @OnClick(R.id.kcb_header)
    @CheckLogin
    void onHeaderClick() {
        // Records a fixed event code, then opens the stock screen with the same board name as its
        // type extra.
        AppDotUtil.getInstance().insertData("300009");
        Intent intent = new Intent(mActivity, StockActivity.class);
        intent.putExtra("stock_detail_type", "科创板");
        startActivity(intent);
    }

    @Override
    public void setPresenter(HomeKcbContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // success is handed to the refresh layout so it can show a finished or failed state.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateHeader(String company, String finance, String valuation) {
        // The header is made visible only here. Each label starts with a four-character prefix, so
        // the red span starts at index 4 and covers just the value. For a company value of "12" it
        // covers indices 4 to 6, and the unit suffix on the other two labels stays uncoloured.
        headerCl.setVisibility(View.VISIBLE);
        SpannableString companyText = new SpannableString("公司数：" + company);
        SpannableString financeText = new SpannableString("拟融资：" + finance + "亿元");
        SpannableString valuationText = new SpannableString("总估值：" + valuation + "亿元");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color_red));
        companyText.setSpan(span, 4, 4 + company.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        financeText.setSpan(span, 4, 4 + finance.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        valuationText.setSpan(span, 4, 4 + valuation.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        companyTv.setText(companyText);
        financingTv.setText(financeText);
        valuationTv.setText(valuationText);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateKcbAdapter(HomeKcbAdapter kcbAdapter) {
        // Both adapter setters replace the adapter of the same list, so whichever one the
        // presenter calls last is shown.
        mRecyclerView.setAdapter(kcbAdapter);
    }

    @Override
    public void updateAStockAdapter(HomeAStockAdapter aStockAdapter) {
        mRecyclerView.setAdapter(aStockAdapter);
    }
}
