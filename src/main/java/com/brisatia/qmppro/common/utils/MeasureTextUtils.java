package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.graphics.Paint;

/**
 * Measures how wide a text is drawn before it is laid out.
 */
public class MeasureTextUtils {
    private MeasureTextUtils() {
    }

    /**
     * @param textSizeSp text size in sp
     * @return the width of text in px
     */
    public static float getWidth(Context context, float textSizeSp, String text) {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(context, textSizeSp));
        return paint.measureText(text);
    }
}
