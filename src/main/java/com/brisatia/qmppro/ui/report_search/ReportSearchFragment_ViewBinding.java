/*
 * Connects ReportSearchFragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment's fields and attaches listeners that forward clicks, editor actions
 * and text changes to the fragment's handler methods. The views with listeners are also kept here,
 * so that unbind can detach those listeners after clearing the fragment's fields; a null target
 * marks the bindings as released.
 */
package com.brisatia.qmppro.ui.report_search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportSearchFragment_ViewBinding implements Unbinder {
  private ReportSearchFragment target;

  private View cancelView;
  private TextWatcher editTextWatcher;
  private View editView;
  private View clearView;

  public ReportSearchFragment_ViewBinding(final ReportSearchFragment target, View source) {
    this.target = target;

    // A missing view makes the lookup fail with a message naming the field and the methods bound
    // to that id.
    cancelView = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(cancelView, R.id.search_cancel, "field 'cancel'", TextView.class);
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not call
    // onCancelClick twice.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    editView = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(editView, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    ((TextView) editView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The fragment's boolean result is returned as is, so true consumes the editor action.
        return target.onEditorAction(v, actionId, event);
      }
    });
    // Only onTextChanged is forwarded, with the sequence cast to Editable; the watcher is kept in
    // a field so unbind can remove this exact instance.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) editView).addTextChangedListener(editTextWatcher);
    clearView = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(clearView, R.id.search_clear, "field 'clear'", ImageView.class);
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    // The refresh layout and the list have no handlers, so only their fields are set and no view
    // reference is kept.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.report_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportSearchFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are detached so the views no longer call into the fragment after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
