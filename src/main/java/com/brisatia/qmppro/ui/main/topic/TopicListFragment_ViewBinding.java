/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes fab taps to
 * onFabClick through a debouncing click listener. It keeps the target and the fab view until
 * unbind clears the fragment's fields and removes the click listener.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicListFragment_ViewBinding implements Unbinder {
  private TopicListFragment target;

  private View fabView;

  public TopicListFragment_ViewBinding(TopicListFragment target, View source) {
    this.target = target;

    target.refresh_layout_topic_list = Utils.findRequiredViewAsType(source, R.id.refresh_layout_topic_list, "field 'refresh_layout_topic_list'", SmartRefreshLayout.class);
    target.recycler_data_topic_list = Utils.findRequiredViewAsType(source, R.id.recycler_data_topic_list, "field 'recycler_data_topic_list'", RecyclerView.class);
    // The description strings appear in the exception thrown when a required view id is missing
    // from the layout.
    View view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not open the publish
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopicListFragment target = this.target;
    // A second unbind throws instead of failing silently, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout_topic_list = null;
    target.recycler_data_topic_list = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
