package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.view.View;

/**
 * A search box whose right button confirms the typed text ("确定") instead of cancelling, and that
 * can start with a text.
 */
public class CreateHeadSearchSureView extends CreateHeadSearchView {

    private OnSureListener mOnSureListener;

    public CreateHeadSearchSureView(Context context) {
        super(context);
    }

    @Override
    public CreateHeadSearchSureView setHint(String hint) {
        super.setHint(hint);
        return this;
    }

    /**
     * The text the box starts with.
     */
    public CreateHeadSearchSureView setText(String text) {
        mText = text;
        return this;
    }

    /**
     * Called with the box's text when the confirm button is pressed.
     */
    public CreateHeadSearchSureView setOnSureListener(OnSureListener listener) {
        mOnSureListener = listener;
        return this;
    }

    @Override
    public CreateHeadSearchSureView setOnSearchClickListener(OnSearchClickListener listener) {
        super.setOnSearchClickListener(listener);
        return this;
    }

    @Override
    public CreateHeadSearchSureView setOnFocusChangeListener(OnFocusChangeListener listener) {
        super.setOnFocusChangeListener(listener);
        return this;
    }

    @Override
    public CreateHeadSearchSureView setOnAfterTextChangeListener(OnAfterTextChangeListener listener) {
        super.setOnAfterTextChangeListener(listener);
        return this;
    }

    @Override
    protected CharSequence getRightText() {
        return "确定";
    }

    @Override
    protected void onRightClick() {
        if (mOnSureListener != null) {
            mOnSureListener.onSure(getText());
        }
    }

    /**
     * The confirm button always shows.
     */
    @Override
    protected void updateRightButton() {
        mRightButton.setVisibility(View.VISIBLE);
    }

    public interface OnSureListener {
        void onSure(String s);
    }
}
