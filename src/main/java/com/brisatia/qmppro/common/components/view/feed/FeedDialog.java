/*
 * Builds a bottom feedback panel entirely in code during onCreate, from the values held by its
 * Builder. onCreate adds one check box per feed entry, an optional text box, and a submit button,
 * and keeps the boxes and text box in fields. submit later reads those fields: it gathers the
 * ticked labels and the trimmed text, joins them with "|", dismisses the dialog, and then calls
 * the listener. Instances come only from Builder.create.
 */
package com.brisatia.qmppro.common.components.view.feed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback dialog, at the bottom of the screen: a title, the feedback choices to tick, an
 * optional text box and a submit button. Submitting hands the ticked choices and the typed text,
 * joined by "|", to the OnBottomClick listener; built through {@link Builder}.
 */
public class FeedDialog extends Dialog {

    private final Builder mBuilder;
    /**
     * Filled in the order of the feed data, so submit emits ticked labels in that order.
     */
    private final List<CheckBox> mChoices = new ArrayList<>();
    /**
     * Stays null when the builder did not ask for a text box, which is why submit checks it before
     * reading.
     */
    private EditText mEditText;

    private FeedDialog(Builder builder) {
        super(builder.mContext);
        // Only the reference is kept: the builder's fields are read when onCreate runs, so changes
        // to the builder before the dialog is first shown still take effect.
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        root.setPadding(dp(16), dp(16), dp(16), dp(16));

        TextView title = new TextView(context);
        title.setText(mBuilder.mTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(ContextCompat.getColor(context, R.color.text_level_1));
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // With null feed data there are no boxes, and the dialog can only be submitted with typed
        // text.
        if (mBuilder.mFeedData != null) {
            for (String item : mBuilder.mFeedData) {
                CheckBox choice = new CheckBox(context);
                choice.setText(item);
                choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                choice.setTextColor(ContextCompat.getColor(context, R.color.text_level_2));
                mChoices.add(choice);
                root.addView(choice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        if (mBuilder.mIsShowEdit) {
            mEditText = new EditText(context);
            mEditText.setHint(mBuilder.mHint);
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mEditText.setGravity(Gravity.TOP | Gravity.START);
            mEditText.setMinLines(3);
            mEditText.setBackgroundColor(ContextCompat.getColor(context, R.color.common_bg_color));
            mEditText.setPadding(dp(8), dp(8), dp(8), dp(8));
            LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            editParams.topMargin = dp(8);
            root.addView(mEditText, editParams);
        }

        TextView submit = new TextView(context);
        submit.setText("提交");
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setTextColor(ContextCompat.getColor(context, R.color.white));
        submit.setBackgroundColor(ContextCompat.getColor(context, R.color.text_color));
        submit.setGravity(Gravity.CENTER);
        submit.setPadding(0, dp(10), 0, dp(10));
        // Replaces the dialog's default framed background with a fully transparent one, so only
        // the white root shows. The MATCH_PARENT width then lets the panel span the screen.
        submit.setOnClickListener(v -> submit());
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        submitParams.topMargin = dp(16);
        root.addView(submit, submitParams);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // Replaces the dialog's default framed background with a fully transparent one, so
            // only the white root shows; the MATCH_PARENT width below lets the panel span the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    /**
     * Sends the ticked choices and the typed text; with neither, asks for one and stays open.
     */
    private void submit() {
        // For example, if "A" and "C" are ticked and " slow " is typed, parts becomes [A, C, slow]
        // and the listener gets "A|C|slow".
        List<String> parts = new ArrayList<>();
        for (CheckBox choice : mChoices) {
            if (choice.isChecked()) {
                parts.add(choice.getText().toString());
            }
        }
        // Text that is only whitespace counts as empty and adds nothing.
        if (mEditText != null && !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            parts.add(mEditText.getText().toString().trim());
        }
        // With nothing ticked or typed, a toast is shown and the dialog stays open.
        if (parts.isEmpty()) {
            Toast.makeText(getContext(), "请选择或填写反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed before the listener runs. With no listener set, submitting just
        // closes it.
        dismiss();
        if (mBuilder.mOnBottomClick != null) {
            mBuilder.mOnBottomClick.onBottomClick(TextUtils.join("|", parts));
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, so at density 2.75 dp(16) gives 44.
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Told the feedback when the submit button is pressed.
     */
    public interface OnBottomClick {
        void onBottomClick(String feedback);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String[] mFeedData;
        private boolean mIsShowEdit;
        private String mHint;
        private OnBottomClick mOnBottomClick;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            // Resolves the string at once with the builder's context, so a later call to either
            // setTitle replaces it.
            mTitle = mContext.getString(titleId);
            return this;
        }

        /**
         * The choices to tick.
         */
        public Builder setFeedData(String[] feedData) {
            mFeedData = feedData;
            return this;
        }

        /**
         * Whether the dialog has a text box for free feedback.
         */
        public Builder setIsShowEdit(boolean isShowEdit) {
            mIsShowEdit = isShowEdit;
            return this;
        }

        /**
         * The text box's hint.
         */
        public Builder setHint(String hint) {
            mHint = hint;
            return this;
        }

        public Builder setOnBottomClick(OnBottomClick onBottomClick) {
            mOnBottomClick = onBottomClick;
            return this;
        }

        public FeedDialog create() {
            // Each call makes a new dialog, and every dialog made this way reads this same
            // builder.
            return new FeedDialog(this);
        }
    }
}
