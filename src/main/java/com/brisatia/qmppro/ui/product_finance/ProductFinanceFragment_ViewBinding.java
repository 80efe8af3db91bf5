/*
 * Wires a ProductFinanceFragment to its inflated layout. The constructor looks up fourteen views
 * by id and stores them in the fragment's fields. It also attaches debounced click listeners that
 * forward to onBottomClick, onTurnClick and onCurrencyClick. The three clickable views are kept in
 * this object's own fields so that unbind can later detach their listeners. Construct it once per
 * inflated view and call unbind once when that view is torn down; a second call throws.
 */
package com.brisatia.qmppro.ui.product_finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ProductFinanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ProductFinanceFragment target;

  private View bottomClickView;

  private View turnClickView;

  private View currencyClickView;

  public ProductFinanceFragment_ViewBinding(final ProductFinanceFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the quoted field if the id is absent
    // from source or the view is not of the given class. A layout change therefore surfaces here
    // at bind time rather than as a later null.
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.financing_header_img, "field 'headerIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.financing_header_title, "field 'titleTv'", TextView.class);
    target.turnTv = Utils.findRequiredViewAsType(source, R.id.financing_header_turn, "field 'turnTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.financing_header_content, "field 'contentTv'", TextView.class);
    target.turnValueTv = Utils.findRequiredViewAsType(source, R.id.product_turn_value, "field 'turnValueTv'", TextView.class);
    target.currencyValueTv = Utils.findRequiredViewAsType(source, R.id.product_currency_value, "field 'currencyValueTv'", TextView.class);
    target.moneyValueEt = Utils.findRequiredViewAsType(source, R.id.product_money_value, "field 'moneyValueEt'", EditText.class);
    target.biliValueEt = Utils.findRequiredViewAsType(source, R.id.product_bili_value, "field 'biliValueEt'", EditText.class);
    target.serviceEt = Utils.findRequiredViewAsType(source, R.id.product_service_value, "field 'serviceEt'", EditText.class);
    target.userEt = Utils.findRequiredViewAsType(source, R.id.product_user_value, "field 'userEt'", EditText.class);
    target.dataEt = Utils.findRequiredViewAsType(source, R.id.product_data_value, "field 'dataEt'", EditText.class);
    target.resourceEt = Utils.findRequiredViewAsType(source, R.id.product_resource_value, "field 'resourceEt'", EditText.class);
    // One lookup serves both the financeBottomTv field and the onBottomClick handler. castView
    // then checks that same view's type before it is stored.
    view = Utils.findRequiredView(source, R.id.product_finance_bottom, "field 'financeBottomTv' and method 'onBottomClick'");
    target.financeBottomTv = Utils.castView(view, R.id.product_finance_bottom, "field 'financeBottomTv'", TextView.class);
    bottomClickView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap calls onBottomClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomClick();
      }
    });
    target.serviceBottomTv = Utils.findRequiredViewAsType(source, R.id.product_finance_service, "field 'serviceBottomTv'", TextView.class);
    // product_turn and product_currency are bound for clicks only and no fragment field holds
    // them, so these fields are the only references unbind can use to reach them.
    view = Utils.findRequiredView(source, R.id.product_turn, "method 'onTurnClick'");
    turnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTurnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_currency, "method 'onCurrencyClick'");
    currencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrencyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductFinanceFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail fast with this
    // exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIv = null;
    target.titleTv = null;
    target.turnTv = null;
    target.contentTv = null;
    target.turnValueTv = null;
    target.currencyValueTv = null;
    target.moneyValueEt = null;
    target.biliValueEt = null;
    target.serviceEt = null;
    target.userEt = null;
    target.dataEt = null;
    target.resourceEt = null;
    target.financeBottomTv = null;
    target.serviceBottomTv = null;

    // Detaching the listeners removes the anonymous classes' captured reference to the fragment,
    // so the views no longer keep the fragment reachable.
    bottomClickView.setOnClickListener(null);
    bottomClickView = null;
    turnClickView.setOnClickListener(null);
    turnClickView = null;
    currencyClickView.setOnClickListener(null);
    currencyClickView = null;
  }
}
