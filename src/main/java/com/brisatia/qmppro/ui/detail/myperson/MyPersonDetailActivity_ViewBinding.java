/*
 * Connects MyPersonDetailActivity to its layout through ButterKnife helpers: each field is looked
 * up by id in the source view and cast to its type, and the share view gets a debounced click
 * listener that calls shareClick. The one-argument constructor uses the window's decor view as the
 * source. unbind clears every bound field and the listener, and is allowed once per binding.
 */
package com.brisatia.qmppro.ui.detail.myperson;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomNestedScrollView;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class MyPersonDetailActivity_ViewBinding implements Unbinder {
    private MyPersonDetailActivity target;

    private View tvShareCardView;

    public MyPersonDetailActivity_ViewBinding(MyPersonDetailActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public MyPersonDetailActivity_ViewBinding(final MyPersonDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout missing any of these ids fails at bind time.
        target.navbar = Utils.findRequiredViewAsType(source,
                R.id.detail_navbar, "field 'navbar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source,
                R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source,
                R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.scrollContent = Utils.findRequiredViewAsType(source,
                R.id.detail_content, "field 'scrollContent'", CustomNestedScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.detail_refresh, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.content = Utils.findRequiredViewAsType(source,
                R.id.detail_content_container, "field 'content'", LinearLayout.class);
        this.tvShareCardView = Utils.findRequiredView(source, R.id.tv_share_card, "method 'shareClick'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // call shareClick once.
        tvShareCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyPersonDetailActivity target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.navbar = null;
        target.title = null;
        target.back = null;
        target.scrollContent = null;
        target.mRefreshLayout = null;
        target.content = null;


        // Removing the listener drops the click handler's reference to the activity along with the
        // stored view.
        tvShareCardView.setOnClickListener(null);
        tvShareCardView = null;
    }
}
