/*
 * Shows the user's subscribed tags as swipeable tabs, with a fixed first tab for
 * ProductScoutFragment and one ProductSourceChildFragment per tag. newInstance attaches a
 * presenter, onViewCreated asks it for the tags, and the presenter answers with updateTag or
 * showNoValueView. Each updateTag call rebuilds the fragment list, the titles, the pager adapter
 * and the tab binding from scratch. The add-subscription button opens AddRaceActivity for a
 * result, and either of two result codes reloads the tags.
 */
package com.brisatia.qmppro.ui.product_sourcing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.add_race.AddRaceActivity;
import com.brisatia.qmppro.ui.product_scout.ProductScoutFragment;
import com.brisatia.qmppro.ui.product_sourcing.child.ProductSourceChildFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductSourcingFragment extends BaseFragment implements ProductSourcingContract.View {

    /**
     * Request code sent with the AddRaceActivity launch; onActivityResult reloads tags only for
     * results carrying it.
     */
    private static final int SUBSCRIBE_PRODUCT_REQUEST_CODE = 2304;
    /**
     * Result code that, like 1222, makes onActivityResult reload the tags.
     */
    public static final int MINE_RACE_RESPONSE_CODE = 2305;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.not_result)
    View noValueView;
    private List<Fragment> mFragmentList;
    private ViewPageStateAdapter mViewPagerFragmentAdapter;
    private String[] title;
    private ProductSourcingContract.Presenter mPresenter;

    @OnClick(R.id.report_subscribe_button)
    void addSubscribeClick() {
        // Only a logged-in user may add a subscription; otherwise the login is started instead.
        ILogin login = LoginAssistant.getInstance().getiLogin();
        if (login == null) {
            throw new NoInitException("LoginSDK \u6ca1\u6709\u521d\u59cb\u5316\uff01");
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (!login.isLogin(applicationContext)) {
            login.login(applicationContext);
            return;
        }
        // Started for a result so onActivityResult can rebuild the tabs when the activity returns
        // one of the two codes.
        Intent intent = new Intent(mActivity, AddRaceActivity.class);
        intent.putExtra("mine_race_form", "mine_race_form_mine");
        startActivityForResult(intent, SUBSCRIBE_PRODUCT_REQUEST_CODE);
    }

    public static ProductSourcingFragment newInstance() {
        ProductSourcingFragment fragment = new ProductSourcingFragment();
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is filled
        // here without keeping the returned object.
        new ProductSourcingPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_sourcing, container, false);
        // Binding fills mViewPager, mTabLayout and noValueView before onViewCreated starts the tag
        // request that uses them.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tags are requested each time the view is created, so the tabs are rebuilt after any view
        // recreation.
        mPresenter.showSubscribeTag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SUBSCRIBE_PRODUCT_REQUEST_CODE && resultCode == 1222) {
            mPresenter.showSubscribeTag();
        }
        if (requestCode == SUBSCRIBE_PRODUCT_REQUEST_CODE && resultCode == MINE_RACE_RESPONSE_CODE) {
            mPresenter.showSubscribeTag();
        }
    }

    private void initData() {
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
    }

    private void initView() {
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        // Keeps every page alive off-screen, e.g. a limit of 3 for two tags plus the scout tab, so
        // switching tabs does not recreate child fragments.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mTabLayout.setViewPager(mViewPager, title);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Syncs the tab strip to page 0 so its highlight matches the pager after a rebuild.
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void setPresenter(ProductSourcingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateTag(List<ShowSubscribeTagResponseBean.ListBean> list) {
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        noValueView.setVisibility(View.GONE);

        // Fresh list and array each time; title has one slot more than the tag list, e.g. two tags
        // give three titles, with index 0 for the scout tab and tag i at i + 1.
        mFragmentList = new ArrayList<>();
        title = new String[list.size() + 1];
        title[0] = "AI星探";
        mFragmentList.add(ProductScoutFragment.newInstance());
        for (int i = 0; i < list.size(); i++) {
            mFragmentList.add(ProductSourceChildFragment.newInstance(list.get(i).getTag()));
            title[i + 1] = list.get(i).getTag();
        }

        // initData must run first, since initView sets the adapter it creates.
        initData();
        initView();
    }

    @Override
    public void showNoValueView() {
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        noValueView.setVisibility(View.VISIBLE);
    }
}
