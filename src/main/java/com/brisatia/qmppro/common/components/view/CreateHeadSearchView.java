/*
 * Holds the settings from the chained setters in fields until show() builds a row with an EditText
 * and a right button, then routes three events through the view: the search key, focus changes and
 * text edits. show() reads mHint and mText only once, while building. The listeners are read when
 * each event fires, so setting a listener after show() still works. Subclasses change the right
 * button through three hooks: getRightText, onRightClick and updateRightButton. mEditText and
 * mRightButton stay null until show() runs, so every method that uses them needs show() first.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;

/**
 * Builds the search box that list screens put at their top: a one-line input whose keyboard
 * search key searches, and a cancel button (shown while the box is in use) that clears it.
 * Configure with the setters, then take the view from show().
 */
public class CreateHeadSearchView {

    protected final Context mContext;
    protected String mHint;
    /**
     * This class has no setter for mText; a subclass fills it. Like mHint, it only has an effect
     * if it is set before show().
     */
    protected String mText;
    protected OnSearchClickListener mOnSearchClickListener;
    protected OnCancelListener mOnCancelListener;
    protected OnFocusChangeListener mOnFocusChangeListener;
    protected OnAfterTextChangeListener mOnAfterTextChangeListener;

    /**
     * These are null before show(). getText, onRightClick and updateRightButton dereference them
     * without a check.
     */
    protected EditText mEditText;
    protected TextView mRightButton;

    public CreateHeadSearchView(Context context) {
        mContext = context;
    }

    public CreateHeadSearchView setHint(String hint) {
        mHint = hint;
        return this;
    }

    /**
     * Called with the box's text when the keyboard's search key is pressed.
     */
    public CreateHeadSearchView setOnSearchClickListener(OnSearchClickListener listener) {
        mOnSearchClickListener = listener;
        return this;
    }

    /**
     * Called after the cancel button has cleared the box.
     */
    public CreateHeadSearchView setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public CreateHeadSearchView setOnFocusChangeListener(OnFocusChangeListener listener) {
        mOnFocusChangeListener = listener;
        return this;
    }

    /**
     * Called with the whole text after every edit.
     */
    public CreateHeadSearchView setOnAfterTextChangeListener(OnAfterTextChangeListener listener) {
        mOnAfterTextChangeListener = listener;
        return this;
    }

    /**
     * Builds the search box; its parent gives it the full width.
     */
    public View show() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Padding is given in dp and converted by dp(); for example, 15 dp at density 2 becomes 30
        // px.
        root.setPadding(dp(15), dp(8), dp(15), dp(8));

        mEditText = new EditText(mContext);
        // The id lets a host find the box, e.g. to give it focus again.
        mEditText.setId(R.id.search_edit);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(mContext, R.color.common_bg_color));
        background.setCornerRadius(dp(16));
        mEditText.setBackground(background);
        mEditText.setPadding(dp(12), dp(6), dp(12), dp(6));
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mEditText.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        mEditText.setHintTextColor(ContextCompat.getColor(mContext, R.color.text_level_4));
        mEditText.setSingleLine(true);
        mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setHint(mHint);
        // A null or empty starting text is skipped. setSelection puts the cursor at the end, so
        // "abc" leaves it at index 3.
        if (!TextUtils.isEmpty(mText)) {
            mEditText.setText(mText);
            mEditText.setSelection(mText.length());
        }
        // Width 0 with weight 1 lets the box take all the width the right button leaves.
        root.addView(mEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        mRightButton = new TextView(mContext);
        mRightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightButton.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
        mRightButton.setPadding(dp(12), dp(6), 0, dp(6));
        mRightButton.setText(getRightText());
        mRightButton.setOnClickListener(v -> onRightClick());
        root.addView(mRightButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // This has to run after both views exist and sets the first visibility. A starting text
        // shows the cancel button; with no text and no focus it starts GONE.
        updateRightButton();

        // The search key is consumed by returning true and hands the listener the trimmed text,
        // which may be empty. Any other editor action returns false, so the default handling still
        // runs.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mOnSearchClickListener != null) {
                    mOnSearchClickListener.searchClick(getText());
                }
                return true;
            }
            return false;
        });
        // Visibility is recomputed before the host hears of the change, so the button already
        // matches the new focus state.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            updateRightButton();
            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChange(hasFocus);
            }
        });
        // The watcher is added after the starting text was set, so that text is never reported.
        // Later programmatic changes, such as the clear in onRightClick, are reported.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateRightButton();
                if (mOnAfterTextChangeListener != null) {
                    mOnAfterTextChangeListener.onAfterChange(s.toString());
                }
            }
        });
        return root;
    }

    protected String getText() {
        // Leading and trailing spaces are dropped, so "  ab " gives "ab".
        return mEditText.getText().toString().trim();
    }

    protected CharSequence getRightText() {
        return "取消";
    }

    /**
     * The cancel button clears the box and gives up the focus.
     */
    protected void onRightClick() {
        // Order matters here. Clearing the text first fires afterTextChanged with "" while the box
        // still has focus, so the button stays. Then clearFocus makes the focus listener hide it,
        // because the box is empty and unfocused. The cancel listener is told last.
        mEditText.setText("");
        mEditText.clearFocus();
        if (mOnCancelListener != null) {
            mOnCancelListener.cancelClick();
        }
    }

    /**
     * The cancel button shows while the box has the focus or text.
     */
    protected void updateRightButton() {
        // GONE frees the button's width, and the weighted box grows into it.
        boolean inUse = mEditText.hasFocus() || mEditText.length() > 0;
        mRightButton.setVisibility(inUse ? View.VISIBLE : View.GONE);
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel; for example, 15 dp at density 1.5 is 22.5, which becomes
        // 23.
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }

    public interface OnSearchClickListener {
        void searchClick(String searchValue);
    }

    public interface OnCancelListener {
        void cancelClick();
    }

    public interface OnFocusChangeListener {
        void onFocusChange(boolean hasFocus);
    }

    public interface OnAfterTextChangeListener {
        void onAfterChange(String s);
    }
}
