package com.brisatia.qmppro.ui.ccs_company;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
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

import java.nio.file.Path;

/**
 * The library of China-concept companies, opened from the data tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CcsCompanyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // One listed company with its industry, ticker and listing date.
        ScreenTexts.reply(data, "SMarket/smarketList", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"company\":\"样例控股有限公司\","
                + "\"hangye1\":\"电子商务\",\"ipo_code\":\"SMPL\",\"listing_time\":\"2018-07-26\"}]}}");
        // The industries the filter panel offers once this reply arrives.
        ScreenTexts.reply(data, "Tag/getOneLevelTag", "{\"status\":0,\"data\":[{\"name\":\"电子商务\"},{\"name\":\"企业服务\"}]}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsTheCompaniesOfTheReply() throws Exception {
        CcsCompanyActivity screen = Robolectric.buildActivity(CcsCompanyActivity.class).setup().get();
        // listing_time is expected after 上市日期 and two spaces.
        ScreenTexts.await(screen, "中概股公司库", "样例控股有限公司", "电子商务", "SMPL", "上市日期  2018-07-26");
    }

    @Test
    public void aChosenFilterTurnsTheFilterIconRed() throws Exception {
        CcsCompanyActivity screen = Robolectric.buildActivity(CcsCompanyActivity.class).setup().get();
        ScreenTexts.await(screen, "样例控股有限公司");
        ImageView icon = screen.findViewById(R.id.include_header_last_image);
        // The panel opens once the industries have come.
        for (int i = 0; i < 200 && screen.findViewById(R.id.filter_child_content) == null; i++) {
            // A click made before the industries arrive leaves the panel absent, so the icon is
            // clicked again each round.
            icon.performClick();
            // With no texts, await just lets a main-loop turn pass so a click's work can run.
            ScreenTexts.await(screen);
            Thread.sleep(25);
        }
        ((RecyclerView) screen.findViewById(R.id.filter_child_content)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Confirming applies the chosen industry, which is expected to recolor the icon.
        screen.findViewById(R.id.filter_content_sure).performClick();
        // getCreatedFromResId tells which resource the icon's current drawable was built from.
        assertEquals(R.mipmap.filter_red, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
