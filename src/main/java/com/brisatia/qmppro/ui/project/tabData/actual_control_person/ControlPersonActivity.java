/*
 * Shows the suspected actual controller page: a header plus a WebView that loads a local HTML
 * asset and, once loaded, receives data from the server. toMe starts the activity with the ticket
 * as an extra. onCreate reads the ticket and binds the views, then initView configures and loads
 * the WebView. The WebChromeClient drives the progress bar and calls getData when progress reaches
 * 100. getData posts the ticket to "CompanyDetail/actualControl" and passes the returned JSON to
 * the page's setData function. The hasGetData flag, shared between getData and its callbacks,
 * stops repeat requests.
 */
package com.brisatia.qmppro.ui.project.tabData.actual_control_person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlPersonActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_header_back)
    public ImageView include_header_back;
    @BindView(R.id.include_header_title)
    public CustomTextView include_header_title;
    @BindView(R.id.progress_cp)
    ProgressBar progress_cp;
    @BindView(R.id.web_view_cp)
    WebView web_view_cp;
    String ticket;

    /**
     * The extra key "ticket" must match the one read back in onCreate.
     */
    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, ControlPersonActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_person);
        setImmerseLayout();
        ticket = getIntent().getStringExtra("ticket");
        // Binding has to happen before initView, because initView dereferences every bound field
        // and would throw on nulls otherwise.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText("疑似实际控制人");
        WebSettings webSettings = web_view_cp.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Appends to the default agent string rather than replacing it, so the WebView's usual
        // identification is kept.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; qmp_android");
        web_view_cp.loadUrl("file:///android_asset/project_data/control_person/actual_control_person.html");
        // An empty WebViewClient makes links open inside this WebView rather than being handed to
        // an external browser.
        web_view_cp.setWebViewClient(new WebViewClient() {
        });
        web_view_cp.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Requesting only at 100 means setData is evaluated after the page has loaded;
                // progress can hit 100 more than once, which is why getData checks hasGetData.
                if (newProgress == 100) {
                    if (progress_cp != null) {
                        progress_cp.setVisibility(View.GONE);
                    }
                    getData();
                } else {
                    if (progress_cp != null) {
                        progress_cp.setVisibility(View.VISIBLE);
                        progress_cp.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Makes sure the request is sent only once per activity instance; a failed one may be sent again.
     */
    boolean hasGetData = false;

    /**
     * Safe to call repeatedly; only the first call after construction or after a failure sends a
     * request.
     */
    private void getData() {
        if (hasGetData) {
            return;
        }
        hasGetData = true;
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);

        RequestManager.getInstance().post("CompanyDetail/actualControl", params, new ResponseManager.ResponseListener<String>(toString()) {
            @Override
            public void onFailed(String errorMsg) {
                // Clearing the flag lets the next progress-100 callback send the request again.
                hasGetData = false;
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // The parsed object's string form becomes the call argument; e.g. data {"a":1}
                    // evaluates setData({"a":1}). Malformed data throws JSONException, which is
                    // only logged, and the flag stays set.
                    web_view_cp.evaluateJavascript("setData(" + json + ")", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
