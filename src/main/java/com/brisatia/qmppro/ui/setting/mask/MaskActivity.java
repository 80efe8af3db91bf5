/*
 * Shows the user's stored mask name and lets them change it in place. Tapping the name asks the
 * presenter whether an edit is allowed, and the answer either just informs the user or opens the
 * edit panel. Submitting then sends the new name to the server. The two panels, showRoot and
 * editRoot, are swapped by visibility. The name loaded from SPrefUtils is the baseline for
 * spotting unchanged input, and submitText holds the submitted text until updateResult arrives to
 * display and save it.
 */
package com.brisatia.qmppro.ui.setting.mask;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.SPrefUtils;

public class MaskActivity extends BaseAppCompatActivity implements MaskContract.View {

    private String maskName, submitText;
    /**
     * Starts true and is only recomputed by the text watcher; the stored name is set before the
     * watcher is attached, so the initial text is never checked.
     */
    private boolean canSubmit = true;

    @BindView(R.id.transmission_title)
    TextView title;
    @BindView(R.id.mask_show)
    LinearLayout showRoot;
    @BindView(R.id.mask_show_text)
    TextView showText;
    @BindView(R.id.mask_edit)
    LinearLayout editRoot;
    @BindView(R.id.mask_edit_text)
    EditText editText;
    @BindView(R.id.mask_edit_tip)
    TextView editTip;

    private MaskContract.Presenter mPresenter;

    @OnClick(R.id.transmission_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mask);
        setImmerseLayout();
        ButterKnife.bind(this);

        title.setText("我的花名");

        // The presenter's constructor calls setPresenter on this view, so mPresenter is assigned
        // here and must be before any click handler runs.
        new MaskPresenter(this);

        maskName = SPrefUtils.loadUserFlowerName(this);
        showText.setText(maskName);
        editText.setText(maskName);
        editText.setSelection(maskName.length());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Allows 2 to 8 characters inclusive: a 1-character or 9-character entry disables
                // submit and turns the tip red.
                canSubmit = !(s.length() > 8 || s.length() < 2);
                editTip.setTextColor(getResources().getColor(canSubmit ? R.color.text_level_3 : R.color.text_color_red));
            }
        });
    }

    @Override
    public void setPresenter(MaskContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void checkTimeResult(boolean canEdit) {
        // canEdit true only shows a dismissable notice; false shows a notice whose confirm button
        // switches to the edit panel and calls showInput.
        if (canEdit) {
            tips("花名一个月只能修改一次\n您暂时还不能修改", (dialog, which) -> dialog.dismiss());
        } else {
            tips("花名一个月只能修改一次\n请谨慎修改", (dialog, which) -> {
                dialog.dismiss();

                showRoot.setVisibility(View.GONE);
                editRoot.setVisibility(View.VISIBLE);
                showInput();
            });
        }
    }

    @Override
    public void updateResult(boolean successful) {
        // On success the submitted text becomes the displayed name and is written back to
        // preferences; on failure the edit panel stays open.
        if (successful) {
            showText.setText(submitText);
            editRoot.setVisibility(View.GONE);
            showRoot.setVisibility(View.VISIBLE);

            SPrefUtils.saveUserFlowerName(this, submitText);

            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            tips("抱歉，该花名不符合编辑说明\n请换个花名试试", (dialog, which) -> dialog.dismiss());
        }
    }

    @OnClick(R.id.mask_show_touch)
    void showTouch() {
        mPresenter.checkLastTime();
    }

    @OnClick(R.id.mask_edit_cancel)
    void calcelTouch() {
        editRoot.setVisibility(View.GONE);
        showRoot.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.mask_edit_submit)
    void editTouch() {
        // Out-of-range input is dropped silently; the red tip is the only feedback.
        if (!canSubmit) {
            return;
        }
        submitText = editText.getText().toString();
        // Unchanged text closes the editor without a network request.
        if (submitText.equals(maskName)) {
            showText.setText(submitText);
            editRoot.setVisibility(View.GONE);
            showRoot.setVisibility(View.VISIBLE);
        } else {
            mPresenter.updateMask(submitText);
        }
    }

    @Override
    public void tips(String tipsString, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(this)
                .content(tipsString)
                .contentColor(ContextCompat.getColor(this, R.color.text_level_4))
                .positiveText("我知道了")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive(callback)
                .canceledOnTouchOutside(true)
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
