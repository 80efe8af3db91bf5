/*
 * Binds TagAnalysisFragment's six view fields and its expand handler to views in the fragment's
 * inflated layout, and clears them in unbind. The fragment creates this binding in onCreateView
 * and keeps it as mUnbinder.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagAnalysisFragment_ViewBinding implements Unbinder {
  private TagAnalysisFragment target;

  private View llExpendView;

  @UiThread
  public TagAnalysisFragment_ViewBinding(final TagAnalysisFragment target, View source) {
    this.target = target;

    target.tags_recycler = Utils.findRequiredViewAsType(source, R.id.tags_recycler, "field 'tags_recycler'", RecyclerView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.detail_more_recycler = Utils.findRequiredViewAsType(source, R.id.detail_more_recycler, "field 'detail_more_recycler'", RecyclerView.class);
    View view;
    // ll_expend is both a field and the click target. It is found once, cast to LinearLayout for
    // the field, and kept in llExpendView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_expend, "field 'll_expend' and method 'onOpen'");
    target.ll_expend = Utils.castView(view, R.id.ll_expend, "field 'll_expend'", LinearLayout.class);
    llExpendView = view;
    // Debounced, so a quick double tap toggles the tag strip once rather than opening and then
    // closing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpen();
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAnalysisFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tags_recycler = null;
    target.smart_refresh_layout = null;
    target.detail_more_recycler = null;
    target.ll_expend = null;
    target.tv_open = null;
    target.iv_open = null;

    llExpendView.setOnClickListener(null);
    llExpendView = null;
  }
}
