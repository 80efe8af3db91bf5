package com.brisatia.qmppro.common.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes used across the layouts, from the display's metrics, for code that has no context at hand.
 */
public class BasicUtils {
    /**
     * The side padding of content rows, in dp.
     */
    private static final int BASE_PADDING_DP = 16;

    private static BasicUtils basicUtils;

    private BasicUtils() {
    }

    public static synchronized BasicUtils getBasicUtils() {
        if (basicUtils == null) {
            basicUtils = new BasicUtils();
        }
        return basicUtils;
    }

    private DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp to px, rounded.
     */
    public int convertDpToPixel(int dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /**
     * @return the width of the display in px
     */
    public int displayWidth() {
        return metrics().widthPixels;
    }

    /**
     * @return the side padding of content rows in px
     */
    public int basePadding() {
        return convertDpToPixel(BASE_PADDING_DP);
    }
}
