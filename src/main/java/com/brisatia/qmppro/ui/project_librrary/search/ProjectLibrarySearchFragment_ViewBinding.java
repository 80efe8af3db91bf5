/*
 * Connects the fragment's annotated fields and handlers to its views. The constructor finds each
 * required view by id in the inflated root, casts it to the field's type and assigns it, then
 * installs listeners that forward editor actions, text changes and clicks to the fragment's
 * methods. Views that got listeners are kept so unbind can detach them; unbind nulls the
 * fragment's fields and may run only once.
 */
package com.brisatia.qmppro.ui.project_librrary.search;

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
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class ProjectLibrarySearchFragment_ViewBinding implements Unbinder {
  private ProjectLibrarySearchFragment target;

  private View editView;

  private TextWatcher editViewTextWatcher;

  private View clearClickView;

  private View cancelClickView;

  public ProjectLibrarySearchFragment_ViewBinding(final ProjectLibrarySearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is absent from the layout, so
    // every id here must exist in the root view the fragment inflates.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noValueView = Utils.findRequiredView(source, R.id.album_search_no_value, "field 'noValueView'");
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
        // Only onTextChanged is forwarded, and the CharSequence is cast to Editable because the
        // fragment's handler takes an Editable.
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
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap on clear runs
    // onClearClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.album_search_swipe, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    // The cancel view has no field, only a click handler, so just its reference is stored for
    // unbinding.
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
    ProjectLibrarySearchFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noValueView = null;
    target.edit = null;
    target.clear = null;
    target.swipeRefreshLayout = null;

    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editViewTextWatcher);
    editViewTextWatcher = null;
    editView = null;
    // The listeners are removed so these views no longer reach the fragment through the forwarding
    // callbacks.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
