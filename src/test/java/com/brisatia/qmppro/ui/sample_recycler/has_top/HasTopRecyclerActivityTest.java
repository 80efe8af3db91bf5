package com.brisatia.qmppro.ui.sample_recycler.has_top;

import android.content.Intent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.project.tabData.news.NewsPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsRender;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopRender;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HasTopRecyclerActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheNewsOfTheProduct() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "News/productNews",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"title\":\"新品发布会\",\"source\":\"日报\",\"post_time\":\"2020-01-02\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the project page's news link builds it.
            HasTopRecyclerActivity.HasTopRecyclerToMeBean bean = new HasTopRecyclerActivity.HasTopRecyclerToMeBean();
            bean.setTitle("相关新闻");
            bean.setBottomTitle("相关新闻");
            bean.setTicket("t1");
            bean.setCanLoadMore(true);
            bean.setPresenterClass(NewsPresenter.class);
            bean.setRenderClass(NewsRender.class);
            bean.setRenderResId(R.layout.detail_news_item);
            bean.setTopPresenterClass(NewsTopPresenter.class);
            bean.setTopRenderClass(NewsTopRender.class);
            bean.setTopRenderResId(R.layout.detail_line_chart_view);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HasTopRecyclerActivity.class)
                    .putExtra(HasTopRecyclerActivity.HasTopRecyclerToMeBean.getParamsName(), bean);
            HasTopRecyclerActivity activity = Robolectric.buildActivity(HasTopRecyclerActivity.class, intent).setup().get();
            ScreenTexts.await(activity, "曝光分析", "新品发布会", "日报");
        }
    }
}
