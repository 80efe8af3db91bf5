/*
 * Checks the project picker used by the note editor. A keyword typed and submitted with the search
 * action brings up the matching project of the canned search reply. After the box is cleared, a
 * second search sends the new keyword, which is read back from the request printed to System.out.
 */
package com.brisatia.qmppro.ui.notes.relation;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

/**
 * The project picker of a new note: a keyword searched lists the projects to relate.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteRelationActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One project in the reply; its name and business text are what the first test waits for.
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"id\":\"p1\",\"product\":\"关联项目\",\"highlight_string\":\"关联\",\"yewu\":\"测试业务\",\"lunci\":\"A轮\"}]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheProjectsFound() throws Exception {
        NoteRelationActivity screen = Robolectric.buildActivity(NoteRelationActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText("关联");
        // Fires the editor action with IME_ACTION_SEARCH, the same call the keyboard's search key
        // makes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenTexts.await(screen, "关联项目", "测试业务");
    }

    @Test
    public void aSecondSearchAsksForTheNewKeyword() throws Exception {
        NoteRelationActivity screen = Robolectric.buildActivity(NoteRelationActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText("关联");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenTexts.await(screen, "关联项目");
        screen.findViewById(R.id.search_clear).performClick();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Capture starts only after the first search has shown its result, so the buffer holds the
        // second request alone.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            box.setText("项目");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Waits for a search/search POST whose printed text contains "keywords":"项目"; a body
            // still carrying the old keyword would not match.
            ScreenTexts.awaitRequest(printed, "POST /search/search ", "\"keywords\":\"项目\"");
        } finally {
            // Restored even if the wait fails, so later tests print normally.
            System.setOut(out);
        }
    }
}
