/*
 * Shows one financial table for a security as a label column beside horizontally scrollable value
 * columns under a header row. newInstance stores its arguments in fields and builds the presenter,
 * which attaches itself. onViewCreated then wires the views and requests the table chosen by
 * title. Presenter callbacks rebuild the header row and value columns by inflating one view per
 * column into plain LinearLayouts, while the label column is a RecyclerView fed by the presenter's
 * left adapter. When no columns arrive, an empty-state view replaces the table.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class IndicatorsChildFragment extends BaseFragment implements IndicatorsChildContract.View {

    @BindView(R.id.indicators_title)
    TextView titleView;
    @BindView(R.id.indicators_title_horizontal)
    SyncHorizontalScrollView mTitleHorizontalView;
    @BindView(R.id.indicators_title_recycler)
    LinearLayout mTitleRecycler;
    @BindView(R.id.indicators_title_ll)
    LinearLayout titleLl;
    @BindView(R.id.indicators_child_no_value)
    View noValueView;
    @BindView(R.id.indicators_content_nested)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.indicators_content_horizontal)
    SyncHorizontalScrollView mContentHorizontalView;
    @BindView(R.id.indicators_content_left_recycler)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.indicators_content_right_recycler)
    LinearLayout mRightRecyclerView;

    private IndicatorsChildContract.Presenter mPresenter;
    private String title;
    private String time;
    private String ipoCode;
    private String type;

    public static IndicatorsChildFragment newInstance(String title, String time, String ipoCode, String type, String tag) {
        // The arguments Bundle stays empty; title, time, ipoCode and type are set straight on the
        // fields, and the tag goes only to the presenter.
        Bundle args = new Bundle();

        IndicatorsChildFragment fragment = new IndicatorsChildFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.time = time;
        fragment.ipoCode = ipoCode;
        fragment.type = type;
        // The presenter registers itself with the fragment via setPresenter
        new IndicatorsChildPresenterImpl(fragment, tag);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_indicators_child, container, false);
        // Binding fills the @BindView fields, and the returned Unbinder is what sets them back to
        // null, which the update callbacks check for.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData. getLeftAdapter creates the presenter's left adapter,
        // and the success callback writes into that adapter, so it has to exist before any request
        // is sent.
        initView();
        initData();
    }


    private void initView() {
        // The header and content scrollers are each registered with the other, pairing the header
        // row's horizontal scroll with that of the value columns.
        mTitleHorizontalView.setScrollView(mContentHorizontalView);
        mContentHorizontalView.setScrollView(mTitleHorizontalView);

        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off on the inner lists so that they do not take vertical scrolling
        // for themselves.
        mRightRecyclerView.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setNestedScrollingEnabled(false);
        mTitleRecycler.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setAdapter(mPresenter.getLeftAdapter());
    }

    private void initData() {
        // The type is set first because every fetch method switches on it to choose the endpoint.
        mPresenter.setType(type);
        // The literal "最新" becomes an empty quarter; any other time string is sent as given.
        if (TextUtils.equals(time, "最新")) {
            time = "";
        }
        // The title picks which of the four tables to fetch. An unmatched title sends no request,
        // so the view stays as inflated.
        switch (title) {
            case "主要指标":
                mPresenter.getMainIndex(ipoCode, time);
                break;
            case "利润表":
                mPresenter.getProfitForm(ipoCode, time);
                break;
            case "资产负债表":
                mPresenter.getFinanceDebt(ipoCode, time);
                break;
            case "现金流量表":
                mPresenter.getCashFlow(ipoCode, time);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(IndicatorsChildContract.Presenter presenter) {
        mPresenter = (IndicatorsChildContract.Presenter) presenter;
    }

    @Override
    public void updateTopData(List<SecurtiesBean.ListBeanX> data) {
        // Skips the update when the views are not bound, for example when a response arrives after
        // unbind has cleared the fields.
        if (mTitleRecycler == null) {
            return;
        }
        mTitleRecycler.removeAllViews();
        // One header view per column, in list order; three columns give three children.
        for (SecurtiesBean.ListBeanX items : data) {
            mTitleRecycler.addView(createTitleView(items));
        }
        // Zero columns, whether from an empty list or from the presenter's failure path, show
        // noValueView and hide the header row and the scroll content. Otherwise the reverse
        // applies, so a later successful load brings the table back.
        if (mTitleRecycler.getChildCount() == 0) {
            noValueView.setVisibility(View.VISIBLE);
            titleLl.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            noValueView.setVisibility(View.GONE);
            titleLl.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    private View createTitleView(SecurtiesBean.ListBeanX items) {
        // The header cell style is fixed here (12sp, text_level_1, white background) and does not
        // follow isBold.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.indicators_child_ver_content, null);
        LinearLayout linearLayout = view.findViewById(R.id.indicators_title_ll);
        linearLayout.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_white));
        TextView titleView = view.findViewById(R.id.indicators_title);
        titleView.setTextSize(12);
        titleView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        titleView.setText(items.getName());
        return view;
    }

    @Override
    public void updateContentData(List<SecurtiesBean.ListBeanX> data) {
        if (mRightRecyclerView == null) {
            return;
        }
        // Old columns are removed first, so a repeated response replaces the table instead of
        // appending to it.
        mRightRecyclerView.removeAllViews();
        for (SecurtiesBean.ListBeanX items : data) {
            mRightRecyclerView.addView(createRightView(items));
        }
        // With a single column, add an empty placeholder column with matching row styles
        if (mRightRecyclerView.getChildCount() == 1) {
            // A child count of 1 means data had exactly one item, since each item adds one view,
            // so data.get(0) is that column. Copying isBold row by row keeps the placeholder's row
            // heights and backgrounds level with the real column.
            SecurtiesBean.ListBeanX items = new SecurtiesBean.ListBeanX();
            items.setName("");
            List<SecurtiesBean.ListBeanX.ListBean> list = new ArrayList<>();
            for (SecurtiesBean.ListBeanX.ListBean list1 : data.get(0).getList()) {
                SecurtiesBean.ListBeanX.ListBean bean = new SecurtiesBean.ListBeanX.ListBean();
                bean.setIsBold(list1.getIsBold());
                bean.setUnit("");
                bean.setValue("");
                bean.setName("");
                list.add(bean);
            }
            items.setList(list);
            mRightRecyclerView.addView(createRightView(items));
        }
    }

    private View createRightView(SecurtiesBean.ListBeanX items) {
        // Each column gets its own RecyclerView and IndicatorChildVerAdapter over that column's
        // cells, built the same way as in IndicatorChildContentAdapter.convert but added straight
        // to the LinearLayout.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.indicators_child_content, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        IndicatorChildVerAdapter adapter = new IndicatorChildVerAdapter();
        adapter.setNewData(items.getList());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
