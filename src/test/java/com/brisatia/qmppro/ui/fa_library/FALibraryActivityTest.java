/*
 * Runs the FA library as FALibraryActivity holds it, under Robolectric. Replies are written for
 * one adviser and an empty tag list. The test checks the adviser's name and the two lines built
 * from its counts and its project list.
 */
package com.brisatia.qmppro.ui.fa_library;


import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * FALibraryFragment as FALibraryActivity holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class FALibraryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheAdvisersOfTheReply() throws Exception {
        // Both counts are read into one sentence, and product_list supplies the project names.
        ScreenTexts.reply(folder.getRoot().toPath(), "AgencyDetail/agencyFAInfoList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{"
                + "\"name\":\"丁财务顾问\",\"lingyu\":\"企业服务\",\"fa_server_case_count\":\"12\","
                + "\"fa_server_case_count_thisyear\":\"3\",\"agency_grade\":\"0\",\"product_list\":[{\"product\":\"戊项目\"}]}]}}");
        // The tag request also needs an answer, even an empty one.
        ScreenTexts.reply(folder.getRoot().toPath(), "Tag/getOneLevelTag", "{\"status\":0,\"data\":[]}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            FALibraryActivity activity = Robolectric.buildActivity(FALibraryActivity.class).setup().get();
            // fa_server_case_count_thisyear 3 and fa_server_case_count 12 become 今年服务3起，累计服务12起.
            ScreenTexts.await(activity, "FA库", "丁财务顾问", "今年服务3起，累计服务12起", "服务项目：戊项目");
        }
    }
}
