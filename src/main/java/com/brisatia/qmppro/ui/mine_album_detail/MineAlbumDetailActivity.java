/*
 * Hosts the album detail screen: it puts the album title from the intent into the header, and its
 * share button opens a ShareView panel whose WeChat choices call share. onCreate reuses the
 * fragment already in content_frame or creates one from the intent extras, then builds the
 * presenter around that fragment. share reads the title, count and uuid extras plus shareUrl,
 * which stays null until the fragment pushes a value through updateShareUrl.
 */
package com.brisatia.qmppro.ui.mine_album_detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class MineAlbumDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_header)
    ConstraintLayout headerCl;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.iv_more)
    ImageView menuView;
    /**
     * Base address of the shared page. It is set only by updateShareUrl, and share appends the tag
     * uuid to it.
     */
    private String shareUrl;

    private MineAlbumDetailFragment mFragment;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_album_detail);
        ButterKnife.bind(this);

        setImmerseLayout();

        initView();

        // After the activity is recreated, the fragment manager already holds the old fragment;
        // creating one only when none is found keeps a second copy out of content_frame.
        mFragment = (MineAlbumDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = MineAlbumDetailFragment.newInstance(getIntent().getExtras());

            loadRootFragment(R.id.content_frame, mFragment);
        }

        // This runs on every creation, for a restored fragment as well as a new one. The activity
        // does not keep the instance in a field.
        new MineAlbumDetailPresenterImpl(mFragment);
    }

    private void initView() {
        mTitle = getIntent().getStringExtra("album_detail_tag");
        titleView.setText(mTitle);

        menuView.setVisibility(View.VISIBLE);
        menuView.setImageResource(R.drawable.share);
        // Each click builds the panel anew, anchored under headerCl. The three WeChat callbacks
        // pass 0, 1 or 2 straight through to shareToWechat as the share type, and the copy
        // callback does nothing.
        menuView.setOnClickListener(v -> ShareView.getInstance().locationView(headerCl).inActivity(this).setShareListener(new ShareView.ShareListener() {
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
            }
        }).show());
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
    }

    final void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        // Example: title "Design" with count extra "12" gives "Design(12)". A missing count extra
        // shows up as the text null, through string concatenation.
        msg.title = mTitle + "(" + getIntent().getStringExtra("album_detail_num") + ")";
        msg.description = "商业社区";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.album_detail_share);
        // The bundled image is turned into thumbnail bytes by BitmapUtils before it is attached to
        // the message.
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bmp, 32.0F);

        WXWebpageObject webpageObject = new WXWebpageObject();
        // The link is shareUrl followed directly by the album's tag uuid, with no separator added
        // here.
        webpageObject.webpageUrl = shareUrl + getIntent().getStringExtra("album_detail_tag_uuid");
        msg.mediaObject = webpageObject;

        WeChatUtils.getWechatUtils().shareToWechat(this, msg, type);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * Called by the fragment's updateShareUrl once the presenter has produced the URL.
     */
    public void updateShareUrl(String url) {
        shareUrl = url;
    }
}
