/*
 * Wires the fragment's annotated fields and handlers to views in the inflated layout. The
 * constructor finds each view by id, casts it to the field type, and attaches listeners that
 * forward to onCancelClick, onEditorAction, onTextChanged and onClearClick. It keeps its own
 * reference to every view it put a listener on, so unbind can detach exactly those listeners and
 * null the fragment's fields. unbind works once, and a second call throws.
 */
package com.brisatia.qmppro.ui.race_search;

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

public class RaceSearchFragment_ViewBinding implements Unbinder {
    private RaceSearchFragment target;

    /**
     * These are held only so unbind can remove the listeners set on these views.
     */
    private View cancelClickView;
    private View editView;
    private TextWatcher editViewTextWatcher;
    private View clearClickView;

    public RaceSearchFragment_ViewBinding(final RaceSearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout. The description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        cancelClickView = view;
        // DebouncingOnClickListener ignores clicks that come before it re-enables itself, so rapid
        // taps do not run onCancelClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        editView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The fragment's boolean is returned unchanged, so true consumes the editor
                // action.
                return target.onEditorAction(v, actionId, event);
            }
        });
        // The watcher is kept in a field because removeTextChangedListener needs the same
        // instance. Only onTextChanged forwards, casting the text to Editable.
        editViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // The RecyclerView gets only a field binding, so unbind has no listener to clear for it.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.race_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RaceSearchFragment target = this.target;
        // target doubles as the bound flag. It is nulled first, so a repeated unbind throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.edit = null;
        target.clear = null;
        target.mRecyclerView = null;

        // Removing the listeners leaves the views no longer referencing anonymous classes that
        // hold the fragment.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        ((TextView) editView).setOnEditorActionListener(null);
        ((TextView) editView).removeTextChangedListener(editViewTextWatcher);
        editView = null;
        editViewTextWatcher = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
    }
}
