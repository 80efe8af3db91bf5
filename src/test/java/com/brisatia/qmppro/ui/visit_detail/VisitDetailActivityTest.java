package com.brisatia.qmppro.ui.visit_detail;

import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
public class VisitDetailActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsWhoViewedTheProject() throws Exception {
        // The list holds exactly one visitor, so every text awaited below can only come from this
        // entry.
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/visitDetailPerson",
                "{\"status\":0,\"data\":{\"list\":[{\"nickname\":\"李投资\",\"role\":\"investor|FA\",\"zhiwu\":\"合伙人\",\"create_time\":\"2020-05-01 10:00:00\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the mine product list opens it for a logged-in user.
            SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitDetailActivity.class)
                    .putExtra("visit_detail_ticket", "t1");
            VisitDetailActivity activity = Robolectric.buildActivity(VisitDetailActivity.class, intent).setup().get();
            // The role is sent as "investor|FA" but expected as "投资人 FA", so the screen splits the
            // pipe-joined roles and shows investor by its label.
            ScreenTexts.await(activity, "看过这个项目", "李投资", "投资人 FA", "合伙人");
        }
    }
}
