/*
 * Opens MessageActivity in four ways against ApiStandIn. With no extras it lists the push history;
 * if that reply is deleted, the spinner must stop. Title, content and time extras show one
 * message. A showView of message_chat opens a chat whose header loads the peer through
 * getUserInfoByUsercode. The chat test then captures System.out to see the contact-exchange
 * request that a button sends.
 */
package com.brisatia.qmppro.ui.message;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.utils.SPrefUtils;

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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The message screen as the mine page opens it (the notice list), as a push opens it (one
 * message) and as 私信 opens it (a chat, its header linking the peer's person page).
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
        // An empty data object gives this call a successful reply.
        ScreenTexts.reply(data, "User/updateAllUnreadCount", "{\"status\":0,\"data\":{}}");
        // The peer's profile for usercode peer1, the userId of the chat test. is_friend and both
        // self_apply statuses are "0".
        ScreenTexts.reply(data, "ContactExchage/getUserInfoByUsercode", "{\"status\":0,\"data\":{\"nickname\":\"张三\","
                + "\"usercode\":\"peer1\",\"person_id\":\"p1\",\"bind_phone\":\"13900000000\",\"unionid\":\"w2\","
                + "\"is_friend\":\"0\",\"self_apply\":{\"phone_status\":\"0\",\"wechat_status\":\"0\"}}}");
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
    public void aFailedNoticeListStopsTheSpinner() throws Exception {
        // Deleting the notice reply written in setUp makes the list request fail.
        Files.delete(folder.getRoot().toPath().resolve("Push/showPushHistory.json"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        CustomSwipeRefreshLayout refresh = screen.findViewById(R.id.message_swipe_refresh);
        // Up to 200 rounds, 25 ms each, draining the main looper, ending once the spinner stops.
        for (int i = 0; i < 200 && refresh.isRefreshing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void showsOnePushedMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("title", "推送标题").putExtra("content", "推送内容").putExtra("time", "2020-01-02");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        // The detail title and the three extras; none of these texts comes from a server reply.
        ScreenTexts.await(screen, "消息详情", "推送标题", "推送内容", "2020-01-02");
    }

    @Test
    public void chatHeaderLinksThePersonAndPhoneExchangeIsAsked() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A saved user code and phone give the chat a signed-in side before the screen is built.
        SPrefUtils.saveUserCode(app, "me1");
        SPrefUtils.saveUserPhone(app, "13800000000");
        // userId matches usercode in the profile reply, and the awaited name is that reply's
        // nickname rather than userNick.
        Intent intent = new Intent(app, MessageActivity.class).putExtra("showView", "message_chat")
                .putExtra("chatType", 1).putExtra("userId", "peer1").putExtra("userNick", "对方");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "张三", "ta的主页", "换电话");

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Capture starts only after the header is shown, so requests made while opening are not in
        // the buffer.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            ((ViewGroup) screen.findViewById(R.id.message_botton)).getChildAt(0).performClick();
            // Waits for a POST to sendContactRequest whose body carries type 1 after the click on
            // the first child of message_botton.
            ScreenTexts.awaitRequest(printed, "POST /ContactExchage/sendContactRequest ", "\"type\":1");
        } finally {
            System.setOut(out);
        }
    }
}
