/*
 * Robolectric tests for the list screen that shows all of a project's news, opened by
 * openProjectNews with the news type, ticket, title, product and company in its intent. One test
 * serves one News/productNews item and checks its title, source and the feedback button. The other
 * serves an empty first page and checks that the empty-state text appears and that the
 * pull-to-refresh layout is no longer refreshing.
 */
package com.brisatia.qmppro.ui.detail_secondary.detaildatamore;


import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailMoreActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsAProjectsNewsWithTheFeedbackButton() throws Exception {
        // count is a string and the single item supplies the title and source checked below.
        ScreenTexts.reply(folder.getRoot().toPath(), "News/productNews", "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{"
                + "\"title\":\"甲科技完成A轮融资\",\"source\":\"某日报\",\"post_time\":\"2024-05-02\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a project's news section opens its full list.
            DetailMoreActivity activity = openProjectNews();
            // The first text is the detail_more_title extra used as the screen title; the last is
            // the feedback button label.
            ScreenTexts.await(activity, "新闻资讯", "甲科技完成A轮融资", "某日报", "反馈");
        }
    }

    @Test
    public void anEmptyFirstPageEndsTheRefresh() throws Exception {
        // count 0 with an empty list is the empty first page this test needs.
        ScreenTexts.reply(folder.getRoot().toPath(), "News/productNews", "{\"status\":0,\"data\":{\"count\":\"0\",\"list\":[]}}");
        try (ApiStandIn ignored = new ApiStandIn(folder.getRoot().toPath())) {
            // As a project's news section opens its full list, with no news yet.
            DetailMoreActivity activity = openProjectNews();
            // The empty-state text shows once the empty page has been handled.
            ScreenTexts.await(activity, "暂无数据");
            SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh_layout);
            // An empty first page must still end the refresh; without that the layout would stay
            // in Refreshing and the check fails.
            assertNotEquals(RefreshState.Refreshing, refresh.getState());
        }
    }

    /**
     * Builds the intent both tests share, so they open the same news list and differ only in the
     * reply served.
     */
    private static DetailMoreActivity openProjectNews() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailMoreActivity.class)
                .putExtra("detail_more_type", "type_value_news")
                .putExtra("detail_more_ticket", "t1")
                .putExtra("detail_more_title", "新闻资讯")
                .putExtra("detail_more_product", "甲科技")
                .putExtra("detail_more_company", "甲科技有限公司");
        return Robolectric.buildActivity(DetailMoreActivity.class, intent).setup().get();
    }
}
