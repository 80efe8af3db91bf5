/*
 * Connects HasTopRecyclerActivity's view fields to the views in its layout and can later detach
 * them. Each field is looked up by its resource id under a root view. The view must exist with the
 * expected type, or the lookup throws with the field name in the message. unbind sets every field
 * to null, and it can run only once.
 */
package com.brisatia.qmppro.ui.sample_recycler.has_top;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasTopRecyclerActivity_ViewBinding implements Unbinder {
  private HasTopRecyclerActivity target;

  public HasTopRecyclerActivity_ViewBinding(HasTopRecyclerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HasTopRecyclerActivity_ViewBinding(HasTopRecyclerActivity target, View source) {
    this.target = target;

    target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
    target.toolbar_topic_discuss = Utils.findRequiredViewAsType(source, R.id.toolbar_topic_discuss, "field 'toolbar_topic_discuss'", Toolbar.class);
    target.top_content = Utils.findRequiredViewAsType(source, R.id.top_content, "field 'top_content'", FrameLayout.class);
    target.tv_bottom_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tv_bottom_title'", CustomTextView.class);
    target.recycler_top_chart_recycler = Utils.findRequiredViewAsType(source, R.id.recycler_top_chart_recycler, "field 'recycler_top_chart_recycler'", RecyclerView.class);
    target.refresh_top_chart_recycler = Utils.findRequiredViewAsType(source, R.id.refresh_top_chart_recycler, "field 'refresh_top_chart_recycler'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HasTopRecyclerActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_back = null;
    target.include_header_title = null;
    target.toolbar_topic_discuss = null;
    target.top_content = null;
    target.tv_bottom_title = null;
    target.recycler_top_chart_recycler = null;
    target.refresh_top_chart_recycler = null;
  }
}
