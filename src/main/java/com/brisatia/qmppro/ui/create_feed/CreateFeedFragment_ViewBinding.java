/*
 * Binds the fragment's image grid and feedback edit text to views found under the given root, and
 * nulls both on unbind, which throws if called a second time.
 */
package com.brisatia.qmppro.ui.create_feed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.NoScrollGridView;

public class CreateFeedFragment_ViewBinding implements Unbinder {
  private CreateFeedFragment target;

  public CreateFeedFragment_ViewBinding(CreateFeedFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.create_feed_images, "field 'gridView'", NoScrollGridView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.create_feed_edit, "field 'editText'", LastInputEditText.class);
  }

  @Override
  public void unbind() {
    CreateFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.editText = null;
  }
}
