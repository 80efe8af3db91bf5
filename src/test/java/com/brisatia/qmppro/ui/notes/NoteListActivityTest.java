/*
 * Opens the user's note list with a stored user id and checks that the title appears, along with
 * the nickname, text and project of the single note in the canned personNoteList reply.
 */
package com.brisatia.qmppro.ui.notes;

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
 * My notes, opened from the "more" page by a logged-in user: the notes of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The count is sent as the string "1"; create_time is served but not awaited.
        ScreenTexts.reply(data, "PersonOperate/personNoteList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"note_id\":\"1\",\"nickname\":\"测试用户\",\"comment\":\"第一条笔记\",\"product\":\"笔记项目\",\"create_time\":\"2020-01-02 10:00:00\"}]}}");
        mServer = new ApiStandIn(data);
        // Stored before the screen is built, because setup() takes the screen through create and
        // resume at once.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheNotesOfTheUser() throws Exception {
        NoteListActivity screen = Robolectric.buildActivity(NoteListActivity.class).setup().get();
        ScreenTexts.await(screen, "我的笔记", "测试用户", "第一条笔记", "笔记项目");
    }
}
