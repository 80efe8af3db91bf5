/*
 * Binds DynamicsShareFragment's view fields to views in the inflated layout and attaches click
 * handlers for the share and save buttons. Each required lookup throws an exception naming the
 * field or method if its id is missing or the view has the wrong type. unbind may run once: it
 * clears the fragment's fields and detaches both listeners, and a second call throws.
 */
package com.brisatia.qmppro.ui.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;

public class DynamicsShareFragment_ViewBinding implements Unbinder {
    private DynamicsShareFragment target;

    private View shareClickView;
    private View saveClickView;

    public DynamicsShareFragment_ViewBinding(final DynamicsShareFragment target, View source) {
        this.target = target;

        target.shareTime = Utils.findRequiredViewAsType(source, R.id.dynamics_top_time, "field 'shareTime'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_desc, "field 'contentView'", TextView.class);
        target.relationView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_node, "field 'relationView'", FlexboxLayout.class);
        target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.dynamics_share_content, "field 'mScrollView'", NestedScrollView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.dynamics_card, "field 'mCardView'", CardView.class);
        target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.dynamics_center_title, "field 'titleTv'", TextView.class);
        // The share button is both a field and a click target. It is looked up once, cast to
        // RelativeLayout for shareRl, and given the listener.
        shareClickView = Utils.findRequiredView(source, R.id.bottom_share, "field 'shareRl' and method 'onShareClick'");
        target.shareRl = Utils.castView(shareClickView, R.id.bottom_share, "field 'shareRl'", RelativeLayout.class);
        // ButterKnife's DebouncingOnClickListener drops clicks that come in too quickly one after
        // another, which guards against starting share or save twice.
        shareClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
        target.ll_center_image = Utils.findRequiredViewAsType(source, R.id.ll_center_image, "field 'll_center_image'", LinearLayout.class);
        saveClickView = Utils.findRequiredView(source, R.id.bottom_save, "method 'onSaveClick'");
        saveClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        DynamicsShareFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw above.
        this.target = null;

        target.shareTime = null;
        target.contentView = null;
        target.relationView = null;
        target.linkLl = null;
        target.mScrollView = null;
        target.mCardView = null;
        target.ll_card = null;
        target.titleTv = null;
        target.shareRl = null;
        // After this the fragment's view fields are null, so a worker still running finds
        // ll_center_image null in addView and stops.
        target.ll_center_image = null;

        // Detaching the listeners drops the views' references to the fragment held by the
        // anonymous listeners.
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
