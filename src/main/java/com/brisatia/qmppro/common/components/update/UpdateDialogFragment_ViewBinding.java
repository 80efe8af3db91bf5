/*
 * Binds UpdateDialogFragment's annotated view fields, strings and click handlers against an
 * inflated view, and unbind() reverses all of it. ButterKnife.bind in onCreateView returns this
 * Unbinder, and onDestroyView calls its unbind. The constructor looks up each required view,
 * installs the listeners and reads the two strings from the view's resources.
 */
package com.brisatia.qmppro.common.components.update;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  private View updateDialogUpdateView;

  private View updateDialogCloseView;

  @UiThread
  public UpdateDialogFragment_ViewBinding(UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout, and the description
    // string names the field or method in that error.
    target.update_dialog_version = Utils.findRequiredViewAsType(source, R.id.update_dialog_version, "field 'update_dialog_version'", AppCompatTextView.class);
    target.update_dialog_info = Utils.findRequiredViewAsType(source, R.id.update_dialog_info, "field 'update_dialog_info'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.update_dialog_update, "field 'update_dialog_update' and method 'onUpdateClick'");
    target.update_dialog_update = Utils.castView(view, R.id.update_dialog_update, "field 'update_dialog_update'", AppCompatTextView.class);
    updateDialogUpdateView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts onUpdateClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClick();
      }
    });
    // close is a ConstraintLayout Group, so the visibility set in initData applies to every view
    // in the group.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", Group.class);
    // update_dialog_close gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.update_dialog_close, "method 'onCloseClick'");
    updateDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.updateString = res.getString(R.string.update_app_update);
    target.installString = res.getString(R.string.update_app_install);
  }

  @CallSuper
  @Override
  public void unbind() {
    UpdateDialogFragment target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_dialog_version = null;
    target.update_dialog_info = null;
    target.update_dialog_update = null;
    target.close = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    updateDialogUpdateView.setOnClickListener(null);
    updateDialogUpdateView = null;
    updateDialogCloseView.setOnClickListener(null);
    updateDialogCloseView = null;
  }
}
