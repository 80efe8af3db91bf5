/*
 * Tests the financing form with a canned financingRelease530 reply and uuid "u1" saved. The helper
 * opens the form with a ticket, a name and a description, confirms the round and currency pickers
 * and types an amount of 500. Each test then types a share and taps the bottom button. A share of
 * 10 must end with the form finishing once the reply is handled, while a share of "." must show
 * the share prompt and leave the form open.
 */
package com.brisatia.qmppro.ui.product_finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.ArrayList;

/**
 * The financing form of one's own project, opened from "my projects": round and currency picked,
 * amount and share typed, the release accepted by the server closes the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductFinanceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Financing/financingRelease530", "{\"status\":0,\"data\":{}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void releasesTheFinancingNeed() throws Exception {
        ProductFinanceActivity screen = openWithRoundCurrencyAndAmount();
        ((EditText) screen.findViewById(R.id.product_bili_value)).setText("10");
        screen.findViewById(R.id.product_finance_bottom).performClick();

        // Up to 200 rounds of 25 ms while the reply is handled on the main looper. The assert that
        // follows fails if the form never finished.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAShareThatIsNoNumber() throws Exception {
        ProductFinanceActivity screen = openWithRoundCurrencyAndAmount();
        ((EditText) screen.findViewById(R.id.product_bili_value)).setText(".");
        screen.findViewById(R.id.product_finance_bottom).performClick();
        // One idle pass runs the click's work; the toast is expected without waiting for any
        // server reply.
        shadowOf(Looper.getMainLooper()).idle();

        // "." is no number, so it is treated like a missing share and the prompt to enter the
        // share appears.
        assertEquals("请输入出让股份", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Opens the form, picks the first round and currency and types an amount of 500. */
    private static ProductFinanceActivity openWithRoundCurrencyAndAmount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductFinanceActivity.class)
                .putExtra("product_finance_ticket", "p1")
                .putExtra("product_finance_product_name", "测试项目")
                .putExtra("product_finance_product_desc", "测试业务");
        ProductFinanceActivity screen = Robolectric.buildActivity(ProductFinanceActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "填写融资信息", "测试项目", "测试业务");
        // Each tap opens a picker, and confirmPicker accepts its preselected entry. That entry is
        // expected to be 种子轮 for the round and 人民币 for the currency.
        screen.findViewById(R.id.product_turn).performClick();
        confirmPicker(screen);
        screen.findViewById(R.id.product_currency).performClick();
        confirmPicker(screen);
        ScreenTexts.await(screen, "种子轮", "人民币");
        ((EditText) screen.findViewById(R.id.product_money_value)).setText("500");
        return screen;
    }

    /** Taps the confirm button of the picker shown over the screen. */
    private static void confirmPicker(ProductFinanceActivity screen) {
        // Idles first so the picker is laid out before its button is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under the window's decor view whose text is "确定".
        screen.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last match, taken as the newest picker's button when several are found. An
        // empty result throws IndexOutOfBoundsException.
        found.get(found.size() - 1).performClick();
    }
}
