/*
 * Hosts a web page in a DetailWebFragment under a header with back, share and overflow-menu
 * buttons. onCreate binds views and reads the title and URL from the Intent. It then reuses a
 * fragment the fragment manager already holds or creates one from the Intent extras, and finally
 * builds a DetailWebPresenterImpl around it. The share button sends the page to WeChat or copies
 * its URL. The pop menu opens the URL in another app, toggles collection or opens the feedback
 * dialog, and the last two are delegated to the fragment.
 */
package com.brisatia.qmppro.ui.detail_web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class DetailWebActivity extends BaseAppCompatActivity {

    @OnClick(R.id.include_header_first_layout)
    void back() {
        finish();
    }

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header)
    ConstraintLayout headerCl;
    @BindView(R.id.include_header_last_two_image)
    ImageView shareView;
    @BindView(R.id.include_header_last_one_image)
    ImageView menuView;

    private String title;
    String url;
    private DetailWebFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_web);
        // Binding has to happen before initView, which writes to titleView, shareView and
        // menuView.
        ButterKnife.bind(this);
        setImmerseLayout();
        initData();
        initView();
        // After a recreation the fragment manager restores the previous fragment, so a new one is
        // added only when none is found, which avoids two fragments in the same container.
        mFragment = (DetailWebFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = DetailWebFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The fragment's onViewCreated calls its presenter right away, so a presenter is built
        // here for both restored and new fragments.
        new DetailWebPresenterImpl(mFragment);
    }

    private void initData() {
        // Either extra is null when absent; url is used later by share, copy and the
        // open-in-browser menu item.
        title = getIntent().getStringExtra("detail_web_title");
        url = getIntent().getStringExtra("detail_web_url");
    }

    private void initView() {
        // This fixed title stays until the fragment's WebView clients report the page title
        // through updateTitleView.
        titleView.setText("企名片");
        initShareView();
        initMenuView();
    }

    private void initMenuView() {
        menuView.setVisibility(View.VISIBLE);
        menuView.setImageResource(R.mipmap.menu_more);
        // The pop menu is anchored to the header layout.
        menuView.setOnClickListener(v -> {
            showPopMenu(headerCl);
        });
    }

    private void initShareView() {
        shareView.setVisibility(View.VISIBLE);
        shareView.setImageResource(R.drawable.share);
        shareView.setOnClickListener(v -> {
            // The share sheet is also anchored to the header and has its copy option enabled. The
            // three share callbacks pass 0, 1 and 2 as the type argument to share.
            ShareView.getInstance()
                    .locationView(headerCl)
                    .showCopyView(true)
                    .inActivity(this)
                    .setShareListener(new ShareView.ShareListener() {
                        @Override
                        public void onShareWeChatListener() {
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
                            // This copies the URL from the launching Intent, which may differ from
                            // the page currently shown after in-page navigation.
                            SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
                        }
                    })
                    .show();
        });
    }

    /**
     * Called by the fragment's WebView clients when a page title arrives.
     */
    public void updateTitleView(String name) {
        this.titleView.setText(name);
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
        setPopMenuItem(R.id.menu_web, v -> {
            dismissPopMenu();
            Intent intent = new Intent();
            // An ACTION_VIEW intent with the page URI lets the system pick an app to open the link
            // outside this screen.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        });
        setPopMenuItem(R.id.collection, v -> {
            dismissPopMenu();
            // Collection is forwarded to the fragment, whose collection method checks login before
            // calling the presenter.
            mFragment.collection(title, url);
        });
        setPopMenuItem(R.id.menu_feed, v -> {
            dismissPopMenu();
            mFragment.showFeedView();
        });
    }

    /**
     * Builds a WeChat web-page message with the title and URL from the Intent and a thumbnail from
     * the launcher icon, compressed by BitmapUtils with 32.0F. It then passes the message and type
     * to WeChatUtils.
     */
    final void share(int type) {
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.title = title;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        mediaMessage.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32.0F);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        mediaMessage.mediaObject = webpageObject;
        WeChatUtils.getWechatUtils().shareToWechat(this, mediaMessage, type);
    }
}
