/*
 * Finds each view the create-register fragment uses inside the given root view, stores it in the
 * fragment's fields, and wires six click listeners to fragment callbacks; unbind undoes both. Each
 * lookup throws an exception naming the field when an id is missing or the view has the wrong
 * type. Each view that gets a listener is also kept in this object's own field, so unbind can
 * still detach the listener after the fragment's fields are set to null. Call the constructor once
 * per inflated view, and unbind at most once after it.
 */
package com.brisatia.qmppro.ui.create_register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class CreateRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CreateRegisterFragment target;

  /**
   * The ClickView fields hold the views that received listeners, apart from the fragment's fields,
   * so unbind can remove those listeners.
   */
  private View productClickView;

  private View hangyeClickView;

  private View logoClickView;

  private View bottomClickView;

  private View cardImageClickView;

  private View cardTextClickView;

  public CreateRegisterFragment_ViewBinding(final CreateRegisterFragment target, View source) {
    this.target = target;

    View view;
    // A view that also takes a listener is found untyped first, because setOnClickListener needs
    // the View; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.create_register_product, "field 'productLl' and method 'onProductClick'");
    target.productLl = Utils.castView(view, R.id.create_register_product, "field 'productLl'", LinearLayout.class);
    productClickView = view;
    // The debouncing listener ignores a click that follows too closely on another handled click,
    // so a fast double tap calls onProductClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductClick();
      }
    });
    target.productValueTv = Utils.findRequiredViewAsType(source, R.id.create_register_product_value, "field 'productValueTv'", TextView.class);
    target.businessLl = Utils.findRequiredViewAsType(source, R.id.create_register_business, "field 'businessLl'", LinearLayout.class);
    target.businessValueEt = Utils.findRequiredViewAsType(source, R.id.create_register_business_value, "field 'businessValueEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_register_hangye, "field 'hangyeLl' and method 'onHangyeClick'");
    target.hangyeLl = Utils.castView(view, R.id.create_register_hangye, "field 'hangyeLl'", LinearLayout.class);
    hangyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHangyeClick();
      }
    });
    target.hangyeValueTv = Utils.findRequiredViewAsType(source, R.id.create_register_hangye_value, "field 'hangyeValueTv'", TextView.class);
    target.wordLl = Utils.findRequiredViewAsType(source, R.id.create_register_word, "field 'wordLl'", LinearLayout.class);
    // Bound as an EditText, so the fragment field must accept that type.
    target.wordValueTv = Utils.findRequiredViewAsType(source, R.id.create_register_word_value, "field 'wordValueTv'", EditText.class);
    target.logoLl = Utils.findRequiredViewAsType(source, R.id.create_register_logo, "field 'logoLl'", LinearLayout.class);
    // The click handler goes on the logo image itself, not on the enclosing logoLl row.
    view = Utils.findRequiredView(source, R.id.create_register_logo_value, "field 'logoValueIv' and method 'onLogoClick'");
    target.logoValueIv = Utils.castView(view, R.id.create_register_logo_value, "field 'logoValueIv'", ImageView.class);
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick();
      }
    });
    // The remaining views use claim_register ids, and all of them are required, so the inflated
    // layout must contain those ids as well.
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
    view = Utils.findRequiredView(source, R.id.claim_register_bottom, "field 'bottomView' and method 'onBottomClick'");
    target.bottomView = Utils.castView(view, R.id.claim_register_bottom, "field 'bottomView'", TextView.class);
    bottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onBottomClick is the only callback here that receives the clicked view.
        target.onBottomClick(v);
      }
    });
    // The card image and the card text both call onCardClick, so tapping either does the same
    // thing; each gets its own listener and its own tracking field.
    view = Utils.findRequiredView(source, R.id.claim_register_card_card, "field 'cardIv' and method 'onCardClick'");
    target.cardIv = Utils.castView(view, R.id.claim_register_card_card, "field 'cardIv'", ImageView.class);
    cardImageClickView = view;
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
    // serviceTv is bound for the fragment's own use and gets no listener here.
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.claim_register_service, "field 'serviceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateRegisterFragment target = this.target;
    // Because target is set to null on the first call, any later call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment before the fragment's fields are cleared.
    this.target = null;

    target.productLl = null;
    target.productValueTv = null;
    target.businessLl = null;
    target.businessValueEt = null;
    target.hangyeLl = null;
    target.hangyeValueTv = null;
    target.wordLl = null;
    target.wordValueTv = null;
    target.logoLl = null;
    target.logoValueIv = null;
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

    // Listeners are removed through the tracked views because the fragment's fields were just set
    // to null; without this step the views would keep the anonymous listeners, which refer to the
    // fragment.
    productClickView.setOnClickListener(null);
    productClickView = null;
    hangyeClickView.setOnClickListener(null);
    hangyeClickView = null;
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    cardImageClickView.setOnClickListener(null);
    cardImageClickView = null;
    cardTextClickView.setOnClickListener(null);
    cardTextClickView = null;
  }
}
