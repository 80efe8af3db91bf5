/*
 * Runs EventAllActivity under Robolectric with one reply for SMarket/financing. It checks that the
 * listing's product and its joined detail line are shown.
 */
package com.brisatia.qmppro.ui.events.child.all;


import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AllFragment as EventAllActivity holds it (the abroad listings).
 */
@RunWith(RobolectricTestRunner.class)
public class EventAllActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheListingsOfTheReply() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "SMarket/financing", "{\"status\":0,\"data\":{\"list\":[{\"product\":\"丙医疗\","
                + "\"yewu\":\"医疗器械\",\"date\":\"2024-03-08\",\"shangshididian\":\"纳斯达克\",\"money\":\"2亿美元\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // Built without an intent, so the screen needs no extras to load this list.
            EventAllActivity activity = Robolectric.buildActivity(EventAllActivity.class).setup().get();
            // The detail line joins date, shangshididian and money with two spaces each.
            ScreenTexts.await(activity, "丙医疗", "2024-03-08  纳斯达克  2亿美元");
        }
    }
}
