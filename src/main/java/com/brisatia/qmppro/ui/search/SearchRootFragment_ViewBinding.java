/*
 * Binds the views and listeners of SearchRootFragment. The constructor looks up each required view
 * by id, casts it into the fragment's fields and attaches listeners that forward to the fragment's
 * handlers. The view references are kept so that unbind can detach the same listeners and null the
 * fields. unbind may run only once per binding and throws on a second call.
 */
package com.brisatia.qmppro.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class SearchRootFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private SearchRootFragment target;

    /**
     * Held only so that unbind can remove the listeners attached to these views.
     */
    private View cancelClickView;
    private View editView;
    private TextWatcher editViewTextWatcher;
    private View clearClickView;
    private View tipItemClickView;

    public SearchRootFragment_ViewBinding(SearchRootFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and handler in the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        cancelClickView = view;
        // Cancel clicks go through DebouncingOnClickListener, which ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClick();
            }
        });
        // The edit box gets both an editor action listener and a text watcher, and both forward to
        // the fragment.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        editView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.onEditorAction(textView, actionId, event);
            }
        });
        // Only onTextChanged forwards; Utils.castParam casts the text to Editable and fails on any
        // other type. The other two callbacks do nothing.
        editViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onTextChanged(Utils.castParam(text, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(editViewTextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        clearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tip, "field 'tip' and method 'onTipItemClick'");
        target.tip = Utils.castView(view, R.id.search_tip, "field 'tip'", ListView.class);
        tipItemClickView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onTipItemClick(parent, itemView, position, id);
            }
        });
        // searchLayout is bound as a field only, with no listener.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_linear, "field 'searchLayout'", LinearLayout.class);
    }

    /**
     * The target is read into a local and cleared first, so a second call fails the null check.
     * The method then nulls the fragment's view fields and removes each listener along with its
     * stored view.
     */
    @Override
    public void unbind() {
        SearchRootFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.edit = null;
        target.clear = null;
        target.tip = null;
        target.searchLayout = null;

        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        ((TextView) editView).setOnEditorActionListener(null);
        ((TextView) editView).removeTextChangedListener(editViewTextWatcher);
        editViewTextWatcher = null;
        editView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
        ((AdapterView<?>) tipItemClickView).setOnItemClickListener(null);
        tipItemClickView = null;
    }
}
