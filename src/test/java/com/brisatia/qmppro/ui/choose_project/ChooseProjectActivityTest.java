/*
 * Checks ChooseProjectActivity's search under Robolectric. Server replies are written as files
 * into a temporary folder, and ApiStandIn is opened on that folder. Each test writes the
 * search/search reply, stores a user id, and opens ApiStandIn in try-with-resources so it closes
 * when the checks end. It then searches through searchFor. The paging test rewrites the same reply
 * after the first page shows and before it scrolls, so the second request receives the one-item
 * page.
 */
package com.brisatia.qmppro.ui.choose_project;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * Choosing one's project, opened for a result from the identity form: a search and its results.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseProjectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void searchShowsTheMatchingProjects() throws Exception {
        Path data = folder.getRoot().toPath();
        // One result; its product and yewu fields are among the texts awaited below, and count 1
        // matches the list length.
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"count\":1,\"list\":["
                + "{\"ticket\":\"t1\",\"product\":\"甲项目\",\"yewu\":\"智能硬件\",\"lunci\":\"A轮\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            ChooseProjectActivity screen = searchFor("甲");
            ScreenTexts.await(screen, "搜索我的项目", "甲项目", "智能硬件");
        }
    }

    @Test
    public void aFullPageOfResultsLoadsTheNextOneAtItsEnd() throws Exception {
        Path data = folder.getRoot().toPath();
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            // Builds twenty entries with a comma before all but the first; for i = 3 it appends
            // ,{"ticket":"t3","product":"甲项目3"}.
            list.append(i == 0 ? "" : ",").append("{\"ticket\":\"t").append(i).append("\",\"product\":\"甲项目").append(i).append("\"}");
        }
        // A count of 21 against 20 listed entries leaves one item for a second page.
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"count\":21,\"list\":[" + list + "]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            ChooseProjectActivity screen = searchFor("甲");
            ScreenTexts.await(screen, "甲项目0");
            // The reply is overwritten only now, so the first request has already taken the
            // twenty-item reply.
            ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"count\":21,\"list\":[{\"ticket\":\"t20\",\"product\":\"甲项目20\"}]}}");
            RecyclerView recycler = screen.findViewById(R.id.choose_project_recycler);
            // Scrolling to the last of the 20 rows is what the test expects to start the next
            // load.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
            ScreenTexts.await(screen, "甲项目20");
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The search is then
     * started by the edit's IME search action rather than by a button.
     */
    private static ChooseProjectActivity searchFor(String word) {
        ChooseProjectActivity screen = Robolectric.buildActivity(ChooseProjectActivity.class).setup().get();
        EditText edit = screen.findViewById(R.id.search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }
}
