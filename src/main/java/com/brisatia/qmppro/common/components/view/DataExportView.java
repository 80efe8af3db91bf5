/*
 * Builds an in-window export dialog, not a Dialog, by inflating an overlay and adding it to the
 * activity's content view. The constructor computes the allowed row count, inflates the layout and
 * wires the buttons; callers then chain setters and call show(). The export button validates the
 * optional row range and the e-mail, passes them to OnExportClick and dismisses. show() and
 * dismiss() also switch the status bar colour through ImmersionBar, and isDismissing guards
 * against repeated dismissal.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.RegexUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;

public class DataExportView {
    private Context context;
    /**
     * Used only for the centred content container in initView.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ViewGroup rootView;

    private ViewGroup decorView;

    private ViewGroup contentContainer;

    private OnExportClick mOnExportClick;

    private LinearLayout mRangeLl;
    private EditText mMinRangeEt;
    private EditText mMaxRangeEt;
    private TextView mPermissView;
    private TextView mContentView;
    private String allowCount;
    private String availableCount;
    /**
     * Maximum rows per export, the smaller of allowCount and availableCount; stays 0 if either
     * string is empty.
     */
    private int range;
    private TextView data_export_title;
    /**
     * Starts true so dismiss() before show() does nothing; show() clears it and dismiss() sets it
     * again.
     */
    private boolean isDismissing = true;
    private boolean canEditCount = true;

    public DataExportView(Context context, String allowCount, String availableCount) {
        this.context = context;
        this.allowCount = allowCount;
        this.availableCount = availableCount;
        // Both counts must be numeric text when non-empty, since Integer.parseInt throws
        // NumberFormatException otherwise; e.g. allowCount "100" and availableCount "30" give
        // range 30.
        if (!TextUtils.isEmpty(allowCount) && !TextUtils.isEmpty(availableCount)) {
            range = Integer.parseInt(allowCount) > Integer.parseInt(availableCount) ? Integer.parseInt(availableCount) : Integer.parseInt(allowCount);
        }
        initView();
    }

    public DataExportView(Context context, String allowCount, String availableCount, boolean canEditCount) {
        this.context = context;
        this.allowCount = allowCount;
        this.availableCount = availableCount;
        if (!TextUtils.isEmpty(allowCount) && !TextUtils.isEmpty(availableCount)) {
            range = Integer.parseInt(allowCount) > Integer.parseInt(availableCount) ? Integer.parseInt(availableCount) : Integer.parseInt(allowCount);
        }
        // Set before initView, which reads it to decide whether the range fields are editable.
        this.canEditCount = canEditCount;
        initView();
    }

    public DataExportView setShowContent(boolean showContent) {
        if (mContentView != null) {
            mContentView.setVisibility(showContent ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DataExportView setShowHint(boolean showHint) {
        if (mPermissView != null) {
            mPermissView.setVisibility(showHint ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DataExportView setShowRange(boolean showRange) {
        if (mRangeLl != null) {
            mRangeLl.setVisibility(showRange ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DataExportView setOnExportClick(OnExportClick onExportClick) {
        this.mOnExportClick = onExportClick;
        return this;
    }

    /**
     * Receives the e-mail text and the 1-based start and end row numbers from the range fields.
     */
    public interface OnExportClick {
        void onExportClick(CharSequence email, int start, int end);
    }

    /**
     * Consumes every touch on the outer container and dismisses on the first down event, so taps
     * outside the card close the dialog.
     */
    private final View.OnTouchListener onCancelableTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return true;
    };

    private void initView() {
        // The context is cast to AppCompatActivity, so this view only works when built with an
        // activity of that type.
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        // Inflated with the decor view as parent only for layout params; attachToRoot is false, so
        // nothing appears until show() adds it.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_alert_view, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentContainer = rootView.findViewById(R.id.content_container);

        params.gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(params);

        // An empty click listener makes the card clickable, so touches inside it are consumed
        // there and never reach the outer container's cancel listener.
        contentContainer.setOnClickListener(v -> {
        });

        View view = LayoutInflater.from(context).inflate(R.layout.alert_view_data_export, contentContainer);
        ImageView data_export_close = view.findViewById(R.id.data_export_close);
        data_export_title = view.findViewById(R.id.data_export_title);

        mContentView = view.findViewById(R.id.data_export_content);
        // Counts are shown in red between fixed phrases; a null count is appended by
        // SpannableStringBuilder as the text "null".
        SpannableStringBuilder spannableString =
                new SpannableStringBuilder()
                        .append("筛选出", new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.text_level_1)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(allowCount, new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.text_color_red)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("条，今日还可导出", new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.text_level_1)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append(availableCount, new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.text_color_red)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        .append("条数据", new ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.text_level_1)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentView.setText(spannableString);
        mPermissView = view.findViewById(R.id.data_export_permission);
        mRangeLl = view.findViewById(R.id.data_export_range);
        mMinRangeEt = view.findViewById(R.id.data_export_min_range);
        mMaxRangeEt = view.findViewById(R.id.data_export_max_range);

        if (!canEditCount) {
            mMinRangeEt.setEnabled(false);
            mMaxRangeEt.setEnabled(false);
        }

        // Defaults select rows 1 to range, e.g. 1 to 30, which passes checkExportNum unchanged
        // when range is at least 2.
        mMinRangeEt.setText("1");
        mMaxRangeEt.setText(String.valueOf(range));

        EditText editText = view.findViewById(R.id.data_export_edit);
        // Focus and the keyboard request happen at construction time, before show() has attached
        // the overlay.
        showSoftInputFromWindow(editText);
        TextView data_export_export = view.findViewById(R.id.data_export_export);
        data_export_export.setOnClickListener(v -> {
            // Range checks run only when the range row is visible; when hidden, the default 1 and
            // range values are still parsed and passed on.
            if (mRangeLl.getVisibility() == View.VISIBLE) {
                if (!checkExportNum()) {
                    return;
                }
            }
            if (!TextUtils.isEmpty(editText.getText())) {
                if (!RegexUtils.isEmail(editText.getText())) {
                    Toast.makeText(context, "邮箱格式错误", Toast.LENGTH_SHORT).show();
                } else {
                    // mOnExportClick must be set before the button is pressed; the callback runs
                    // before dismiss().
                    mOnExportClick.onExportClick(editText.getText(), Integer.parseInt(mMinRangeEt.getText().toString()), Integer.parseInt(mMaxRangeEt.getText().toString()));
                    dismiss();
                }
            } else {
                Toast.makeText(context, "请输入邮箱地址", Toast.LENGTH_SHORT).show();
            }
        });
        data_export_close.setOnClickListener(v -> dismiss());
    }

    public DataExportView setTitle(String title) {
        if (data_export_title == null) return this;
        data_export_title.setText(title);
        return this;
    }

    public boolean isShowing() {
        // Showing is derived from whether the overlay's outermost container is attached under the
        // content view, not from isDismissing.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    public void dismiss() {
        if (isDismissing) return;
        // The status bar is restored to the app background colour only after the overlay is
        // removed.
        decorView.removeView(rootView);
        isDismissing = true;
        ImmersionBar.with((AppCompatActivity) context)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.common_bg_color)
                .init();
    }

    private void onAttached(View v) {
        decorView.addView(v);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // Status bar is tinted translucent dark to match the overlay before the view is attached.
        ImmersionBar.with((AppCompatActivity) context)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor("#60000000")
                .init();
        onAttached(rootView);
        isDismissing = false;
    }

    public DataExportView setCancelable(boolean cancelable) {
        // outmost_container is looked up inside rootView, so this can be called before show().
        View outmostContainer = rootView.findViewById(R.id.outmost_container);
        if (cancelable) {
            outmostContainer.setOnTouchListener(onCancelableTouchListener);
        } else {
            outmostContainer.setOnTouchListener(null);
        }
        return this;
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(2, 0);
    }

    private boolean checkExportNum() {
        // Runs before any parsing so empty fields give a message instead of a parse exception.
        if (TextUtils.isEmpty(mMinRangeEt.getText().toString().trim())
                || TextUtils.isEmpty(mMaxRangeEt.getText().toString().trim())) {
            ToastManager.showLong("请输入导出范围");
            return false;
        }

        int start = Integer.parseInt(mMinRangeEt.getText().toString().trim());
        int end = Integer.parseInt(mMaxRangeEt.getText().toString().trim());

        // Start must be below allowCount and end must not exceed it, e.g. with allowCount 100,
        // start 100 or end 101 is rejected.
        if (!TextUtils.isEmpty(allowCount) && (start >= Integer.parseInt(allowCount)
                || end > Integer.parseInt(allowCount))) {
            ToastManager.showLong("超出可导出范围");
            return false;
        }

        // end minus start must be positive, so a single row such as 5 to 5 is rejected as an input
        // error.
        int real_range = end - start;
        if (real_range <= 0) {
            ToastManager.showLong("导出范围输入错误");
            return false;
        }
        // Inclusive row count is real_range + 1; with range 30, rows 1 to 30 give 30 and pass
        // while 1 to 31 give 31 and fail.
        if (real_range + 1 > range) {
            ToastManager.showLong("超出导出条数");
            return false;
        }

        return true;
    }
}
