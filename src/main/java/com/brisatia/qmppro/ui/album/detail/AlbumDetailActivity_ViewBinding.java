/*
 * Binds AlbumDetailActivity's views: it looks up the title and share views by id, stores them in
 * the activity's fields, and attaches debounced click listeners that call onDetailShare and
 * onBackClick. unbind reverses this and may run only once.
 */
package com.brisatia.qmppro.ui.album.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  private AlbumDetailActivity target;

  private View view1318;

  private View view1711;

  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.album_detail_title, "field 'titleView'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.album_detail_share, "field 'shareView' and method 'onDetailShare'");
    target.shareView = Utils.castView(view, R.id.album_detail_share, "field 'shareView'", ImageView.class);
    // The clicked views are kept so unbind can detach their listeners.
    view1318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDetailShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.album_detail_back, "method 'onBackClick'");
    view1711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.shareView = null;

    view1318.setOnClickListener(null);
    view1318 = null;
    view1711.setOnClickListener(null);
    view1711 = null;
  }
}
