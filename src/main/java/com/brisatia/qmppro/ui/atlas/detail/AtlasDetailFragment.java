/*
 * Shows the detail screen for one atlas tag, which has either a chain mode or a plain mode. The
 * arguments are read in initView, which builds a matching set of tab pages for the ViewPager and
 * sets up the collapsing header, and initData then asks the presenter for tag info and detail. The
 * presenter reports back through the View callbacks, such as updateTagDetail, which stores the
 * response bean. The stat click handlers read that bean, together with a lazily built title list,
 * to open TagProductActivity on the matching page. The presenter must be injected through
 * setPresenter before the view is created, because initView calls it right away.
 */
package com.brisatia.qmppro.ui.atlas.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.TagDetailResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.adapter.ViewPageStateAdapter;
import com.brisatia.qmppro.ui.atlas.new_altas.AtlasNewFragment;
import com.brisatia.qmppro.ui.atlas.project.AtlasItemsProjectFragment;
import com.brisatia.qmppro.ui.atlas.report.AtlasReportFragment;
import com.brisatia.qmppro.ui.atlas.trend.AtlasItemsTrendFragment;
import com.brisatia.qmppro.ui.tag_product.TagProductActivity;

import java.util.ArrayList;
import java.util.List;

public class AtlasDetailFragment extends BaseFragment implements AtlasDetailContract.View {

    /**
     * Argument keys that initView reads back from the Bundle passed to newInstance; ATLAS_TITLE is
     * consulted only when ATLAS_IS_CHAIN is true.
     */
    public static final String ATLAS_NAME = "atlasName";
    public static final String ATLAS_IS_CHAIN = "atlasIsChain";
    public static final String ATLAS_TITLE = "atlasTitle";

    @BindView(R.id.theme_detail_title)
    CustomTextView detailTitleView;

    @BindView(R.id.theme_detail_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.theme_toolbar_title)
    CustomTextView titleView;
    @BindView(R.id.theme_toolbar_back)
    ImageView backView;
    @BindView(R.id.theme_header_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.theme_detail_subscribe)
    TextView subscribeView;
    @BindView(R.id.theme_detail_subscribe_num)
    TextView subscribeNumView;
    @BindView(R.id.theme_detail_subscribe_ll)
    LinearLayout subscribeLl;

    @BindView(R.id.year_create)
    TextView yearCreateTv;
    @BindView(R.id.year_market)
    TextView yearMarketTv;
    @BindView(R.id.year_money)
    TextView yearMoneyTv;
    @BindView(R.id.month_find)
    TextView monthFindTv;
    @BindView(R.id.month_report)
    TextView monthReportTv;
    @BindView(R.id.month_financing)
    TextView monthFinancingTv;

