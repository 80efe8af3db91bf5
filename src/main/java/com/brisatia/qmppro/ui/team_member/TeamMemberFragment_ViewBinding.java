/*
 * Binds TeamMemberFragment's tab layout, feed header and pager to their views in the inflated
 * layout, and routes clicks on the feed header and back button to onFeedClick and onBackClick. The
 * two clicked views are kept in fields so unbind can detach their listeners, and unbind clears
 * every bound field. Unbind may run only once per binding.
 */
package com.brisatia.qmppro.ui.team_member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.qmppro.R;

public class TeamMemberFragment_ViewBinding implements Unbinder {
    private TeamMemberFragment target;

    private View headerFeedView;
    private View backView;

    @UiThread
    public TeamMemberFragment_ViewBinding(TeamMemberFragment target, View source) {
        this.target = target;

        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        // The feed header is looked up once and used both for the feedView field and for the click
        // listener; a missing view throws instead of leaving the field null.
        View view = Utils.findRequiredView(source, R.id.include_header_feed, "field 'feedView' and method 'onFeedClick'");
        target.feedView = Utils.castView(view, R.id.include_header_feed, "field 'feedView'", TextView.class);
        headerFeedView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap reaches onFeedClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedClick();
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.view_header_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TeamMemberFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.feedView = null;
        target.mViewPager = null;

        headerFeedView.setOnClickListener(null);
        headerFeedView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
