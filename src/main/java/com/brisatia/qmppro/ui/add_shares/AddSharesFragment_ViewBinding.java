package com.brisatia.qmppro.ui.add_shares;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

/**
 * Binds the fragment's fields and listeners to views under the given root, and unbind undoes all
 * of it.
 */
public class AddSharesFragment_ViewBinding implements Unbinder {
  private AddSharesFragment target;

  private View view7f090449;

  private View view7f090456;

  private TextWatcher view7f090456TextWatcher;

  private View view7f090450;

  public AddSharesFragment_ViewBinding(final AddSharesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and methods in that error.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
    view7f090449 = view;
    // The debouncing listener ignores rapid repeat clicks, so cancel does not finish the activity
    // twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    view7f090456 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // The watcher is kept in a field because unbind must remove this same instance.
    view7f090456TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded. The cast expects the field's text to be an Editable.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090456TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_shares_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.add_shares_frame, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddSharesFragment target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.mRecyclerView = null;
    target.mFrameLayout = null;

    // Listeners are cleared so these views no longer reach the fragment after unbinding.
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    ((TextView) view7f090456).setOnEditorActionListener(null);
    ((TextView) view7f090456).removeTextChangedListener(view7f090456TextWatcher);
    view7f090456TextWatcher = null;
    view7f090456 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
