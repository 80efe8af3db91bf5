/*
 * Connects AddAlbumProjectFragment to its layout. The constructor looks up each required view,
 * casts it into the fragment's field and attaches listeners that forward clicks, editor actions
 * and text changes to the fragment's methods. It keeps its own references to the views that carry
 * listeners so unbind can detach them after nulling the fragment's fields. unbind works once; a
 * second call throws.
 */
package com.brisatia.qmppro.ui.add_album_project;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class AddAlbumProjectFragment_ViewBinding implements Unbinder {
    private AddAlbumProjectFragment target;

    private android.view.View cancelClickView;
    private android.view.View editView;
    private TextWatcher editViewTextWatcher;
    private android.view.View clearClickView;

    @UiThread
    public AddAlbumProjectFragment_ViewBinding(final AddAlbumProjectFragment target, android.view.View source) {
        this.target = target;

        android.view.View view;
        // findRequiredView throws when the id is missing from the layout; the string names the
        // field and methods in that error.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        cancelClickView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        editView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Passes the fragment's return value back, so the fragment decides whether the
                // action is consumed.
                return target.onEditorAction(v, actionId, event);
            }
        });
        // Kept in a field because removing a watcher needs the same instance that was added.
        editViewTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is forwarded; castParam casts the CharSequence to the
                // Editable the fragment method expects and fails if it is not one.
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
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
            public void doClick(android.view.View v) {
                target.onClearClick();
            }
        });
        // The list has no listener, so only its field is set.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddAlbumProjectFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a repeated unbind hits the check above.
            this.target = null;

            target.cancel = null;
            target.edit = null;
            target.clear = null;
            target.mRecyclerView = null;

            // Each listener is detached from the saved views so they no longer call into the
            // fragment after unbind.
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
}
