/*
 * Connects an AtlasDetailFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each required view by id in the source view and stores it in a fragment
 * field. For nine clickable views it also installs a debouncing listener that forwards the click
 * to a fragment method, and keeps each of those views in this object's own fields. unbind()
 * reverses this: it clears the fragment's view fields, detaches every stored listener and drops
 * the references. It can run only once per binding.
 */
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

public class AtlasDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() relies on it being null to detect a
     * second call and throw.
     */
    private AtlasDetailFragment target;

    /**
     * The click views are held here, not read back from the fragment, because unbind() nulls the
     * fragment's fields before it detaches these listeners.
     */
    private View themeToolbarBackView;

    private View yearMarketClickView;

    private View monthFindClickView;

    private View monthFinancingClickView;

    private View onnMonthReportClickView;

    private View yearMoneyClickView;

    private View yearCreateClickView;

    private View subscribeClickView;

    /**
     * Second view wired to onBackClick, from theme_detail_back; unlike the toolbar back view it
     * has no matching fragment field.
     */
    private View backClickView;

    public AtlasDetailFragment_ViewBinding(final AtlasDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws with the quoted description if the id is absent from
        // source. A layout missing any of these ids therefore fails here rather than leaving a
        // null field for later.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
        // For views that are both a field and a click target, the view is found once as a plain
        // View and then cast to the field type. The same instance serves the field, the listener
        // and the reference that unbind() uses.
        view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
        target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
        themeToolbarBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back
        // reaches onBackClick once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
        target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
        target.subscribeNumView = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_num, "field 'subscribeNumView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.theme_detail_subscribe, "field 'subscribeView' and method 'onSubscribeClick'");
        target.subscribeView = Utils.castView(view, R.id.theme_detail_subscribe, "field 'subscribeView'", TextView.class);
        subscribeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubscribeClick();
            }
        });
        target.subscribeLl = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_ll, "field 'subscribeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.month_find, "field 'monthFindTv' and method 'onMonthFindClick'");
        target.monthFindTv = Utils.castView(view, R.id.month_find, "field 'monthFindTv'", TextView.class);
        monthFindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMonthFindClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.month_financing, "field 'monthFinancingTv' and method 'onMonthFinancingClick'");
        target.monthFinancingTv = Utils.castView(view, R.id.month_financing, "field 'monthFinancingTv'", TextView.class);
        monthFinancingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMonthFinancingClick();
            }
        });
        // The handler name onnMonthReportClick is called exactly as spelled. Renaming it in the
        // fragment requires changing this call and the description string together.
        view = Utils.findRequiredView(source, R.id.month_report, "field 'monthReportTv' and method 'onnMonthReportClick'");
        target.monthReportTv = Utils.castView(view, R.id.month_report, "field 'monthReportTv'", TextView.class);
        onnMonthReportClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onnMonthReportClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.year_market, "field 'yearMarketTv' and method 'onYearMarketClick'");
        target.yearMarketTv = Utils.castView(view, R.id.year_market, "field 'yearMarketTv'", TextView.class);
        yearMarketClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onYearMarketClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.year_create, "field 'yearCreateTv' and method 'onYearCreateClick'");
        target.yearCreateTv = Utils.castView(view, R.id.year_create, "field 'yearCreateTv'", TextView.class);
        yearCreateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onYearCreateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.year_money, "field 'yearMoneyTv' and method 'onYearMoneyClick'");
        target.yearMoneyTv = Utils.castView(view, R.id.year_money, "field 'yearMoneyTv'", TextView.class);
        yearMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onYearMoneyClick();
            }
        });
        target.tv_chain_atlas_detail = Utils.findRequiredViewAsType(source, R.id.tv_chain_atlas_detail, "field 'tv_chain_atlas_detail'", TextView.class);
        target.ll_top_a = Utils.findRequiredViewAsType(source, R.id.ll_top_a, "field 'll_top_a'", LinearLayout.class);
        target.ll_top_b = Utils.findRequiredViewAsType(source, R.id.ll_top_b, "field 'll_top_b'", LinearLayout.class);
        target.collapsing_image = Utils.findRequiredViewAsType(source, R.id.collapsing_image, "field 'collapsing_image'", ImageView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // Method-only binding: this view is assigned to no fragment field, so backClickView is the
        // only reference kept for unbinding.
        view = Utils.findRequiredView(source, R.id.theme_detail_back, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the fragment.
        AtlasDetailFragment target = this.target;
        // On a second call target is already null. Continuing would also fail, because the stored
        // views below are already null and setOnClickListener would throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every fragment field set in the constructor, so the fragment holds none of these
        // views after unbinding.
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

        // Each anonymous listener captures target. Detaching them keeps the views from holding the
        // fragment reachable after unbind.
        themeToolbarBackView.setOnClickListener(null);
        themeToolbarBackView = null;
        subscribeClickView.setOnClickListener(null);
        subscribeClickView = null;
        monthFindClickView.setOnClickListener(null);
        monthFindClickView = null;
        monthFinancingClickView.setOnClickListener(null);
        monthFinancingClickView = null;
        onnMonthReportClickView.setOnClickListener(null);
        onnMonthReportClickView = null;
        yearMarketClickView.setOnClickListener(null);
        yearMarketClickView = null;
        yearCreateClickView.setOnClickListener(null);
        yearCreateClickView = null;
        yearMoneyClickView.setOnClickListener(null);
        yearMoneyClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
