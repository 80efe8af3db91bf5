/*
 * Binds the fragment's refresh layout, list and bottom text view from the inflated root, and
 * routes clicks on the bottom text to onUploadClick. The bottom view is looked up once and serves
 * both as the field and as the click target. unbind clears all three fields and the listener and
 * may run only once; CallSuper requires any overriding subclass to call it.
 */
package com.brisatia.qmppro.ui.local_file;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpLocalFileFragment_ViewBinding implements Unbinder {
    private BpLocalFileFragment target;

    private View uploadClickView;

    @UiThread
    public BpLocalFileFragment_ViewBinding(final BpLocalFileFragment target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_bp_local, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bp_local_file_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler; the description names both so a
        // missing view reports both uses in its error.
        view = Utils.findRequiredView(source, R.id.bp_bottom_text, "field 'bottomTv' and method 'onUploadClick'");
        // castView checks that the found view really is a TextView before it is stored.
        target.bottomTv = Utils.castView(view, R.id.bp_bottom_text, "field 'bottomTv'", TextView.class);
        uploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUploadClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BpLocalFileFragment target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.bottomTv = null;

        // Clearing the listener drops its captured reference to the fragment.
        uploadClickView.setOnClickListener(null);
        uploadClickView = null;
    }
}
