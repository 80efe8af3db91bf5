/*
 * Checks that the tag product screen opens on the tab that "tag_product_show_position" selects
 * from the titles in "tag_product_title". It must list a product from a getTagProduct reply and
 * show that product's heat change with a sign.
 */
package com.brisatia.qmppro.ui.tag_product;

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

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TagProductActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheProductsOfTheChosenTab() throws Exception {
        // change_heat_num is "5", which the screen is expected to show as "+5".
        ScreenTexts.reply(data.getRoot().toPath(), "Tag/getTagProduct",
                "{\"status\":0,\"data\":{\"list\":[{\"product\":\"星河\",\"yewu\":\"仓储机器人\",\"heat_num\":\"88\",\"change_heat_num\":\"5\",\"lunci\":\"A轮\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the atlas page opens it from its "近一月融资" figure.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagProductActivity.class)
                    .putExtra("tag_product_tag", "机器人")
                    .putExtra("tag_product_title", new ArrayList<>(Arrays.asList("近一月发现", "近一月融资")))
                    .putExtra("tag_product_show_position", 1);
            // Position 1 selects the second of the two titles, which is the one awaited below.
            TagProductActivity activity = Robolectric.buildActivity(TagProductActivity.class, intent).setup().get();
            // "+5" shows that a positive change gets a plus sign in front of it.
            ScreenTexts.await(activity, "机器人", "近一月融资", "星河", "+5");
        }
    }
}
