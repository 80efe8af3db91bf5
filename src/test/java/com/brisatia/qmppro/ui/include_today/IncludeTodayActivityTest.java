/*
 * Opens the new projects list twice against Product/recentlyEntrying. One reply holds one project,
 * whose name, industry, business and a joined date-and-capital line must appear. The other reply
 * has a count of 0 and no list field, and the screen must show its no-data text instead of
 * failing.
 */
package com.brisatia.qmppro.ui.include_today;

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
public class IncludeTodayActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsNewProjects() throws Exception {
        // The detail field is a link carrying ticket=T1, and none of the awaited texts comes from
        // it.
        ScreenTexts.reply(folder.getRoot().toPath(), "Product/recentlyEntrying", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":["
                + "{\"product\":\"星河智能\",\"yewu\":\"家用机器人\",\"hangye1\":\"硬件\",\"opentime\":\"2024-05-01\","
                + "\"reg_capital\":\"100万人民币\",\"detail\":\"https://x/detail?ticket=T1\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the event page's new projects entry opens it.
            IncludeTodayActivity activity = Robolectric.buildActivity(IncludeTodayActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), IncludeTodayActivity.class)).setup().get();
            // The last text joins opentime, the fixed word "成立", a space, the fixed word "注册资本"
            // and reg_capital: "2024-05-01" + "成立 注册资本" + "100万人民币".
            ScreenTexts.await(activity, "新项目", "星河智能", "硬件", "家用机器人", "2024-05-01成立 注册资本100万人民币");
        }
    }

    @Test
    public void showsNoDataForAReplyWithoutAList() throws Exception {
        // data holds only count "0". The list key is missing entirely, not an empty array.
        ScreenTexts.reply(folder.getRoot().toPath(), "Product/recentlyEntrying", "{\"status\":0,\"data\":{\"count\":\"0\"}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            IncludeTodayActivity activity = Robolectric.buildActivity(IncludeTodayActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), IncludeTodayActivity.class)).setup().get();
            // The title must still appear alongside "暂无数据", so the screen keeps working with a
            // reply that has no list.
            ScreenTexts.await(activity, "新项目", "暂无数据");
        }
    }
}
