/*
 * Robolectric test for the app data screen, opened with an app id, name and score in its intent.
 * It serves the rank list and the Android download reply, then checks the name, the score shown
 * with a unit and the total downloads shown in units of ten thousand.
 */
package com.brisatia.qmppro.ui.detail_secondary.appdata;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheAppsWeeklyDownloads() throws Exception {
        Path data = folder.getRoot().toPath();
        // The rank reply holds two dated entries; the test only checks texts that come from the
        // intent and the download reply.
        ScreenTexts.reply(data, "CompanyDetail/appRank", "{\"status\":0,\"data\":{"
                + "\"list\":[{\"rank\":\"12\",\"up_date\":\"2024-05-02\"},{\"rank\":\"15\",\"up_date\":\"2024-05-01\"}]}}");
        ScreenTexts.reply(data, "CompanyDetail/AndroidDownload", "{\"status\":0,\"data\":{\"total\":1234567,"
                + "\"list\":[{\"downloads\":\"50000\",\"date_download\":\"2024-05-02\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // As a project's app list opens one app.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDataDetailActivity.class)
                    .putExtra("app_id", "a1")
                    .putExtra("app_name", "星河助手")
                    .putExtra("app_scroe", "4.6");
            AppDataDetailActivity activity = Robolectric.buildActivity(AppDataDetailActivity.class, intent).setup().get();
            // app_scroe 4.6 is expected as 4.6分, and total 1234567 as 123万, since 1234567 / 10000
            // is 123.4567 and only the whole part is shown.
            ScreenTexts.await(activity, "星河助手", "4.6分", "123万");
        }
    }
}
