/*
 * Opens a registered company's business page with ticket c1 and one basic-info reply. The first
 * test checks the company and its related project. The second test starts a screenshot capture
 * while holding the BitmapUtils class lock, then destroys the activity before releasing it, so the
 * capture finishes after the user left. It then joins the fragment's private capture thread,
 * drains the main looper, and expects no uncaught exception to have been recorded.
 */
package com.brisatia.qmppro.ui.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.BitmapUtils;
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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A registered company's business page, opened as DetailUtils opens it with a ticket and a name.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessActivityTest {
    /**
     * Shared reply: the related product carries a name, a business line and a detail link, while
     * the related agency has an empty detail.
     */
    private static final String BASIC_INFO = "{\"status\":0,\"data\":{\"company\":\"甲科技股份有限公司\",\"is_register\":\"1\","
            + "\"register_desc\":\"一家做数据分析的公司\",\"relate_product\":{\"product\":\"甲科技\",\"yewu\":\"数据分析平台\",\"detail\":\"qmp://detail?ticket=p1\"},"
            + "\"relate_agency\":{\"detail\":\"\"}}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheCompanyAndItsRelatedProject() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "CompanyDetail/registerBasicInfo", BASIC_INFO);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class)
                    .putExtra(BusinessActivity.BUSINESS_TICKET, "c1")
                    .putExtra(BusinessActivity.BUSINESS_NAME, "甲科技股份有限公司");
            BusinessActivity screen = Robolectric.buildActivity(BusinessActivity.class, intent).setup().get();
            // 公司关联 and 公司简介 are expected as section labels around the related product and
            // register_desc.
            ScreenTexts.await(screen, "甲科技股份有限公司", "公司关联", "甲科技", "数据分析平台", "公司简介");
        }
    }

    @Test
    public void aCaptureThatEndsAfterTheUserLeftDoesNotCrash() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "CompanyDetail/registerBasicInfo", BASIC_INFO);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        // The list is synchronized because the handler may be called from the capture thread.
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions are collected instead of ending the run, and the old handler is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessActivity.class)
                    .putExtra(BusinessActivity.BUSINESS_TICKET, "c1")
                    .putExtra(BusinessActivity.BUSINESS_NAME, "甲科技股份有限公司");
            ActivityController<BusinessActivity> controller = Robolectric.buildActivity(BusinessActivity.class, intent).setup();
            ScreenTexts.await(controller.get(), "甲科技股份有限公司");
            // The fragment sits in content_frame; onCutClick is called on it directly.
            BusinessFragment fragment = (BusinessFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
            // The capture thread waits for BitmapUtils until the user has left the screen.
            synchronized (BitmapUtils.class) {
                fragment.onCutClick();
                // Pause, stop and destroy run while the lock is held, so the capture continues
                // against a destroyed activity.
                controller.pause().stop().destroy();
            }
            // Reflection on the private field named thread gets the capture thread to join;
            // renaming that field makes this throw NoSuchFieldException.
            Field thread = BusinessFragment.class.getDeclaredField("thread");
            thread.setAccessible(true);
            ((Thread) thread.get(fragment)).join(5000);
            // Runs whatever the capture posted to the main looper before the crash list is read.
            shadowOf(Looper.getMainLooper()).idle();
            // An empty list means neither thread raised an uncaught exception while the capture
            // ended.
            assertEquals(Collections.emptyList(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
