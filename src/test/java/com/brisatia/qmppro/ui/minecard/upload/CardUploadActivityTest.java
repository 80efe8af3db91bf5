/*
 * Checks that the uploaded cards screen lists the cards of a canned reply from a local ApiStandIn.
 * setUp writes the reply into a temporary folder and then builds the server on it; tearDown closes
 * the server. The test signs a user in and waits for the title and the card's name, title and
 * company.
 */
package com.brisatia.qmppro.ui.minecard.upload;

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
 * The signed-in user's uploaded business cards, as the more page opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class CardUploadActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // A single card with id c1. Its name, zhiwu and company fields are what the test awaits.
        ScreenTexts.reply(data, "Card/cardList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"card_id\":\"c1\",\"name\":\"名片甲\",\"zhiwu\":\"副总裁\",\"company\":\"戊公司\"}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheUploadedCards() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        SPrefUtils.saveUserPhone(RuntimeEnvironment.getApplication(), "13800000000");
        CardUploadActivity screen = Robolectric.buildActivity(CardUploadActivity.class).setup().get();
        // Waits until the title and all three card fields are on screen.
        ScreenTexts.await(screen, "上传名片", "名片甲", "副总裁", "戊公司");
    }
}
