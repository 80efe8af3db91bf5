/*
 * A ButterKnife view binding for TrackAllActivity. The constructor looks up each required view in
 * the source view, assigns the activity's fields, and attaches debouncing click listeners that
 * call onRightClick or onBackClick. unbind clears those fields and listeners in the reverse
 * direction and can only run once.
 */
package com.brisatia.qmppro.ui.track_all;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

/**
 * Keeps the clickable views so that unbind can remove their listeners after the activity's fields
 * are cleared.
 */
public class TrackAllActivity_ViewBinding implements Unbinder {
    private TrackAllActivity target;

    private View backView;
    private View tabBackView;
    private View rightClickView;
    private View rightTabClickView;

    public TrackAllActivity_ViewBinding(TrackAllActivity target) {
        // With no source given, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a wrong view type fails here rather than later.
     */
    public TrackAllActivity_ViewBinding(final TrackAllActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        target.mTitleCl = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'mTitleCl'", ConstraintLayout.class);
        // A single lookup serves both the rightTabView field and its click handler, and the view
        // is kept in rightTabClickView for unbind.
        View rightView = Utils.findRequiredView(source, R.id.include_tab_last_image, "field 'rightTabView' and method 'onRightClick'");
        target.rightTabView = Utils.castView(rightView, R.id.include_tab_last_image, "field 'rightTabView'", ImageView.class);
        rightTabClickView = rightView;
        // The debouncing listener ignores rapid repeat taps, so the filter view is not opened
        // twice.
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRightClick();
            }
        });
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mFrameLayout'", FrameLayout.class);
        target.mTabLl = Utils.findRequiredViewAsType(source, R.id.include_tab_header, "field 'mTabLl'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // Two separate back views, one in the header and one in the tab bar, both call
        // onBackClick.
        backView = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        tabBackView = Utils.findRequiredView(source, R.id.include_tab_back, "method 'onBackClick'");
        tabBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        rightClickView = Utils.findRequiredView(source, R.id.include_header_last_image, "method 'onRightClick'");
        rightClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRightClick();
            }
        });
    }

    @Override
    public void unbind() {
        TrackAllActivity target = this.target;
        // A null target means unbind has already run. A second call throws instead of failing on
        // the cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.mTitleCl = null;
        target.rightTabView = null;
        target.mFrameLayout = null;
        target.mTabLl = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Listeners are removed so the views no longer hold references to the activity through the
        // anonymous classes.
        rightTabClickView.setOnClickListener(null);
        rightTabClickView = null;
        backView.setOnClickListener(null);
        backView = null;
        tabBackView.setOnClickListener(null);
        tabBackView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
    }
}
