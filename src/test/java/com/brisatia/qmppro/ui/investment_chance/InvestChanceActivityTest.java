/*
 * Serves one project through Financing/rongziAbutmentList and opens the financing projects list
 * with a plain intent. It checks the title, the project's name and business, and a financing line
 * built from the round and amount.
 */
package com.brisatia.qmppro.ui.investment_chance;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvestChanceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsProjectsRaisingMoney() throws Exception {
        // count is "12" while the list holds one entry. The awaited texts come only from that
        // entry, so the test does not depend on the count matching.
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/rongziAbutmentList", "{\"status\":0,\"data\":{\"count\":\"12\",\"list\":["
                + "{\"product\":\"星河智能\",\"yewu\":\"家用机器人\",\"heat_num\":\"88\",\"need_lunci\":\"A轮\","
                + "\"unit\":\"人民币\",\"need_money\":\"5000万\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's financing projects entry opens it.
            InvestChanceActivity activity = Robolectric.buildActivity(InvestChanceActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), InvestChanceActivity.class)).setup().get();
            // The financing line is the fixed prefix "融资需求：", need_lunci, two spaces, the "￥" sign
            // and need_money: "A轮" and "5000万" become "融资需求：A轮  ￥5000万". The unit field "人民币" does
            // not appear in it.
            ScreenTexts.await(activity, "在融项目", "星河智能", "家用机器人", "融资需求：A轮  ￥5000万");
        }
    }
}
