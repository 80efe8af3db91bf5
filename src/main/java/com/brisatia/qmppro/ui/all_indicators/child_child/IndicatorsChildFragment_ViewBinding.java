/*
 * Connects the fragment's @BindView fields to views in its inflated layout, and later clears them.
 * The constructor looks up each id in the source view through ButterKnife's Utils. unbind sets
 * every field back to null, which the fragment's update methods check before touching the views.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.SyncHorizontalScrollView;

public class IndicatorsChildFragment_ViewBinding implements Unbinder {
  private IndicatorsChildFragment target;

  public IndicatorsChildFragment_ViewBinding(IndicatorsChildFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different type makes Utils throw, with
    // the description string naming the field, so layout ids and field types must change together.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.indicators_title, "field 'titleView'", TextView.class);
    target.mTitleHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_title_horizontal, "field 'mTitleHorizontalView'", SyncHorizontalScrollView.class);
    target.mTitleRecycler = Utils.findRequiredViewAsType(source, R.id.indicators_title_recycler, "field 'mTitleRecycler'", LinearLayout.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.indicators_title_ll, "field 'titleLl'", LinearLayout.class);
    // noValueView is a plain View field, so it is looked up without a type check.
    target.noValueView = Utils.findRequiredView(source, R.id.indicators_child_no_value, "field 'noValueView'");
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.indicators_content_nested, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mContentHorizontalView = Utils.findRequiredViewAsType(source, R.id.indicators_content_horizontal, "field 'mContentHorizontalView'", SyncHorizontalScrollView.class);
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.indicators_content_left_recycler, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.indicators_content_right_recycler, "field 'mRightRecyclerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndicatorsChildFragment target = this.target;
    // A second unbind throws because the first call nulls target. Target is cleared before the
    // fields, so the binding holds no reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mTitleHorizontalView = null;
    target.mTitleRecycler = null;
    target.titleLl = null;
    target.noValueView = null;
    target.mNestedScrollView = null;
    target.mContentHorizontalView = null;
    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
  }
}
