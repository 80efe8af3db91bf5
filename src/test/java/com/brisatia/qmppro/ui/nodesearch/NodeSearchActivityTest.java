/*
 * Checks the node picker opened to relate a published dynamic. A keyword searched should show the
 * picker title, a project tab with its count and the project found. setUp writes the search reply
 * into a temporary folder before building the local ApiStandIn on it, and tearDown closes the
 * server.
 */
package com.brisatia.qmppro.ui.nodesearch;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * The node picker, opened from publishing a dynamic to relate it: a keyword searched lists the
 * projects found.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeSearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // order lists the three result groups. Only product has a match (count 1); institution and
        // person are empty with count 0.
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"order\":[\"product\",\"institution\",\"person\"],"
                + "\"product\":{\"count\":1,\"list\":[{\"ticket\":\"p1\",\"product\":\"节点项目\",\"yewu\":\"测试业务\",\"lunci\":\"A轮\"}]},"
                + "\"institution\":{\"count\":0,\"list\":[]},\"person\":{\"count\":0,\"list\":[]}}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheProjectsFound() throws Exception {
        // The relation flag opens the picker in the mode whose title is checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeSearchActivity.class)
                .putExtra("node_publish_relation", true);
        NodeSearchActivity screen = Robolectric.buildActivity(NodeSearchActivity.class, intent).setup().get();
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText("节点");
        // Sets the keyword first and then fires the search action, as pressing search on the
        // keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 项目(1) is the project tab label built from the product count of 1, and 节点项目 is that
        // project's name.
        ScreenTexts.await(screen, "请选择关联对象", "项目(1)", "节点项目");
    }
}
