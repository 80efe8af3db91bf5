/*
 * Hosts a WebViewFragment under a header bar and keeps the header in step with it. The intent
 * extras decide the title, the stored url and whether the share icon, the more icon and the
 * pop-menu items appear. onCreate reuses a fragment restored into content_frame or creates one
 * from the extras, then builds a WebViewPresenterImpl for it. The fragment calls back updateTitle
 * and updateCollection. The menu items and share icon call into the fragment for collecting,
 * feedback and sharing.
 */
package com.brisatia.qmppro.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class WebViewActivity extends BaseAppCompatActivity {
    /**
     * Boolean extra read with a default of true; false hides both header icons and leaves the pop
     * menu without items.
     */
    public static final String SHOW_MENU = "showMenu";

    @BindView(R.id.include_header_last_one_image)
    ImageView lastIv;
    @BindView(R.id.include_header_last_two_image)
    ImageView lastTwoIv;
    @BindView(R.id.include_header_title)
    TextView titleView;
    /**
     * Raw "url" extra, which may lack a scheme; used only by the open-in-browser item.
     */
    private String url;
    private WebViewFragment mFragment;

    @OnClick(R.id.include_header_back_view)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();

        // After the activity is recreated the fragment manager has already restored the fragment,
        // so look it up before adding a second one.
        mFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            // The whole extras bundle becomes the fragment's arguments, so keys such as "url" and
            // "web_is_show_bottom" reach it unchanged.
            loadRootFragment(R.id.content_frame, mFragment = WebViewFragment.newInstance(getIntent().getExtras()));
        }

        // Runs on every onCreate, so a new or a restored fragment both get a fresh presenter.
        new WebViewPresenterImpl(mFragment);
    }

    @Override
    protected void setPopMenu() {
        super.setPopMenu();
        // Base menu setup still runs, but no items are attached when SHOW_MENU is false.
        if (!getIntent().getBooleanExtra(SHOW_MENU, true)) return;
        getPopMenu();
        setPopMenuItem(R.id.menu_web, v -> {
            dismissPopMenu();
            //在浏览器中打开
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // With no url the intent is built but never started.
            if (url == null) return;
            // Normalized as WebViewFragment does, so a url without scheme finds a browser.
            intent.setData(Uri.parse(url.contains("http") ? url : "http://" + url));
            startActivity(intent);
        });
        //收藏
        setPopMenuItem(R.id.collection, v -> {
            dismissPopMenu();
            mFragment.collection();
        });
        //反馈
        setPopMenuItem(R.id.menu_feed, v -> {
            dismissPopMenu();
            // The header title follows the page title via updateTitle, so feedback names the page
            // as last shown.
            mFragment.showFeedView(titleView.getText().toString());
        });

    }

    private void initView() {
        titleView.setText(getIntent().getStringExtra("title"));
        lastIv.setImageResource(R.mipmap.menu_more);
        lastTwoIv.setImageResource(R.mipmap.web_share);
        lastTwoIv.setVisibility(getIntent().getBooleanExtra(SHOW_MENU, true) ? View.VISIBLE : View.GONE);
        lastIv.setVisibility(getIntent().getBooleanExtra(SHOW_MENU, true) ? View.VISIBLE : View.GONE);
        url = getIntent().getStringExtra("url");
    }

    @OnClick(R.id.include_header_last_one_image)
    void onLastClick() {
        showPopMenu(lastIv);
    }

    @OnClick(R.id.include_header_last_two_image)
    void onLastTwoClick() {
        mFragment.showShareView();
    }


    /**
     * Reached through the fragment's updateCollection after the presenter reports status; switches
     * icon and text between the collected and uncollected forms.
     */
    public void updateCollection(boolean isCollect) {
        ImageView collectionIcon = getPopMenu().getContentView().findViewById(R.id.collection_icon);
        TextView collectionText = getPopMenu().getContentView().findViewById(R.id.collection_text);
        collectionIcon.setImageResource(isCollect ? R.drawable.dynamics_menu_collectioned : R.drawable.dynamics_menu_collection);
        collectionText.setText(isCollect ? "已收藏" : "收藏");
    }

    public void updateTitle(String title) {
        titleView.setText(title);
    }
}
