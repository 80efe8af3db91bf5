/*
 * Hosts the event library as eight tabbed pages in a ViewPager and owns the filter state that the
 * three filter click listeners share. newInstance attaches a presenter, and onViewCreated reads
 * the start page, runs initData and then runs initView. initData resets the round and area filter
 * lists in SharedPreferencesData. initView builds the pages and gives the financing, abroad and
 * merger pages their filter listeners. Filter choices are stored as JSON lists of
 * ShowUserHangyeResponseBean under string keys; hasFilter reads them back into the financFilter,
 * abroadFilter and mergerFilter fields. selectedPosition follows the visible page so that
 * onRightClick can route taps to it.
 */
package com.brisatia.qmppro.ui.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.events.child.all.AllFragment;
import com.brisatia.qmppro.ui.events.child.financ.FinanceFragment;
import com.brisatia.qmppro.ui.events.child.merge.MergerFragment;
import com.brisatia.qmppro.ui.fa_event.FaEventFragment;
import com.brisatia.qmppro.ui.main.event_all.event.child.financial_report.FinancialReportFragment;
import com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund.FundraisingFundFragment;
import com.brisatia.qmppro.ui.main.event_all.event.child.new_stock.EventNewStockFragment;

import java.util.ArrayList;
import java.util.List;

public class EventLibraryFragment extends BaseFragment implements EventLibraryContract.View {
    /**
     * Handed to setViewPager together with the pager, so the titles pair with pages by index and
     * their order has to follow mFragmentList.
     */
    @BindArray(R.array.home_information_item_titles)
    String[] titles;

    @BindView(R.id.tab_header_tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled only through setPresenter. The filter listeners call showUserHangye on it directly
     * when a panel opens.
     */
    EventLibraryContract.Presenter mPresenter;
    /**
     * The order fixes the page indices that onPageSelected and onRightClick rely on: 0 financing,
     * 1 abroad, 2 all, 3 merger, 4 new stock, 5 fundraising fund, 6 FaEventFragment, 7 financial
     * report.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private ViewPagerFragmentAdapter fragmentAdapter;

    public static EventLibraryFragment newInstance(Bundle bundle) {
        EventLibraryFragment fragment = new EventLibraryFragment();
        fragment.setArguments(bundle);
        // The presenter is built with this fragment but not stored here; mPresenter is set only
        // when setPresenter is called.
        new EventLibraryPresenterImpl(fragment);
        return fragment;
    }

    /**
     * The start page, read from "event_library_position" with a default of 0, is used for the
     * first pager and tab selection.
     */
    private int position;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_library, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if no bundle is set, so a fragment made with newInstance(null)
        // fails here.
        position = requireArguments().getInt("event_library_position", 0);
        // initData must run first. It resets the round and area lists, so the hasFilter check at
        // the end of initView sees the round list with nothing selected.
        initData();
        initView();
    }

