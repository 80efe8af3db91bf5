package com.brisatia.qmppro.ui.atlas.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;

/**
 * Binds the fragment's views and click handlers. The constructor fills the target's fields, and
 * unbind() clears them and detaches the listeners.
 */
public class AtlasDetailFragment_ViewBinding implements Unbinder {
    private AtlasDetailFragment target;

    /**
     * Views that got a click listener are kept here so unbind() can detach each listener later.
     */
    private View view7f090d8a;

    private View view7f090f85;

    private View view7f0908c6;

    private View view7f0908c5;

    private View view7f0908cc;

    private View view7f090f86;

    private View view7f090f84;

    private View view7f090d7a;

    private View view7f090d75;

    /**
     * Each findRequiredView call throws if the layout lacks the id. The quoted field and method
     * text only feeds that error message.
     */
    public AtlasDetailFragment_ViewBinding(final AtlasDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
        // The view is looked up once and used for both the field and the click handler. castView
        // then checks that it really is an ImageView.
        view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
        target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
        view7f090d8a = view;
        // The debouncing listener drops a repeat click that comes before the main thread's next
        // pass. This keeps a double tap from running onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
        target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
        target.subscribeNumView = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_num, "field 'subscribeNumView'", TextView.class);
        // The subscribe toggle. Rapid taps are collapsed, so only one subscribe request goes out
        // per burst.
        view = Utils.findRequiredView(source, R.id.theme_detail_subscribe, "field 'subscribeView' and method 'onSubscribeClick'");
        target.subscribeView = Utils.castView(view, R.id.theme_detail_subscribe, "field 'subscribeView'", TextView.class);
        view7f090d7a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribeClick();
            }
        });
        target.subscribeLl = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_ll, "field 'subscribeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.month_find, "field 'monthFindTv' and method 'onMonthFindClick'");
        target.monthFindTv = Utils.castView(view, R.id.month_find, "field 'monthFindTv'", TextView.class);
        view7f0908c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMonthFindClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.month_financing, "field 'monthFinancingTv' and method 'onMonthFinancingClick'");
        target.monthFinancingTv = Utils.castView(view, R.id.month_financing, "field 'monthFinancingTv'", TextView.class);
        view7f0908c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMonthFinancingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.month_report, "field 'monthReportTv' and method 'onnMonthReportClick'");
        target.monthReportTv = Utils.castView(view, R.id.month_report, "field 'monthReportTv'", TextView.class);
        view7f0908cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onnMonthReportClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.year_market, "field 'yearMarketTv' and method 'onYearMarketClick'");
        target.yearMarketTv = Utils.castView(view, R.id.year_market, "field 'yearMarketTv'", TextView.class);
        view7f090f85 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYearMarketClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.year_create, "field 'yearCreateTv' and method 'onYearCreateClick'");
        target.yearCreateTv = Utils.castView(view, R.id.year_create, "field 'yearCreateTv'", TextView.class);
        view7f090f84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYearCreateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.year_money, "field 'yearMoneyTv' and method 'onYearMoneyClick'");
        target.yearMoneyTv = Utils.castView(view, R.id.year_money, "field 'yearMoneyTv'", TextView.class);
        view7f090f86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onYearMoneyClick();
            }
        });
        target.tv_chain_atlas_detail = Utils.findRequiredViewAsType(source, R.id.tv_chain_atlas_detail, "field 'tv_chain_atlas_detail'", TextView.class);
        target.ll_top_a = Utils.findRequiredViewAsType(source, R.id.ll_top_a, "field 'll_top_a'", LinearLayout.class);
        target.ll_top_b = Utils.findRequiredViewAsType(source, R.id.ll_top_b, "field 'll_top_b'", LinearLayout.class);
        target.collapsing_image = Utils.findRequiredViewAsType(source, R.id.collapsing_image, "field 'collapsing_image'", ImageView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // This second back control has no field, only the handler, so both back views run the same
        // onBackClick.
        view = Utils.findRequiredView(source, R.id.theme_detail_back, "method 'onBackClick'");
        view7f090d75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    /**
     * Must run exactly once per binding. A second call throws, because target is already null by
     * then.
     */
    @Override
    public void unbind() {
        AtlasDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else. A re-entrant or repeated unbind then fails
        // fast instead of nulling fields twice.
        this.target = null;

        // The view fields are nulled so the fragment no longer holds its view hierarchy after the
        // view is gone.
        target.mAppBarLayout = null;
        target.ctlTitle = null;
        target.mToolbar = null;
        target.backView = null;
        target.titleView = null;
        target.detailTitleView = null;
        target.subscribeNumView = null;
        target.subscribeView = null;
        target.subscribeLl = null;
        target.monthFindTv = null;
        target.monthFinancingTv = null;
        target.monthReportTv = null;
        target.yearMarketTv = null;
        target.yearCreateTv = null;
        target.yearMoneyTv = null;
        target.tv_chain_atlas_detail = null;
        target.ll_top_a = null;
        target.ll_top_b = null;
        target.collapsing_image = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        // Each anonymous listener captures target. Detaching it stops a view that is still
        // referenced from keeping the fragment reachable.
        view7f090d8a.setOnClickListener(null);
        view7f090d8a = null;
        view7f090d7a.setOnClickListener(null);
        view7f090d7a = null;
        view7f0908c6.setOnClickListener(null);
        view7f0908c6 = null;
        view7f0908c5.setOnClickListener(null);
        view7f0908c5 = null;
        view7f0908cc.setOnClickListener(null);
        view7f0908cc = null;
        view7f090f85.setOnClickListener(null);
        view7f090f85 = null;
        view7f090f84.setOnClickListener(null);
        view7f090f84 = null;
        view7f090f86.setOnClickListener(null);
        view7f090f86 = null;
        view7f090d75.setOnClickListener(null);
        view7f090d75 = null;
    }
}
