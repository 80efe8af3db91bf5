/*
 * Shows search results as seven tabs (all, project, agency, person, news, company and report) in a
 * ViewPager with a sliding tab strip. newInstance stores the search text in the arguments,
 * onViewCreated reads it back, and initView builds each tab fragment with its presenter. The fixed
 * order of mFragmentList sets each tab's index, and the switch in updateSearchValue depends on it.
 * The all tab is created without the search text, and a new text goes only to the tab on screen.
 */
package com.brisatia.qmppro.ui.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.search.SearchContract;
import com.brisatia.qmppro.ui.search.agency.SearchItemAgencyFragment;
import com.brisatia.qmppro.ui.search.agency.SearchItemAgencyPresenterImpl;
import com.brisatia.qmppro.ui.search.all.SearchItemAllFragment;
import com.brisatia.qmppro.ui.search.all.SearchItemAllPresenterImpl;
import com.brisatia.qmppro.ui.search.company.SearchItemCompanyFragment;
import com.brisatia.qmppro.ui.search.company.SearchItemCompanyPresenterImpl;
import com.brisatia.qmppro.ui.search.news.SearchItemNewsFragment;
import com.brisatia.qmppro.ui.search.news.SearchItemNewsPresenterImpl;
import com.brisatia.qmppro.ui.search.person.SearchItemPersonFragment;
import com.brisatia.qmppro.ui.search.person.SearchItemPersonPresenterImpl;
import com.brisatia.qmppro.ui.search.project.SearchItemProjectFragment;
import com.brisatia.qmppro.ui.search.project.SearchItemProjectPresenterImpl;
import com.brisatia.qmppro.ui.search.report.SearchItemReportFragment;
import com.brisatia.qmppro.ui.search.report.SearchItemReportPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment implements SearchContract.ResultView {

    @BindView(R.id.search_result_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.searchViewPager)
    ViewPager viewPager;
    @BindArray(R.array.search_result_titles)
    String[] titles;

    /**
     * Order sets the page index: 0 all, 1 project, 2 agency, 3 person, 4 news, 5 company, 6
     * report.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Stays null until setPresenter is called, and getPresenter hands back whatever is set.
     */
    private SearchContract.ResultPresenter mPresenter;

    private SearchItemNewsFragment newsFragment;
    private SearchItemReportFragment reportFragment;
    private SearchItemProjectFragment projectFragment;
    private SearchItemPersonFragment personFragment;
    private SearchItemCompanyFragment companyFragment;
    private SearchItemAgencyFragment agencyFragment;
    private SearchItemAllFragment allFragment;
    /**
     * Holds the latest text; updateSearchValue replaces it only once the view exists.
     */
    private String mSearchValue;

    /**
     * The key written here is the one onViewCreated reads back.
     */
    public static SearchResultFragment newInstance(String searchValue) {
        Bundle arguments = new Bundle();
        arguments.putString("search_item_all_search", searchValue);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);

        // Views are bound here so initView, called from onViewCreated, can use the pager and tab
        // strip; the unbinder goes into the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchValue = requireArguments() != null ?
                requireArguments().getString("search_item_all_search") : null;
        initView();
    }

    private void initView() {
        allFragment = SearchItemAllFragment.newInstance();
        projectFragment = SearchItemProjectFragment.newInstance(mSearchValue);
        agencyFragment = SearchItemAgencyFragment.newInstance(mSearchValue);
        personFragment = SearchItemPersonFragment.newInstance(mSearchValue);
        newsFragment = SearchItemNewsFragment.newInstance(mSearchValue);
        companyFragment = SearchItemCompanyFragment.newInstance(mSearchValue);
        reportFragment = SearchItemReportFragment.newInstance(mSearchValue);
        // Each presenter attaches itself to its tab through setPresenter.
        new SearchItemAllPresenterImpl(allFragment);
        new SearchItemProjectPresenterImpl(projectFragment);
        new SearchItemAgencyPresenterImpl(agencyFragment);
        new SearchItemPersonPresenterImpl(personFragment);
        new SearchItemNewsPresenterImpl(newsFragment);
        new SearchItemCompanyPresenterImpl(companyFragment);
        new SearchItemReportPresenterImpl(reportFragment);
        mFragmentList.add(allFragment);
        mFragmentList.add(projectFragment);
        mFragmentList.add(agencyFragment);
        mFragmentList.add(personFragment);
        mFragmentList.add(newsFragment);
        mFragmentList.add(companyFragment);
        mFragmentList.add(reportFragment);

        //初始化ViewPager
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(adapter);
        // A limit of 7 keeps every one of the seven pages alive instead of rebuilding them while
        // swiping.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setCurrentItem(0);
        // Titles pair with pages by position, so the resource array must follow the mFragmentList
        // order.
        mTabLayout.setViewPager(viewPager, titles);
        mTabLayout.onPageSelected(0);
    }

    public String getSearchValue() {
        // Returns "" for both null and empty text.
        return TextUtils.isEmpty(mSearchValue) ? "" : mSearchValue;
    }

    public void updateSearchValue(String searchValue) {
        // Before the view exists the call does nothing, and the new text is not stored.
        if (viewPager == null) {
            return;
        }
        mSearchValue = searchValue;

        // Example: while the report tab (index 6) is shown, only reportFragment receives the new
        // text, and the other tabs keep the old one.
        switch ( viewPager.getCurrentItem() ) {
            case 0:
                if ( allFragment != null ) {
                    allFragment.updateSearchValue(searchValue);
                }
                break;
            case 1:
                if ( projectFragment != null ) {
                    projectFragment.updateSearchValue(searchValue);
                }
                break;
            case 2:
                if ( agencyFragment != null ) {
                    agencyFragment.updateSearchValue(searchValue);
                }
                break;
            case 3:
                if ( personFragment != null ) {
                    personFragment.updateSearchValue(searchValue);
                }
                break;
            case 4:
                if ( newsFragment != null ) {
                    newsFragment.updateSearchValue(searchValue);
                }
                break;
            case 5:
                if ( companyFragment != null ) {
                    companyFragment.updateSearchValue(searchValue);
                }
                break;
            case 6:
                if ( reportFragment != null ) {
                    reportFragment.updateSearchValue(searchValue);
                }
                break;
            default:
        }
    }

    public void updateViewPager(int position) {
        // The position goes straight to the pager, and no range check happens here.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void setPresenter(SearchContract.ResultPresenter presenter) {
        this.mPresenter = presenter;
    }
}
