/*
 * Binds the fragment's two lists from its inflated layout and clears them on unbind;
 * ButterKnife.bind returns this object, and the fragment stores it in mUnbinder.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AllThemeFragment_ViewBinding implements Unbinder {
  private AllThemeFragment target;

  public AllThemeFragment_ViewBinding(AllThemeFragment target, View source) {
    this.target = target;

    // Both ids are required, and a missing or wrongly typed view makes binding throw.
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_theme_left_recycler, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_theme_right_recycler, "field 'mRightRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllThemeFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
  }
}
