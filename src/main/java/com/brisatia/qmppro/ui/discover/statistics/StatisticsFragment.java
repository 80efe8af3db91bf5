/*
 * Shows one statistics page, day or week according to its title argument, in a WebView and
 * captures the share text the page sends back. newInstance creates the fragment together with its
 * presenter. After the view exists, initData asks the presenter for the share urls. The reply
 * arrives in updateShareUrl, which stores the urls, passes them to the host activity and only then
 * sets up and loads the WebView.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.GetFinancingShareUrlResponseBean;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class StatisticsFragment extends BaseFragment implements StatisticsContract.View {

    @BindView(R.id.statistics_webview)
    WebView mWebView;
    private StatisticsContract.Presenter mPresenter;
    public static final String STATISTICS_TITLE = "statistics_title";
    WebSettings mWebSettings;
    private String title;
    private HashMap<String, String> mMapArg;
    private String mShareTitle, mShareDesc, mShareTimeLine, shareType;
    private GetFinancingShareUrlResponseBean mResponseBean;

    /**
     * The presenter object is not kept here; mPresenter is filled only through setPresenter.
     */
    public static StatisticsFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(STATISTICS_TITLE, title);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        new StatisticsPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing title defaults to the first-tab title.
        title = requireArguments() != null ? requireArguments().getString(STATISTICS_TITLE, "今日") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_statistics, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Nothing loads until the presenter answers, because the page url comes from its reply.
     */
    private void initData() {
        mPresenter.getShareUrl();
    }

    /**
     * Reloads whatever the WebView last loaded; before the share urls arrive nothing has been
     * loaded.
     */
    public void refresh() {
        mWebView.reload();

    }

    /**
     * Runs from updateShareUrl, so mResponseBean is already set. It enables JavaScript and DOM
     * storage, fits the page to the screen and picks the url by title: the second title gives the
     * week url, and the first or any other title gives the day url.
     */
    private void initView() {
        mWebSettings = mWebView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        String url;
        switch (title) {
            case "本周":
                url = mResponseBean.getWeekFinancingShareUrl();
                break;
            case "今日":
                url = mResponseBean.getDayFinancingShareUrl();
                break;
            default:
                url = mResponseBean.getDayFinancingShareUrl();
                break;
        }
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getAuthority();
                // the page talks to the app by navigating to this host with its arguments in the query
                if ("1.1.1.1".equals(host)) {
                    // Splits the url at "?", then "&", then "=", keeping only pairs with exactly
                    // one "="; for example "a=1&b&c=x=y" keeps only a→1. Values stay URL-encoded
                    // until they are decoded below.
                    String[] midArr = url.split("\\?");
                    String[] argArr = midArr[1].split("&");
                    Log.i("webview_url_arg=>>", midArr[1]);
                    mMapArg = new HashMap<>();
                    for (String anArgArr : argArr) {
                        String[] upArr = anArgArr.split("=");
                        if (upArr.length == 2) {
                            mMapArg.put(upArr[0], upArr[1]);
                        }
                    }
                    // iostype selects the action: shareinfo stores the decoded title, desc and
                    // timeline for the activity's share, and detailcom opens the project detail
                    // with the full url.
                    shareType = mMapArg.get("iostype");
                    if ("shareinfo".equals(shareType)) {
                        try {
                            mShareTitle = URLDecoder.decode(mMapArg.get("title"), "UTF-8");
                            mShareDesc = URLDecoder.decode(mMapArg.get("desc"), "UTF-8");
                            mShareTimeLine = URLDecoder.decode(mMapArg.get("timeline"), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    if ("detailcom".equals(shareType)) {
                        Intent intent = new Intent(getContext(), ProjectDetailActivity.class);
                        intent.putExtra("detail", url);
                        startActivity(intent);
                    }
                }
                // Returning true for every url, matched or not, stops the WebView from following
                // any link itself.
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Extends the default user agent string with an app tag.
        String newUserAgent = mWebSettings.getUserAgentString() + ";qmp_android=3.2.5";
        mWebSettings.setUserAgentString(newUserAgent);

    }


    /**
     * These getters return an empty string instead of null until the page sends shareinfo.
     */
    public String getShareTitle() {
        return mShareTitle == null ? "" : mShareTitle;
    }

    public String getShareDesc() {
        return mShareDesc == null ? "" : mShareDesc;
    }

    public String getShareTimeLine() {
        return mShareTimeLine == null ? "" : mShareTimeLine;
    }

    @Override
    public void onDestroyView() {
        // Detaches the WebView from its parent before destroying it and then nulls the field; the
        // null check means a repeated call does nothing.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setPresenter(StatisticsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateShareUrl(GetFinancingShareUrlResponseBean bean) {
        this.mResponseBean = bean;
        StatisticsActivity activity = (StatisticsActivity) mActivity;
        activity.updateShareUrl(bean);
        initView();
    }
}
