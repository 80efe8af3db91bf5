/*
 * Hosts ExCardListFragment in a bare activity and drives two failure paths against ApiStandIn.
 * With no card/friendList reply on disk, the first load must end with the swipe-refresh spinner
 * stopped. With a first page of 20 rows, the reply file is deleted so the next page fails. The
 * test reads the request log printed to System.out to see page 2 asked for, then asked for again.
 */
package com.brisatia.qmppro.ui.message;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** The card list: a failed page stops the spinner and is asked for again. */
@RunWith(RobolectricTestRunner.class)
public class ExCardListFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        // No reply is written here, so the first test's card list request fails; the second test
        // writes, and later deletes, its reply while this server runs.
        mServer = new ApiStandIn(folder.getRoot().toPath());
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    /** The app creates the card list in no screen of its own, so a bare activity holds it. */
    public static class Host extends BaseAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The fragment is loaded into this container, so its views are reachable through the
            // activity's findViewById.
            frame.setId(R.id.content_frame);
            setContentView(frame);
            loadRootFragment(R.id.content_frame, ExCardListFragment.newInstance());
        }
    }

    @Test
    public void aFailedFirstLoadStopsTheSpinner() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CustomSwipeRefreshLayout refresh = host.findViewById(R.id.fragment_swipe_refresh_layout);
        // Polls up to 200 times, 25 ms apart (about 5 seconds), draining the main looper so the
        // failed response is delivered, and stops as soon as the spinner is off.
        for (int i = 0; i < 200 && refresh.isRefreshing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        Path data = folder.getRoot().toPath();
        StringBuilder rows = new StringBuilder();
        // Twenty rows, p1 to p20, joined by commas; with this many on page 1 the test expects the
        // fragment to ask for page 2.
        for (int i = 1; i <= 20; i++) {
            rows.append(i > 1 ? "," : "").append("{\"nickname\":\"名片").append(i).append("\",\"person_id\":\"p").append(i).append("\"}");
        }
        ScreenTexts.reply(data, "card/friendList", "{\"status\":0,\"data\":{\"list\":[" + rows + "]}}");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Requests are checked in what is printed, so System.out goes into a buffer for the rest
        // of the test and is restored in finally.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            ScreenTexts.await(host, "名片1");
            // Removing the reply once page 1 is shown makes the page 2 request fail.
            Files.delete(data.resolve("card/friendList.json"));
            RecyclerView list = host.findViewById(R.id.fragment_recycler);
            // Rows occupy positions 0 to 19, so position 20 is the footer row after the last card.
            list.scrollToPosition(20);
            ScreenTexts.awaitRequest(printed, "POST /card/friendList ", "\"page\":2");
            // Clears the log so only a new request can end the loop below.
            printed.reset();
            // Scrolling up and back down shows the footer row anew, once the failure is in.
            for (int i = 0; i < 100 && !printed.toString("UTF-8").contains("POST /card/friendList "); i++) {
                // Each round visits 10, 0, 10 and 20, idling the main looper after each move so
                // layout runs; the loop gives up after 100 rounds.
                for (int position : new int[] {10, 0, 10, 20}) {
                    list.scrollToPosition(position);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                Thread.sleep(25);
            }
            // The repeated request must still ask for page 2.
            ScreenTexts.awaitRequest(printed, "POST /card/friendList ", "\"page\":2");
        } finally {
            System.setOut(out);
        }
    }
}
