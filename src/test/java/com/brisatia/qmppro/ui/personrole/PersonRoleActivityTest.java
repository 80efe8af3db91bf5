package com.brisatia.qmppro.ui.personrole;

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
 * A person's business relations, opened from the person's page: the role counts as tabs and the
 * companies where the person is legal representative.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonRoleActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Person/personRole", "{\"status\":0,\"data\":{\"list\":{\"holder_list\":[],\"office_list\":[],"
                + "\"legal_list\":[{\"company\":\"测试科技有限公司\",\"qy_status\":\"存续\",\"qy_start_date\":\"2015-03-04\",\"qy_ziben\":\"100万\"}]}}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheCompaniesOfThePerson() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonRoleActivity.class)
                .putExtra("title", "张测试的商业关系")
                .putExtra("uniq_hid", "h1");
        PersonRoleActivity screen = Robolectric.buildActivity(PersonRoleActivity.class, intent).setup().get();
        // Tab counts follow the list sizes: one legal entry gives "法人(1)" and the empty
        // holder_list gives "股东(0)". The start date 2015-03-04 is expected as 2015.03.04, and the
        // capital is expected with the "注册资本 " prefix.
        ScreenTexts.await(screen, "张测试的商业关系", "法人(1)", "股东(0)", "测试科技有限公司", "存续", "2015.03.04", "注册资本 100万");
    }

    @Test
    public void showsACompanyWithoutStartDate() throws Exception {
        ScreenTexts.reply(folder.getRoot().toPath(), "Person/personRole", "{\"status\":0,\"data\":{\"list\":{\"holder_list\":[],\"office_list\":[],"
                + "\"legal_list\":[{\"company\":\"测试科技有限公司\",\"qy_status\":\"存续\",\"qy_ziben\":\"100万\"}]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonRoleActivity.class)
                .putExtra("title", "张测试的商业关系")
                .putExtra("uniq_hid", "h1");
        PersonRoleActivity screen = Robolectric.buildActivity(PersonRoleActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "法人(1)", "测试科技有限公司", "存续", "注册资本 100万");
    }
}
