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

/**
 * Binds SearchRootFragment's views and listeners. unbind releases both, so the fragment holds no
 * views after onDestroyView.
 */
public class SearchRootFragment_ViewBinding implements Unbinder {
    private SearchRootFragment target;

    /**
     * The exact views that got listeners are kept, so unbind can detach from the same instances.
     */
    private View view7f090bd9;
    private View view7f090bdf;
    private TextWatcher view7f090bdfTextWatcher;
    private View view7f090bda;
    private View view7f090c29;

    public SearchRootFragment_ViewBinding(SearchRootFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
        view7f090bd9 = view;
        // Debounced listener, so quick repeated taps run onCancelClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
        target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
        view7f090bdf = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.onEditorAction(textView, actionId, event);
            }
        });
        // Fires on every change, including the fragment's own setText calls, which is why the
        // fragment guards tip fetching with a flag. The text is cast to Editable.
        view7f090bdfTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(view7f090bdfTextWatcher);
        view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
        target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
        view7f090bda = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tip, "field 'tip' and method 'onTipItemClick'");
        target.tip = Utils.castView(view, R.id.search_tip, "field 'tip'", ListView.class);
        view7f090c29 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onTipItemClick(parent, itemView, position, id);
            }
        });
        // Bound as a field only, with no listener, so unbind just nulls it.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_linear, "field 'searchLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchRootFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.edit = null;
        target.clear = null;
        target.tip = null;
        target.searchLayout = null;

        view7f090bd9.setOnClickListener(null);
        view7f090bd9 = null;
        ((TextView) view7f090bdf).setOnEditorActionListener(null);
        ((TextView) view7f090bdf).removeTextChangedListener(view7f090bdfTextWatcher);
        view7f090bdfTextWatcher = null;
        view7f090bdf = null;
        view7f090bda.setOnClickListener(null);
        view7f090bda = null;
        ((AdapterView<?>) view7f090c29).setOnItemClickListener(null);
        view7f090c29 = null;
    }
}
