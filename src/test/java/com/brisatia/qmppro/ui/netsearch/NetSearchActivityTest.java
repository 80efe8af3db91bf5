/*
 * Checks that the web search screen, opened with a name in its intent, shows four site tabs and
 * loads the first site's search for that name in its WebView. A second test checks how an
 * ampersand in the name is sent.
 */
package com.brisatia.qmppro.ui.netsearch;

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

/**
 * The web search, opened with a name as the search pages open it: one tab per site, the first
 * loading that site's search for the name.
 */
@RunWith(RobolectricTestRunner.class)
public class NetSearchActivityTest {
    @Test
    public void searchesTheNameOnTheFirstSite() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetSearchActivity.class)
                .putExtra(NetSearchActivity.NET_SEARCH_TEXT, "测试公司");
        NetSearchActivity screen = Robolectric.buildActivity(NetSearchActivity.class, intent).setup().get();
        // The four site tab titles in their expected set.
        ScreenTexts.await(screen, "百度", "微信", "知乎", "微博");
        WebView web = screen.findViewById(R.id.web_view);
        // Chinese text appears unescaped in the expected URL; only characters such as & are
        // escaped.
        assertEquals("https://www.baidu.com/s?wd=测试公司", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void keepsAnAmpersandInTheSearch() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetSearchActivity.class)
                .putExtra(NetSearchActivity.NET_SEARCH_TEXT, "P&G");
        NetSearchActivity screen = Robolectric.buildActivity(NetSearchActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "百度");
        WebView web = screen.findViewById(R.id.web_view);
        // P&G must become P%26G; an unescaped & would end the wd parameter and leave only P as the
        // search.
        assertEquals("https://www.baidu.com/s?wd=P%26G", shadowOf(web).getLastLoadedUrl());
    }
}
