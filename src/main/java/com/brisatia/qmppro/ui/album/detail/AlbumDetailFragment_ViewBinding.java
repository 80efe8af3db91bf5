/*
 * Binds AlbumDetailFragment's refresh layout and list into its fields and attaches a debounced
 * click listener on the bottom button that calls onBottomClick. unbind, allowed only once, clears
 * those fields and the listener.
 */
package com.brisatia.qmppro.ui.album.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumDetailFragment_ViewBinding implements Unbinder {
  private AlbumDetailFragment target;

  private View view1223;

  public AlbumDetailFragment_ViewBinding(final AlbumDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'recyclerView'", RecyclerView.class);
    // The bottom button is looked up only for its click; no fragment field holds it, so view1223
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.album_detail_bottom, "method 'onBottomClick'");
    view1223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailFragment target = this.target;
    // Calling unbind after the bindings were cleared throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;

    view1223.setOnClickListener(null);
    view1223 = null;
  }
}
