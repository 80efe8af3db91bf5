/*
 * Robolectric test for the web detail screen, opened with an article URL, title, news id and the
 * relation it came from. It checks that the screen's fixed title shows and that the page's WebView
 * was asked to load exactly the URL from the intent.
 */
package com.brisatia.qmppro.ui.detail_web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailWebActivityTest {
    @Test
    public void loadsTheNewsPage() throws Exception {
        // As a person's news list opens one article.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailWebActivity.class)
                .putExtra("detail_web_url", "https://news.example/a1.html")
                .putExtra("detail_web_title", "星河智能完成A轮融资")
                .putExtra("detail_web_news_id", "n1")
                .putExtra("detail_web_relation_id", "p1")
                .putExtra("detail_web_relation_type", "person");
        // No ApiStandIn is opened here; the page loads into the WebView, and Robolectric's shadow
        // WebView records the URL instead of fetching it.
        DetailWebActivity activity = Robolectric.buildActivity(DetailWebActivity.class, intent).setup().get();
        ScreenTexts.await(activity, "企名片");
        WebView web = activity.findViewById(R.id.detail_web_web);
        // getLastLoadedUrl returns the most recent loadUrl argument, so this proves the
        // detail_web_url extra reached the WebView unchanged.
        assertEquals("https://news.example/a1.html", shadowOf(web).getLastLoadedUrl());
    }
}
