package com.brisatia.qmppro.ui.notes;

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

import java.nio.file.Path;

/**
 * A note added from a project's detail page: saving it, answered with success, closes the screen
 * with a result for the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteCreateActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "PersonOperate/createNote", "{\"status\":0,\"data\":{\"message\":\"success\"}}");
        mServer = new ApiStandIn(data);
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
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
        assertNotNull(shadowOf(screen).getResultIntent());
    }
}
