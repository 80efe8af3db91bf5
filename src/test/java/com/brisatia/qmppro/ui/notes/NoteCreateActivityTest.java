/*
 * Runs the note editor under Robolectric against an ApiStandIn server that serves replies written
 * into a temporary folder before it starts. One test opens the editor already related to a project
 * and expects a save to finish the screen with a result. The other relates a project through the
 * picker, saves, clears the relation and saves again, and reads the requests printed to System.out
 * to check that only the first one carries the project name.
 */
package com.brisatia.qmppro.ui.notes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/**
 * A note added from a project's detail page: saving it, answered with success, closes the screen
 * with a result for the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteCreateActivityTest {
    /**
     * A new folder for each test, removed afterwards, so the canned replies of one test never
     * reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "PersonOperate/createNote", "{\"status\":0,\"data\":{\"message\":\"success\"}}");
        // Built after the reply is written, over the same folder, and closed in tearDown.
        mServer = new ApiStandIn(data);
        // Stores the user id "u1" in the app's preferences, as a logged-in user would have.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void savingTheNoteClosesTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteCreateActivity.class)
                .putExtra("note_create_data", new NoteRelationBean("笔记项目", "", "p1"));
        NoteCreateActivity screen = Robolectric.buildActivity(NoteCreateActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "添加笔记", "保存");
        ((EditText) screen.findViewById(R.id.note_edit)).setText("一条新笔记");
        screen.findViewById(R.id.right).performClick();
        // Tasks posted to the main looper only run when the looper is idled, so the test idles and
        // sleeps up to 200 times, about 5 seconds at 25 ms, and stops as soon as the screen is
        // finishing.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
        assertNotNull(shadowOf(screen).getResultIntent());
    }

    @Test
    public void aClearedRelationIsNotSent() throws Exception {
        // Overwrites the reply set in setUp before the screen opens, so both saves below get this
        // body.
        ScreenTexts.reply(folder.getRoot().toPath(), "PersonOperate/createNote", "{\"status\":0,\"data\":{\"message\":\"未保存\"}}");
        NoteCreateActivity screen = Robolectric.buildActivity(NoteCreateActivity.class).setup().get();
        ScreenTexts.await(screen, "添加笔记");
        screen.findViewById(R.id.note_relation_product).performClick();
        // Answers the activity that the related-project click started, with result code 0 and the
        // bean as data; the first request below shows the project is then related.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 0,
                new Intent().putExtra("note_create_data", new NoteRelationBean("笔记项目", "", "p1")));
        ((EditText) screen.findViewById(R.id.note_edit)).setText("一条新笔记");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // UTF-8 so the captured bytes match the Chinese texts searched for; autoflush is on so
        // each printed line reaches the buffer at once.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            screen.findViewById(R.id.right).performClick();
            ScreenTexts.awaitRequest(printed, "POST /PersonOperate/createNote ", "笔记项目");
            screen.findViewById(R.id.note_relation_clear).performClick();
            // Drops the first request's output, since otherwise the check below could find the
            // project name from the first save.
            printed.reset();
            screen.findViewById(R.id.right).performClick();
            assertFalse(ScreenTexts.awaitRequest(printed, "POST /PersonOperate/createNote ").contains("笔记项目"));
        } finally {
            // Restored even when a wait or assertion fails, so later tests print to the real
            // console.
            System.setOut(out);
        }
    }
}
