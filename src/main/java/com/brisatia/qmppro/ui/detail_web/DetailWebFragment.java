/*
 * Shows a web page, a related-news list, and the collection and feedback actions for the web
 * detail screen. Once the view exists, it reads the news id, URL, relation id, relation type and
 * title from its arguments. It then asks the presenter for related news and collection status,
 * configures the WebView and loads the URL. Page progress drives the progress bar, and page titles
 * are sent up to the host DetailWebActivity. setPresenter must run before onViewCreated, since
 * initData calls the presenter immediately.
 */
package com.brisatia.qmppro.ui.detail_web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.ui.news_comment.NewsCommandAdapter;

public class DetailWebFragment extends BaseFragment implements DetailWebContract.View {

    @BindView(R.id.detail_web_progress)
    ProgressBar progressBar;
    @BindView(R.id.detail_web_command_ll)
    LinearLayout commandLl;
    @BindView(R.id.detail_web_command_title)
    TextView titleView;
    @BindView(R.id.detail_web_command_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.detail_web_web)
    WebView mWebView;

    /**
     * Set only through setPresenter, and returned to BaseFragment through getPresenter.
     */
    private DetailWebContract.Presenter mPresenter;
    private String newsId;
    private String relationId;
    private String relationType;
    private String url;
    private String title;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The bundle becomes the fragment's arguments, so it must carry the detail_web_* keys that
     * initData reads; the activity passes its Intent extras here.
     */
    public static DetailWebFragment newInstance(Bundle extras) {
        DetailWebFragment fragment = new DetailWebFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_web, container, false);
        // The binding is kept in mUnbinder, a field inherited from BaseFragment.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initView because loadUrl needs the url read from the arguments.
        initData();
        initView();

    }

    private void initData() {
        // requireArguments throws when no bundle was set; a missing key just yields null.
        newsId = requireArguments().getString("detail_web_news_id");
        url = requireArguments().getString("detail_web_url");
        relationId = requireArguments().getString("detail_web_relation_id");
        relationType = requireArguments().getString("detail_web_relation_type");
        title = requireArguments().getString("detail_web_title");
        mPresenter.similarNews(newsId, relationId, relationType);
        mPresenter.getCollectionStatus(title, url);

    }

    private void initView() {
        initWebSetting(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A URL whose text contains http, which also covers https, is loaded in this same
                // WebView, and any other scheme is not loaded. Returning true in both cases keeps
                // the system from handling the request itself.
                if (request.getUrl().toString().contains("http") || request.getUrl().toString().contains("https")) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skips empty titles and hosts other than DetailWebActivity, since only that
                // activity has updateTitleView.
                if (TextUtils.isEmpty(view.getTitle()) || null == mActivity || !(mActivity instanceof DetailWebActivity)) {
                    return;
                }
                ((DetailWebActivity) mActivity).updateTitleView(view.getTitle());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    // At 100 the bar is hidden; any lower value shows it with that progress, so
                    // starting a new load makes it visible again.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Unlike onPageFinished, this casts without an instanceof check, so the host must
                // be a DetailWebActivity.
                if (TextUtils.isEmpty(title) || null == mActivity) {
                    return;
                }
                ((DetailWebActivity) mActivity).updateTitleView(title);
            }
        });
        mWebView.loadUrl(url);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the list moves with its parent instead of scrolling on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void setPresenter(DetailWebContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateCommandAdapter(NewsCommandAdapter adapter) {
        // The presenter builds the adapter; the fragment only attaches it to the list.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showCommandView() {
        commandLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommandView() {
        commandLl.setVisibility(View.GONE);
    }

    @Override
    public void updateCollection(boolean collection) {
        // The collection icon and label live inside the host activity's pop menu, so they are
        // looked up in its content view and both set to the collected or uncollected state.
        ImageView imageView = mActivity.getPopMenu().getContentView().findViewById(R.id.collection_icon);
        TextView textView = mActivity.getPopMenu().getContentView().findViewById(R.id.collection_text);
        imageView.setImageResource(collection ? R.drawable.dynamics_menu_collectioned : R.drawable.dynamics_menu_collection);
        textView.setText(collection ? "已收藏" : "收藏");
    }

    @CheckLogin
    public void collection(String newsName, String url) {
        ILogin login = LoginAssistant.getInstance().getiLogin();
        // Throws NoInitException when no login implementation has been registered with
        // LoginAssistant.
        if (login == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        // Collecting needs a logged-in user; otherwise the login flow is started instead
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (login.isLogin(applicationContext)) {
            mPresenter.collection(newsName, url);
        } else {
            login.login(applicationContext);
        }
    }

    public void showFeedView() {
        // These two labels are the choices offered. The picked content is sent to editFeedBack
        // together with this page's title and URL from the arguments.
        String[] data = {"链接失效", "内容关联错误"};
        FeedDialog feedDialog = new FeedDialog.Builder(mActivity)
                .setTitle("网页链接反馈")
                .setFeedData(data)
                .setOnBottomClick(content -> {
                    mPresenter.editFeedBack(content, title, url);
                })
                .create();
        feedDialog.show();
    }

}
