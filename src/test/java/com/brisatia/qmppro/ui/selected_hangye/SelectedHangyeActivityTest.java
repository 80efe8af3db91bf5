/*
 * Opens the industry picker with a canned Industry/industry1List530 reply of three names and
 * expects two of them on screen; the ApiStandIn is closed when the try block ends.
 */
package com.brisatia.qmppro.ui.selected_hangye;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedHangyeActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheIndustriesToPick() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "Industry/industry1List530",
                "{\"status\":0,\"data\":{\"list\":[\"已订阅\",\"医疗健康\",\"企业服务\"]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            SelectedHangyeActivity activity = Robolectric.buildActivity(SelectedHangyeActivity.class).setup().get();
            // "已订阅" heads the reply's list but is not among the texts expected.
            ScreenTexts.await(activity, "医疗健康", "企业服务");
        }
    }
}
