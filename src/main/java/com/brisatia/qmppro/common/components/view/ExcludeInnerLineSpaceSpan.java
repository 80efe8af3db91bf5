/*
 * Line height span that rescales a line's font metrics so ascent to descent equals a fixed pixel
 * height, keeping the descent's share of the line.
 */
package com.brisatia.qmppro.common.components.view;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class ExcludeInnerLineSpaceSpan implements LineHeightSpan {
    private final int mHeight;
    public ExcludeInnerLineSpaceSpan(int height) {
        mHeight = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // Skips lines whose metrics span is zero or negative, avoiding division by zero below.
        if ((fm.descent - fm.ascent) <= 0) return;
        // Example: ascent -40, descent 10 and mHeight 40 give ratio 0.72, descent 7 and ascent
        // -33, a height of exactly 40.
        float ratio = mHeight * 0.9f / (fm.descent - fm.ascent);
        fm.descent = Math.round(fm.descent * ratio);
        fm.ascent = fm.descent - mHeight;
    }

}
