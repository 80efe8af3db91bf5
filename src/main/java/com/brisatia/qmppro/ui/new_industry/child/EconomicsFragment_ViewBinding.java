/*
 * Binds eight EconomicsFragment fields to views in the inflated layout and fails at once if any id
 * is missing or has the wrong class. It also sends debounced taps on the root view to onRootClick.
 * unbind nulls those fields and detaches the click listener, and it throws if called twice. After
 * unbind, tv_title_economics is null, which makes the fragment's initView skip drawing.
 */
package com.brisatia.qmppro.ui.new_industry.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EconomicsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; a null value means unbind has already run.
     */
    private EconomicsFragment target;

    /**
     * Kept only so unbind can detach the root click listener.
     */
    private View rootClickView;
    public EconomicsFragment_ViewBinding(EconomicsFragment target, View source) {
        this.target = target;

        target.tv_title_economics = Utils.findRequiredViewAsType(source, R.id.tv_title_economics, "field 'tv_title_economics'", TextView.class);
        // Bound as ImageView; a view of another class under this id throws here.
        target.iv_title_economics = Utils.findRequiredViewAsType(source, R.id.iv_title_economics, "field 'iv_title_economics'", ImageView.class);

        target.tv_hot_v_economics = Utils.findRequiredViewAsType(source, R.id.tv_hot_v_economics, "field 'tv_hot_v_economics'", TextView.class);
        target.tv_high_v_economics = Utils.findRequiredViewAsType(source, R.id.tv_high_v_economics, "field 'tv_high_v_economics'", TextView.class);
        target.tv_month_v_economics = Utils.findRequiredViewAsType(source, R.id.tv_month_v_economics, "field 'tv_month_v_economics'", TextView.class);
        target.tv_year_v_economics = Utils.findRequiredViewAsType(source, R.id.tv_year_v_economics, "field 'tv_year_v_economics'", TextView.class);
        target.tv_find_v_economics = Utils.findRequiredViewAsType(source, R.id.tv_find_v_economics, "field 'tv_find_v_economics'", TextView.class);
        target.tv_report_v_economics = Utils.findRequiredViewAsType(source, R.id.tv_report_v_economics, "field 'tv_report_v_economics'", TextView.class);

        View view;

        // The root view is required too, so a layout without it fails here and not at tap time.
        view = Utils.findRequiredView(source, R.id.root_economics_fragment, "method 'onRootClick'");
        rootClickView = view;
        // Taps that come too close after a previous one are ignored, so the detail screen is not
        // opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRootClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the fragment's fields are
        // nulled.
        EconomicsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_economics = null;
        target.iv_title_economics = null;

        target.tv_hot_v_economics = null;
        target.tv_high_v_economics = null;
        target.tv_month_v_economics = null;
        target.tv_year_v_economics = null;
        target.tv_find_v_economics = null;
        target.tv_report_v_economics = null;

        // Removing the listener drops the anonymous class, which holds a reference to the
        // fragment.
        rootClickView.setOnClickListener(null);
        rootClickView = null;
    }
}
