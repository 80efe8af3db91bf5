/*
 * Opens the product news screen, whose list sits under a top part holding a line chart, as the
 * project page's news link builds it, and checks both parts against canned replies from an
 * ApiStandIn over a temporary folder. One test expects the news row of a News/productNews reply.
 * The other fills the chart from a news/getNewsTrend reply, rewrites that reply to an empty list,
 * taps the first range tab and expects the chart data to be cleared. Both tests open the screen
 * through openTheProductNews.
 */
package com.brisatia.qmppro.ui.sample_recycler.has_top;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.project.tabData.news.NewsPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsRender;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopRender;
import com.flyco.tablayout.SegmentTabLayout;
import com.github.mikephil.charting.charts.LineChart;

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
            HasTopRecyclerActivity activity = openTheProductNews();
            ScreenTexts.await(activity, "曝光分析", "新品发布会", "日报");
        }
    }

    @Test
    public void anEmptyRangeClearsTheNewsChart() throws Exception {
        // The news list is empty with count "0", and the trend reply has two months with counts 3
        // and 5; that trend reply is what should give the chart its data.
        ScreenTexts.reply(data.getRoot().toPath(), "News/productNews", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        ScreenTexts.reply(data.getRoot().toPath(), "news/getNewsTrend",
                "{\"status\":0,\"data\":{\"list\":[{\"name\":\"2020年1月\",\"count\":3},{\"name\":\"2020年2月\",\"count\":5}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            HasTopRecyclerActivity activity = openTheProductNews();
            ScreenTexts.await(activity, "曝光分析", "近半年");
            LineChart chart = activity.findViewById(R.id.line_chart_view);
            // Polls at most 200 times, 25 ms apart, which is about five seconds. Each pass idles
            // the main looper so that work posted back from the reply runs. The loop ends early
            // once the chart has data.
            for (int i = 0; i < 200 && chart.getData() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertNotNull(chart.getData());

            // The first range has no news.
            ScreenTexts.reply(data.getRoot().toPath(), "news/getNewsTrend", "{\"status\":0,\"data\":{\"list\":[]}}");
            // getTitleView returns the tab's title view, and the click listener may sit on an
            // ancestor, so the loop climbs the parents to the first view that has one and clicks
            // that view.
            View tab = ((SegmentTabLayout) activity.findViewById(R.id.line_chart_tab)).getTitleView(0);
            while (!tab.hasOnClickListeners()) {
                tab = (View) tab.getParent();
            }
            tab.performClick();
            // The same bounded wait, this time until the empty trend reply has set the chart's
            // data back to null.
            for (int i = 0; i < 200 && chart.getData() != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertNull(chart.getData());
        }
    }

    /** Opens the product's news, as the project page's news link builds it. */
    private static HasTopRecyclerActivity openTheProductNews() {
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
        return Robolectric.buildActivity(HasTopRecyclerActivity.class, intent).setup().get();
    }
}
