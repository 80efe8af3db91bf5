// Stand-in for LockTableView (com.me.locktableview): its dp/sp to pixel helper, as this app calls it.
package com.me.locktableview.locktableview;

import android.content.Context;

/** Converts sizes from dp and sp to pixels for the context's display. */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
