/*
 * Wires a person-detail activity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity, then attaches debounced click
 * listeners that forward to onFabClick and onChatClick. unbind undoes all of this just once: it
 * clears the activity's fields and both listeners, and a second call throws. The two click-view
 * fields are kept only so unbind can detach those listeners.
 */
package com.brisatia.qmppro.ui.detail.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class PersonDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null afterwards is the marker that makes a repeated unbind throw
     * instead of running again.
     */
    private PersonDetailActivity target;

    private View fabClickView;
    private View chatClickView;

    /**
     * Searches the window's decor view, so the activity's content must already be set when this
     * runs, or every required lookup fails.
     */
    public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error if the id is absent or the view has another type;
        // the quoted description only names the field in that error.
        target.navbar = Utils.findRequiredViewAsType(source, R.id.top, "field 'navbar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.detail_navbar_logo, "field 'logoView'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.project_detail_header, "field 'content'", LinearLayout.class);
        target.otherView = Utils.findRequiredViewAsType(source, R.id.business_other, "field 'otherView'", ConstraintLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.project_detail_tab, "field 'tabLl'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The fab serves as both a field and a click target, so the uncast view is found once,
        // kept for unbind, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
        fabClickView = view;
        // The debouncing listener drops taps that arrive before the previous one is handled, so a
        // fast double tap calls onFabClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabClick();
            }
        });
        target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottomView'", LinearLayout.class);
        target.workFollow = Utils.findRequiredViewAsType(source, R.id.bottom_focus, "field 'workFollow'", LinearLayout.class);
        target.workFollowIv = Utils.findRequiredViewAsType(source, R.id.bottom_focus_img, "field 'workFollowIv'", ImageView.class);
        target.workFollowTv = Utils.findRequiredViewAsType(source, R.id.bottom_focus_text, "field 'workFollowTv'", TextView.class);
        target.feed = Utils.findRequiredViewAsType(source, R.id.bottom_feed, "field 'feed'", LinearLayout.class);
        // Same pattern as the fab: one lookup feeds both the chat field and its click listener.
        view = Utils.findRequiredView(source, R.id.bottom_chat, "field 'chat' and method 'onChatClick'");
        target.chat = Utils.castView(view, R.id.bottom_chat, "field 'chat'", TextView.class);
        chatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClick();
            }
        });
        target.service = Utils.findRequiredViewAsType(source, R.id.bottom_service, "field 'service'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading into a local and clearing the field first means a second unbind sees null and
        // stops before touching anything.
        PersonDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.navbar = null;
        target.title = null;
        target.back = null;
        target.logoView = null;
        target.content = null;
        target.otherView = null;
        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.tabLl = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mFloatingActionButton = null;
        target.bottomView = null;
        target.workFollow = null;
        target.workFollowIv = null;
        target.workFollowTv = null;
        target.feed = null;
        target.chat = null;
        target.service = null;
        // The anonymous listeners capture the activity, so detaching them keeps the views from
        // holding it after unbind.
        fabClickView.setOnClickListener(null);
        fabClickView = null;
        chatClickView.setOnClickListener(null);
        chatClickView = null;
    }
}
