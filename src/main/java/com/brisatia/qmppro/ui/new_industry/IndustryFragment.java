/*
 * Shows an industry discovery screen: a three-page pager of economics panels and three
 * three-column staggered lists (hot tracks, agency-viewed tags and industry tracks), each of which
 * can get a footer that asks for another batch. The fragment is the view side of IndustryContract.
 * On lazy init it first builds its views and then asks the presenter for four data sets. Results
 * reach the screen through setEconomicsData and the update*Adapter methods, and footers are built
 * by the get*FooterView methods. Footer taps and the various "more" entries log an event through
 * AppDotUtil and either call the presenter or start another activity.
 */
package com.brisatia.qmppro.ui.new_industry;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.NewEconomicsResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.ETextView;
import com.brisatia.qmppro.common.components.view.ShadowView;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.atlas.AtlasActivity;
import com.brisatia.qmppro.ui.main.discover.HomeHangyeAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeRaceAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeVisitAdapter;
import com.brisatia.qmppro.ui.new_industry.child.EconomicsFragment;
import com.brisatia.qmppro.ui.new_industry.more.EconomicsMoreFragment;
import com.brisatia.qmppro.ui.race.RaceActivity;
import com.brisatia.qmppro.ui.race_search.RaceSearchActivity;
import com.brisatia.qmppro.ui.visit_agency.VisitAgencyActivity;

import java.util.ArrayList;
import java.util.List;

public class IndustryFragment extends CommonFragment<CommonToMeBuilder> implements IndustryContract.View {

    @BindView(R.id.vp_new_industry)
    ViewPager vp_new_industry;

    @BindView(R.id.shadow_industry)
    ShadowView shadow_industry;

    @BindView(R.id.radio_group_b)
    RadioGroup radio_group_b;

    @BindView(R.id.recycler_race)
    RecyclerView recycler_race;

    /**
     * Not bound by ButterKnife. initView looks it up inside include_c, and updateHangyeAdapter
     * gives it its adapter.
     */
    RecyclerView recycler_race_c;

    /**
     * Looked up inside include_b in initView; updateVisitAdapter sets its adapter.
     */
    RecyclerView recycler_race_b;

    @BindView(R.id.include_c)
    View include_c;

    @BindView(R.id.include_b)
    View include_b;

    /**
     * The two section titles and the two "more" views below come from the shared include layout,
     * so they are resolved per include in initView.
     */
    ETextView tv_name_industry_bottom_c;

    ETextView tv_name_industry_bottom_b;

    View view_more_industry2_bottom_b;

    View view_more_industry2_bottom_c;

    /**
     * Holds the three pager pages. setEconomicsData casts every element back to EconomicsFragment,
     * so no other type may be added.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Assigned only in setPresenter. onLazyInitView and the footer taps call it, so setPresenter
     * must have run before the first lazy init.
     */
    IndustryContract.Presenter presenter;


    int selectedRacePosition = 0;

    /**
     * The created presenter is not kept here; the presenter field gets a value only through
     * setPresenter.
     */
    public IndustryFragment() {
        new IndustryPresenterImp(this);
    }

