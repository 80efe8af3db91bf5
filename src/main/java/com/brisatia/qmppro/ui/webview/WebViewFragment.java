package com.brisatia.qmppro.ui.webview;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WebViewFragment extends BaseFragment implements WebViewContract.View {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.webview_progress)
    ProgressBar progressBar;
    @BindView(R.id.web_bottom_view)
    ConstraintLayout bottomView;
    @BindView(R.id.web_bottom_icon)
    ImageView bottomViewIcon;
    @BindView(R.id.web_bottom_text)
    TextView bottomViewText;
    @BindView(R.id.web_bottom_desc)
    TextView bottomViewYewu;
    @BindView(R.id.web_bottom_label)
    TextView bottomViewLabel;
    private String url;
    private String title;
    private WebViewContract.Presenter mPresenter;

    @CheckLogin
    public void collection() {
        // Sends the normalized url, the same string used for loading and status.
        mPresenter.collection(url);
    }


    public static WebViewFragment newInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        if (requireArguments() == null) return;
        url = requireArguments().getString("url");
        if (!TextUtils.isEmpty(url) && !url.contains("http"))
            url = "http://" + url;
        // Order matters: the url is normalized first so status, bottom bar and page load all see
        // the same string.
        mPresenter.getCollectionStatus(url);
        initBottom();
        initWebSetting();
    }

    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();

        //允许使用js
        webSettings.setDomStorageEnabled(true);
        // DOM storage and JavaScript are both on so script-driven pages render.
        webSettings.setJavaScriptEnabled(true);
        //触摸放大缩小
        webSettings.setSupportZoom(true);
        //不阻止网络图片加载
        webSettings.setBlockNetworkImage(false);
        //支持http和https混合
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        //修改User-Agent，加标识
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; qmp_android");

        //加载链接
        webView.loadUrl(url);

        //设置WebViewClient，防止部分网页强制使用浏览器打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 改写点击链接响应行为，保证可以在客户端内部展示响应内容。
                if (url.contains("http://") || url.contains("https://"))
                    view.loadUrl(url);
                // Always returns true, so the WebView never navigates by itself: http(s) links
                // reload in this view and other schemes are not opened.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Empty titles are ignored so the header keeps the intent's title; the cast
                // assumes the host is WebViewActivity.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    title = view.getTitle();
                    if (mActivity != null)
                        ((WebViewActivity) mActivity).updateTitle(view.getTitle());
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it with that progress.
                if (newProgress == 100) {
                    // The bar field is null once the views are unbound, while the WebView can
                    // still report progress.
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            //接收给webpage指定的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    // Qualified because the parameter shadows the field.
                    WebViewFragment.this.title = title;
                    if (mActivity != null)
                        ((WebViewActivity) mActivity).updateTitle(title);
                }
            }
        });
    }


    private void initBottom() {
        // The bar appears only when "web_is_show_bottom" is present and true.
        if (requireArguments() == null || !requireArguments().containsKey("web_is_show_bottom") || !requireArguments().getBoolean("web_is_show_bottom"))
            return;
        bottomView.setVisibility(View.VISIBLE);
        // The same value opens ProjectDetailActivity on tap and is the id sent to
        // getProductDetail.
        String detail = requireArguments().getString("web_bottom_detail");
        bottomView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
            intent.putExtra("detail", detail);
            startActivity(intent);
        });
        GlideUtils.getGlideUtils().cornersTransformation(requireArguments().getString("web_bottom_icon"), bottomViewIcon);
        bottomViewText.setText(requireArguments().getString("web_bottom_product"));
        // With both "web_bottom_yewu" and "web_bottom_lunci" supplied, labels come from arguments
        // and no request is made; otherwise the presenter fetches them and answers via
        // setProductView.
        if (requireArguments().containsKey("web_bottom_yewu") && requireArguments().containsKey("web_bottom_lunci")) {
            bottomViewYewu.setText(requireArguments().getString("web_bottom_yewu"));
            if (!TextUtils.isEmpty(requireArguments().getString("web_bottom_lunci"))) {
                bottomViewLabel.setText(requireArguments().getString("web_bottom_lunci"));
                bottomViewLabel.setVisibility(View.VISIBLE);
            }
            return;
        }
        mPresenter.getProductDetail(detail);
    }

    public void showShareView() {
        // Anchored to the WebView, with the copy option turned on.
        ShareView.getInstance().locationView(webView).showCopyView(true).inActivity(mActivity)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        // 0, 1 and 2 pick the WeChat target passed to WeChatUtils for chat,
                        // timeline and favorite.
                        share(0);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share(1);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share(2);
                    }

                    @Override
                    public void onCopyListener() {
                        // Copies the normalized url, not the raw argument.
                        SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
                    }
                }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        // Latest non-empty page title, or null if none has arrived yet.
        msg.title = title;
        // Uses the app's launcher icon, compressed through BitmapUtils, as the thumbnail.
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 32);
        WXWebpageObject obj = new WXWebpageObject();
        obj.webpageUrl = url;
        msg.mediaObject = obj;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    @Override
    public void setProductView(String lunci, String yewu) {
        bottomViewYewu.setText(yewu);
        if (!TextUtils.isEmpty(lunci)) {
            bottomViewLabel.setText(lunci);
            bottomViewLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateCollection(boolean isCollect) {
        ((WebViewActivity) mActivity).updateCollection(isCollect);
    }

    @Override
    public void setPresenter(WebViewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void showFeedView(String title) {
        // Two fixed reasons; the chosen one goes as reason, the header title as designated, with
        // the current url.
        String[] data = {"链接失效", "内容关联错误"};
        new FeedDialog.Builder(mActivity)
                .setTitle("网页链接反馈")
                .setFeedData(data)
                .setOnBottomClick(data1 -> {
                    mPresenter.editFeedBack(data1, title, url);
                })
                .create().show();
    }
}
