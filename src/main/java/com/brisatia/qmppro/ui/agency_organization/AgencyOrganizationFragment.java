/*
 * Shows intermediary agencies with a search header, a type radio group and a sort popup. Each
 * change of search, type or sort calls startRefresh, which triggers the SmartRefreshLayout; its
 * refresh listener calls presenter.getListData with the current searchValue, type and sort. State
 * therefore lives in these three fields, and every request reads whatever they hold at that
 * moment. newInstance builds a presenter from the fragment; the presenter field is only filled
 * through setPresenter.
 */
package com.brisatia.qmppro.ui.agency_organization;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.ui.product_scout.ScoutSortAdapter;
import com.brisatia.qmppro.ui.product_scout.ScoutSortBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AgencyOrganizationFragment extends BaseFragment implements AgencyOrganizationContract.View {

    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.source_sort)
    LinearLayout source_sort;
    @BindView(R.id.source_sort_tv)
    TextView source_sort_tv;
    @BindView(R.id.source_sort_icon)
    ImageView source_sort_icon;
    @BindView(R.id.fund_group)
    RadioGroup fund_group;
    @BindView(R.id.lp_recycler)
    RecyclerView lp_recycler;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Must be set through setPresenter before the refresh listener first fires.
     */
    AgencyOrganizationContract.Presenter presenter;
    /**
     * 1, 2 or 3 from the radio group; any button other than the two named ones maps to 1.
     */
    int type;
    /**
     * Null until the user searches or types; it is passed to the presenter as is.
     */
    private String searchValue;
    /**
     * Kept as a string and parsed on each refresh; "11" matches the popup's first entry, which
     * starts out selected.
     */
    private String sort = "11";
    private PopupWindow popupWindow;
    /**
     * Replaced when the popup is first built; its selection flags track the chosen sort entry.
     */
    private List<ScoutSortBean> sortList = new ArrayList<>();

    public static AgencyOrganizationFragment newInstance() {
        AgencyOrganizationFragment fragment = new AgencyOrganizationFragment();
        // The presenter is built with this fragment and is not stored here.
        new AgencyOrganizationPresenterImpl(fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_organization, container, false);
        // The unbinder goes into the inherited field so the base class can release the bindings.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        lp_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        //顶部header  搜索框
        CreateHeadSearchView headView = new CreateHeadSearchView(mActivity).setHint("搜索中介机构名")
                .setOnSearchClickListener(searched -> {
                    // A submitted search reloads the list and hides the filter header while a term
                    // is present.
                    searchValue = searched;
                    startRefresh();
                    showFilter(TextUtils.isEmpty(searchValue));
                })
                .setOnCancelListener(() -> {
                    // Cancel clears the term, reloads, and shows the header again.
                    searchValue = "";
                    startRefresh();
                    showFilter(TextUtils.isEmpty(searchValue));
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        mActivity.hideInput(search_view);
                    }
                })
                .setOnAfterTextChangeListener(changed -> {
                    // Typing updates the term and the header visibility but does not reload; the
                    // next refresh uses the new text.
                    searchValue = changed;
                    showFilter(TextUtils.isEmpty(searchValue));
                });
        search_view.addView(headView.show());

        fund_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.fund_group_sws:
                    type = 2;
                    break;
                case R.id.fund_group_ls:
                    type = 3;
                    break;
                default:
                    type = 1;
                    break;
            }
            startRefresh();
        });
        // Checking the default button fires the listener above, which sets type to 1 through its
        // default branch and calls startRefresh.
        fund_group.check(R.id.fund_group_qs);
    }

    private void showFilter(boolean isShow) {
        ll_header.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initData() {
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            // The sort string is parsed at each refresh, so sort must always hold a numeric code.
            presenter.getListData(searchValue, type, Integer.parseInt(sort));
        });
        // First load once the refresh listener is installed.
        startRefresh();
    }

    @OnClick(R.id.source_sort)
    void onClick() {
        showSortView();
    }

    private void showSortView() {
        // The popup is built once and reused on later taps.
        if (popupWindow == null) {
            LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.product_scout_sort_pop, null);
            RecyclerView mRecy = view.findViewById(R.id.scout_sort_recycler);
            mRecy.setLayoutManager(new LinearLayoutManager(mActivity));
            ScoutSortAdapter pcAdapter = new ScoutSortAdapter();
            pcAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Only one entry is ever flagged, so the loop stops at the first selected entry it
                // clears.
                for (ScoutSortBean bean : sortList) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        break;
                    }
                }
                sortList.get(position).setSelected(true);
                // Position maps to the sort code and label, e.g. position 1 sets "13" with its
                // label; position 3 sends "9" and resets the label to "排序" with the normal icon
                // and dim color.
                switch (position) {
                    case 0:
                        sort = "11";
                        source_sort_icon.setImageResource(R.drawable.sort_selected);
                        source_sort_tv.setText("服务A股数量");
                        source_sort_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 1:
                        sort = "13";
                        source_sort_icon.setImageResource(R.drawable.sort_selected);
                        source_sort_tv.setText("服务科创板数量");
                        source_sort_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 2:
                        sort = "15";
                        source_sort_icon.setImageResource(R.drawable.sort_selected);
                        source_sort_tv.setText("服务新三板数量");
                        source_sort_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                        break;
                    case 3:
                        sort = "9";
                        source_sort_icon.setImageResource(R.drawable.sort_normal);
                        source_sort_tv.setText("排序");
                        source_sort_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
                        break;
                    default:
                        break;
                }
                // Redraws the rows so the new selection mark shows.
                adapter.notifyDataSetChanged();
                startRefresh();
                popupWindow.dismiss();
            });
            // Entry 0 starts selected to match the initial sort code "11".
            sortList = new ArrayList<>();
            sortList.add(new ScoutSortBean("服务A股数量", true));
            sortList.add(new ScoutSortBean("服务科创板数量", false));
            sortList.add(new ScoutSortBean("服务新三板数量", false));
            sortList.add(new ScoutSortBean("服务总数量", false));
            pcAdapter.setNewData(sortList);
            mRecy.setAdapter(pcAdapter);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable with a background drawable so that a touch outside the popup dismisses it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // Guards against showing it twice; it drops 10dp below the sort button.
        if (!popupWindow.isShowing())
            popupWindow.showAsDropDown(source_sort, 0, DisplayUtil.dip2px(mActivity, 10));
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(AgencyOrganizationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // Ends the refresh animation and marks it as succeeded or failed.
        smart_refresh_layout.finishRefresh(isSuccess);
    }

    @Override
    public void startRefresh() {
        // autoRefresh fires the refresh listener, which sends the request; the list also scrolls
        // back to the top.
        smart_refresh_layout.autoRefresh();
        lp_recycler.smoothScrollToPosition(0);
    }

    @Override
    public void setAdapter(AgencyOrganizationAdapter adapter) {
        lp_recycler.setAdapter(adapter);
        // A vertical divider drawn from line_agency is placed between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.line_agency));
        lp_recycler.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return lp_recycler;
    }

    @Override
    public void showNoValueView() {

    }
}
