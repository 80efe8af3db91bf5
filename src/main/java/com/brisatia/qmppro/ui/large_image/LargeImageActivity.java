/*
 * Shows a local image file, passed as the filePath intent extra, in a zoomable large-image view,
 * and offers back, three WeChat share targets and save. Each share sends the file path as the
 * image and the thumbData extra bytes as the thumbnail, differing only in the scene. Saving
 * renames the file within its directory to a timestamped .jpg and asks the media scanner to index
 * it.
 */
package com.brisatia.qmppro.ui.large_image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.Calendar;

/**
 * 大图预览
 */
public class LargeImageActivity extends BaseAppCompatActivity {
    @BindView(R.id.large_image)
    LargeImageView largeImage;
    @BindView(R.id.large_back)
    ImageView back;
    @BindView(R.id.large_wechat_session)
    ImageView wechatSession;
    @BindView(R.id.large_wechat_timeline)
    ImageView wechatTimeLine;
    @BindView(R.id.large_wechat_favorite)
    ImageView wechatFavorite;
    @BindView(R.id.large_save)
    ImageView save;
    /**
     * Intent extras, read once in onCreate; every later action takes filePath and thumbData from
     * here.
     */
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image);
        setImmerseLayout();
        // Binding runs after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        extras = getIntent().getExtras();
        initView();
    }

    private void initView() {
        String s = extras.getString("filePath");
        // Without a path no image is loaded, but the buttons are still wired.
        if (!TextUtils.isEmpty(s)) {
            largeImage.setImage(new FileBitmapDecoderFactory(s));
        }
        back.setOnClickListener(v -> finish());
        wechatSession.setOnClickListener(v -> {
            shareImage(SendMessageToWX.Req.WXSceneSession);
        });
        wechatTimeLine.setOnClickListener(v -> {
            shareImage(SendMessageToWX.Req.WXSceneTimeline);
        });
        wechatFavorite.setOnClickListener(v -> {
            shareImage(SendMessageToWX.Req.WXSceneFavorite);
        });
        save.setOnClickListener(view -> {
            savaImage();
        });

    }

    private void shareImage(int scene) {
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.thumbData = extras.getByteArray("thumbData");

        WXImageObject wxImageObject = new WXImageObject();
        wxImageObject.imagePath = extras.getString("filePath");
        mediaMessage.mediaObject = wxImageObject;

        WeChatUtils.getWechatUtils().shareToWechat(this, mediaMessage, scene);
    }

    private void savaImage() {
        String oldFilePath = extras.getString("filePath");
        // Keeps the directory and swaps only the file name: for .../dir/a.png the new path is
        // .../dir/<current millis>.jpg.
        String[] fiels = oldFilePath.split("/");
        String s = fiels[fiels.length - 1];
        String newFilePath = oldFilePath.replace(s, "" + Calendar.getInstance().getTimeInMillis() + ".jpg");
        File oldFile = new File(oldFilePath);
        File newFile = new File(newFilePath);
        oldFile.renameTo(newFile);
        // The media scanner broadcast lets the system media index pick up the renamed file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
        Toast.makeText(LargeImageActivity.this, "已保存", Toast.LENGTH_SHORT).show();
    }
}
