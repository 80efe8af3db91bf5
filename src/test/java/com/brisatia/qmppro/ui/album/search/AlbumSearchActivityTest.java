/*
 * Checks AlbumSearchActivity, opened with album_type set to album_type_top, in two cases. A typed
 * search against an album/getAlbumLists reply must show the matching album and its product. A
 * refresh started while the search field is empty must leave the SmartRefreshLayout back in
 * RefreshState.None. Both tests save a user id and open an ApiStandIn on the temp folder.
 */
package com.brisatia.qmppro.ui.album.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.time.Duration;

/**
 * Searching the project sets, opened from the project sets' search icon.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumSearchActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void searchShowsTheMatchingSets() throws Exception {
        Path data = folder.getRoot().toPath();
        // This reply has the same array shape as the album list reply, and count "1" leads to
        // "芯片专辑(1)".
        ScreenTexts.reply(data, "album/getAlbumLists", "{\"status\":0,\"data\":[{\"id\":\"7\",\"album_name\":\"芯片专辑\",\"count\":\"1\","
                + "\"hot_flag\":\"0\",\"product\":[{\"product\":\"甲芯片\"}]}]}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumSearchActivity.class)
                    .putExtra("album_type", "album_type_top");
            AlbumSearchActivity screen = Robolectric.buildActivity(AlbumSearchActivity.class, intent).setup().get();
            EditText edit = screen.findViewById(R.id.search_edit);
            edit.setText("芯片");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ScreenTexts.await(screen, "芯片专辑(1)", "甲芯片");
        }
    }

    @Test
    public void pullingWithNoTextEndsTheRefresh() throws Exception {
        // No reply file is written in this test, so the state check below does not depend on any
        // reply content.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumSearchActivity.class)
                    .putExtra("album_type", "album_type_top");
            AlbumSearchActivity screen = Robolectric.buildActivity(AlbumSearchActivity.class, intent).setup().get();
            SmartRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
            // autoRefresh starts a refresh while the search field has never been given text.
            refresh.autoRefresh();
            // Advancing the main looper's clock by 2 s lets work posted with delays up to that
            // length run before the state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // None means the refresh has finished. A refresh left open would report a different
            // state here.
            assertEquals(RefreshState.None, refresh.getState());
        }
    }
}
