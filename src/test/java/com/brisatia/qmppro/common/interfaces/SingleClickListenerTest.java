package com.brisatia.qmppro.common.interfaces;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * A double tap opens a screen or sends a request once: a click soon after the last handled one is
 * dropped, a later one goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleClickListenerTest {
    private int mClicks;

    @Test
    public void repeatedClickIsDroppedUntilTheDelayHasPassed() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mClicks++;
            }
        });

        view.performClick();
        view.performClick();
        assertEquals(1, mClicks);

        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        view.performClick();
        assertEquals(1, mClicks);

        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, mClicks);
    }
}
