package com.brisatia.qmppro.ui.message;

import android.content.Intent;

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
 * The message screen as the mine page opens it (the notice list) and as a push opens it (one
 * message).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Push/showPushHistory", "{\"status\":0,\"data\":{\"list\":[{\"title\":\"测试通知\",\"content\":\"通知内容\",\"send_time\":\"2020-01-02 10:00:00\"}]}}");
        ScreenTexts.reply(data, "User/updateAllUnreadCount", "{\"status\":0,\"data\":{}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheNotices() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "消息通知", "测试通知", "通知内容");
    }

    @Test
    public void showsOnePushedMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("title", "推送标题").putExtra("content", "推送内容").putExtra("time", "2020-01-02");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "消息详情", "推送标题", "推送内容", "2020-01-02");
    }
}