    /**
     * Opens race search and adds the mine_race_form extra to the intent.
     */
    @OnClick(R.id.tv_industry_search)
    void search() {
        Intent searchIntent = new Intent(mActivity, RaceSearchActivity.class);//搜索
        searchIntent.putExtra("mine_race_form", "mine_race_form_sourcing");//构建传递的数据
        mActivity.startActivity(searchIntent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container, since onCreateView must return an unattached
        // view. The bind call fills every @BindView field; views inside the includes are found
        // later.
        View view = inflater.inflate(R.layout.fragment_industry2, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle save_instance_state) {
        super.onLazyInitView(save_instance_state);
        // initView must run before the four requests, so that the recyclers, layout managers and
        // pager pages already exist when results are applied.
        initView();
        presenter.getData();
        presenter.getRaceData();
        presenter.getJgVisitTagList();
        presenter.getHangyeData();
    }

    private void initView() {
        // A fresh list on each lazy init. The adapter below is built from this same instance, so
        // setEconomicsData's index i matches pager page i.
        fragmentList = new ArrayList<>();
        fragmentList.add(CommonFragment.getInstance(EconomicsFragment.class, new CommonToMeBuilder()));
        fragmentList.add(CommonFragment.getInstance(EconomicsFragment.class, new CommonToMeBuilder()));
        fragmentList.add(CommonFragment.getInstance(EconomicsFragment.class, new CommonToMeBuilder()));

        IndustryAdapter adapter = new IndustryAdapter(getChildFragmentManager(), fragmentList);
        vp_new_industry.setAdapter(adapter);
        vp_new_industry.setCurrentItem(0);
        // With three pages and a limit of 2, every page stays created whichever page is shown, so
        // setData always reaches a created fragment.
        vp_new_industry.setOffscreenPageLimit(2);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycler_race.setLayoutManager(layoutManager);

        // Both includes use one layout with the same ids, so each lookup is scoped to its include.
        // A lookup from the root would find only one copy.
        recycler_race_b = include_b.findViewById(R.id.recycler_industry2_bottom);
        recycler_race_c = include_c.findViewById(R.id.recycler_industry2_bottom);


        StaggeredGridLayoutManager layoutManagerB = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycler_race_b.setLayoutManager(layoutManagerB);
        StaggeredGridLayoutManager layoutManagerC = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycler_race_c.setLayoutManager(layoutManagerC);

        tv_name_industry_bottom_b = include_b.findViewById(R.id.tv_name_industry_bottom);
        tv_name_industry_bottom_c = include_c.findViewById(R.id.tv_name_industry_bottom);
        tv_name_industry_bottom_b.setText("一线机构都在看");
        tv_name_industry_bottom_c.setText("热门行业");

        view_more_industry2_bottom_b = include_b.findViewById(R.id.view_more_industry2_bottom);
        view_more_industry2_bottom_c = include_c.findViewById(R.id.view_more_industry2_bottom);
        // The b section is the agency list, so its "more" view opens VisitAgencyActivity after
        // logging the event.
        view_more_industry2_bottom_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDotUtil.getInstance().insertData("300093", "一线机构都在看");
                Intent getIntent = new Intent(mActivity, VisitAgencyActivity.class);
                IndustryFragment.this.startActivity(getIntent);
            }
        });
        // The c section is the industry list, so its "more" view opens AtlasActivity under the
        // same event code with a different label.
        view_more_industry2_bottom_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDotUtil.getInstance().insertData("300093", "行业赛道");
                Intent getIntent = new Intent(mActivity, AtlasActivity.class);
                IndustryFragment.this.startActivity(getIntent);
            }
        });

    }


    /**
     * Opens the generic CommonActivity, which shows EconomicsMoreFragment with the title and a
     * page size of 20 taken from the builder.
     */
    @OnClick(R.id.include_a_more)
    void onMoreAClick() {
        CommonToMeBuilder builder = new CommonToMeBuilder();
        builder.setTitle("新经济行业");
        builder.setPageSize(20);
        builder.setFragmentClass(EconomicsMoreFragment.class);
        CommonActivity.toMe(mActivity, builder);
    }

    /**
     * Logs the hot-track event and then opens the full race list.
     */
    @OnClick(R.id.iv_section_more_industry2_b)
    void onMoreBClick() {
        AppDotUtil.getInstance().insertData("300093", "热搜赛道");
        Intent intent = new Intent(mActivity, RaceActivity.class);
        startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setEconomicsData(NewEconomicsResponseBean bean) {

        // A null bean, a null list or an empty list leaves every page showing its earlier data.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            return;
        }

        // Entries are mapped by index onto the pages, capped at fragmentList's size. With 5
        // entries only entries 0 to 2 are applied; with 2 entries the third page gets nothing and
        // keeps what it had.
        for (int i = 0; i < bean.getList().size(); i++) {
            if (i < fragmentList.size()) {
                EconomicsFragment economicsFragment = (EconomicsFragment) fragmentList.get(i);
                economicsFragment.setData((NewEconomicsResponseBean.ListBean) bean.getList().get(i));
            }
        }
    }

    @Override
    public void setPresenter(IndustryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView getRaceRecyclerView() {
        return recycler_race;
    }

    /**
     * Builds a new footer on each call. If isLoadMore is true: text 换一批, refresh icon visible,
     * normal text colour, and a tap logs an event and requests more race data. If false: text
     * 最后一批, icon gone, dimmer colour, and a tap does nothing. The footer is inflated with a null
     * parent, so the root's XML layout params are not applied here.
     */
    @Override
    public View getRaceFooterView(boolean isLoadMore) {
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView tvFooter = footerView.findViewById(R.id.include_bottom_footer);
        ImageView ivFooter = footerView.findViewById(R.id.include_bottom_refresh);
        tvFooter.setText(isLoadMore ? "换一批" : "最后一批");
        ivFooter.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
        tvFooter.setTextColor(ContextCompat.getColor(mActivity, isLoadMore ?
                R.color.text_color : R.color.text_level_3
        ));
        tvFooter.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                if (isLoadMore) {
                    AppDotUtil.getInstance().insertData("300095", "热搜赛道");
                    presenter.getRaceMoreData();
                }
            }
        });
        return footerView;
    }

    /**
     * Same footer as getRaceFooterView, but a tap requests more industry data and logs its own
     * label.
     */
    @Override
    public View getHangyeFooterView(boolean isLoadMore) {
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView tvFooter = footerView.findViewById(R.id.include_bottom_footer);
        ImageView ivFooter = footerView.findViewById(R.id.include_bottom_refresh);
        tvFooter.setText(isLoadMore ? "换一批" : "最后一批");
        ivFooter.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
        tvFooter.setTextColor(ContextCompat.getColor(mActivity, isLoadMore ?
                R.color.text_color : R.color.text_level_3
        ));
        tvFooter.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                if (isLoadMore) {
                    AppDotUtil.getInstance().insertData("300095", "行业赛道");
                    presenter.getHangyeMoreData();
                }
            }
        });
        return footerView;
    }

    /**
     * Same footer again; a tap requests the next batch of agency-viewed tags.
     */
    @Override
    public View getVisitFooterView(boolean isLoadMore) {
        View footerView = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_next, null);
        CustomTextView tvFooter = footerView.findViewById(R.id.include_bottom_footer);
        ImageView ivFooter = footerView.findViewById(R.id.include_bottom_refresh);
        tvFooter.setText(isLoadMore ? "换一批" : "最后一批");
        ivFooter.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
        tvFooter.setTextColor(ContextCompat.getColor(mActivity, isLoadMore ?
                R.color.text_color : R.color.text_level_3
        ));
        tvFooter.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                if (isLoadMore) {
                    AppDotUtil.getInstance().insertData("300095", "一线机构都在看赛道");
                    presenter.getJgVisitTagMoreList();
                }
            }
        });
        return footerView;
    }


    @Override
    public void updateRaceAdapter(HomeRaceAdapter adapter) {
        // The race list is the directly bound recycler, not one of the includes.
        recycler_race.setAdapter(adapter);
    }

    @Override
    public void updateHangyeAdapter(HomeHangyeAdapter adapter) {
        // Industry data goes to the c include, the one titled 热门行业.
        recycler_race_c.setAdapter(adapter);
    }

    @Override
    public void updateVisitAdapter(HomeVisitAdapter adapter) {
        // Agency-visit data goes to the b include, the one titled 一线机构都在看.
        recycler_race_b.setAdapter(adapter);
    }
}
