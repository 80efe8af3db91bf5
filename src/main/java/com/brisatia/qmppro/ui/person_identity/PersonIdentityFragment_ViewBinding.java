/*
 * Looks up each view of the identity form inside the given root view, stores it in the matching
 * field of the fragment, and attaches click listeners that forward taps to the fragment's role,
 * hangye, logo, card and submit handlers. The constructor needs the root view to exist already.
 * unbind reverses the work by clearing the fragment's fields and detaching every listener attached
 * here. Six views carry listeners, and each is also kept in a field of this class so unbind can
 * still reach it after the fragment's own fields are nulled.
 */
package com.brisatia.qmppro.ui.person_identity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class PersonIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PersonIdentityFragment target;

  /**
   * Views with click listeners are held here rather than read back from the fragment, because
   * unbind nulls the fragment's fields before it detaches the listeners.
   */
  private View identityFormCardCardView;

  private View roleClickView;

  private View logoClickView;

  private View cardClickView;

  private View hangyeClickView;

  private View submitClickView;

  public PersonIdentityFragment_ViewBinding(final PersonIdentityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is missing from the
    // root, so a layout lacking one of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.identity_form_role_text, "field 'textRole' and method 'onRoleClick'");
    target.textRole = Utils.castView(view, R.id.identity_form_role_text, "field 'textRole'", TextView.class);
    roleClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap reaches onRoleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRoleClick();
      }
    });
    // Fields without a handler are found and type-checked in one step, so a view of another class
    // under this id throws here instead of failing later when it is used.
    target.editName = Utils.findRequiredViewAsType(source, R.id.identity_form_name_text, "field 'editName'", LastInputEditText.class);
    target.editWechat = Utils.findRequiredViewAsType(source, R.id.identity_form_wechat_text, "field 'editWechat'", LastInputEditText.class);
    target.editMail = Utils.findRequiredViewAsType(source, R.id.identity_form_mail_text, "field 'editMail'", LastInputEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.identity_form_phone_text, "field 'editPhone'", LastInputEditText.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.identity_form_product_title, "field 'productTitle'", TextView.class);
    target.editProduct = Utils.findRequiredViewAsType(source, R.id.identity_form_product_text, "field 'editProduct'", LastInputEditText.class);
    target.productArrowIv = Utils.findRequiredViewAsType(source, R.id.identity_form_product_arrow, "field 'productArrowIv'", ImageView.class);
    target.businessLl = Utils.findRequiredViewAsType(source, R.id.identity_form_business, "field 'businessLl'", LinearLayout.class);
    target.editBusiness = Utils.findRequiredViewAsType(source, R.id.identity_form_business_text, "field 'editBusiness'", LastInputEditText.class);
    target.hangyeLl = Utils.findRequiredViewAsType(source, R.id.identity_form_hangye, "field 'hangyeLl'", LinearLayout.class);
    // The hangye field is an edit text whose taps also go to a handler, so the field and the
    // listener share one lookup.
    view = Utils.findRequiredView(source, R.id.identity_form_hangye_text, "field 'editHangye' and method 'onHangyeClick'");
    target.editHangye = Utils.castView(view, R.id.identity_form_hangye_text, "field 'editHangye'", LastInputEditText.class);
    hangyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHangyeClick();
      }
    });
    target.introduceLl = Utils.findRequiredViewAsType(source, R.id.identity_form_introduce, "field 'introduceLl'", LinearLayout.class);
    target.editIntroduce = Utils.findRequiredViewAsType(source, R.id.identity_form_introduce_text, "field 'editIntroduce'", LastInputEditText.class);
    target.logoLl = Utils.findRequiredViewAsType(source, R.id.identity_form_logo, "field 'logoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.identity_form_logo_iv, "field 'logoIv' and method 'onLogoClick'");
    target.logoIv = Utils.castView(view, R.id.identity_form_logo_iv, "field 'logoIv'", ImageView.class);
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick();
      }
    });
    target.editJob = Utils.findRequiredViewAsType(source, R.id.identity_form_job_text, "field 'editJob'", LastInputEditText.class);
    // The card image and the card caption below both forward to onCardClick, so tapping either
    // starts the same flow; each has its own listener and its own holding field.
    view = Utils.findRequiredView(source, R.id.identity_form_card_card, "field 'cardFront' and method 'onCardClick'");
    target.cardFront = Utils.castView(view, R.id.identity_form_card_card, "field 'cardFront'", ImageView.class);
    identityFormCardCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_form_card_text, "field 'cardTv' and method 'onCardClick'");
    target.cardTv = Utils.castView(view, R.id.identity_form_card_text, "field 'cardTv'", TextView.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_submit_text, "field 'identitySubmit' and method 'onSubmitClick'");
    target.identitySubmit = Utils.castView(view, R.id.identity_submit_text, "field 'identitySubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.identity_bottom_service, "field 'serviceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonIdentityFragment target = this.target;
    // A second unbind finds target already null and throws, which also stops listeners from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so that the fragment no longer holds them after
    // unbind.
    target.textRole = null;
    target.editName = null;
    target.editWechat = null;
    target.editMail = null;
    target.editPhone = null;
    target.productTitle = null;
    target.editProduct = null;
    target.productArrowIv = null;
    target.businessLl = null;
    target.editBusiness = null;
    target.hangyeLl = null;
    target.editHangye = null;
    target.introduceLl = null;
    target.editIntroduce = null;
    target.logoLl = null;
    target.logoIv = null;
    target.editJob = null;
    target.cardFront = null;
    target.cardTv = null;
    target.identitySubmit = null;
    target.serviceTv = null;

    // Each anonymous listener holds the fragment, so removing it from its view breaks that link;
    // the holding field is then cleared too.
    roleClickView.setOnClickListener(null);
    roleClickView = null;
    hangyeClickView.setOnClickListener(null);
    hangyeClickView = null;
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    identityFormCardCardView.setOnClickListener(null);
    identityFormCardCardView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
