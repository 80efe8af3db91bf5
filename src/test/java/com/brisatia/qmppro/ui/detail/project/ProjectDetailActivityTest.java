/*
 * Robolectric tests open the project detail screen with a detail link in its intent and check that
 * the project's name, business line and funding round from the basic-info reply appear. Each test
 * writes the CompanyDetail/basicInfo reply into the temporary folder, opens ApiStandIn on that
 * folder for the try block, builds the activity through setup() and waits with ScreenTexts.await
 * for the expected texts. The two tests differ only in whether src, the link's last query value,
 * has a value.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.content.Intent;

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
public class ProjectDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheProjectCard() throws Exception {
        // The reply is written before ApiStandIn is opened and before the activity runs, so the
        // screen's first request can find it.
        ScreenTexts.reply(folder.getRoot().toPath(), "CompanyDetail/basicInfo", "{\"status\":0,\"data\":{"
                + "\"company_basic\":{\"product\":\"星河智能\",\"yewu\":\"智能硬件研发\",\"lunci\":\"A轮\",\"country\":\"CN\",\"valuations_time\":\"\"},"
                + "\"company_rongzi\":[],\"company_business\":[],\"product_link\":{},\"claim_info\":{\"op_flag\":\"0\"}}}");
        // try-with-resources closes ApiStandIn when the block ends, whether the await passes or
        // throws.
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a person's introduction opens one of the person's projects.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                    .putExtra("detail", "https://x/detail?ticket=T1&id=9&src=a");
            // setup() drives create, start, post-create, resume and visible, so any loading the
            // activity begins in those callbacks has started when get() returns.
            ProjectDetailActivity activity = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
            // Passes only once all three company_basic values are on screen: product, yewu and
            // lunci.
            ScreenTexts.await(activity, "星河智能", "智能硬件研发", "A轮");
        }
    }

    @Test
    public void opensALinkWhoseLastValueIsEmpty() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "CompanyDetail/basicInfo", "{\"status\":0,\"data\":{"
                + "\"company_basic\":{\"product\":\"星河智能\",\"yewu\":\"智能硬件研发\",\"lunci\":\"A轮\",\"country\":\"CN\",\"valuations_time\":\"\"},"
                + "\"company_rongzi\":[],\"company_business\":[],\"product_link\":{},\"claim_info\":{\"op_flag\":\"0\"}}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // A project link with no source given.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                    .putExtra("detail", "https://x/detail?ticket=T1&id=9&src=");
            ProjectDetailActivity activity = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "星河智能", "智能硬件研发", "A轮");
        }
    }
}
