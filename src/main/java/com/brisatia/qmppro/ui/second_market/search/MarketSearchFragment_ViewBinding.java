/*
 * Connects the fragment's annotated fields and handler methods to the views in its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. It also attaches listeners that forward clicks, editor actions and text changes to
 * the fragment. The listener-bearing views are kept so that unbind can detach them later. Unbind
 * may run only once.
 */
package com.brisatia.qmppro.ui.second_market.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  private MarketSearchFragment target;

  private View cancelClickView;

  private View editView;

  private TextWatcher editViewTextWatcher;

  private View clearClickView;

  /**
   * The source view must contain every id used below. The description strings name the field and
   * methods for the error raised when a lookup or cast fails.
   */
  public MarketSearchFragment_ViewBinding(final MarketSearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // A debouncing listener drops repeated taps that arrive in quick succession, so finish is not
    // called several times from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    // This single edit view serves three bindings: the field, the editor-action handler and the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    editView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean is returned unchanged, so the fragment decides whether the action
        // is consumed.
        return target.onEditorAction(v, actionId, event);
      }
    });
    // Only onTextChanged forwards anything. The watcher is kept in a field so that unbind can
    // remove this exact instance.
    editViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The CharSequence is cast to Editable to match the handler's parameter type.
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    // These views have no listeners, so only the fields are assigned and no view references are
    // kept.
    target.headerLl = Utils.findRequiredViewAsType(source, R.id.second_market_header, "field 'headerLl'", LinearLayout.class);
    target.stokeTv = Utils.findRequiredViewAsType(source, R.id.smarket_header_stoke, "field 'stokeTv'", TextView.class);
    target.areaView = Utils.findRequiredViewAsType(source, R.id.smarket_header_area, "field 'areaView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.smarket_header_time, "field 'timeView'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smrefresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.market_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketSearchFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are gone.
    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.headerLl = null;
    target.stokeTv = null;
    target.areaView = null;
    target.timeView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are detached from the saved views, so the views no longer call back into the
    // fragment.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editViewTextWatcher);
    editViewTextWatcher = null;
    editView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
