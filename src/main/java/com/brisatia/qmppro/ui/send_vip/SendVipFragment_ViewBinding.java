/*
 * Connects SendVipFragment to its layout. The constructor looks up four required views by id and
 * stores them in the fragment's fields. It also attaches debounced click listeners that call
 * onBackClick and onGiftClick. Those two click views are kept so unbind can detach their
 * listeners.
 */
package com.brisatia.qmppro.ui.send_vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class SendVipFragment_ViewBinding implements Unbinder {
  private SendVipFragment target;

  private View backClickView;

  private View giftClickView;

  public SendVipFragment_ViewBinding(final SendVipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all four views.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.send_vip_seek, "field 'mSeekBar'", ProgressBar.class);
    target.mPersonTv = Utils.findRequiredViewAsType(source, R.id.send_vip_person, "field 'mPersonTv'", TextView.class);
    target.locationIv = Utils.findRequiredViewAsType(source, R.id.send_vip_location, "field 'locationIv'", ImageView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.send_vip_day, "field 'dayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'onBackClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_vip_gift, "method 'onGiftClick'");
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGiftClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendVipFragment target = this.target;
    // Clearing target makes unbind single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the fragment's references to views that are going
    // away.
    target.mSeekBar = null;
    target.mPersonTv = null;
    target.locationIv = null;
    target.dayTv = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
  }
}
