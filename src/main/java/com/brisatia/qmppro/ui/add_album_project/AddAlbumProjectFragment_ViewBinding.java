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

    /**
     * Views are kept so unbind can detach the listeners set here.
     */
    private android.view.View view7f09027a;
    private android.view.View view7f09027f;
    private TextWatcher view7f09027fTextWatcher;
    private android.view.View view7f09027b;

    @UiThread
    public AddAlbumProjectFragment_ViewBinding(final AddAlbumProjectFragment target, android.view.View source) {
        this.target = target;

        android.view.View view;
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        view7f09027a = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onCancelClick();
            }
        });
        // One view carries three bindings: the field, the editor action and the text watcher.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        view7f09027f = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, android.view.KeyEvent p2) {
                return target.onEditorAction(p0, p1, p2);
            }
        });
        // Only onTextChanged forwards to the fragment; the other two callbacks are empty.
        view7f09027fTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // castParam casts the CharSequence to Editable to match the fragment method's
                // parameter.
                target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(view7f09027fTextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClearClick();
            }
        });
        // Field binding only, so no view is kept for unbind.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddAlbumProjectFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.cancel = null;
            target.edit = null;
            target.clear = null;
            target.mRecyclerView = null;

            view7f09027a.setOnClickListener(null);
            view7f09027a = null;
            ((TextView) view7f09027f).setOnEditorActionListener(null);
            ((TextView) view7f09027f).removeTextChangedListener(view7f09027fTextWatcher);
            view7f09027fTextWatcher = null;
            view7f09027f = null;
            view7f09027b.setOnClickListener(null);
            view7f09027b = null;
        }
    }
}