    @Override
    public void setPresenter(EventLibraryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateFilterData(List<ShowUserHangyeResponseBean> beanList) {
        // One JSON string is written under all four industry keys, overwriting whatever each
        // filter had stored there.
        String json = GsonUtils.beanToJson(beanList);
        SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_source", json);
        SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_financ", json);
        SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_abroad", json);
        SharedPreferencesData.getSharedPreferencesData().putData("qmp_filter_merger", json);
    }

    /**
     * Follows the pager through onPageSelected. The page listener is added before setCurrentItem,
     * so a non-zero start page also updates this value.
     */
    private int selectedPosition = 0;

    private void initView() {
        int assetsPosition = 0;
        // "event_library_page" is optional (default 0) and is passed only to
        // EventNewStockFragment.
        if (requireArguments().containsKey("event_library_page")) {
            assetsPosition = requireArguments().getInt("event_library_page");
        }
        Bundle bundle = new Bundle();
        // The two FinanceFragment pages differ only in "finance_home": true for page 0 and false
        // for the abroad page.
        bundle.putBoolean("finance_home", true);
        bundle.putString("finance_from", "finance_from_library");
        FinanceFragment financeFragment = FinanceFragment.newInstance(bundle);
        // Each listener gets both the library fragment and its own page, so its callback can set
        // the shared flag and refresh that page.
        financeFragment.onFilterClick(new FinanceFilterClickListener(this, financeFragment));
        Bundle bundleAbroad = new Bundle();
        bundleAbroad.putString("finance_from", "finance_from_library");
        bundleAbroad.putBoolean("finance_home", false);
        FinanceFragment abroadFragment = FinanceFragment.newInstance(bundleAbroad);
        abroadFragment.onFilterClick(new AbroadFilterClickListener(this, abroadFragment));

        Bundle bundleAll = new Bundle();
        bundleAll.putString("finance_from", "finance_from_library");
        AllFragment allFragment = AllFragment.newInstance(bundleAll);

        Bundle bundleMerge = new Bundle();
        bundleMerge.putString("finance_from", "finance_from_library");
        MergerFragment mergerFragment = MergerFragment.newInstance(bundleMerge);
        mergerFragment.onFilterClick(new MergerFilterClickListener(this, mergerFragment));

        mFragmentList.add(financeFragment);
        mFragmentList.add(abroadFragment);
        mFragmentList.add(allFragment);
        mFragmentList.add(mergerFragment);
        mFragmentList.add(EventNewStockFragment.newInstance(false, assetsPosition));
        mFragmentList.add(FundraisingFundFragment.newInstance(false));
        mFragmentList.add(FaEventFragment.newInstance(false));
        mFragmentList.add(FinancialReportFragment.newInstance(false));

        fragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // A limit of 8 is at least the page count minus one, so once created, each page stays
        // alive while the user swipes.
        viewPager.setOffscreenPageLimit(8);
        tabLayout.setViewPager(viewPager, titles);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                // Pages 0, 1, 3 and 6 pass true to updateRightTv and the others pass false. These
                // are the same pages onRightClick forwards to, and nothing is updated unless the
                // host is EventLibraryActivity.
                switch (position) {
                    case 0:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(true);
                        }
                        break;
                    case 1:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(true);
                        }
                        break;
                    case 2:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(false);
                        }
                        break;
                    case 3:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(true);
                        }
                        break;
                    case 4:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(false);
                        }
                        break;
                    case 5:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(false);
                        }
                        break;
                    case 6:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(true);
                        }
                        break;
                    case 7:
                        if (mActivity instanceof EventLibraryActivity) {
                            ((EventLibraryActivity) mActivity).updateRightTv(false);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When the start page is 0 the pager does not change page, so onPageSelected does not run
        // and updateRightTv is not called here; the tab layout is told about the selection
        // directly.
        viewPager.setCurrentItem(position);
        tabLayout.setCurrentTab(position);
        tabLayout.onPageSelected(position);

        // Only the financing page gets its first filter flag here; abroadFilter and mergerFilter
        // stay false until their panels report a selection.
        financFilter = hasFilter("qmp_filter_financ") || hasFilter("qmp_filter_financ_turn");
        financeFragment.filterResult(financFilter);
    }

    /**
     * The panels and flags are package-private so the listeners in this package can create panels
     * lazily and write the flags.
     */
    NewFilterView financFilterView;
    NewFilterView abroadFilterView;
    NewFilterView mergerFilterView;
    boolean financFilter = false;
    boolean abroadFilter = false;
    boolean mergerFilter = false;

    private void initData() {
        // The industry request starts before the round and area lists are reset.
        mPresenter.showUserHangye();
        // initTurn overwrites the stored round list, so a round choice saved earlier under these
        // keys is cleared each time the view is created.
        initTurn("qmp_filter_financ_turn");
        initTurn("qmp_filter_abroad_turn");
        initArea("qmp_filter_merger_area");
    }

    /**
     * Copies beanList and marks selected each item whose name matches a selected entry in the
     * stored JSON, then returns the result as JSON. For example, stored [A:1, B:0] and new [A:0,
     * C:0] give [A:1, C:0]. The copy holds the same bean objects, so the caller's beans are
     * changed too.
     */
    private String checkList(String string, List<ShowUserHangyeResponseBean> beanList) {
        List<ShowUserHangyeResponseBean> saveBeanList = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(string,
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        List<ShowUserHangyeResponseBean> newList = new ArrayList<>();
        newList.addAll(beanList);
        for (ShowUserHangyeResponseBean bean : saveBeanList) {
            if (bean.getSelected() == 1) {
                releaseBean(bean.getName(), newList);
            }
        }
        return GsonUtils.beanToJson(newList);
    }

    /**
     * Every bean with a matching name is marked, so duplicates are all selected. A bean whose name
     * is null throws NullPointerException.
     */
    private void releaseBean(String data, List<ShowUserHangyeResponseBean> beanList) {
        for (ShowUserHangyeResponseBean bean : beanList) {
            if (bean.getName().equals(data)) {
                bean.setSelected(1);
            }
        }
    }

    /**
     * Builds the round list from R.array.filter_turn with each entry's selected value set to 0.
     */
    private void initTurn(String from) {
        String[] array = getResources().getStringArray(R.array.filter_turn);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String s : array) {
            list.add(new ShowUserHangyeResponseBean(s, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(from, GsonUtils.beanToJson(list));
    }

    /**
     * Works like initTurn but reads R.array.filter_area; it seeds "qmp_filter_merger_area", which
     * the merger panel reads.
     */
    private void initArea(String from) {
        String[] array = getResources().getStringArray(R.array.filter_area);
        List<ShowUserHangyeResponseBean> list = new ArrayList<>();
        for (String s : array) {
            list.add(new ShowUserHangyeResponseBean(s, 0));
        }
        SharedPreferencesData.getSharedPreferencesData().putData(from, GsonUtils.beanToJson(list));
    }

    /**
     * Returns true when the list stored under key has at least one item with selected == 1, and
     * false for a missing or empty value. For example, [{A,0},{B,1}] gives true and [{A,0}] gives
     * false.
     */
    final boolean hasFilter(String key) {
        String filterString = (String) SharedPreferencesData.getSharedPreferencesData().getData(key, "");
        if (TextUtils.isEmpty(filterString)) {
            return false;
        }
        List<ShowUserHangyeResponseBean> beanList = (List<ShowUserHangyeResponseBean>) GsonUtils.jsonToBean(filterString,
                new TypeToken<List<ShowUserHangyeResponseBean>>() {
                }.getType());
        for (ShowUserHangyeResponseBean bean : beanList) {
            if (bean.getSelected() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the activity's right-side tap only for pages 0, 1, 3 and 6, and only when that page
     * has the expected type; taps on other pages are ignored.
     */
    public void onRightClick() {
        if (selectedPosition == 3) {
            if (mFragmentList.get(selectedPosition) instanceof MergerFragment) {
                MergerFragment mergerFragment = (MergerFragment) mFragmentList.get(selectedPosition);
                mergerFragment.onRightClick();
            }
        } else if (selectedPosition == 0 || selectedPosition == 1) {
            if (mFragmentList.get(selectedPosition) instanceof FinanceFragment) {
                FinanceFragment financeFragment = (FinanceFragment) mFragmentList.get(selectedPosition);
                financeFragment.onRightClick();
            }
        } else if (selectedPosition == 6) {
            if (mFragmentList.get(selectedPosition) instanceof FaEventFragment) {
                FaEventFragment faEventFragment = (FaEventFragment) mFragmentList.get(selectedPosition);
                faEventFragment.onRightClick();
            }
        }
    }
}
