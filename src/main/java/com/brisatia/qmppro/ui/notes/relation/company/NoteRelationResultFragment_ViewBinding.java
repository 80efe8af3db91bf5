/*
 * Binds and releases the three @BindView views of the result fragment, writing them straight into
 * its package-visible fields.
 */
package com.brisatia.qmppro.ui.notes.relation.company;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;

public class NoteRelationResultFragment_ViewBinding implements Unbinder {
  private NoteRelationResultFragment target;

  /**
   * Each lookup throws if the id is not found or the view has another type, and the quoted field
   * name goes into that error message.
   */
  public NoteRelationResultFragment_ViewBinding(NoteRelationResultFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.not_result, "field 'noValue'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NoteRelationResultFragment target = this.target;
    // A second unbind throws instead of clearing twice; nulling the fields means the fragment no
    // longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
  }
}
