/*
 * Connects ThemeDetailFragment to its layout. The constructor looks up each bound view by id,
 * casts it to the field's type and stores it in the fragment. It also attaches debounced click
 * listeners that call onBackClick or onSubscribeClick. unbind reverses this by nulling the view
 * fields and removing the listeners, and a second unbind throws.
 */
package com.brisatia.qmppro.ui.detail.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThemeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private ThemeDetailFragment target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View toolbarBackClickView;

  private View subscribeClickView;

  private View detailBackClickView;

  public ThemeDetailFragment_ViewBinding(final ThemeDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    // The toolbar back view is both a field and a click target. It is found once, cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
    toolbarBackClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
    target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
    target.subscribeNumView = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_num, "field 'subscribeNumView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.theme_detail_content, "field 'contentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme_detail_subscribe, "field 'subscribeView' and method 'onSubscribeClick'");
    target.subscribeView = Utils.castView(view, R.id.theme_detail_subscribe, "field 'subscribeView'", TextView.class);
    subscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeClick();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // theme_detail_back has no field, only a click binding to the same onBackClick.
    view = Utils.findRequiredView(source, R.id.theme_detail_back, "method 'onBackClick'");
    detailBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeDetailFragment target = this.target;
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.ctlTitle = null;
    target.mToolbar = null;
    target.title_bg = null;
    target.backView = null;
    target.titleView = null;
    target.detailTitleView = null;
    target.subscribeNumView = null;
    target.contentView = null;
    target.subscribeView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // The listeners are removed from the views themselves, so the views no longer point back at
    // the fragment.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    subscribeClickView.setOnClickListener(null);
    subscribeClickView = null;
    detailBackClickView.setOnClickListener(null);
    detailBackClickView = null;
  }
}
