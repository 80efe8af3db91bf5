package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A tappable part of a text: hands the tap to its listener and draws the part without underline,
 * in the given color or else in the text view's link color. The TextView needs a
 * LinkMovementMethod to pass taps on.
 */
public class SpannableClickButton extends ClickableSpan {
    private final View.OnClickListener mListener;
    private final Integer mColor;

    public SpannableClickButton(Context context, View.OnClickListener listener) {
        mListener = listener;
        mColor = null;
    }

    public SpannableClickButton(Context context, View.OnClickListener listener, @ColorRes int colorRes) {
        mListener = listener;
        mColor = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mColor != null ? mColor : ds.linkColor);
        ds.setUnderlineText(false);
    }
}
