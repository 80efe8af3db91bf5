/*
 * Binds WindSoundFragment's refresh layout, recycler and floating action button from a root view
 * by id, failing at once if any is missing or has the wrong type. A debounced click on the button
 * calls onFabClick. unbind clears the fragment fields and the listener, and may run only once.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WindSoundFragment_ViewBinding implements Unbinder {
  private WindSoundFragment target;

  private View fabView;

  public WindSoundFragment_ViewBinding(final WindSoundFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wind_sound_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
    target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    // Kept so unbind can detach the click listener after the target is gone.
    this.fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    WindSoundFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFloatingActionButton = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
