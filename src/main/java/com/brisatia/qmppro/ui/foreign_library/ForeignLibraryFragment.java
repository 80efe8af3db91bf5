/*
 * Shows a pull-to-refresh list of foreign projects under three filter header tabs, acting as the
 * View of ForeignLibraryContract while the presenter does the loading. On view creation it checks
 * a permission, stores the round and area filter options, starts a refresh and asks the presenter
 * for the user's industries. Two presenter callbacks follow in turn: the first stores the field
 * options and the second stores the focus data and builds the NewHideFilterView. Each refresh
 * reads the saved selections through FilterUtils, writes their summaries into the header texts and
 * asks the presenter for the first page. The showState field is shared by onClick, the filter
 * view's close callback and updateHeaderView.
 */
package com.brisatia.qmppro.ui.foreign_library;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.FilterBean;
import com.brisatia.qmppro.common.components.filterview.NewHideFilterView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.FilterUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ForeignLibraryFragment extends BaseFragment implements ForeignLibraryContract.View, View.OnClickListener {
    @BindView(R.id.project_library_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.filter_content_header)
    LinearLayout filterHeader;
    @BindView(R.id.filter_content_header1)
    LinearLayout filterHeader1;
    @BindView(R.id.filter_content_header_text1)
    TextView headerText1;
    @BindView(R.id.filter_content_header_image1)
    ImageView headerImage1;
    @BindView(R.id.filter_content_header2)
    LinearLayout filterHeader2;
    @BindView(R.id.filter_content_header_text2)
    TextView headerText2;
    @BindView(R.id.filter_content_header_image2)
    ImageView headerImage2;
    @BindView(R.id.filter_content_header3)
    LinearLayout filterHeader3;
    @BindView(R.id.filter_content_header_text3)
    TextView headerText3;
    @BindView(R.id.filter_content_header_image3)
    ImageView headerImage3;
    /**
     * Stays null until updateFocusLingyuView builds it, so header clicks do nothing before both
     * presenter callbacks have run.
     */
    public NewHideFilterView filterView;
    /**
     * 0 means no tab is open and 1 to 3 name the open header tab; onClick toggles it and the
     * filter view's close callback resets it to 0.
     */
    private int showState = 0;

    private ForeignLibraryContract.Presenter mPresenter;

    /**
     * Attaches an empty Bundle as the arguments.
     */
    public static ForeignLibraryFragment newInstance() {
        Bundle args = new Bundle();
        ForeignLibraryFragment fragment = new ForeignLibraryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_foreign_library, container, false);
        // Fills the @BindView fields through ForeignLibraryFragment_ViewBinding and keeps its
        // Unbinder in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: initData calls startRefresh, and the refresh listener that
        // loads the list is set in initView.
        initView();
        initData();
    }

    private void initData() {
        // When the permission check fails, the host activity is finished and nothing is loaded.
        if (checkPermission(SPrefUtils.loadEnterEnProductLib(mActivity))) {
            FilterUtils.setData(mActivity, "common_foreign_filter_project_turn", R.array.filter_turn2);
            FilterUtils.setData(mActivity, "common_foreign_filter_project_area", R.array.filter_foreign_project_area);
            startRefresh();
            // Begins the chain showUserHangye, then updateFilterView(List), then showFocusLingyu2,
            // then updateFocusLingyuView, which finally builds the filter view.
            mPresenter.showUserHangye();
        } else {
            getActivity().finish();
        }
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        filterHeader.setVisibility(View.VISIBLE);
        filterHeader1.setOnClickListener(this);
        filterHeader2.setOnClickListener(this);
        filterHeader3.setOnClickListener(this);

        swipeRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Both a manual pull and autoRefresh reload the first page with the current filters.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> getFirstProject());
    }

    /**
     * data is a pipe-separated selection. A single value is shown as it is, and several are shown
     * as the tag with a count, so "a|b|c" becomes tag + "(3)". Empty or null data shows the bare
     * tag.
     */
    private void updateFilterHeader(String data, TextView headerView, String tag) {
        if (!TextUtils.isEmpty(data)) {
            String[] split = data.split("[|]");
            headerView.setText(split.length != 1 ? tag + "(" + split.length + ")" : data);
        } else {
            headerView.setText(tag);
        }
    }

    /**
     * Loads the first page of projects with the current field, round and area filters.
     */
    private void getFirstProject() {
        String filter_project_field_result = FilterUtils.getFilter("common_foreign_filter_project_field_result");
        // With no field selection, the saved child selection is removed so it is not appended
        // below.
        if (filter_project_field_result.length() == 0) {
            SharedPreferencesData.getSharedPreferencesData().removeData("common_foreign_filter_project_field_child");
        }
        String filter_project_field_child = FilterUtils.getFilter("common_foreign_filter_project_field_child");
        String filter_project_turn = FilterUtils.getFilter("common_foreign_filter_project_turn");
        String filter_project_area = FilterUtils.getFilter("common_foreign_filter_project_area");
        // Child selections are joined onto the field result, so result "x" with child "y|z" gives
        // "x|y|z". The header then reads tag(3), and the presenter receives all three values.
        if (!TextUtils.isEmpty(filter_project_field_child)) {
            filter_project_field_result = filter_project_field_result + "|" + filter_project_field_child;
        }
        updateFilterHeader(filter_project_field_result, headerText1, "领域");
        updateFilterHeader(filter_project_turn, headerText2, "轮次");
        updateFilterHeader(filter_project_area, headerText3, "地区");
        // Returns to the top so the new first page is shown from its start.
        if (recyclerView.getChildCount() != 0) {
            recyclerView.scrollToPosition(0);
        }
        // The presenter takes the arguments in the order round, field, area.
        mPresenter.getFirstProduct(filter_project_turn, filter_project_field_result, filter_project_area);
    }

    private void updateFilterView() {
        // Builds the filter view only once, so later calls do nothing. The field FilterBean also
        // names the child and temp keys; updateFocusLingyuView writes the temp key just before
        // this runs.
        if (filterView == null) {
            filterView = new NewHideFilterView(mActivity,
                    4,
                    new FilterBean("领域", "common_foreign_filter_project_field_result", false,
                            "common_foreign_filter_project_field_child", "common_foreign_filter_project_field_temp"),
                    new FilterBean("轮次", "common_foreign_filter_project_turn"),
                    new FilterBean("地区", "common_foreign_filter_project_area"));
            // Places the panel below the header's height plus 44 dp converted to pixels.
            filterView.setMarginTop(filterHeader.getHeight() + BasicUtils.getBasicUtils().convertDpToPixel(44));
            filterView.setOnFilterViewListener(filterChange -> {
                // A reload is started only when the panel reports a change, but the tabs are reset
                // to closed on every close.
                if (filterChange) {
                    startRefresh();
                }
                showState = 0;
                updateHeaderView();
            });
            // Positions are 1-based and match headerText1 to headerText3; any other position is
            // ignored.
            filterView.setUpdateHeadViewListener((position, value) -> {
                switch (position) {
                    case 1:
                        headerText1.setText(value);
                        break;
                    case 2:
                        headerText2.setText(value);
                        break;
                    case 3:
                        headerText3.setText(value);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * The open tab gets text_color and an up arrow, and the others get text_level_2 and a down
     * arrow. In state 0 every tab is inactive, and any other value changes nothing.
     */
    private void updateHeaderView() {
        switch (showState) {
            case 1:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_up);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
            case 2:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_up);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
            case 3:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_up);
                break;
            case 0:
                headerText1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerText3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_2));
                headerImage1.setImageResource(R.drawable.arrow_down);
                headerImage2.setImageResource(R.drawable.arrow_down);
                headerImage3.setImageResource(R.drawable.arrow_down);
                break;
        }
    }

    @Override
    @CheckLogin
    public void onClick(View v) {
        // The event is recorded on every click, before the network and filter-view checks.
        AppDotUtil.getInstance().insertData("300022");
        if (!BaseAppCompatActivity.isNetworkAvailable(mActivity)) {
            mActivity.showNetErrorToast();
            return;
        }
        if (filterView == null) {
            return;
        }
        // Clicking the open tab dismisses the panel and returns to state 0. Clicking another tab
        // switches directly: with state 1, a click on header 2 sets state 2 and calls show() and
        // scrollTo(1) without a dismiss. scrollTo takes a 0-based index, while showState is
        // 1-based.
        if (v.getId() == R.id.filter_content_header1) {
            // A failed check leaves the panel and showState unchanged.
            if (!showCertification()) return;
            if (showState == 1) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 1;
                filterView.show();
                filterView.scrollTo(0);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header2) {
            if (!showCertification()) return;
            if (showState == 2) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 2;
                filterView.show();
                filterView.scrollTo(1);
            }
            updateHeaderView();
        } else if (v.getId() == R.id.filter_content_header3) {
            if (!showCertification()) return;
            if (showState == 3) {
                showState = 0;
                filterView.dismiss();
            } else {
                showState = 3;
                filterView.show();
                filterView.scrollTo(2);
            }
            updateHeaderView();
        }
    }

    /**
     * Passes the stored value from SPrefUtils.loadFuncProLibFilte to the inherited
     * checkPermission; onClick uses the result to decide whether a tab may open.
     */
    private boolean showCertification() {
        return checkPermission(SPrefUtils.loadFuncProLibFilte(mActivity));
    }

    /**
     * Presenter callback that overloads the private updateFilterView(). It saves the field options
     * under the field result key, then asks for the focus data.
     */
    @Override
    public void updateFilterView(List<ShowUserHangyeResponseBean> data) {
        FilterUtils.setData("common_foreign_filter_project_field_result", data);
        mPresenter.showFocusLingyu2();
    }

    @Override
    public void updateFocusLingyuView(String response) {
        // The focus response goes under the temp key that the field FilterBean names, and the old
        // child selection is removed before the filter view is built.
        SharedPreferencesData.getSharedPreferencesData().putData("common_foreign_filter_project_field_temp", response);
        SharedPreferencesData.getSharedPreferencesData().removeData("common_foreign_filter_project_field_child");
        updateFilterView();
    }

    @Override
    public void startRefresh() {
        // autoRefresh fires the refresh listener set in initView, which runs getFirstProject.
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // Called by the presenter to end the refresh animation, passing whether loading succeeded.
        swipeRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(ForeignLibraryAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View getHeaderView(String tagValue) {
        // Inflates a new header view on each call, with a null parent, and shows tagValue in it.
        View itemHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.project_library_header, null);
        TextView libraryTagTv = itemHeaderView.findViewById(R.id.library_header_tv);
        libraryTagTv.setText(tagValue);
        return itemHeaderView;
    }

    @Override
    public void setPresenter(ForeignLibraryContract.Presenter presenter) {
        mPresenter = presenter;
    }
}
