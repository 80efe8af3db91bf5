/*
 * Connects the fragment's fields to views in its layout and routes widget events to its handlers.
 * Text changes in the number and code fields go to onNumberChange and onCodeChange. Taps on the
 * two clear icons and the submit button go to their click methods through debouncing listeners.
 * The two strings are resolved from the root view's resources. The raw views and watchers are kept
 * so that unbind can detach exactly the listeners it added; it nulls every bound view field, then
 * removes those listeners, and may be called only once.
 */
package com.brisatia.qmppro.ui.bind_phone;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

public class BindPhoneFragment_ViewBinding implements Unbinder {
    private BindPhoneFragment target;

    /**
     * Each raw view is held with its listener so that unbind can remove that exact listener after
     * the fragment's fields are nulled.
     */
    private View numberRawView;
    private TextWatcher numberTextWatcher;
    private View clearRawView;
    private View codeRawView;
    private TextWatcher codeTextWatcher;
    private View codeClearRawView;
    private View submitRawView;

    public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and its message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.bind_phone_number, "field 'numberView' and method 'onNumberChange'");
        target.numberView = Utils.castView(view, R.id.bind_phone_number, "field 'numberView'", LastInputEditText.class);
        numberRawView = view;
        numberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged forwards. The text is cast to Editable because the handler
                // takes an Editable, and it fires on every change, including those made by setText
                // in the clear handlers.
                target.onNumberChange(Utils.castParam(s, "onTextChanged", 0, "onNumberChange", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(numberTextWatcher);
        view = Utils.findRequiredView(source, R.id.bind_phone_clear, "field 'clearView' and method 'onClearClick'");
        target.clearView = Utils.castView(view, R.id.bind_phone_clear, "field 'clearView'", ImageView.class);
        clearRawView = view;
        // Taps go through ButterKnife's debouncing listener, which ignores further taps arriving
        // in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_code, "field 'codeView' and method 'onCodeChange'");
        target.codeView = Utils.castView(view, R.id.bind_phone_code, "field 'codeView'", LastInputEditText.class);
        codeRawView = view;
        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As with the number field, a code edit rechecks all three submit conditions in
                // onCodeChange.
                target.onCodeChange(Utils.castParam(s, "onTextChanged", 0, "onCodeChange", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(codeTextWatcher);
        view = Utils.findRequiredView(source, R.id.bind_phone_code_clear, "field 'codeClearIv' and method 'onCodeClearClick'");
        target.codeClearIv = Utils.castView(view, R.id.bind_phone_code_clear, "field 'codeClearIv'", ImageView.class);
        codeClearRawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeClearClick();
            }
        });
        // timeView gets no listener here; the fragment attaches its own click listener in
        // initView.
        target.timeView = Utils.findRequiredViewAsType(source, R.id.bind_phone_time, "field 'timeView'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.bind_phone_company, "field 'company'", LastInputEditText.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.bind_phone_zhiwei, "field 'position'", LastInputEditText.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_submit, "field 'submit' and method 'onSubmitClick'");
        target.submit = Utils.castView(view, R.id.bind_phone_submit, "field 'submit'", TextView.class);
        submitRawView = view;
        // Submit taps call onSubmitClick, and whether a tap can happen at all depends on the
        // enabled state the fragment sets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
        target.role = Utils.findRequiredViewAsType(source, R.id.bind_phone_role, "field 'role'", LinearLayout.class);
        target.roleView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_text, "field 'roleView'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_group, "field 'mRadioGroup'", RadioGroup.class);
        target.investView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_invest, "field 'investView'", RadioButton.class);
        target.cyzView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_cyz, "field 'cyzView'", RadioButton.class);
        target.faView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_fa, "field 'faView'", RadioButton.class);
        target.otherView = Utils.findRequiredViewAsType(source, R.id.bind_phone_role_other, "field 'otherView'", RadioButton.class);

        // The strings come from the root view's context, so they follow that context's
        // configuration.
        Resources res = source.getContext().getResources();
        target.loginString = res.getString(R.string.login);
        target.recaptureString = res.getString(R.string.bind_phone_recapture);
    }

    @Override
    public void unbind() {
        BindPhoneFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled first; the listener removal below uses the raw views held here, not
        // these fields.
        target.numberView = null;
        target.clearView = null;
        target.codeView = null;
        target.codeClearIv = null;
        target.timeView = null;
        target.company = null;
        target.position = null;
        target.submit = null;
        target.role = null;
        target.roleView = null;
        target.mRadioGroup = null;
        target.investView = null;
        target.cyzView = null;
        target.faView = null;
        target.otherView = null;

        ((TextView) numberRawView).removeTextChangedListener(numberTextWatcher);
        numberTextWatcher = null;
        numberRawView = null;
        // Clearing the click listeners releases the anonymous listeners, which hold the fragment
        // as target.
        clearRawView.setOnClickListener(null);
        clearRawView = null;
        ((TextView) codeRawView).removeTextChangedListener(codeTextWatcher);
        codeTextWatcher = null;
        codeRawView = null;
        codeClearRawView.setOnClickListener(null);
        codeClearRawView = null;
        submitRawView.setOnClickListener(null);
        submitRawView = null;
    }
}
