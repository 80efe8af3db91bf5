/*
 * Runs a typed search in AddAlbumProjectActivity and checks how each search/search result is
 * marked against the tickets passed in add_album_product_tickets. Both tests write the reply, save
 * a user id, open an ApiStandIn on the temp folder and start the activity with tag id "9". Each
 * then types a keyword and fires IME_ACTION_SEARCH on the search field. The second test requires
 * that a ticket is matched whole, not by string prefix.
 */
package com.brisatia.qmppro.ui.add_album_project;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
 * Adding projects to an album: a search from the album detail's add entry, one result already in
 * the album.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAlbumProjectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void searchShowsResultsMarkingThoseInTheAlbum() throws Exception {
        Path data = folder.getRoot().toPath();
        // There are two results. t1 is in the ticket string passed below and t2 is not, and only
        // t1 carries lunci.
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"count\":2,\"list\":["
                + "{\"ticket\":\"t1\",\"product\":\"甲项目\",\"yewu\":\"智能硬件\",\"lunci\":\"A轮\"},"
                + "{\"ticket\":\"t2\",\"product\":\"乙项目\",\"yewu\":\"企业服务\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAlbumProjectActivity.class)
                    .putExtra("add_album_product_tag_id", "9")
                    .putExtra("add_album_product_tickets", "t1|");
            AddAlbumProjectActivity screen = Robolectric.buildActivity(AddAlbumProjectActivity.class, intent).setup().get();
            EditText edit = screen.findViewById(R.id.search_edit);
            edit.setText("项目");
            // Firing IME_ACTION_SEARCH on the field acts like pressing the keyboard's search key.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The count 2 from the reply is expected in "共2个结果", and "已添加" must appear somewhere
            // for t1. For t2, only its product name is checked.
            ScreenTexts.await(screen, "共2个结果", "甲项目", "A轮", "已添加", "乙项目");
        }
    }

    @Test
    public void aResultWhoseTicketOnlyBeginsAnAlbumTicketIsNotMarked() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "search/search", "{\"status\":0,\"data\":{\"count\":1,\"list\":["
                + "{\"ticket\":\"t1\",\"product\":\"甲项目\",\"yewu\":\"智能硬件\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAlbumProjectActivity.class)
                    .putExtra("add_album_product_tag_id", "9")
                    .putExtra("add_album_product_tickets", "t12|");
            AddAlbumProjectActivity screen = Robolectric.buildActivity(AddAlbumProjectActivity.class, intent).setup().get();
            EditText edit = screen.findViewById(R.id.search_edit);
            edit.setText("项目");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // await only checks that each text is present, and "添加" is also a substring of "已添加",
            // so this line alone cannot tell the two states apart.
            ScreenTexts.await(screen, "共1个结果", "甲项目", "添加");
            // This negative check, made after await, is what proves t1 is shown unmarked.
            assertFalse(ScreenTexts.of(screen).contains("已添加"));
        }
    }
}
