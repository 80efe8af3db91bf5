/*
 * Connects `AlbumSearchFragment` to its layout. It looks up each view by id and stores it in the
 * fragment's field, then routes editor actions, text changes and clicks to the fragment's handler
 * methods. `unbind` reverses all of this once; a second call throws.
 */
package com.brisatia.qmppro.ui.album.search;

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

public class AlbumSearchFragment_ViewBinding implements Unbinder {
  private AlbumSearchFragment target;

  /**
   * The views that carry listeners are kept so `unbind` can detach those exact listeners.
   */
  private View editView;

  /**
   * Held so `unbind` removes this same watcher instance from the text view.
   */
  private TextWatcher editViewTextWatcher;

  private View clearClickView;

  private View cancelClickView;

  /**
   * Every lookup is a required lookup; the message strings name the field or method that needed
   * the view.
   */
  public AlbumSearchFragment_ViewBinding(final AlbumSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // One view serves the `edit` field and both text handlers, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    editView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onEditorAction(v, actionId, event);
      }
    });
    editViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the on-change event is forwarded, with the text cast to `Editable`; the before and
        // after callbacks do nothing.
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
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The cancel view is bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onCancelClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    AlbumSearchFragment target = this.target;
    // `target` doubles as the bound flag: it is nulled first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they stop holding the layout after unbinding.
    target.mRecyclerView = null;
    target.edit = null;
    target.clear = null;
    target.mSmartRefreshLayout = null;

    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editViewTextWatcher);
    editViewTextWatcher = null;
    editView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
