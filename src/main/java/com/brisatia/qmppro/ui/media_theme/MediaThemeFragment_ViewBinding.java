/*
 * Connects MediaThemeFragment's annotated fields and click handlers to views in its inflated
 * layout, in the form ButterKnife expects for a binding class. The constructor looks up each
 * required view by id and fails with the quoted description if a view is missing or of the wrong
 * type. It also installs debouncing click listeners for the two back buttons and for subscribe.
 * unbind reverses all of this by nulling the fragment's fields and detaching the listeners, and it
 * may run only once.
 */
package com.brisatia.qmppro.ui.media_theme;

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
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediaThemeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. unbind clears it, and a null value means the bindings are already
   * released.
   */
  private MediaThemeFragment target;

  /**
   * These three fields keep the views that received click listeners, so unbind can detach the
   * listeners later.
   */
  private View toolbarBackClickView;
  private View subscribeClickView;
  private View detailBackClickView;

  public MediaThemeFragment_ViewBinding(final MediaThemeFragment target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.theme_detail_icon, "field 'mIconView'", CustomIconView.class);
    // Found as a plain View and cast separately, because the same view serves both as a field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
    toolbarBackClickView = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so one tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
    target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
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
    // theme_detail_back has only a click handler and no field in the fragment.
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
    MediaThemeFragment target = this.target;
    // A second call to unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.ctlTitle = null;
    target.mToolbar = null;
    target.mIconView = null;
    target.backView = null;
    target.titleView = null;
    target.detailTitleView = null;
    target.contentView = null;
    target.subscribeView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes that still reference the fragment.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    subscribeClickView.setOnClickListener(null);
    subscribeClickView = null;
    detailBackClickView.setOnClickListener(null);
    detailBackClickView = null;
  }
}
