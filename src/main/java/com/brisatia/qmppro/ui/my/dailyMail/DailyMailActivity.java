/*
 * Manages the daily email subscription through a single list row holding a switch, an email field
 * and a status line. onCreate builds the presenter, whose constructor hands itself back through
 * setPresenter, then adds the row and asks the presenter for the stored state. The presenter
 * answers through updateSubscribeState and updateEmail. The view fields are assigned inside the
 * render callback, so they refer to the bound row's widgets. Turning the switch off goes through a
 * confirm dialog; turning it on, pressing Done or going back sends the current state and email,
 * and the presenter decides whether a request is needed and when the screen closes.
 */
package com.brisatia.qmppro.ui.my.dailyMail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.dialog.OperationDialog;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.EditListener;

public class DailyMailActivity extends SimpleRecyclerActivity<DailyMailContract.Presenter> implements DailyMailContract.View {
    Switch switch_subscribe_daily_mail;
    AppCompatEditText et_email_daily_mail;
    AppCompatTextView stateTextView;
    CommonHolderHelper commonHolderHelper;
    String closedTip = "当前关闭状态，您将无法收到以下精选订阅内容";
    String openTip = "当前开启状态，您将收到以下精选订阅内容";

    public static void toMe(Context context) {
        Intent intent = new Intent(context, DailyMailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData, which calls presenter.getData; the constructor sets the
        // presenter field through setPresenter.
        new DailyMainPresenter(this);
        initView();
        ImmersionBar.with(this).statusBarColor(R.color.common_bg_color).statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f).fitsSystemWindows(true).
                navigationBarWithKitkatEnable(true).navigationBarWithEMUI3Enable(true)
                .keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    // Re-set the text and restore the caret when the keyboard shows or hides
                    String end = et_email_daily_mail.getText().toString().trim();
                    // Selection start can be -1 when there is no caret, so it is clamped to 0. The
                    // min below keeps it within the trimmed text, which may be shorter than
                    // before.
                    int index = Math.max(Selection.getSelectionStart(et_email_daily_mail.getText()), 0);
                    et_email_daily_mail.setText("");
                    et_email_daily_mail.setText(end);
                    et_email_daily_mail.setSelection(Math.min(index, end.length()));
                })
                .init();
        initData();

    }

    private void initView() {
        include_header_back.setOnClickListener(v -> pressBack());
        include_header_title.setText("邮件日报管理");
        enableRefresh(false);
    }

    private void initData() {
        commonHolderHelper = new CommonHolderHelper<String[]>(0, R.layout.adapter_daily_mail, null, (CommonHolderHelper.OnRenderListener<String[]>) (adapter, holder, data) -> {
            switch_subscribe_daily_mail = (Switch) holder.getView(R.id.switch_subscribe_daily_mail);
            et_email_daily_mail = (AppCompatEditText) holder.getView(R.id.et_email_daily_mail);
            stateTextView = (AppCompatTextView) holder.getView(R.id.tv_b);
            // By the time the click fires, the switch has already toggled. Unchecked now means the
            // user tried to switch off, so it is re-checked until the dialog confirms, while
            // checked now sends state "1" with the email. With no email, the switch is forced off
            // in either direction.
            switch_subscribe_daily_mail.setOnClickListener(v -> {
                if (TextUtils.isEmpty(getInputText())) {
                    Toast.makeText(this, "请输入要订阅的邮箱", Toast.LENGTH_SHORT).show();
                    switch_subscribe_daily_mail.setChecked(false);
                    return;
                }
                if (!switch_subscribe_daily_mail.isChecked()) {
                    switch_subscribe_daily_mail.setChecked(true);
                    showTips();
                } else {
                    presenter.changeSubscribe(getSubscribeState(), getInputText(), false);
                }
            });
            // Done on the keyboard sends the typed email with state "1", but only while the switch
            // is on and the field is not blank. Otherwise a toast is shown and nothing is sent.
            new EditListener(et_email_daily_mail).setImeOptions(EditorInfo.IME_ACTION_DONE).
                    setListener(s -> {
                        if (!switch_subscribe_daily_mail.isChecked()) {
                            Toast.makeText(this, "请先开通邮件日报订阅功能", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(et_email_daily_mail.getText().toString().trim())) {
                            Toast.makeText(this, "请输入要订阅的邮箱", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        presenter.changeSubscribe(getSubscribeState(), s, false);
                    });
        });
        adapter.addOneData(commonHolderHelper);
        presenter.getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through pressBack, so the activity closes only when
        // the presenter calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void pressBack() {
        // Subscribed with no email, the screen stays open with a toast. Otherwise the presenter
        // closes it at once if nothing changed, or after the request succeeds, and a failed
        // request leaves it open.
        if (switch_subscribe_daily_mail.isChecked() && TextUtils.isEmpty(et_email_daily_mail.getText().toString().trim())) {
            Toast.makeText(this, "请输入要订阅的邮箱", Toast.LENGTH_SHORT).show();
        } else {
            presenter.changeSubscribe(getSubscribeState(), getInputText(), true);
        }
    }

    private String getSubscribeState() {
        // The presenter parses this with Integer.parseInt, so only "1" or "0" are returned.
        return switch_subscribe_daily_mail.isChecked() ? "1" : "0";
    }

    private String getInputText() {
        return et_email_daily_mail.getText().toString().trim();
    }

    @Override
    public void updateSubscribeState(boolean state) {
        switch_subscribe_daily_mail.setChecked(state);
        String tip = state ? openTip : closedTip;
        stateTextView.setText(tip);
        // Re-runs the render callback for the single row, which reassigns the view fields and
        // their listeners.
        adapter.notifyItemChanged(0);
    }

    @Override
    public void updateEmail(String email) {
        et_email_daily_mail.setText(email);
        adapter.notifyItemChanged(0);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * Confirming sends state "0" with the current email. Cancelling only dismisses, leaving the
     * switch checked as the click handler set it.
     */
    private void showTips() {
        new OperationDialog().setLayoutId(R.layout.dialog_close_dailymail)
                .setRender((operationDialog, rootView) -> {
                    TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
                    TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                    tvOk.setOnClickListener(v -> {
                        operationDialog.dismiss();
                        presenter.changeSubscribe("0", getInputText(), false);
                    });
                    tvCancel.setOnClickListener(v -> operationDialog.dismiss());
                })
                .show(getSupportFragmentManager(), "closeDailyMail");
    }

    @Override
    public void setPresenter(DailyMailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