    @BindView(R.id.collapsing_image)
    ImageView collapsing_image;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.ll_top_a)
    LinearLayout ll_top_a;
    @BindView(R.id.ll_top_b)
    LinearLayout ll_top_b;
    @BindView(R.id.tv_chain_atlas_detail)
    TextView tv_chain_atlas_detail;

    /**
     * Tab labels; entry i labels mFragmentList.get(i), so both are filled in the same order inside
     * one branch of initView.
     */
    private String[] tab;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private AtlasDetailContract.Presenter mPresenter;
    private String mTag;
    private boolean isChain;
    private String title;
    /**
     * Stays null until updateTagDetail runs; the click handlers return early while it is null.
     */
    private TagDetailResponseBean mDetailResponseBean;
    /**
     * Lazily built by updateTitles from the first detail response seen; it holds only the labels
     * whose count is not "0".
     */
    private ArrayList<String> titles;

    /**
     * The Bundle should carry the ATLAS_* keys, since initView uses requireArguments and throws if
     * no arguments were set.
     */
    public static AtlasDetailFragment newInstance(Bundle bundle) {
        AtlasDetailFragment atlasDetailFragment = new AtlasDetailFragment();
        atlasDetailFragment.setArguments(bundle);
        return atlasDetailFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns whatever setPresenter stored, so this is null if no presenter has been injected
        // yet.
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_atlas_detail, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run first, because it fills mTag, isChain and title and calls setChain
        // before initData issues the requests.
        initData();
    }

    /**
     * In plain mode title equals mTag, so both branches in effect request data for title; only in
     * chain mode can it differ from mTag.
     */
    private void initData() {
        if (isChain) {
            mPresenter.getTagInfo(title);
            mPresenter.getTagDetail(title);
        } else {
            mPresenter.getTagInfo(mTag);
            mPresenter.getTagDetail(mTag);
        }
    }

    private void initView() {
        // mTag may be null if ATLAS_NAME is absent; it is passed on unchecked to the child
        // fragments and the presenter.
        mTag = requireArguments().getString(ATLAS_NAME);
        isChain = requireArguments().getBoolean(ATLAS_IS_CHAIN, false);
        title = isChain ? requireArguments().getString(ATLAS_TITLE) : mTag;
        // Dereferences mPresenter, so a presenter that has not been set fails here with a
        // NullPointerException.
        mPresenter.setChain(isChain);
        // Chain mode gets two pages (project, atlas) and plain mode gets four (trend, project,
        // report, atlas); the project page is told which mode applies through its boolean flag.
        if (isChain) {
            tab = new String[]{"项目", "图谱"};
            mFragmentList.add(AtlasItemsProjectFragment.newInstance(mTag, true));
            // The atlas page is keyed by title rather than mTag, so in chain mode it receives the
            // ATLAS_TITLE value.
            CommonToMeBuilder commonToMeBuilder = new CommonToMeBuilder();
            commonToMeBuilder.setTagName(title);
            commonToMeBuilder.setChain(true);
            mFragmentList.add(CommonFragment.getInstance(AtlasNewFragment.class,commonToMeBuilder));
        } else {
            tab = new String[]{"趋势", "项目", "研报", "图谱"};
            mFragmentList.add(AtlasItemsTrendFragment.newInstance(mTag));
            mFragmentList.add(AtlasItemsProjectFragment.newInstance(mTag, false));
            mFragmentList.add(AtlasReportFragment.newInstance(mTag));
            CommonToMeBuilder commonToMeBuilder = new CommonToMeBuilder();
            commonToMeBuilder.setTagName(title);
            commonToMeBuilder.setChain(false);
            mFragmentList.add(CommonFragment.getInstance(AtlasNewFragment.class,commonToMeBuilder));
        }
        ViewPageStateAdapter adapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count (2 or 4), so every page stays alive once created and
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mSlidingTabLayout.setViewPager(mViewPager, tab);
        // 设置默认选中
        mSlidingTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);

        // The cast activity is expected to be an AppCompat activity that supports a support action
        // bar.
        mActivity.setSupportActionBar(mToolbar);
        // 关联toolbar和折叠布局

        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //verticalOffset获取标题栏滑动的矩离
            titleView.setVisibility(verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ? View.VISIBLE : View.GONE);
            //设置Toolbar背景透明渐变
            mToolbar.setAlpha((float) verticalOffset / ((-appBarLayout.getTotalScrollRange() + mToolbar.getHeight())));
        });
        if (isChain) {
            tv_chain_atlas_detail.setText(mTag);
            tv_chain_atlas_detail.setVisibility(View.VISIBLE);
            // The cast assumes the image's parent is a FrameLayout; any other parent type throws
            // ClassCastException. The 140dp height is converted to pixels for the current density.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) collapsing_image.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.dip2px(mActivity, 140);
            collapsing_image.setLayoutParams(layoutParams);
        } else {
            // Only plain mode shows the two stat rows; in chain mode they keep the visibility set
            // in the layout.
            ll_top_a.setVisibility(View.VISIBLE);
            ll_top_b.setVisibility(View.VISIBLE);
        }
        titleView.setText(title);
        detailTitleView.setText(title);
    }

    @OnClick({R.id.theme_toolbar_back, R.id.theme_detail_title_back})
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.theme_detail_subscribe_ll)
    void onSubscribeClick() {
        AppDotUtil.getInstance().insertData("300079");
        // Flips the selected state locally before the request is sent, so the label changes at
        // once; the presenter is given title, not mTag.
        updateIsSubscribe(!subscribeLl.isSelected());
        mPresenter.subscribeTag(title);
    }

    @OnClick(R.id.month_financing)
    void onMonthFinancingClick(){
        if (mDetailResponseBean == null || TextUtils.equals(mDetailResponseBean.getRecentRongziCount(), "0")){
            return;
        }
        // Builds titles if needed, then passes the whole list plus the index of this label. For
        // example, if the product count is "0" and the financing count is "5", the financing label
        // sits at index 0.
        updateTitles();
        Intent intent = new Intent(mActivity, TagProductActivity.class);
        intent.putExtra("tag_product_tag", mTag);
        intent.putExtra("tag_product_title", titles);
        // If no label matches, no show position extra is added and TagProductActivity uses its own
        // default.
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.equals(titles.get(i), "近一月融资")) {
                intent.putExtra("tag_product_show_position", i);
                break;
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.month_find)
    void onMonthFindClick() {
        if (mDetailResponseBean == null || TextUtils.equals(mDetailResponseBean.getRecentProductCount(), "0")){
            return;
        }
        updateTitles();
        Intent intent = new Intent(mActivity, TagProductActivity.class);
        intent.putExtra("tag_product_tag", mTag);
        intent.putExtra("tag_product_title", titles);
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.equals(titles.get(i), "近一月发现")) {
                intent.putExtra("tag_product_show_position", i);
                break;
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.month_report)
    void onnMonthReportClick(){
        if (mDetailResponseBean == null || TextUtils.equals(mDetailResponseBean.getRecentNewsCount(), "0")){
            return;
        }
        updateTitles();
        Intent intent = new Intent(mActivity, TagProductActivity.class);
        intent.putExtra("tag_product_tag", mTag);
        intent.putExtra("tag_product_title", titles);
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.equals(titles.get(i), "近一月报道")) {
                intent.putExtra("tag_product_show_position", i);
                break;
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.year_market)
    void onYearMarketClick(){
        if (mDetailResponseBean == null || TextUtils.equals(mDetailResponseBean.getThisYearListCount(), "0")){
            return;
        }
        updateTitles();
        Intent intent = new Intent(mActivity, TagProductActivity.class);
        intent.putExtra("tag_product_tag", mTag);
        intent.putExtra("tag_product_title", titles);
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.equals(titles.get(i), "今年上市")) {
                intent.putExtra("tag_product_show_position", i);
                break;
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.year_money)
    void onYearMoneyClick(){

    }

    @OnClick(R.id.year_create)
    void onYearCreateClick(){
        if (mDetailResponseBean == null || TextUtils.equals(mDetailResponseBean.getThisYearFoundCount(), "0")){
            return;
        }
        updateTitles();
        Intent intent = new Intent(mActivity, TagProductActivity.class);
        intent.putExtra("tag_product_tag", mTag);
        intent.putExtra("tag_product_title", titles);
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.equals(titles.get(i), "今年成立")) {
                intent.putExtra("tag_product_show_position", i);
                break;
            }
        }
        startActivity(intent);
    }

    /**
     * Callers must check that mDetailResponseBean is non-null first. The list is built only once
     * per fragment instance, so a later updateTagDetail does not change it.
     */
    private void updateTitles(){
        if (titles == null) {
            titles = new ArrayList<>();
            // The order here fixes the page order in TagProductActivity. A null count does not
            // equal "0", so its label is still added.
            if (!TextUtils.equals(mDetailResponseBean.getRecentProductCount(), "0")) {
                titles.add("近一月发现");
            }
            if (!TextUtils.equals(mDetailResponseBean.getRecentRongziCount(), "0")) {
                titles.add("近一月融资");
            }
            if (!TextUtils.equals(mDetailResponseBean.getRecentNewsCount(), "0")) {
                titles.add("近一月报道");
            }
            if (!TextUtils.equals(mDetailResponseBean.getThisYearListCount(), "0")) {
                titles.add("今年上市");
            }
            if (!TextUtils.equals(mDetailResponseBean.getThisYearFoundCount(), "0")) {
                titles.add("今年成立");
            }
        }
    }

    @Override
    public void setPresenter(AtlasDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateSubscribeCount(String number) {
        // The count string is shown as given, followed by a fixed suffix, with no number
        // formatting.
        subscribeNumView.setText(number + "人订阅");
    }

    @Override
    public void updateIsSubscribe(boolean isSubscribe) {
        subscribeView.setText(isSubscribe ? "已订阅" : "订阅");
        subscribeLl.setSelected(isSubscribe);
    }

    @Override
    public void updateTagDetail(TagDetailResponseBean responseBean) {
        // Stored before the views are updated so that the click handlers can use it; titles is not
        // reset here.
        mDetailResponseBean = responseBean;
        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        // Each stat view shows a grey label line and, below it, the count in white.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to any text inserted at either
        // edge of the count.
        builder1.append("近一月发现\n")
                .append(responseBean.getRecentProductCount(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        monthFindTv.setText(builder1);
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        builder2.append("近一月融资\n")
                .append(responseBean.getRecentRongziCount(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        monthFinancingTv.setText(builder2);
        SpannableStringBuilder builder3 = new SpannableStringBuilder();
        builder3.append("近一月报道\n")
                .append(responseBean.getRecentNewsCount(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        monthReportTv.setText(builder3);
        SpannableStringBuilder builder4 = new SpannableStringBuilder();
        builder4.append("今年上市数\n")
                .append(responseBean.getThisYearListCount(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yearMarketTv.setText(builder4);
        SpannableStringBuilder builder5 = new SpannableStringBuilder();
        builder5.append("今年新成立\n")
                .append(responseBean.getThisYearFoundCount(), new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yearCreateTv.setText(builder5);
        SpannableStringBuilder builder6 = new SpannableStringBuilder();
        // The money total is wrapped in a currency sign and a unit suffix. It has no click
        // behaviour that uses it, because onYearMoneyClick is empty.
        builder6.append("今年融资额\n")
                .append("￥" + responseBean.getThisYearMoneyTotal() + "亿", new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.white)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yearMoneyTv.setText(builder6);
    }

    @Override
    public void updateImage(String url) {
    }
}
