/*
 * Runs the encyclopedia entry screen under Robolectric. A ProductBkBean is passed as the
 * BAIKE_DATA extra, and the test checks that the title is built from the product name and that the
 * HTML content shows as plain text. It then taps export. The DownloadWord/checkWordCount reply has
 * left_count 0, so the test waits for a MaterialDialog and checks that its message reports the
 * daily total from the reply.
 */
package com.brisatia.qmppro.ui.encyclopedia_edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheEntryAndTellsWhenNoExportIsLeft() throws Exception {
        // left_count 0 with total_count 3 drives the no-exports-left message, whose text includes
        // the total.
        ScreenTexts.reply(folder.getRoot().toPath(), "DownloadWord/checkWordCount", "{\"status\":0,\"data\":{\"left_count\":\"0\",\"total_count\":\"3\"}}");
        // Signed in: a project's encyclopedia entry opens it only then.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // The bean is filled in place of what the project page passes, with the fields this
            // screen reads.
            DetailProductResponseBean.ProductBkBean bk = new DetailProductResponseBean.ProductBkBean();
            bk.setId("b1");
            bk.setTicket("T1");
            bk.setCompany("星河科技有限公司");
            bk.setProduct("星河智能");
            bk.setContent("<p>星河智能成立于2018年，研发家用机器人。</p>");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EncyclopediaEditActivity.class)
                    .putExtra("BAIKE_DATA", bk);
            EncyclopediaEditActivity activity = Robolectric.buildActivity(EncyclopediaEditActivity.class, intent).setup().get();
            // The title joins the product name with 百科, and the <p> tags must not appear in the
            // shown text.
            ScreenTexts.await(activity, "星河智能百科", "星河智能成立于2018年，研发家用机器人。");

            activity.findViewById(R.id.export_encyclopedia).performClick();
            Dialog dialog = null;
            // Other dialogs may show first, so the loop keeps reading the latest dialog until it
            // is a MaterialDialog or 200 rounds pass.
            for (int i = 0; i < 200 && !(dialog instanceof MaterialDialog); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                dialog = ShadowDialog.getLatestDialog();
            }
            // The message carries total_count, 3 here, not left_count.
            assertEquals("今日3次导出机会已用完，请明天再来", ((MaterialDialog) dialog).getContentView().getText().toString());
        }
    }
}
