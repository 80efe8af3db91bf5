/*
 * Tests the add-to-album screen with canned replies for the project's albums and the user's
 * albums, with uuid "u1" saved as the current user. The test opens the screen for project ticket
 * p1 and waits for the title and both album names.
 */
package com.brisatia.qmppro.ui.produt_album;

import android.content.Intent;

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
 * Adding a project to albums, opened from the project's detail page: the project's album and the
 * user's albums of the replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductAlbumActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Album/getProductAlbum", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"重点关注\",\"tag_id\":\"1\"}]}}");
        // The user owns two albums. 重点关注, tag_id 1, is also in the project's album reply, while
        // 待约见 appears only here.
        ScreenTexts.reply(data, "Album/myAlbum", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"重点关注\",\"tag_id\":\"1\"},{\"tag\":\"待约见\",\"tag_id\":\"2\"}]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheAlbumsOfProjectAndUser() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductAlbumActivity.class)
                .putExtra("product_album_ticket", "p1");
        ProductAlbumActivity screen = Robolectric.buildActivity(ProductAlbumActivity.class, intent).setup().get();
        // 重点关注 appears in both replies, so the wait passes whether it is shown once or twice.
        ScreenTexts.await(screen, "加入专辑", "重点关注", "待约见");
    }
}
