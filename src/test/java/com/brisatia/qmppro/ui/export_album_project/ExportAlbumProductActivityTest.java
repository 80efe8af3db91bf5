/*
 * Runs the album picker for moving chosen projects under Robolectric. Replies are written for the
 * user's albums and for Album/addAlbumProduct, and a user id is stored. The activity is opened
 * with the project count, the tickets and the source album id. The test checks that the source
 * album is left out of the list, picks the remaining album and taps confirm. It then pumps the
 * main looper until the screen finishes with its result code.
 */
package com.brisatia.qmppro.ui.export_album_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExportAlbumProductActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void addsTheProjectsToTheChosenAlbum() throws Exception {
        Path data = folder.getRoot().toPath();
        // Two albums come back; a1 is the one the projects come from, so only a2 should be
        // offered.
        ScreenTexts.reply(data, "Album/myAlbum", "{\"status\":0,\"data\":{\"list\":["
                + "{\"tag\":\"机器人\",\"tag_id\":\"a1\",\"product_num\":\"4\"},{\"tag\":\"储能\",\"tag_id\":\"a2\",\"product_num\":\"7\"}]}}");
        ScreenTexts.reply(data, "Album/addAlbumProduct", "{\"status\":0}");
        // Signed in: the user's own album page opens it.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // Two projects chosen in album a1 are to go to another album.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExportAlbumProductActivity.class)
                    .putExtra("export_album_product_num", 2)
                    .putExtra("export_album_product_tickets", "T1|T2")
                    .putExtra("export_album_product_tag_id", "a1");
            ExportAlbumProductActivity activity = Robolectric.buildActivity(ExportAlbumProductActivity.class, intent).setup().get();
            // Each album shows as its tag followed by product_num in brackets, for example 储能(7).
            ScreenTexts.await(activity, "已选2个项目导入至", "储能(7)");
            // The source album a1 must not appear, even though the reply lists it.
            assertFalse(ScreenTexts.of(activity).contains("机器人(4)"));

            RecyclerView list = activity.findViewById(R.id.export_album_product_recycler);
            // Row 0 is the header with the create-album entry; row 1 is the album.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            // Confirming sends addAlbumProduct, and its status 0 reply lets the screen finish.
            activity.findViewById(R.id.right_txt).performClick();
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // A successful move finishes with result code 1212.
            assertEquals(1212, shadowOf(activity).getResultCode());
        }
    }
}
