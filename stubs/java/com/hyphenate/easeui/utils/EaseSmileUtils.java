// Stand-in for the EaseUI kit (com.hyphenate.easeui.utils.EaseSmileUtils): message text made spannable.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {
    /** The text as a Spannable that callers can add spans to; this stand-in has no emoticon images to put in. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
    }
}
