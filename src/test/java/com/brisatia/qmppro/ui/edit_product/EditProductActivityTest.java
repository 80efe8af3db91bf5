/*
 * Runs the project editor under Robolectric and checks that it loads the project's current values.
 * Replies are written for the basic info and the awards list, and a user id is stored first. The
 * activity is opened with a title and a ticket. The test only waits for the texts drawn from both
 * replies to appear, so it covers the loading path and not any editing.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.content.Intent;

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
public class EditProductActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheProjectsCurrentValuesAndAwards() throws Exception {
        Path data = folder.getRoot().toPath();
        // Four fields of company_basic are each expected on screen: the link, the business line,
        // the industry and the description.
        ScreenTexts.reply(data, "CompanyDetail/basicInfo", "{\"status\":0,\"data\":{\"company_basic\":{"
                + "\"gw_link\":\"https://xinghe.example\",\"yewu\":\"智能硬件研发\",\"hangye1\":\"硬件\",\"miaoshu\":\"做家用机器人\"}}}");
        // The endpoint is written with a lowercase first letter, exactly as the screen requests
        // it.
        ScreenTexts.reply(data, "companyDetail/companyAwards", "{\"status\":0,\"data\":{\"count\":1,"
                + "\"list\":[{\"prize_name\":\"创新创业大赛\",\"awards\":\"二等奖\",\"prize_date\":\"2023-06-01\",\"winexp_id\":\"w1\"}]}}");
        // Signed in: the project page's edit entry requires it.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProductActivity.class)
                    .putExtra("edit_product_title", "星河智能")
                    .putExtra("edit_product_ticket", "T1");
            EditProductActivity activity = Robolectric.buildActivity(EditProductActivity.class, intent).setup().get();
            // Passes only once the title and a value from each reply, including the award name,
            // are all shown.
            ScreenTexts.await(activity, "星河智能", "https://xinghe.example", "智能硬件研发", "硬件", "做家用机器人", "创新创业大赛");
        }
    }
}
