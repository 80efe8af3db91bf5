/*
 * Runs the phone-binding form: a mobile number, an SMS code with a 60-second resend countdown, a
 * role choice, a company and a position. After the view is created, it hands the stored user and
 * union ids to the presenter. The code button checks the number and asks the presenter to send a
 * code, and submit sends the number and code for binding. A successful bind triggers saving the
 * role and profile text, and either outcome of that save opens the race-selection screen and
 * finishes the host activity. The presenter must be set through setPresenter before the view is
 * created, because initData calls it at once.
 */
package com.brisatia.qmppro.ui.bind_phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.RegexUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.selected_race.SelectedRaceActivity;

public class BindPhoneFragment extends BaseFragment implements BindPhoneContract.View {

    private BindPhoneContract.Presenter mPresenter;

    @BindView(R.id.bind_phone_number)
    LastInputEditText numberView;
    @BindView(R.id.bind_phone_clear)
    ImageView clearView;
    @BindView(R.id.bind_phone_code)
    LastInputEditText codeView;
    @BindView(R.id.bind_phone_code_clear)
    ImageView codeClearIv;
    @BindView(R.id.bind_phone_time)
    TextView timeView;
    @BindView(R.id.bind_phone_company)
    LastInputEditText company;
    @BindView(R.id.bind_phone_zhiwei)
    LastInputEditText position;
    @BindView(R.id.bind_phone_submit)
    TextView submit;
    @BindView(R.id.bind_phone_role)
    LinearLayout role;
    @BindView(R.id.bind_phone_role_text)
    TextView roleView;
    @BindView(R.id.bind_phone_role_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.bind_phone_role_invest)
    RadioButton investView;
    @BindView(R.id.bind_phone_role_cyz)
    RadioButton cyzView;
    @BindView(R.id.bind_phone_role_fa)
    RadioButton faView;
    @BindView(R.id.bind_phone_role_other)
    RadioButton otherView;

    @BindString(R.string.login)
    String loginString;
    @BindString(R.string.bind_phone_recapture)
    String recaptureString;

    /**
     * True only while the countdown runs; onTimerClick refuses to resend while it is set.
     */
    private boolean timeRunning = false;

    /**
     * 0 means no role has been picked yet (set in initView), and 1 to 4 follow the four radio
     * buttons. Submit stays disabled while it is 0, and the value is sent as the role in
     * addSimpleInfo.
     */
    private int roleType = -1;

    /**
     * Counts 60 seconds in 1-second ticks, and onTick shows the whole seconds left. For example,
     * 45300 ms left shows the resend label followed by (45).
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            timeView.setText(recaptureString + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            timeRunning = false;
            timeView.setText(recaptureString);
        }
    };

    public BindPhoneFragment() {
    }

    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Reads both ids from shared preferences and passes them before any request, so later
     * presenter calls can use them.
     */
    private void initData() {
        String userId = SPrefUtils.loadUserUUid(mActivity);
        String unionId = SPrefUtils.loadWechatUnionId(mActivity);
        mPresenter.setUserId(userId, unionId);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away so that no later tick writes into timeView.
        stopCountDownTimer();
        super.onDestroyView();
    }

    @OnTextChanged(R.id.bind_phone_number)
    void onNumberChange(Editable editable) {
        clearView.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        // Any edit to the number disables submit, even if the number is still valid. Submit comes
        // back only when the code changes or a role is picked, since those handlers recheck all
        // three conditions.
        updateBottomStatus(false);
    }

    @OnClick(R.id.bind_phone_clear)
    void onClearClick() {
        numberView.setText("");
    }

    @OnTextChanged(R.id.bind_phone_code)
    void onCodeChange(Editable editable) {
        codeClearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        // Submit is enabled only when the code matches the code pattern, a role is picked and the
        // number is a valid mobile. For example, a valid code with roleType still 0 leaves it
        // disabled.
        updateBottomStatus(RegexUtils.isCodeExact(editable) && roleType != 0 && RegexUtils.isMobileExact(numberView.getText()));
    }

    @OnClick(R.id.bind_phone_code_clear)
    void onCodeClearClick() {
        codeView.setText("");
    }

    /**
     * The checks run in order: a bad number is reported before the cooldown. Only when both pass
     * does focus move to the code field, with the keyboard, and a code get requested. The
     * countdown itself starts only after the presenter reports success.
     */
    private void onTimerClick() {
        if (!RegexUtils.isMobileExact(numberView.getText())) {
            Toast.makeText(mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else if (timeRunning) {
            Toast.makeText(mActivity, "请稍后再试", Toast.LENGTH_SHORT).show();
        } else {
            codeView.requestFocus();
            showInput(codeView);
            sendVerifyCode();
        }
    }

    @OnClick(R.id.bind_phone_submit)
    void onSubmitClick() {
        mPresenter.bindPhone(numberView.getText().toString(), codeView.getText().toString());
    }

    @Override
    public void bindPhoneSuccess() {
        submit.setAlpha(1.0f);
        // Runs only after a successful bind, sending the selected role and the current position
        // and company text.
        mPresenter.addSimpleInfo(roleType, position.getText().toString(), company.getText().toString());
    }

    private void startCountDownTimer() {
        timeRunning = true;
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timeView.setText(recaptureString);
        timeRunning = false;
    }

    /**
     * The token is not used here; success only shows a toast and starts the cooldown.
     */
    @Override
    public void sendVerifyCodeSuccess(String token) {
        Toast.makeText(mActivity, "发送成功，请注意查收短信", Toast.LENGTH_SHORT).show();
        startCountDownTimer();
    }

    @Override
    public void sendVerifyCodeFailed() {
        // Resets the label and the flag so that the user can ask for a new code right away.
        stopCountDownTimer();
        Toast.makeText(mActivity, "验证码获取失败, 请稍后重试", Toast.LENGTH_SHORT).show();
    }

    private void sendVerifyCode() {
        mPresenter.sendVerifyCode(numberView.getText().toString());
    }

    @Override
    public void toMain() {
        // Both addSimpleInfo outcomes end here, so a failed profile save still leaves the screen.
        startActivity(new Intent(mActivity, SelectedRaceActivity.class));
        mActivity.finish();
    }

    private void initView() {
        submit.setText("确定");
        role.setVisibility(View.VISIBLE);

        // Starts with no role chosen, so submit cannot be enabled until a radio button is checked.
        roleType = 0;
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            roleView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            // Any checked change restores the role label colour, and ids not listed leave roleType
            // unchanged.
            switch (checkedId) {
                case R.id.bind_phone_role_invest:
                    roleType = 1;
                    break;
                case R.id.bind_phone_role_cyz:
                    roleType = 2;
                    break;
                case R.id.bind_phone_role_fa:
                    roleType = 3;
                    break;
                case R.id.bind_phone_role_other:
                    roleType = 4;
                    break;
                default:
                    break;
            }
            updateBottomStatus(RegexUtils.isCodeExact(codeView.getText()) && roleType != 0 && RegexUtils.isMobileExact(numberView.getText()));
        });
        // The code button is wired here rather than through the generated binding.
        timeView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                onTimerClick();
            }
        });
    }

    @Override
    public void setPresenter(BindPhoneContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void updateBottomStatus(boolean canSubmit) {
        submit.setEnabled(canSubmit);
    }

    @Override
    public void onAddSimpleInfoFailed() {
        toMain();
    }

    @Override
    public void addSimpleInfoSuccess() {
        toMain();
    }
}
