/*
 * Binds the organization detail fragment's view fields from its inflated layout and clears them
 * again. The constructor looks up each id in source and stores it in the matching fragment field.
 * It also gives the floating action button a click listener that calls onFabClick. unbind nulls
 * every field, removes that listener, and can run only once per binding.
 */
package com.brisatia.qmppro.ui.detail.organization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.qmppro.R;

public class OrganizationDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null and uses that null to detect a second call.
     */
    private OrganizationDetailFragment target;

    /**
     * Kept only so unbind can remove the click listener from the button.
     */
    private View fabView;

    /**
     * Every lookup is required: a missing id or a view of another type makes Butterknife throw,
     * and the quoted field text names the field in that error. The fragment fields can't be
     * private, since they are assigned directly from this class.
     */
    @UiThread
    public OrganizationDetailFragment_ViewBinding(final OrganizationDetailFragment target, View source) {
        this.target = target;

        target.navbar = Utils.findRequiredViewAsType(source, R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_logo, "field 'logoView'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.project_detail_header, "field 'content'", LinearLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.project_detail_tab, "field 'tabLl'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // Found as a plain View first because the same view both fills mFloatingActionButton and
        // receives the click listener, so it is cast separately on the next line.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
        fabView = view;
        // The debouncing listener drops clicks that arrive before its reset has run, so a quick
        // double tap calls onFabClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onFabClick();
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomView'", LinearLayout.class);
        target.collectionLl = Utils.findRequiredViewAsType(source, R.id.bottom_collection, "field 'collectionLl'", LinearLayout.class);
        target.collectionIv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_img, "field 'collectionIv'", ImageView.class);
        target.collectionTv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_text, "field 'collectionTv'", TextView.class);
        target.feedLl = Utils.findRequiredViewAsType(source, R.id.bottom_feed, "field 'feedLl'", LinearLayout.class);
        target.workContact = Utils.findRequiredViewAsType(source, R.id.bottom_contact, "field 'workContact'", TextView.class);
        target.track = Utils.findRequiredViewAsType(source, R.id.bottom_track, "field 'track'", LinearLayout.class);
        target.trackIv = Utils.findRequiredViewAsType(source, R.id.bottom_track_img, "field 'trackIv'", ImageView.class);
        target.trackTv = Utils.findRequiredViewAsType(source, R.id.bottom_track_text, "field 'trackTv'", TextView.class);
        target.service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'service'", LinearLayout.class);
    }

    /**
     * Must be called at most once. The lookups are not redone, so the fragment fields stay null
     * until a new binding is made.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrganizationDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the check above and throws
        // instead of running twice.
        this.target = null;

        target.navbar = null;
        target.title = null;
        target.back = null;
        target.logoView = null;
        target.content = null;
        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.tabLl = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mFloatingActionButton = null;
        target.bottomView = null;
        target.collectionLl = null;
        target.collectionIv = null;
        target.collectionTv = null;
        target.feedLl = null;
        target.workContact = null;
        target.track = null;
        target.trackIv = null;
        target.trackTv = null;
        target.service = null;

        // The anonymous listener holds the fragment, so leaving it on the view would keep the
        // fragment reachable from that view.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
