/*
 * Checks the venture page that MainActivity shows when the bottom bar's second tab is chosen. One
 * test stores two hot products and waits for their names and businesses. The other stores a race
 * list whose count is ten and waits for its tag and the "换一批" text. Each test writes its reply
 * into the temporary folder and opens ApiStandIn on it inside try-with-resources.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonBottomNavigation;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The venture page of the event tab, chosen in the main screen's bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class VentureFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theHotGridShowsFewerThanSixProjects() throws Exception {
        // The count is the string "2" and the list holds two entries, fewer than six, so the hot
        // grid is not full.
        ScreenTexts.reply(folder.getRoot().toPath(), "Product/hotSearchProduct", "{\"status\":0,\"data\":{\"count\":\"2\",\"list\":["
                + "{\"product\":\"星河智能\",\"yewu\":\"家用机器人\",\"icon\":\"\",\"detail\":\"\"},"
                + "{\"product\":\"云帆科技\",\"yewu\":\"工业软件\",\"icon\":\"\",\"detail\":\"\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // The main screen's event tab opens on this page, its hot projects first.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((CommonBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(MainActivity.BOTTOM_TAB_SECOND);
            // All four texts must show, so neither entry is dropped when the grid holds fewer than
            // six.
            ScreenTexts.await(main, "星河智能", "家用机器人", "云帆科技", "工业软件");
        }
    }

    @Test
    public void raceListOffersTheNextBatchWhileEntriesRemain() throws Exception {
        // Ten races: the first batch of six leaves four.
        ScreenTexts.reply(folder.getRoot().toPath(), "Rank/homePageHotRacetrack", "{\"status\":0,\"data\":{\"count\":10,"
                + "\"list\":[{\"tag\":\"机器人\",\"hot_num\":\"88\",\"hot_change\":\"1\",\"hot_product\":\"甲科技\"}]}}");
        // Only one race entry is listed, so whether the next-batch text shows depends on the
        // reported count of 10, not on the list's length.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((CommonBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(MainActivity.BOTTOM_TAB_SECOND);
            // Waits for the one race's tag and for the "换一批" text that is offered while entries
            // remain.
            ScreenTexts.await(main, "机器人", "换一批");
        }
    }
}
