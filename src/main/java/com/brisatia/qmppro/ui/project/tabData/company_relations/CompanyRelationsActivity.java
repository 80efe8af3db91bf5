/*
 * Shows a company's relations graph in a WebView. The screen opens with a ticket extra and loads a
 * bundled HTML page. Once the page reports full progress, it fetches the relations for that ticket
 * and passes the JSON into the page's setData function. The header back button closes the screen.
 * The fetch runs at most once per activity instance, guarded by hasGetData.
 */
package com.brisatia.qmppro.ui.project.tabData.company_relations;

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

public class CompanyRelationsActivity extends BaseAppCompatActivity {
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
     * Set on the first call to getData, so repeated 100% progress reports send no further
     * requests.
     */
    boolean hasGetData = false;

    public static void toMe(Context context, String ticket) {
        Intent intent = new Intent(context, CompanyRelationsActivity.class);
        intent.putExtra("ticket", ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_person);

        setImmerseLayout();

        ticket = getIntent().getStringExtra("ticket");

        // Binding follows setContentView so the views exist, and comes before initView, which uses
        // the bound fields.
        ButterKnife.bind(CompanyRelationsActivity.this);

        initView();
    }

    private void initView() {
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText("企业关系");

        //WebViewSettings
        WebSettings settings = web_view_cp.getSettings();
        settings.setDomStorageEnabled(true);
        // JavaScript must be on because the page is driven by evaluateJavascript calls to setData.
        settings.setJavaScriptEnabled(true);//支持js
        settings.setSupportZoom(true);//支持缩放
        settings.setBlockNetworkImage(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        String ua = settings.getUserAgentString();
        // Appends a marker to the default user agent so the page can tell it runs inside the app.
        settings.setUserAgentString(ua + "; qmp_android");

        web_view_cp.loadUrl("file:///android_asset/project_data/company_relations/company_relations.html");
        //WebViewClient 让webView在内部打开网页，而不是调用浏览器
        web_view_cp.setWebViewClient(new WebViewClient() {

        });

        //WebChromeClient
        web_view_cp.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar and starts the fetch; earlier values show the bar
                // with the current percent. The null checks cover callbacks that arrive after the
                // bindings were cleared.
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

    private void getData() {
        if (hasGetData) {
            return;
        }
        hasGetData = true;
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        RequestManager.getInstance().post("CompanyDetail/companyRelations", params, new ResponseManager.ResponseListener<String>(toString()) {
            @Override
            public void onSuccess(String r) {
                try {
                    // The response is parsed first so only valid JSON reaches the page; the
                    // object's string form is then inlined as a JavaScript literal, as in
                    // setData({"a":1}). A parse error is only logged and the page stays without
                    // data, and onFailed likewise does nothing.
                    JSONObject json = new JSONObject(r);
                    web_view_cp.evaluateJavascript("setData(" + json + ")", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }
}
