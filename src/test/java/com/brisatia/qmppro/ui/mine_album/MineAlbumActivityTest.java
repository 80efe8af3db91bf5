/*
 * Checks MineAlbumActivity against ApiStandIn. With a saved user uuid and an Album/myAlbum reply,
 * it lists each album as its tag followed by product_num in brackets. A second test loads 30
 * albums, scrolls row 20 to the top and long-presses it, expecting a popup window to show.
 */
package com.brisatia.qmppro.ui.mine_album;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.nio.file.Path;

/**
 * The signed-in user's albums, as the mine page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAlbumActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One album whose tag and product_num build the awaited row text.
        ScreenTexts.reply(data, "Album/myAlbum", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"医疗项目\",\"tag_id\":\"5\",\"tag_uuid\":\"u5\",\"product_num\":\"3\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheAlbums() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        MineAlbumActivity screen = Robolectric.buildActivity(MineAlbumActivity.class).setup().get();
        // The row text joins tag and product_num from the reply: 医疗项目 and 3 give 医疗项目(3).
        ScreenTexts.await(screen, "专辑管理", "医疗项目(3)");
    }

    @Test
    public void aLongPressOnTheTopRowOfAScrolledListOpensTheMenu() throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            // Thirty albums, 专辑0 to 专辑29, each with product_num "1", so the first row reads
            // 专辑0(1).
            list.append(i == 0 ? "" : ",").append("{\"tag\":\"专辑").append(i).append("\",\"tag_id\":\"").append(i).append("\",\"product_num\":\"1\"}");
        }
        // Replaces the reply setUp wrote, before the screen is built, so the screen loads these 30
        // rows.
        ScreenTexts.reply(folder.getRoot().toPath(), "Album/myAlbum", "{\"status\":0,\"data\":{\"list\":[" + list + "]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        MineAlbumActivity screen = Robolectric.buildActivity(MineAlbumActivity.class).setup().get();
        ScreenTexts.await(screen, "专辑0(1)");
        RecyclerView recycler = screen.findViewById(R.id.mine_album_recycler);
        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(20, 0);
        // Idling lets the scroll lay out, so a view holder exists for position 20.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(20).itemView.performLongClick();
        // Robolectric records the latest popup window the app created; it must be showing after
        // the long press.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
