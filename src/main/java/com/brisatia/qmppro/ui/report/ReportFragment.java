/*
 * Shows report categories as tabs over a ViewPager, with one child fragment per category, built
 * from a JSON list saved in shared preferences under "report_type_check". Once the view exists,
 * initData reads which tab to open from the arguments and asks the presenter to show categories;
 * updateReportCategoryList then builds the adapter and the tabs. Returning from the edit screen
 * with the expected result reloads that list into the existing adapter through updateTheme.
 * mCurrentTabName is shared state: the arguments, tab taps and edit results set it, and every
 * rebuild uses it to pick the tab by name, falling back to the first tab.
 */
package com.brisatia.qmppro.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.report.child.ReportChildFragment;
import com.brisatia.qmppro.ui.report_choose.ReportChooseActivity;
import com.brisatia.qmppro.ui.report_collect.ReportCollectActivity;
import com.brisatia.qmppro.ui.report_edit.ReportEditActivity;
import com.brisatia.qmppro.ui.report_local.ReportLocalActivity;
import com.brisatia.qmppro.ui.report_search.ReportSearchActivity;
import com.brisatia.qmppro.ui.report_subscribe.ReportSubscribeActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment implements ReportContract.View {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.report_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.search_text)
    TextView searchTv;

    /**
     * Created only in updateReportCategoryList; updateTheme calls notifyDataSetChanged on it, so
     * that method must have run first.
     */
    private ViewPageStateAdapter mViewPagerFragmentAdapter;
    /**
     * Holds one page per category, filled in place by resetData; its size also sets the pager's
     * offscreen page limit.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab labels, aligned by index with mFragmentList, replaced by a new array on each resetData.
     */
    private String[] title;

    /**
     * The arguments may carry "report_current_name", the tab to open first.
     */
    public static ReportFragment newInstance(Bundle extras) {
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Assigned only through setPresenter and used in initData, so it must be set before the view
     * is created.
     */
    private ReportContract.Presenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);

        // The unbinder goes into the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        searchTv.setText("搜索报告");
    }

    /**
     * Matched with TextUtils.equals, so a null name matches no title and the first tab is chosen.
     */
    private String mCurrentTabName;

    private void initData() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // caller must supply a bundle.
        Bundle arguments = requireArguments();
        mCurrentTabName = arguments.getString("report_current_name");
        mPresenter.showReportCategory();
    }

    @OnClick(R.id.ll_edit)
    @CheckLogin
    void onEditClick() {
        // Request code 1121 is checked in onActivityResult; only this request can trigger a tab
        // reload.
        startActivityForResult(new Intent(mActivity, ReportEditActivity.class), 1121);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both codes must match: request 1121 with result 1221 reloads the tabs, while any other
        // result goes to super and leaves the tabs unchanged. The extra is optional; without it
        // the previous tab name is kept.
        if (requestCode == 1121 && resultCode == 1221) {
            if (data != null && data.hasExtra("report_current_name"))
                mCurrentTabName = data.getStringExtra("report_current_name");
            updateTheme();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads titles and pages into the existing adapter instead of building a new one; the tab
     * listener set in resetView stays attached.
     */
    private void updateTheme() {
        resetData();
        mViewPagerFragmentAdapter.notifyDataSetChanged();
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mSlidingTabLayout.setViewPager(mViewPager, title);
        // Example: titles {"A","B","C"} with the name "B" select index 1; if titles repeat, the
        // first match wins.
        for (int i = 0, length = title.length; i < length; i++) {
            if (TextUtils.equals(mCurrentTabName, title[i])) {
                mSlidingTabLayout.onPageSelected(i);
                mViewPager.setCurrentItem(i);
                return;
            }
        }
        mSlidingTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
        // Only this fallback scrolls the tab strip back to its start, since the chosen tab may sit
        // off screen.
        mSlidingTabLayout.scrollTo(0, 0);
    }

    @OnClick(R.id.ll_search)
    @CheckLogin
    void onSearchClick() {
        // Each navigation method passes its own fixed code to AppDotUtil before starting its
        // screen.
        AppDotUtil.getInstance().insertData("300030");
        startActivity(new Intent(mActivity, ReportSearchActivity.class));
    }

    @Override
    public void setPresenter(ReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    @CheckLogin
    public void toCollection() {
        AppDotUtil.getInstance().insertData("300028");
        startActivity(new Intent(mActivity, ReportCollectActivity.class));
    }

    @Override
    @CheckLogin
    public void toSubscribe() {
        AppDotUtil.getInstance().insertData("300031");
        startActivity(new Intent(mActivity, ReportSubscribeActivity.class));
    }

    @Override
    @CheckLogin
    public void toChoose() {
        AppDotUtil.getInstance().insertData("300032");
        startActivity(new Intent(mActivity, ReportChooseActivity.class));
    }

    @Override
    @CheckLogin
    public void toHistory() {
        AppDotUtil.getInstance().insertData("300033");
        startActivity(new Intent(mActivity, ReportLocalActivity.class));
    }


    @Override
    public void updateReportCategoryList() {
        resetData();
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        resetView();
    }

    private void resetView() {
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        // The limit equals the page count, so every page stays in memory once it has been created.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mSlidingTabLayout.setViewPager(mViewPager, title);
        // A tap stores the tab's title so that a later rebuild can select the same category by
        // name.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mCurrentTabName = title[position];
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The strip's page state, the pager and the strip's current tab are all set to the same
        // index so they stay in step.
        for (int i = 0, length = title.length; i < length; i++) {
            if (TextUtils.equals(mCurrentTabName, title[i])) {
                mSlidingTabLayout.onPageSelected(i);
                mViewPager.setCurrentItem(i);
                mSlidingTabLayout.setCurrentTab(i);
                return;
            }
        }
        mSlidingTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
        mSlidingTabLayout.setCurrentTab(0);
    }

    private void resetData() {
        // Parses the saved JSON into category beans; each bean gives one tab title and one child
        // page.
        List<ShowReportCategoryResponseBean.ListBean> typeContentList
                = GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData()
                .getData("report_type_check", ""), new TypeToken<List<ShowReportCategoryResponseBean.ListBean>>() {
        }.getType());
        title = new String[typeContentList.size()];
        // The list is cleared and refilled in place instead of replaced, so the object handed to
        // the adapter stays the same.
        mFragmentList.clear();
        for (int i = 0; i < typeContentList.size(); i++) {
            ShowReportCategoryResponseBean.ListBean listBean = typeContentList.get(i);
            String category_name = listBean.getName();
            title[i] = category_name;
            // Each page receives false, the bean's category flag and its content category, in that
            // order.
            mFragmentList.add(ReportChildFragment.newInstance(false,
                    listBean.getCategoryFlag(), listBean.getContentCategory())
            );
        }
    }
}
