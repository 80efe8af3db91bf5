/*
 * Butter Knife view binding for ProjectDetailFragment. The constructor resolves twenty-two views
 * under source into the fragment's fields and attaches click handlers to three of them: the FAB,
 * the bottom "more" entry and the bottom comment entry. unbind() reverses this by nulling those
 * fields and removing the three listeners. The two calls must run in that order and unbind() only
 * once, because the listener views it relies on are assigned only in the constructor.
 */
package com.brisatia.qmppro.ui.detail.project;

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

public class ProjectDetailFragment_ViewBinding implements Unbinder {
    private ProjectDetailFragment target;

    /**
     * The three clickable views are kept here so that unbind() can detach their listeners after
     * the fragment's fields are nulled; the comment view has no fragment field, so this is its
     * only reference.
     */
    private View viewFab;
    private View viewBottomMore;
    private View viewBottomComment;

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public ProjectDetailFragment_ViewBinding(final ProjectDetailFragment target, View source) {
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
        // The view is fetched untyped and then cast separately, because the same instance is both
        // stored in a field and given a click handler. The description string names both, so a
        // missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
        viewFab = view;
        // Butter Knife's debouncing listener drops clicks that arrive before clicks are re-enabled
        // on the main thread after one is handled. The gate is shared by all such listeners, so
        // rapid taps on two of these views fire only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        target.chatLl = Utils.findRequiredViewAsType(source, R.id.bottom_chat, "field 'chatLl'", LinearLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.bottom_more, "field 'bottom_more' and method 'onBottomMoreClick'");
        target.bottom_more = Utils.castView(view1, R.id.bottom_more, "field 'bottom_more'", LinearLayout.class);
        viewBottomMore = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomMoreClick();
            }
        });
        // view1 is reused for the comment entry, which gets only a click handler and no field on
        // the fragment.
        view1 = Utils.findRequiredView(source, R.id.bottom_comment, "method 'onBottomCommentClick'");
        viewBottomComment = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomCommentClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectDetailFragment target = this.target;
        // Guards against a second unbind(); past this point the listener views are assumed
        // non-null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the fragment's hold on the destroyed view hierarchy.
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
        target.chatLl = null;
        target.bottom_more = null;

        // The listeners capture target, so leaving them on the views would keep the fragment
        // reachable from the views even after this.target is cleared.
        viewFab.setOnClickListener(null);
        viewFab = null;
        viewBottomMore.setOnClickListener(null);
        viewBottomMore = null;
        viewBottomComment.setOnClickListener(null);
        viewBottomComment = null;
    }
}
