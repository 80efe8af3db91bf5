package com.brisatia.qmppro.common.interfaces;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops a repeated click: a click within MIN_CLICK_DELAY_TIME ms of the last
 * one handled by this listener is ignored, so a double tap opens a screen or sends a request once.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View view);
}
