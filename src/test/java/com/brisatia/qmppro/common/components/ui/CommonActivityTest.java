/*
 * Opens CommonActivity the way a "more" link does. A CommonToMeBuilder carrying title, page size
 * and fragment class goes into the intent under PARAMS_NAME. The fragment's request for
 * Tag/showEconomyHangyeTupu is answered from a file that ScreenTexts.reply writes under the folder
 * that ApiStandIn serves.
 */
package com.brisatia.qmppro.common.components.ui;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.new_industry.more.EconomicsMoreFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * The common screen holding the new-economy list, built as the industry page's "more" builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheBuildersTitleAndItsFragmentsList() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Tag/showEconomyHangyeTupu", "{\"status\":0,\"data\":{\"list\":[{\"tag\":\"测试赛道\",\"hot_num\":\"88\","
                + "\"hot_change\":\"-2\",\"recent_rongzi_count\":\"7\",\"recent_product_count\":\"5\",\"this_year_found_count\":\"3\"}]}}");
        // ApiStandIn is opened before the activity so the fragment's request reaches it, and it is
        // closed only after the wait.
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            CommonToMeBuilder builder = new CommonToMeBuilder();
            builder.setTitle("新经济行业");
            builder.setPageSize(20);
            builder.setFragmentClass(EconomicsMoreFragment.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                    .putExtra(CommonActivity.PARAMS_NAME, builder);
            CommonActivity<?> screen = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
            // The first text comes from the builder; the other two are the reply's tag and hot_num
            // fields.
            ScreenTexts.await(screen, "新经济行业", "测试赛道", "88");
        }
    }
}
