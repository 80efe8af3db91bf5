/*
 * Finds the fragment's recycler view in the given root view and assigns it to the field, failing
 * when the id is absent. unbind clears the field again. The fragment creates this binding through
 * ButterKnife.bind in onCreateView.
 */
package com.brisatia.qmppro.ui.export_album_project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ExportAlbumProductFragment_ViewBinding implements Unbinder {
  private ExportAlbumProductFragment target;

  @UiThread
  public ExportAlbumProductFragment_ViewBinding(ExportAlbumProductFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.export_album_product_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportAlbumProductFragment target = this.target;
    // A second unbind throws, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
