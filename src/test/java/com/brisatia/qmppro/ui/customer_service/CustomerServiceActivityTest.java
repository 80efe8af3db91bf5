/*
 * Opens CustomerServiceActivity under Robolectric and checks that its fragment shows both messages
 * of an Im/getCustomerServiceChatHistory reply. The reply is written into a temporary folder that
 * ApiStandIn is opened on. No user id is stored before the activity is built.
 */
package com.brisatia.qmppro.ui.customer_service;


import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * CustomerServiceFragment as CustomerServiceActivity holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheChatHistoryOfTheReply() throws Exception {
        // Two messages, one with is_my_send 0 and one with is_my_send 1, with the later
        // create_time listed first.
        ScreenTexts.reply(folder.getRoot().toPath(), "Im/getCustomerServiceChatHistory", "{\"status\":0,\"data\":{\"other_uuid\":\"s1\","
                + "\"min_create_time\":\"2024-05-01 09:00:00\",\"list\":["
                + "{\"msg\":\"您好，请问有什么可以帮您？\",\"create_time\":\"2024-05-01 09:01:00\",\"is_my_send\":\"0\"},"
                + "{\"msg\":\"想了解会员服务\",\"create_time\":\"2024-05-01 09:00:00\",\"is_my_send\":\"1\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
            ScreenTexts.await(activity, "客服", "想了解会员服务", "您好，请问有什么可以帮您？");
        }
    }
}
