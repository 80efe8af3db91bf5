/*
 * Wires a CardDetailFragment to the views of its inflated layout: the constructor looks up each
 * required view by id, stores it in the fragment's fields, attaches debounced click listeners that
 * forward to the fragment's handler methods, and loads one color and five strings from resources.
 * unbind reverses this by nulling the fragment's view fields and detaching each listener. It must
 * run after the constructor and at most once per binding, since a second call throws.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.youth.banner.Banner;

public class CardDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it; a null value marks the binding as already released.
   */
  private CardDetailFragment target;

  /**
   * Views that got a click listener are kept separately so unbind can still remove each listener
   * after the fragment's fields are nulled.
   */
  private View backClickView;
  private View rightClickView;
  private View leftClickView;
  private View phoneClickView;
  private View wechatClickView;
  private View emailClickView;

  /**
   * source must contain every listed id; a missing id or a view of the wrong type fails here with
   * the quoted field description, not later as a null reference.
   */
  public CardDetailFragment_ViewBinding(final CardDetailFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.card_detail_banner, "field 'mBanner'", Banner.class);
    // One local serves every view that needs both a field and a listener: it is found once, cast
    // for the fragment field, remembered in its click-view field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_view, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.title_back_view, "field 'backView'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // onBackClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'rightTextView' and method 'onHeaderRightClick'");
    target.rightTextView = Utils.castView(view, R.id.title_right_text, "field 'rightTextView'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_left_text, "field 'leftTextView' and method 'onHeaderLeftClick'");
    target.leftTextView = Utils.castView(view, R.id.include_header_left_text, "field 'leftTextView'", TextView.class);
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderLeftClick();
      }
    });
    target.nameValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_name_value, "field 'nameValueView'", LastInputEditText.class);
    target.phoneValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_phone_value, "field 'phoneValueView'", LastInputEditText.class);
    target.companyValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_company_value, "field 'companyValueView'", LastInputEditText.class);
    target.positionValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_position_value, "field 'positionValueView'", LastInputEditText.class);
    target.emailValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_email_value, "field 'emailValueView'", LastInputEditText.class);
    target.wechatValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_wechat_value, "field 'wechatValueView'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.card_detail_phone_view, "field 'phoneView' and method 'onPhoneClick'");
    target.phoneView = Utils.castView(view, R.id.card_detail_phone_view, "field 'phoneView'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_wechat_view, "field 'wechatView' and method 'onWechatClick'");
    target.wechatView = Utils.castView(view, R.id.card_detail_wechat_view, "field 'wechatView'", TextView.class);
    wechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_detail_email_view, "field 'emailView' and method 'onEmailClick'");
    target.emailView = Utils.castView(view, R.id.card_detail_email_view, "field 'emailView'", TextView.class);
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClick();
      }
    });

    // Resources come from the view's context, so the loaded values follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the text_color resource with the context's theme where the platform
    // supports it.
    target.blueColor = ContextCompat.getColor(context, R.color.text_color);
    target.editString = res.getString(R.string.edit);
    target.completeString = res.getString(R.string.complete);
    target.cancelString = res.getString(R.string.cancel);
    target.detailTitle = res.getString(R.string.card_detail_title);
    target.editTitle = res.getString(R.string.card_detail_title_edit);
  }

  @Override
  public void unbind() {
    CardDetailFragment target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of calling
    // setOnClickListener on click-view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color and strings loaded in the constructor stay on
    // the fragment.
    target.mBanner = null;
    target.backView = null;
    target.titleView = null;
    target.rightTextView = null;
    target.leftTextView = null;
    target.nameValueView = null;
    target.phoneValueView = null;
    target.companyValueView = null;
    target.positionValueView = null;
    target.emailValueView = null;
    target.wechatValueView = null;
    target.phoneView = null;
    target.wechatView = null;
    target.emailView = null;

    // Each listener captures the fragment through target, so detaching it lets the fragment be
    // collected even if the view outlives it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
  }
}
