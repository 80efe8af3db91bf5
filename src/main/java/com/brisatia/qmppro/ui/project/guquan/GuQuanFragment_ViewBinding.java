/*
 * Attaches GuQuanFragment's annotated view fields to views in its inflated layout and clears them
 * again. The fragment's ButterKnife.bind call creates this object, and its unbind drops the
 * references.
 */
package com.brisatia.qmppro.ui.project.guquan;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;

public class GuQuanFragment_ViewBinding implements Unbinder {
  private GuQuanFragment target;

  public GuQuanFragment_ViewBinding(GuQuanFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws, so the layout and
    // the field types must stay in sync.
    target.recycler_left_guquan = Utils.findRequiredViewAsType(source, R.id.recycler_left_guquan, "field 'recycler_left_guquan'", RecyclerView.class);
    target.recycler_right_guquan = Utils.findRequiredViewAsType(source, R.id.recycler_right_guquan, "field 'recycler_right_guquan'", RecyclerView.class);
    target.hsv_guquan_title = Utils.findRequiredViewAsType(source, R.id.hsv_guquan_title, "field 'hsv_guquan_title'", CustomHorizontalScrollView.class);
    target.hsv_guquan_content = Utils.findRequiredViewAsType(source, R.id.hsv_guquan_content, "field 'hsv_guquan_content'", CustomHorizontalScrollView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    GuQuanFragment target = this.target;
    // unbind can succeed only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_left_guquan = null;
    target.recycler_right_guquan = null;
    target.hsv_guquan_title = null;
    target.hsv_guquan_content = null;
    target.no_data = null;
  }
}
