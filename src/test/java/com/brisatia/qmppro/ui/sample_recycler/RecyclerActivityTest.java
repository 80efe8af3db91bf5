/*
 * Builds the generic recycler screen the way the project page's file link does, with the file
 * presenter, render and row layout packed in a RecyclerToMeBean, and expects the one file of a
 * canned Product/showProjectFile reply. The ApiStandIn is opened in try-with-resources, so it is
 * closed even when the expected texts never appear.
 */
package com.brisatia.qmppro.ui.sample_recycler;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.agency.about_file.AboutFilePresenter;
import com.brisatia.qmppro.ui.agency.about_file.AboutFileRender;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheFilesOfTheProject() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "Product/showProjectFile",
                "{\"status\":0,\"data\":{\"count\":1,\"list\":[{\"file_name\":\"年度计划书\",\"file_url\":\"http://f/1.pdf\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the project page's "all files" link builds it.
            RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
            bean.setTitle("项目文件");
            bean.setTicket("t1");
            bean.setHasLeftRightName(false);
            bean.setOtherParams("product");
            // The presenter and render go in as classes and the row layout as a resource id; the
            // reply's file_name is what this pairing is expected to draw.
            bean.setPresenterClass(AboutFilePresenter.class);
            bean.setRenderClass(AboutFileRender.class);
            bean.setRenderResId(R.layout.about_file_render);
            // The bean is put under the key from RecyclerToMeBean.getParamsName() rather than a
            // literal, so the key stays the one the bean type defines.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecyclerActivity.class)
                    .putExtra(RecyclerActivity.RecyclerToMeBean.getParamsName(), bean);
            RecyclerActivity activity = Robolectric.buildActivity(RecyclerActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "项目文件", "年度计划书");
        }
    }
}
