/*
 * Looks up every view the claim-register fragment needs in an inflated layout, stores each in the
 * fragment's fields, and wires three clickable views to its click methods; unbind() later undoes
 * all of it. The constructor must run after the layout is inflated, because each lookup fails if
 * its id is absent or of the wrong type. The three click views are also kept in this object's own
 * fields, so unbind() can still detach their listeners after the fragment's fields are cleared.
 */
package com.brisatia.qmppro.ui.claim_register;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class ClaimRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the bindings as already released.
   */
  private ClaimRegisterFragment target;

  /**
   * Held apart from target.bottomView because unbind() nulls the fragment's field before it
   * removes this listener.
   */
  private View bottomClickView;
  private View cardIconClickView;
  private View cardTextClickView;

  public ClaimRegisterFragment_ViewBinding(final ClaimRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // not of the given class, so a layout change shows up at bind time rather than as a later
    // null.
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.claim_register_nick_name_value, "field 'nickNameView'", LastInputEditText.class);
    target.positionRadioGroup = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio_group, "field 'positionRadioGroup'", RadioGroup.class);
    target.positionRadio0 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio0, "field 'positionRadio0'", RadioButton.class);
    target.positionRadio1 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio1, "field 'positionRadio1'", RadioButton.class);
    target.positionRadio2 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio2, "field 'positionRadio2'", RadioButton.class);
    target.positionRadio3 = Utils.findRequiredViewAsType(source, R.id.claim_register_position_radio3, "field 'positionRadio3'", RadioButton.class);
    target.reasonRadioGroup = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio_group, "field 'reasonRadioGroup'", RadioGroup.class);
    target.reasonRadio0 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio0, "field 'reasonRadio0'", RadioButton.class);
    target.reasonRadio1 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio1, "field 'reasonRadio1'", RadioButton.class);
    target.reasonRadio2 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio2, "field 'reasonRadio2'", RadioButton.class);
    target.reasonRadio3 = Utils.findRequiredViewAsType(source, R.id.claim_register_reason_radio3, "field 'reasonRadio3'", RadioButton.class);
    // The bottom view is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.claim_register_bottom, "field 'bottomView' and method 'onBottomClick'");
    target.bottomView = Utils.castView(view, R.id.claim_register_bottom, "field 'bottomView'", TextView.class);
    bottomClickView = view;
    // The debouncing listener drops clicks that arrive before its re-enable has been posted back
    // to the main thread, so a quick double tap reaches onBottomClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick();
      }
    });
    // The card image and the card text both call onCardClick, so tapping either one starts the
    // same action.
    view = Utils.findRequiredView(source, R.id.claim_register_card_card, "field 'cardIv' and method 'onCardClick'");
    target.cardIv = Utils.castView(view, R.id.claim_register_card_card, "field 'cardIv'", ImageView.class);
    cardIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.claim_register_card_text, "field 'cardTv' and method 'onCardClick'");
    target.cardTv = Utils.castView(view, R.id.claim_register_card_text, "field 'cardTv'", TextView.class);
    cardTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.claim_register_service, "field 'serviceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimRegisterFragment target = this.target;
    // A second unbind() call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameView = null;
    target.positionRadioGroup = null;
    target.positionRadio0 = null;
    target.positionRadio1 = null;
    target.positionRadio2 = null;
    target.positionRadio3 = null;
    target.reasonRadioGroup = null;
    target.reasonRadio0 = null;
    target.reasonRadio1 = null;
    target.reasonRadio2 = null;
    target.reasonRadio3 = null;
    target.bottomView = null;
    target.cardIv = null;
    target.cardTv = null;
    target.serviceTv = null;

    // Each anonymous listener captures the fragment, so leaving it on a view that outlives the
    // binding would keep the fragment reachable.
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    cardIconClickView.setOnClickListener(null);
    cardIconClickView = null;
    cardTextClickView.setOnClickListener(null);
    cardTextClickView = null;
  }
}
