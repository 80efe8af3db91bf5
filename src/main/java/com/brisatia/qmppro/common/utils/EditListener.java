package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Reports the end of an input: when the keyboard's action key (search by default) or Enter is
 * pressed in the field, the keyboard is hidden and the listener gets the text typed, not on every
 * keystroke.
 */
public class EditListener {
    private final EditText mEditText;
    private int mImeAction = EditorInfo.IME_ACTION_SEARCH;
    private OnEditTextListener mListener;

    public EditListener(EditText editText) {
        mEditText = editText;
        mEditText.setImeOptions(mImeAction);
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != mImeAction && !enter) {
                return false;
            }
            hideKeyboard();
            if (mListener != null) {
                mListener.onEndInput(mEditText.getText().toString());
            }
            return true;
        });
    }

    /**
     * Sets the keyboard's action key, e.g. EditorInfo.IME_ACTION_DONE, that ends the input.
     */
    public EditListener setImeOptions(int imeAction) {
        mImeAction = imeAction;
        mEditText.setImeOptions(imeAction);
        return this;
    }

    public EditListener setListener(OnEditTextListener listener) {
        mListener = listener;
        return this;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public interface OnEditTextListener {
        void onEndInput(String text);
    }
}
