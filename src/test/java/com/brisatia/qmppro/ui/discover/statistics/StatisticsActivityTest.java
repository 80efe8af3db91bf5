/*
 * Robolectric test for the financing statistics screen, opened from a weekly push with showView
 * set to week. It serves the share URL reply holding a day and a week URL, waits for both tab
 * labels, then polls the fragment manager until it finds the StatisticsFragment whose title
 * argument is 本周 and whose WebView has loaded a URL. It then checks that this was the week URL,
 * not the day one.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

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
public class StatisticsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void weekPageLoadsTheWeeksUrl() throws Exception {
        // The two URLs differ only in their last segment, so the final check tells which one the
        // week page used.
        ScreenTexts.reply(folder.getRoot().toPath(), "Financing/getFinancingShareUrl", "{\"status\":0,\"data\":{"
                + "\"day_financing_share_url\":\"https://stats.example/day\",\"week_financing_share_url\":\"https://stats.example/week\"}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As the weekly push message opens it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)
                    .putExtra("showView", "week");
            StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class, intent).setup().get();
            // Both tab labels appear before the fragments' WebViews have loaded anything.
            ScreenTexts.await(activity, "今日", "本周");
            StatisticsFragment week = null;
            // Polls at most 200 times with 25 ms sleeps, about 5 seconds, until the week fragment
            // exists, has its WebView and that WebView has loaded a URL.
            for (int i = 0; i < 200 && (week == null || week.mWebView == null || shadowOf(week.mWebView).getLastLoadedUrl() == null); i++) {
                // Idling the main looper runs posted work such as fragment creation and reply
                // handling; the sleep gives background request threads time.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    // Each pass rescans all attached fragments, since the week fragment may be
                    // created after earlier passes.
                    if (fragment instanceof StatisticsFragment
                            && "本周".equals(fragment.requireArguments().getString(StatisticsFragment.STATISTICS_TITLE))) {
                        week = (StatisticsFragment) fragment;
                    }
                }
            }
            // mWebView is read directly, which works because the test sits in the fragment's
            // package.
            assertEquals("https://stats.example/week", shadowOf(week.mWebView).getLastLoadedUrl());
        }
    }
}
