/*
 * Checks the track search opened from the sourcing page. A submitted keyword lists the tracks of a
 * canned Search/searchSubscribeRace reply with their counts, heat and subscription state. A second
 * test taps the subscribe buttons of two rows in quick succession. It then checks that each reply
 * flips the row that was tapped and not the row tapped last. The search helper builds the screen
 * with the sourcing extra and submits the keyword through the editor action.
 */
package com.brisatia.qmppro.ui.race_search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * The track search of the industry page: a keyword searched lists the tracks of the reply with
 * their subscription state.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceSearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // is_subscribe "1" marks this track as already subscribed, and count and hot_index fill
        // the row's summary sentence.
        ScreenTexts.reply(data, "Search/searchSubscribeRace", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"tag\":\"智能驾驶\",\"count\":\"56\",\"hot_index\":\"78\",\"hot_change\":\"1.5\",\"is_subscribe\":\"1\"}]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheTracksFound() throws Exception {
        RaceSearchActivity screen = search("驾驶");
        // count 56 and hot_index 78 are set into the sentence "精选56个项目，最新热度为78". is_subscribe "1"
        // shows "已订阅".
        ScreenTexts.await(screen, "智能驾驶", "精选56个项目，最新热度为78", "已订阅");
    }

    @Test
    public void eachSubscribeReplyFlipsTheTrackTapped() throws Exception {
        // This overrides the setUp reply with two tracks in opposite states: the first is
        // subscribed ("1") and the second is not ("0").
        ScreenTexts.reply(folder.getRoot().toPath(), "Search/searchSubscribeRace", "{\"status\":0,\"data\":{\"count\":\"2\",\"list\":["
                + "{\"tag\":\"智能驾驶\",\"count\":\"56\",\"hot_index\":\"78\",\"hot_change\":\"1.5\",\"is_subscribe\":\"1\"},"
                + "{\"tag\":\"智慧医疗\",\"count\":\"12\",\"hot_index\":\"40\",\"hot_change\":\"0.5\",\"is_subscribe\":\"0\"}]}}");
        // One reply serves every subscribe tap, so only the row each reply is matched to decides
        // which item flips.
        ScreenTexts.reply(folder.getRoot().toPath(), "Tag/subscribeRace", "{\"status\":0,\"data\":{}}");
        // The keyword "智" appears in both tag names, although the canned reply returns both rows
        // whatever is sent.
        RaceSearchActivity screen = search("智");
        ScreenTexts.await(screen, "智能驾驶", "智慧医疗");

        // The second track is tapped before the first track's reply has arrived.
        RecyclerView list = screen.findViewById(R.id.race_search_recycler);
        // Tapping the first row should flip it from "1" to "0".
        list.getChildAt(0).findViewById(R.id.race_search_subscribe).performClick();
        // Tapping the second row should flip it from "0" to "1". If both replies were applied to
        // the last tapped row, row 0 would stay "1".
        list.getChildAt(1).findViewById(R.id.race_search_subscribe).performClick();
        // The adapter's items hold the state, so the test reads them rather than the button texts.
        RaceSearchAdapter adapter = (RaceSearchAdapter) list.getAdapter();
        // The loop waits up to about five seconds, in 25 ms steps, until both items show their
        // flipped states.
        for (int i = 0; i < 200 && !("0".equals(adapter.getItem(0).getIsSubscribe())
                && "1".equals(adapter.getItem(1).getIsSubscribe())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The asserts run after the loop, so a timeout fails here with the state actually reached.
        assertEquals("0", adapter.getItem(0).getIsSubscribe());
        assertEquals("1", adapter.getItem(1).getIsSubscribe());
    }

    /** Opens the track search from the sourcing page and searches the keyword. */
    private static RaceSearchActivity search(String keyword) {
        // "mine_race_form_sourcing" selects the sourcing page as the screen's origin.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaceSearchActivity.class)
                .putExtra("mine_race_form", "mine_race_form_sourcing");
        RaceSearchActivity screen = Robolectric.buildActivity(RaceSearchActivity.class, intent).setup().get();
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText(keyword);
        // The search is submitted the way the keyboard's search key submits it. The caller then
        // awaits the result texts.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }
}
