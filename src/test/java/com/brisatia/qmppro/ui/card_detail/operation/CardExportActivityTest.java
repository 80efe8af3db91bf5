package com.brisatia.qmppro.ui.card_detail.operation;

import static org.junit.Assert.assertEquals;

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
 * The batch screen over the uploaded cards, opened from the uploaded cards' delete button.
 */
@RunWith(RobolectricTestRunner.class)
public class CardExportActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // count 1 with a single entry makes the page shorter than a full one.
        ScreenTexts.reply(data, "Card/cardList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"card_id\":\"c9\",\"name\":\"张三\","
                + "\"zhiwu\":\"投资经理\",\"company\":\"测试资本\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheUploadedCards() throws Exception {
        ScreenTexts.await(open(), "批量删除", "张三");
    }

    @Test
    public void aShortPageEndsTheLoading() throws Exception {
        CardExportActivity screen = open();
        ScreenTexts.await(screen, "张三", "没有更多了");
        String shown = ScreenTexts.of(screen);
        // indexOf equal to lastIndexOf means 张三 occurs once in the screen's text, which is also
        // the failure message.
        assertEquals(shown, shown.indexOf("张三"), shown.lastIndexOf("张三"));
    }

    private CardExportActivity open() {
        // Export type and the upload origin are the extras the uploaded cards' button sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardExportActivity.class)
                .putExtra("intent_card_export_type", "intent_card_export_type_export")
                .putExtra("intent_card_export_from", "card_export_from_upload");
        return Robolectric.buildActivity(CardExportActivity.class, intent).setup().get();
    }
}
