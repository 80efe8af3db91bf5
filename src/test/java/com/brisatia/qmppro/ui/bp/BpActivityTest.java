/*
 * Opens the BP screen with a saved uuid and one BP from BP/workBPList, then waits for the title,
 * the downloaded tab and the entry.
 */
package com.brisatia.qmppro.ui.bp;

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

import java.nio.file.Path;

/**
 * The BP screen, opened by a signed-in user from "more" with no extras: the user's BPs.
 */
@RunWith(RobolectricTestRunner.class)
public class BpActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheUsersBps() throws Exception {
        Path data = folder.getRoot().toPath();
        // bp_name and bp_size are expected joined as name(size), so the row reads
        // 甲项目商业计划书.pdf(2.1M).
        ScreenTexts.reply(data, "BP/workBPList", "{\"status\":0,\"data\":{\"list\":[{\"bp_id\":\"1\",\"bp_name\":\"甲项目商业计划书.pdf\",\"bp_size\":\"2.1M\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            BpActivity screen = Robolectric.buildActivity(BpActivity.class).setup().get();
            // 已下载 is expected beside the user's list when the screen is opened with no extras.
            ScreenTexts.await(screen, "我的BP", "已下载", "甲项目商业计划书.pdf(2.1M)");
        }
    }
}
