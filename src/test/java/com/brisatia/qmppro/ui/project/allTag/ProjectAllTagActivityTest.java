/*
 * Tests the all-tags screen of project p1 against canned getProductTagInfo replies. The first test
 * checks that both tag groups appear, with the main business showing its like count as "企业软件 · 2".
 * The second test overwrites the reply with an empty like_num and adds an updateTagLikeStatus
 * reply. It then taps like and expects the count to read 1.
 */
package com.brisatia.qmppro.ui.project.allTag;

import android.content.Intent;

import com.brisatia.qmppro.R;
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
 * All tags of a project, opened from its introduction: the tag groups of the reply, the main
 * business first with its like counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectAllTagActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // 云计算 has like_num 0 and 企业软件 has 2. Only the text "企业软件 · 2" is checked with its count
        // appended after a middle dot.
        ScreenTexts.reply(data, "Tag/getProductTagInfo", "{\"status\":0,\"data\":{\"list\":["
                + "{\"tag\":\"技术标签\",\"list\":[{\"tag\":\"云计算\",\"tag_id\":\"2\",\"like_num\":\"0\",\"is_like\":\"0\"}]},"
                + "{\"tag\":\"主营业务\",\"list\":[{\"tag\":\"企业软件\",\"tag_id\":\"1\",\"like_num\":\"2\",\"is_like\":\"0\"}]}]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheTagGroupsOfTheProject() throws Exception {
        // As toMe starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectAllTagActivity.class)
                .putExtra("ticket", "p1");
        ProjectAllTagActivity screen = Robolectric.buildActivity(ProjectAllTagActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "全部标签", "主营业务", "企业软件 · 2", "技术标签", "云计算");
    }

    @Test
    public void likesATagWithoutLikeCount() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Tag/getProductTagInfo", "{\"status\":0,\"data\":{\"list\":["
                + "{\"tag\":\"主营业务\",\"list\":[{\"tag\":\"企业软件\",\"tag_id\":\"1\",\"like_num\":\"\",\"is_like\":\"0\"}]}]}}");
        ScreenTexts.reply(data, "Tag/updateTagLikeStatus", "{\"status\":0,\"data\":{}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectAllTagActivity.class)
                .putExtra("ticket", "p1");
        ProjectAllTagActivity screen = Robolectric.buildActivity(ProjectAllTagActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "主营业务", "企业软件");

        // With a single tag on screen, findViewById reaches that tag's like button.
        screen.findViewById(R.id.like).performClick();
        // An empty count plus one like gives 1, so the label reads 企业软件 · 1.
        ScreenTexts.await(screen, "企业软件 · 1");
    }
}
