/*
 * Opens CompanyBackgroundActivity under Robolectric at its register section. It checks the
 * registration fields of a CompanyDetail/register reply that is written into a temporary folder,
 * with ApiStandIn opened on that folder for the check. A user id is stored before the activity is
 * built.
 */
package com.brisatia.qmppro.ui.company.background;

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

import java.nio.file.Path;

/**
 * A company's registration background, opened by toMe from the business page at its register
 * section.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyBackgroundActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsTheRegistrationOfTheReply() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "CompanyDetail/register", "{\"status\":0,\"data\":{\"register_info\":{\"company\":\"甲科技股份有限公司\","
                + "\"faren\":\"张三\",\"qy_ziben\":\"5000万人民币\",\"open_time\":\"2015-06-01\",\"qy_status\":\"存续\"}}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            // Setting PARAMS_POSITION to TYPE_REGISTER_A selects the register section. That is why
            // 注册信息 is awaited along with the company, legal person, capital, opening date and
            // status from the reply.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBackgroundActivity.class)
                    .putExtra(CompanyBackgroundActivity.PARAMS_TICKET, "c1")
                    .putExtra(CompanyBackgroundActivity.PARAMS_POSITION, CompanyBackgroundActivity.TYPE_REGISTER_A);
            CompanyBackgroundActivity screen = Robolectric.buildActivity(CompanyBackgroundActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "企业背景", "注册信息", "甲科技股份有限公司", "张三", "5000万人民币", "2015-06-01", "存续");
        }
    }
}
