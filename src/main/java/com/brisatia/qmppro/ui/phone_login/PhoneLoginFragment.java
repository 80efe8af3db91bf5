/*
 * Drives a login screen where the user enters a phone number, passes a check in GtActivity,
 * requests an SMS code and logs in, with a presenter reporting results back through the
 * PhoneLoginContract.View callbacks. ButterKnife binds the views in onCreateView, then initView
 * builds the privacy link, the WeChat label and the single pager page with its input watchers.
 * Whether the login button is enabled follows the code field. The get-code label is locked by a
 * 60-second countdown tracked in timeRunning. setPresenter must be called before any click reaches
 * the presenter, and onResume starts it.
 */
package com.brisatia.qmppro.ui.phone_login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.single_click.SingleClick;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.NoScrollViewPager;
import com.brisatia.qmppro.common.utils.RegexUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.apply_try.ApplyTryActivity;
import com.brisatia.qmppro.ui.bind_phone.BindPhoneActivity;
import com.brisatia.qmppro.ui.gt3.GtActivity;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneLoginFragment extends BaseFragment implements PhoneLoginContract.View {

    @BindView(R.id.phone_login_login)
    TextView phoneLoginTv;

    @BindView(R.id.phone_login_privacy)
    TextView privacyTv;

    @BindView(R.id.phone_login_wechat)
    TextView wechatTv;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * 重新获取验证码提示文字
     */
    @BindString(R.string.bind_phone_recapture)
    String recaptureString;
    String[] title = {"验证码登录"};
    /**
     * 清除手机号输入
     */
    private ImageView phoneClearIv;
    /**
     * 发送验证码
     */
    private TextView timeTv;
    /**
     * 清除验证码输入
     */
    private ImageView codeClearIv;

    /**
     * Assigned only through setPresenter; onResume skips start while this is null, but the click
     * handlers call it without a check.
     */
    PhoneLoginContract.Presenter mPresenter;
    /**
     * 发送验证码是否开启倒计时
     */
    private boolean timeRunning = false;

    /**
     * The account and password fields are assigned only inside createPasswordView and stay null
     * until it runs.
     */
    EditText mAccountNumberEt;
    private ImageView mAccountClearIv;

    EditText mPasswordEt;
    private ImageView mPasswordClearIv;

    /**
     * phoneEdit and codeEdit are assigned in createCodeView, so they are null until initView has
     * built the pager page.
     */
    EditText phoneEdit;

    EditText codeEdit;

    /**
     * The argument Bundle is empty, and no arguments are read back anywhere in this class.
     */
    public static PhoneLoginFragment newInstance() {
        Bundle args = new Bundle();
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phone_login, container, false);
        // Binding runs the generated binder, which sets every @BindView field and recaptureString
        // before onViewCreated reaches initView.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Runs after initView, so the views are ready before the application drops its WebSocket
        // binding.
        closeService();
    }

    private void initView() {
        phoneLoginTv.setOnClickListener(new View.OnClickListener() {
            // @SingleClick 防止快速重复点击
            @SingleClick
            @Override
            public void onClick(View v) {
                // The current page decides which pair of fields is sent to phoneLogin; only the
                // code page is added to the pager in initView.
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        mPresenter.phoneLogin(phoneEdit.getText().toString(), codeEdit.getText().toString());
                        break;
                    case 1:
                        mPresenter.phoneLogin(mAccountNumberEt.getText().toString(), mPasswordEt.getText().toString());
                        break;
                }
            }
        });
        SpannableString message = new SpannableString("登录即表示您已同意用户协议和隐私政策");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours the link and removes the default underline that ClickableSpan would
                // otherwise draw.
                ds.setColor(ContextCompat.getColor(mActivity, R.color.text_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                PrivacyFragment.newInstance().show(getChildFragmentManager(), "dialog");
            }
        };
        // The span covers index 9 to the end, so the first nine characters stay plain and only the
        // trailing agreement text opens PrivacyFragment.
        message.setSpan(clickableSpan, 9, message.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置可点击文本内容
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setText(message);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Each append carries its own colour span, giving dashes in text_level_3 on both sides of
        // the label in text_color.
        CharSequence topLineTitle = spannableStringBuilder
                .append("--   ", new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                .append("微信登录", new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                .append("   --", new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        wechatTv.setText(topLineTitle);
        List<View> views = new ArrayList<>();
        views.add(createCodeView());
        // Only the view from createCodeView is passed, so the adapter sees exactly one page.
        LoginStateAdapter adapter = new LoginStateAdapter(views, mViewPager);
        mViewPager.setSlide(false);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Inflates the account/password page, keeps its fields in members, and wires each field so its
     * clear icon and the login button follow the text.
     */
    private View createPasswordView() {
        View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.phone_login_password, null);
        mAccountNumberEt = phoneView.findViewById(R.id.account_number);
        mAccountClearIv = phoneView.findViewById(R.id.account_clear);
        mPasswordEt = phoneView.findViewById(R.id.account_password_edit);
        mPasswordClearIv = phoneView.findViewById(R.id.account_password_clear);

        mAccountNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon shows only for non-empty text, and every edit re-checks whether both
                // fields are filled.
                mAccountClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updatePasswordStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setText("") re-enters onTextChanged, which already hides the icon and disables the
        // button; the explicit GONE repeats that.
        mAccountClearIv.setOnClickListener(view -> {
            mAccountNumberEt.setText("");
            mAccountClearIv.setVisibility(View.GONE);
        });

        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPasswordClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updatePasswordStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mPasswordClearIv.setOnClickListener(view -> {
            mPasswordEt.setText("");
            mPasswordClearIv.setVisibility(View.GONE);
        });

        return phoneView;
    }

    private void updatePasswordStatus() {
        // The button is enabled only when both the account and the password have text;
        // TextUtils.isEmpty also counts null as empty.
        if (TextUtils.isEmpty(mAccountNumberEt.getText()) || TextUtils.isEmpty(mPasswordEt.getText())) {
            phoneLoginTv.setEnabled(false);
        } else {
            phoneLoginTv.setEnabled(true);
        }
    }

    /**
     * Inflates the phone/code page, stores its fields in members, and wires the clear icons, the
     * code check and the get-code tap.
     */
    private View createCodeView() {
        View phoneView = LayoutInflater.from(mActivity).inflate(R.layout.phone_login_code, null);
        phoneEdit = phoneView.findViewById(R.id.phone_login_phone);
        codeEdit = phoneView.findViewById(R.id.phone_login_verify_code);
        phoneClearIv = phoneView.findViewById(R.id.phone_login_clear);
        codeClearIv = phoneView.findViewById(R.id.phone_login_code_clear);
        timeTv = phoneView.findViewById(R.id.phone_login_get_code);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone watcher only toggles its clear icon, so the login button state depends
                // on the code field alone.
                phoneClearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        phoneClearIv.setOnClickListener(view -> {
            phoneEdit.setText("");
            phoneClearIv.setVisibility(View.GONE);
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    codeClearIv.setVisibility(View.VISIBLE);
                } else {
                    codeClearIv.setVisibility(View.GONE);
                }
                // The login button follows whatever RegexUtils.isCodeExact reports for the current
                // code text on every change.
                if (RegexUtils.isCodeExact(s)) {
                    phoneLoginTv.setEnabled(true);
                } else {
                    phoneLoginTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clearing the text re-runs the code watcher, which recomputes the button state for the
        // empty code.
        codeClearIv.setOnClickListener(view -> {
            codeClearIv.setVisibility(View.GONE);
            codeEdit.setText("");
        });
        timeTv.setOnClickListener(view -> {
            // Checks run in order: the number must pass isMobileExact, then no countdown may be
            // running, and only then is GtActivity opened with request code 1.
            if (RegexUtils.isMobileExact(phoneEdit.getText())) {
                if (!timeRunning) {
                    startActivityForResult(new Intent(mActivity, GtActivity.class), 1);
                } else {
                    Toast.makeText(mActivity, "请稍后再试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }
        });
        return phoneView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code is sent only for request 1 with result 2; any other result, including a cancelled
        // check, does nothing. The number is re-read from phoneEdit here, so an edit made in the
        // meantime is the one that is sent.
        if (requestCode == 1) {
            if (resultCode == 2) {
                mPresenter.sendVerifyCode(phoneEdit.getText().toString());
                // Moves the cursor to the code field so the user can type the SMS code straight
                // away.
                codeEdit.requestFocus();
            }
        }
    }

    /**
     * 关闭后台服务
     */
    private void closeService() {
        BaseApplication.getApplication().unBindWebSocket();
    }

    @OnClick(R.id.phone_login_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.phone_login_try)
    void onTryClick() {
        startActivity(new Intent(mActivity, ApplyTryActivity.class));
    }

    @OnClick(R.id.phone_login_unable)
    void onUnableClick() {
        // Builds a two-button dialog: the positive button dials through SocialUtils and then
        // dismisses, the negative only dismisses, and touches outside do not close it.
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .title("提示")
                .content("已开通企业版登不上，找客服\n详情请联系客服获取帮助\n12300001234")
                .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .titleGravity(GravityEnum.CENTER)
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .contentGravity(GravityEnum.CENTER)
                .positiveText("拨打")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog1, which) -> {
                    SocialUtils.getSocialUtils().call(mActivity, "12300001234");
                    dialog1.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_3))
                .onNegative(((dialog12, which) -> dialog12.dismiss()))
                .canceledOnTouchOutside(false)
                .build();
        dialog.show();
    }

    @Override
    @OnClick(R.id.phone_login_wechat)
    public void onWechatClick() {
        // WeChat login starts only when wechatSupport passes; the code field loses focus before
        // the presenter takes over.
        if (WeChatUtils.getWechatUtils().wechatSupport(mActivity)) {
            codeEdit.clearFocus();
            mPresenter.weChatLogin();
        } else {
            Toast.makeText(mActivity, "请检查微信是否安装或需要更新", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setPresenter(PhoneLoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void sendVerifyCodeSuccess(String message) {
        Toast.makeText(mActivity, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        startCountDownTimer();
    }

    @Override
    public void sendVerifyCodeFailed() {
        // Resets the label and the flag so a new code can be requested at once.
        stopCountDownTimer();
        Toast.makeText(mActivity, "验证码获取失败, 请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void phoneLoginSuccess() {
        // Clearing the task means back navigation cannot return here, even though this activity is
        // not finished explicitly as it is in toHome.
        stopCountDownTimer();
        Toast.makeText(mActivity, "登录成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void phoneLoginFailed() {
        stopCountDownTimer();
        Toast.makeText(mActivity, "登录失败，请重新登录", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toBindPhone() {
        // Starts the bind-phone screen without clearing the task, so this screen stays on the back
        // stack.
        startActivity(new Intent(mActivity, BindPhoneActivity.class));
    }

    @Override
    public void toHome() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // hideInput is called with phoneEdit before finishing, so the keyboard opened for the
        // phone field is closed.
        if (mActivity != null) {
            mActivity.hideInput(phoneEdit);
            mActivity.finish();
        }
    }

    private void startCountDownTimer() {
        // The flag is set before start so that a tap arriving mid-countdown is refused by the
        // get-code handler.
        timeRunning = true;
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Restores the plain label, dropping the "(n)" suffix that onTick added.
        timeTv.setText(recaptureString);
        timeRunning = false;
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms. Integer division truncates the remaining time,
     * so a tick with 45300 ms left shows recaptureString followed by "(45)".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update while timeTv is unset, since ticks come from the timer and not from
            // the view.
            if (timeTv != null) {
                timeTv.setText(recaptureString + "(" + millisUntilFinished / 1000 + ")");
            }
        }

        @Override
        public void onFinish() {
            // Clearing the flag lets the next tap on timeTv open GtActivity again.
            timeRunning = false;
            if (timeTv != null) {
                timeTv.setText(recaptureString);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Returns early while no presenter has been set.
        if (mPresenter == null) {
            return;
        }
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops later ticks from writing to the views once the fragment is
        // destroyed.
        countDownTimer.cancel();
        timeRunning = false;
        super.onDestroy();
    }
}
