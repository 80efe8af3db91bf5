/*
 * Links MineAlbumDetailFragment to the view it inflates. The constructor assigns the list, the
 * refresh layout, the bottom bar and the export container straight to the fragment's fields. It
 * also routes debounced clicks: the export container goes to onExport, and the bottom export and
 * delete buttons go to onExportClick and onDeleteClick. Unlike the activity's binding there is
 * only the two-argument form, because the fragment passes its own root view. unbind clears the
 * fields and detaches every listener, and it may run only once.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAlbumDetailFragment_ViewBinding implements Unbinder {
    private MineAlbumDetailFragment target;

    /**
     * These are kept only so unbind can detach their click listeners.
     */
    private View rlExportView;
    private View exportView;

    private View deleteView;

    @UiThread
    public MineAlbumDetailFragment_ViewBinding(MineAlbumDetailFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_album_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.album_detail_bottom, "field 'bottomLl'", LinearLayout.class);
        // This view is both a field and a click target, so it is found once, then cast for the
        // field and given the listener.
        rlExportView = Utils.findRequiredView(source, R.id.rl_export_album_detail, "field 'rl_export_album_detail' and method 'onExport'");
        // If the view is not a ConstraintLayout, the cast fails with an error naming the field
        // instead of a plain ClassCastException.
        target.rl_export_album_detail = Utils.castView(rlExportView, R.id.rl_export_album_detail, "field 'rl_export_album_detail'", ConstraintLayout.class);
        // The debouncing listener drops taps that come in before the current one has been handled,
        // so a quick double tap does not start two exports.
        rlExportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExport();
            }
        });

        exportView = Utils.findRequiredView(source, R.id.album_detail_bottom_export, "method 'onExportClick'");
        exportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExportClick();
            }
        });

        deleteView = Utils.findRequiredView(source, R.id.album_detail_bottom_delete, "method 'onDeleteClick'");
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick();
            }
        });
    }

    @Override
    public void unbind() {
        MineAlbumDetailFragment target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.bottomLl = null;
        target.rl_export_album_detail = null;

        // Detaching the listeners stops the views from holding the fragment through the anonymous
        // click objects after unbind.
        rlExportView.setOnClickListener(null);
        rlExportView = null;

        exportView.setOnClickListener(null);
        exportView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
