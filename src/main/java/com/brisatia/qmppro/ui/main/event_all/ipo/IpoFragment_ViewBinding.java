/*
 * Connects IpoFragment to its inflated layout. The constructor looks up two required views into
 * the fragment's fields and wires three clickable views to its handler methods. The clickable
 * views are kept so unbind can detach their listeners. unbind then clears every reference it set,
 * so a second call throws.
 */
package com.brisatia.qmppro.ui.main.event_all.ipo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class IpoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private IpoFragment target;

  private View courierAllView;

  private View centerAllView;

  private View ipoAllView;

  public IpoFragment_ViewBinding(final IpoFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout. The description string names the
    // field or method in that failure's message.
    target.mCourierFrame = Utils.findRequiredViewAsType(source, R.id.event_courier_frame, "field 'mCourierFrame'", FrameLayout.class);
    target.recycler_center_all = Utils.findRequiredViewAsType(source, R.id.recycler_center_all, "field 'recycler_center_all'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.event_courier_all, "method 'onCourierAllClick'");
    courierAllView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onCourierAllClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCourierAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.event_center_all, "method 'onCenterClick'");
    centerAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.event_ipo_all, "method 'OnClickIpo'");
    ipoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickIpo();
      }
    });
  }

  @Override
  public void unbind() {
    IpoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining references, so the check above rejects any later call.
    this.target = null;

    target.mCourierFrame = null;
    target.recycler_center_all = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    courierAllView.setOnClickListener(null);
    courierAllView = null;
    centerAllView.setOnClickListener(null);
    centerAllView = null;
    ipoAllView.setOnClickListener(null);
    ipoAllView = null;
  }
}
