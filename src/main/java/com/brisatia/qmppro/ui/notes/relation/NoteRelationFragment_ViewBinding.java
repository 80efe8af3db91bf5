/*
 * Links the fragment's fields to views found by id in the inflated layout and forwards each view's
 * events to the fragment's handler methods. Each view is looked up with findRequiredView and cast
 * to its field type. unbind reverses all of this: it nulls the fields, removes the listeners and
 * drops its own references. A second unbind throws because target is already null.
 */
package com.brisatia.qmppro.ui.notes.relation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class NoteRelationFragment_ViewBinding implements Unbinder {
    private NoteRelationFragment target;

    /**
     * References kept only so that unbind can detach the listeners from the same views.
     */
    private View cancelView;
    private View editView;
    private TextWatcher editTextWatcher;
    private View clearView;
    private View tipView;

    public NoteRelationFragment_ViewBinding(final NoteRelationFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        // Clicks pass through the debouncing listener, so rapid repeats don't all reach
        // onCancelClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        editView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The handler's boolean is returned as is, so true consumes the editor action.
                return target.onEditorAction(textView, actionId, event);
            }
        });
        // Only onTextChanged is forwarded. It runs for every change, including setText from code.
        editTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The watcher receives a CharSequence, which is cast to Editable because the
                // handler takes Editable.
                target.onTextChanged(Utils.castParam(text, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(editTextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tip, "field 'tip' and method 'onTipItemClick'");
        target.tip = Utils.castView(view, R.id.search_tip, "field 'tip'", ListView.class);
        tipView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onTipItemClick(parent, itemView, position, id);
            }
        });
    }

    @Override
    public void unbind() {
        NoteRelationFragment target = this.target;
        // Clearing target first makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cancel = null;
        target.edit = null;
        target.clear = null;
        target.tip = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        ((TextView) editView).setOnEditorActionListener(null);
        ((TextView) editView).removeTextChangedListener(editTextWatcher);
        editTextWatcher = null;
        editView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        ((AdapterView<?>) tipView).setOnItemClickListener(null);
        tipView = null;
    }
}
