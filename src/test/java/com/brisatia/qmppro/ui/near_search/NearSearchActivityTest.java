/*
 * Checks the nearby search screen. Typing a keyword and firing the search action should list the
 * projects from a canned reply served by a local ApiStandIn. setUp writes both replies into a
 * temporary folder before building the server, and tearDown closes it.
 */
package com.brisatia.qmppro.ui.near_search;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brisatia.qmppro.R;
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

import java.nio.file.Path;

/**
 * The nearby search, opened from the data tab: a keyword searched shows the projects near it.
 */
@RunWith(RobolectricTestRunner.class)
public class NearSearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // An empty data object for the nearby authorization call, written next to the office
        // address search reply.
        ScreenTexts.reply(data, "Search/searchNearbyAuth", "{\"status\":0,\"data\":{}}");
        ScreenTexts.reply(data, "Search/searchOfficeAddr", "{\"status\":0,\"data\":{\"list\":[{\"product\":\"近处项目\",\"yewu\":\"测试业务\",\"address\":\"北京某路1号\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheProjectsFoundNearby() throws Exception {
        NearSearchActivity screen = Robolectric.buildActivity(NearSearchActivity.class).setup().get();
        EditText edit = screen.findViewById(R.id.search_edit);
        edit.setText("测试");
        // Fires the keyboard's search action on the box directly, as pressing search would, after
        // the keyword is set.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenTexts.await(screen, "近处项目", "测试业务");
    }
}
