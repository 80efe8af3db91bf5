/*
 * Displays one web page in a WebView with a progress bar, taking the URL from the arguments bundle
 * set by newInstance. The page is configured and loaded on the first onResume, after onCreateView
 * has bound the views. Once searchText is set, later resumes do not load the page again. Progress
 * reported by the chrome client drives the bar, which shows the current value below 100 and is
 * hidden at 100.
 */
package com.brisatia.qmppro.ui.netsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

public class NetSearchFragment extends BaseFragment {

    /**
     * Holds the loaded URL; null means the page has not been loaded yet.
     */
    private String searchText;
    @BindView(R.id.webview_progress)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;
    public static final String NET_SEARCH_URL = "net_search_url";

    public static NetSearchFragment newInstance(Bundle bundle) {
        NetSearchFragment fragment = new NetSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, because the fragment loads its page directly.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_net_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchText == null) {
            initData();
        }
    }

    private void initData(){
        // requireArguments throws if the fragment was created without a bundle, so it must come
        // from newInstance or be given arguments some other way.
        searchText = requireArguments().getString(NET_SEARCH_URL);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);
        // Lets an HTTPS page load some HTTP content instead of blocking all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //设置自适应屏幕，两者合用
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true); //将页面缩放到适合WebView的大小

        //载入页面显示
        webView.loadUrl(searchText);
        // A plain client keeps links opened in the page inside this WebView rather than handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient(){});

        //加载进度条配置
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }


}
