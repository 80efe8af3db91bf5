package com.brisatia.qmppro.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void loadsThePageAndShowsItsProductBar() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/basicInfo",
                "{\"status\":0,\"data\":{\"company_basic\":{\"lunci\":\"A轮\",\"yewu\":\"仓储机器人\"}}}");
        try (ApiStandIn stand = new ApiStandIn(data.getRoot().toPath())) {
            String url = "http://127.0.0.1:" + stand.port() + "/news/1.html";
            // The detail path carries ticket t1 and id 1, as a product link would.
            WebViewActivity activity = openTheNewsOfAProduct(url, "detailcom.html?src=magic&ticket=t1&id=1");
            ScreenTexts.await(activity, "星河发布新品", "星河", "仓储机器人");
            // Robolectric has no web engine: the page is handed to the WebView, not drawn.
            WebView webView = activity.findViewById(R.id.web_view);
            // getLastLoadedUrl records the URL passed to the WebView, so equality proves the url
            // extra was loaded unchanged.
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void showsTheProductBarOfADetailWithEmptyTicket() throws Exception {
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/basicInfo",
                "{\"status\":0,\"data\":{\"company_basic\":{\"lunci\":\"A轮\",\"yewu\":\"仓储机器人\"}}}");
        try (ApiStandIn stand = new ApiStandIn(data.getRoot().toPath())) {
            // The path ends in "ticket=" with nothing after it, and the bar must still show the
            // business text from the basicInfo reply.
            WebViewActivity activity = openTheNewsOfAProduct("http://127.0.0.1:" + stand.port() + "/news/1.html", "detailcom.html?src=magic&ticket=");
            ScreenTexts.await(activity, "星河发布新品", "星河", "仓储机器人");
        }
    }

    /** Opens the news page as a dynamic news link does, with the bar of the product it names. */
    private static WebViewActivity openTheNewsOfAProduct(String url, String productDetail) {
        // web_is_show_bottom asks for the product bar, which is filled from web_bottom_product
        // (the shown name) and web_bottom_detail (the detail path).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", "星河发布新品")
                .putExtra("type", "message")
                .putExtra("web_is_show_bottom", true)
                .putExtra("web_bottom_product", "星河")
                .putExtra("web_bottom_detail", productDetail);
        // setup() takes the activity through create, start and resume to visible, so its views
        // exist when it is returned.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
