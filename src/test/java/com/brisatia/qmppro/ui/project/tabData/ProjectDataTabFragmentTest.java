package com.brisatia.qmppro.ui.project.tabData;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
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
 * The data tab of a project, built as the project detail builds it: the counts of the reply are
 * shown beside their items.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDataTabFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void addsACopyrightCountWrittenWithCommas() throws Exception {
        Path data = folder.getRoot().toPath();
        // "1,234" plus workcopyright_count 2 is expected to appear as 1236 beside 著作权, so the
        // comma must be dropped before the two counts are added.
        ScreenTexts.reply(data, "CompanyDetail/operatingRiskCount", "{\"status\":0,\"data\":{\"brand_count\":\"7\","
                + "\"copyright_count\":\"1,234\",\"workcopyright_count\":\"2\"}}");
        ScreenTexts.reply(data, "companyDetail/enterpriseCount", "{\"status\":0,\"data\":{}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            ProjectDataTabFragment.DataTabBuilder builder = new ProjectDataTabFragment.DataTabBuilder();
            builder.setTicket("t1");
            builder.setTitle("星河智能");
            builder.setFragmentClass(ProjectDataTabFragment.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class)
                    .putExtra(CommonActivity.PARAMS_NAME, builder);
            CommonActivity<?> screen = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
            ScreenTexts.await(screen, "企业背景");
            RecyclerView list = screen.findViewById(R.id.recycler_data);
            // Scrolls so the row at position 3 is laid out and its texts can be found.
            list.scrollToPosition(3);
            ScreenTexts.await(screen, "商标信息", "7", "著作权", "1236");
        }
    }
}
