/*
 * Checks that MainActivity's tab at bottom-bar index 4 lists the hot person stored as the
 * Person/showHotspotPersonList reply, under the 热门人物 heading. setUp stores that reply and an empty
 * banner list, then opens ApiStandIn on the temporary folder; tearDown closes it after each test.
 */
package com.brisatia.qmppro.ui.main.person;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonBottomNavigation;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/**
 * The "me" tab, chosen in the main screen's bottom bar: it shows the stand-in's hot persons.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Person/showHotspotPersonList", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"测试人物\",\"icon\":\"\",\"company\":\"测试公司\",\"zhiwu\":\"创始人\",\"person_detail\":\"\"}]}}");
        // An empty banner list answers the banner request with nothing to show.
        ScreenTexts.reply(data, "Ad/showBanner", "{\"status\":0,\"data\":{\"list\":[]}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void meTabShowsTheHotPersons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CommonBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(4);
        // The company and zhiwu fields show joined by one space, as 测试公司 创始人.
        ScreenTexts.await(main, "热门人物", "测试人物", "测试公司 创始人");
    }
}
