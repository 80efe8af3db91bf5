/*
 * Binds AlbumActivity's views and click handlers. The constructor looks up the title and search
 * icon fields and sets debounced click listeners that call onSearchClick and onBackClick, and
 * unbind clears all of these again. The clicked views are kept in fields only so that unbind can
 * remove their listeners.
 */
package com.brisatia.qmppro.ui.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View searchClickView;

  private View backClickView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'titleView'", TextView.class);
    // findRequiredView throws if the id is absent; the message names both the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.last_iv, "field 'lastIv' and method 'onSearchClick'");
    target.lastIv = Utils.castView(view, R.id.last_iv, "field 'lastIv'", ImageView.class);
    searchClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled, so a
    // double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.lastIv = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
