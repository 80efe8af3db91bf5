/*
 * Checks that the push landing screen, opened with a push body for a signed-in user, starts the
 * main screen with that body and finishes. The activity is only created, and the test then reads
 * the intent it started.
 */
package com.brisatia.qmppro.ui.mipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The landing screen of a tapped push, for a signed-in user: it hands the push body to the main
 * screen and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MipushActivityTest {
    @Test
    public void forwardsThePushToTheMainScreen() {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MipushActivity.class).putExtra("body", "{\"type\":\"news\"}");
        // Building only through create is enough: the forward and finish are expected to happen
        // there.
        MipushActivity screen = Robolectric.buildActivity(MipushActivity.class, push).create().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The body must reach the main screen unchanged, under the push_data extra.
        assertEquals("{\"type\":\"news\"}", next.getStringExtra("push_data"));
        // The landing screen closes itself once it has handed the push on.
        assertTrue(screen.isFinishing());
    }
}
