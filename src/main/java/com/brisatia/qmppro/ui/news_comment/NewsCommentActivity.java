/*
 * Hosts the news comment screen. It reads a source tag and an article URL from the launching
 * intent, places a NewsCommentFragment in the content frame, creates a NewsCommentPresenterImpl
 * around that fragment and sets up the title bar. The share button and pop menu appear only when
 * the URL is non-empty and the tag is one of three values. Each share, copy, feedback and
 * collection action they offer is forwarded to the fragment. updateCollection refreshes the
 * collection entry of the pop menu.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.utils.AppDotUtil;

public class NewsCommentActivity extends BaseAppCompatActivity {
    /**
     * Source tag from the news_comment_from extra; initRightView uses it to decide which title-bar
     * actions are shown.
     */
    private String from;
    /**
     * Article URL from the intent; when it is empty, no share button, menu button or extra
     * pop-menu items are set up.
     */
    String url;
    @BindView(R.id.include_header)
    ConstraintLayout navbar;
    @BindView(R.id.include_header_last_two_image)
    ImageView shareView;
    @BindView(R.id.app_title_back_menu_image)
    ImageView menuView;
    @BindView(R.id.app_title_back_text)
    TextView headerTv;
    /**
     * Every share, copy, feedback and collection action on this screen ends in a call on this
     * fragment.
     */
    NewsCommentFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_comment);
        setImmerseLayout();
        // Binding must follow setContentView so the annotated views exist, and headerTv is used
        // right after.
        ButterKnife.bind(this);
        headerTv.setText("企名片");
        from = getIntent().getStringExtra("news_comment_from");

        url = getIntent().getStringExtra("news_comment_url");
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of adding a second copy; on a fresh start it is built from all intent extras.
        mFragment = (NewsCommentFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = NewsCommentFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // 注入代理
        new NewsCommentPresenterImpl(mFragment);
        initRightView();
    }

    private void initRightView() {
        // Example: news_comment_from_kcb shows both share and menu, while news_comment_from_flash
        // or any unlisted tag leaves both hidden.
        switch (from) {
            case "news_comment_from_recommend":
            case "news_comment_from_common":
            case "news_comment_from_kcb":
                initShareView();
                initMenuView();
                break;
            case "news_comment_from_flash":
                break;
        }
    }


    private void initMenuView() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        menuView.setImageResource(R.mipmap.menu_more);
        menuView.setVisibility(View.VISIBLE);
        menuView.setOnClickListener(v -> showPopMenu(navbar));
    }

    @Override
    protected void setPopMenu() {
        super.setPopMenu();
        // The base setup runs first, so with an empty URL the menu keeps only what the base class
        // adds.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        getPopMenu();
        setPopMenuItem(R.id.menu_feed, new View.OnClickListener() {
            @Override
            @CheckLogin
            public void onClick(View view) {
                dismissPopMenu();
                // These two feedback choices are offered in the dialog, and the chosen string is
                // passed to the fragment's feedBack.
                String[] feedData = {"链接失效", "内容关联错误"};
                new FeedDialog.Builder(NewsCommentActivity.this)
                        .setTitle("网页链接反馈")
                        .setFeedData(feedData)
                        .setOnBottomClick(feed -> mFragment.feedBack(feed))
                        .create()
                        .show();
            }
        });
        setPopMenuItem(R.id.collection, view -> {
            dismissPopMenu();
            mFragment.collection();
        });
    }


    private void initShareView() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        shareView.setVisibility(View.VISIBLE);
        shareView.setImageResource(R.drawable.share);
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            @CheckLogin
            public void onClick(View v) {
                // Records a fixed event code before the share panel opens.
                AppDotUtil.getInstance().insertData("300008");
                ShareView.getInstance().locationView(shareView)
                        .showCopyView(true)
                        .inActivity(NewsCommentActivity.this)
                        .setShareListener(new ShareView.ShareListener() {
                            @Override
                            public void onShareWeChatListener() {
                                // The fragment gets 0, 1 or 2 to tell chat, timeline and favorite
                                // sharing apart; copy goes through copyUrl instead.
                                mFragment.share(0);
                            }

                            @Override
                            public void onShareTimeLineListener() {
                                mFragment.share(1);
                            }

                            @Override
                            public void onShareFavoriteListener() {
                                mFragment.share(2);
                            }

                            @Override
                            public void onCopyListener() {
                                mFragment.copyUrl();
                            }
                        }).show();
            }
        });
    }

    @OnClick(R.id.app_title_back)
    void onBackClick() {
        finish();
    }

    /**
     * Looks up the icon and text views in the pop menu's content view on each call, then switches
     * both between the collected and uncollected drawable and label.
     */
    public void updateCollection(boolean hasCollection) {
        ImageView collectionIcon = getPopMenu().getContentView().findViewById(R.id.collection_icon);
        TextView collectionText = getPopMenu().getContentView().findViewById(R.id.collection_text);
        collectionIcon.setImageResource(hasCollection ? R.drawable.dynamics_menu_collectioned
                : R.drawable.dynamics_menu_collection);
        collectionText.setText(hasCollection ? "已收藏" : "收藏");
    }
}
