/*
 * Checks that a keyword searched from the project library search box lists the project of a canned
 * search/search reply. The keyword is typed and submitted through the editor's search action, as
 * the keyboard's search key would submit it.
 */
package com.brisatia.qmppro.ui.project_librrary.search;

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
 * The project library search: a keyword searched lists the projects of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectLibrarySearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The projects sit under data.product with count 1 and one entry. Its highlight_string is
        // the same text as the keyword typed below.
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"product\":{\"count\":1,\"list\":[{\"product\":\"搜到的项目\",\"highlight_string\":\"搜到\",\"yewu\":\"测试业务\",\"lunci\":\"B轮\"}]}}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheProjectsFound() throws Exception {
        ProjectLibrarySearchActivity screen = Robolectric.buildActivity(ProjectLibrarySearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText("搜到");
        // The search is submitted through the box's editor action listener, just as a tap on the
        // keyboard's search key would submit it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The project name and its yewu text both show in the result row.
        ScreenTexts.await(screen, "搜到的项目", "测试业务");
    }
}
