/*
 * Edits one field of a claimed project. onCreate fills the title and the editor from the extras,
 * and the save action posts the text. A progress indicator is shown while the request runs and
 * hidden on either outcome. Only a successful reply sets the result and closes the screen; a
 * failure leaves the user on the page with the text kept.
 */
package com.brisatia.qmppro.ui.edit_claim;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.EditClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.response.EditClaimProductResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

/**
 * Edits one text field of a claimed project. Extras: "edit_claim_title", "edit_claim_ticket",
 * "edit_claim_value" (the current text) and "edit_claim_field_name" (the field sent). Saving
 * returns result code 0 with the new text as "edit_input_value".
 */
public class EditClaimActivity extends BaseAppCompatActivity {

    private EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_claim);
        setImmerseLayout();

        ((TextView) findViewById(R.id.title_view)).setText(getIntent().getStringExtra("edit_claim_title"));
        findViewById(R.id.back_view).setOnClickListener(v -> finish());
        TextView rightTv = findViewById(R.id.right_tv);
        rightTv.setText("保存");
        rightTv.setOnClickListener(v -> save());

        mEditText = findViewById(R.id.edit_claim_edit);
        // A missing value leaves the editor empty.
        String value = getIntent().getStringExtra("edit_claim_value");
        if (value != null) {
            mEditText.setText(value);
            // Puts the cursor after the current text, ready for editing.
            mEditText.setSelection(value.length());
        }
    }

    /**
     * Sends the text as the field's new value; only a success closes the screen.
     */
    private void save() {
        // Read when save is pressed, so the lambda below returns exactly the text that was sent.
        String value = mEditText.getText().toString();
        EditClaimProductRequestBean requestBean = new EditClaimProductRequestBean();
        // Ticket and field name are read from the intent at each save, not stored in fields.
        requestBean.setTicket(getIntent().getStringExtra("edit_claim_ticket"));
        requestBean.setFieldName(getIntent().getStringExtra("edit_claim_field_name"));
        requestBean.setChangeAfter(value);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("ProductClaim/editClaimProduct", requestBean, new ResponseManager.ResponseListener<EditClaimProductResponseBean>(toString()) {
            @Override
            public void onSuccess(EditClaimProductResponseBean response) {
                AppEventBus.hideProgress();
                // Hands the sent text back so the caller can show it without reloading.
                setResult(0, new Intent().putExtra("edit_input_value", value));
                finish();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }
}
