/*
 * Connects the activity's annotated views and its two click handlers to real views. The
 * constructor finds each id in the source view and assigns the typed results to the target's
 * fields. It gives the filter icon and the back button debouncing listeners that call
 * `onFilterClick` and `onBackClick`. `unbind` nulls those fields, detaches both listeners and
 * throws if it is called again.
 */
package com.brisatia.qmppro.ui.kcb_company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class KcbCompanyActivity_ViewBinding implements Unbinder {
    private KcbCompanyActivity target;

    private View filterClickView;
    private View backClickView;

    public KcbCompanyActivity_ViewBinding(KcbCompanyActivity target) {
        // With no explicit source, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public KcbCompanyActivity_ViewBinding(final KcbCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'titleView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the `lastIv` field and the filter click, so that id must exist
        // for both uses.
        view = Utils.findRequiredView(source, R.id.iv_last_toolbar, "field 'lastIv' and method 'onFilterClick'");
        // Checks that the found view is an `ImageView`, throwing with the field name if it is not.
        target.lastIv = Utils.castView(view, R.id.iv_last_toolbar, "field 'lastIv'", ImageView.class);
        // Kept so `unbind` can remove the click listener later.
        filterClickView = view;
        // Repeated clicks that arrive before the debouncer re-enables are dropped, so a fast
        // double tap toggles the filter panel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick();
            }
        });
        target.rv_data_kcb_company = Utils.findRequiredViewAsType(source, R.id.rv_data_kcb_company, "field 'rv_data_kcb_company'", RecyclerView.class);
        // The back view has only a click binding and no field, so only its listener is cleared on
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "method 'onBackClick'");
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
        KcbCompanyActivity target = this.target;
        // `target` is null after the first unbind, which makes a repeated call fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.toolbar = null;
        target.lastIv = null;
        target.rv_data_kcb_company = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        filterClickView.setOnClickListener(null);
        filterClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
