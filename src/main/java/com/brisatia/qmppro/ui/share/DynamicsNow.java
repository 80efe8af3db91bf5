/*
 * Renders a share card for one DynamicsShareBean off-screen, turns it into a bitmap saved as a
 * JPEG plus a WeChat thumbnail, then opens ShareView with WeChat share and save options. run()
 * drives doNow(), which inflates the card and fills in text, relation tags and either a link
 * preview or downloaded images. It then measures the card to a fixed width and draws it. Image
 * downloads block, while dialogs, toasts and the share sheet are posted to
 * BaseApplication.mainHandler. The volatile isStart flag is shared with the progress dialog:
 * dismissing the dialog calls stop(), and the build checks the flag between steps to abandon its
 * work.
 */
package com.brisatia.qmppro.ui.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

public class DynamicsNow implements Runnable {
    final String TAG = getClass().getSimpleName();
    Dialog mProgressDialog;
    Context context;

    private byte[] thumbData;
    private Bitmap bitmap;
    private String filePath;
    View show;

    DynamicsShareBean shareBean;
    /**
     * True from the start of doNow until the progress dialog is dismissed, which also happens on
     * success, so afterwards resetShareBean accepts a new bean.
     */
    volatile boolean isStart = false;

    public DynamicsNow(Context context) {
        this.context = context;
        mProgressDialog = new Dialog(context, R.style.ContentTransparent);
        mProgressDialog.setContentView(R.layout.layout_progress_view);
        ContentLoadingProgressBar progressBar = mProgressDialog.findViewById(R.id.item_progressbar);
        if (progressBar != null) {
            Drawable drawable = progressBar.getIndeterminateDrawable();
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.progress_color), PorterDuff.Mode.SRC_IN);
        }
        // Back can cancel the dialog and so stop the build; touches outside cannot.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setOnDismissListener(dialog -> stop());
    }

    public void resetShareBean(DynamicsShareBean shareBean) {
        // A bean swap during a build is ignored, so the running card is not mixed with new data.
        if (isStart) {
            return;
        }
        this.shareBean = shareBean;
    }

    public void setShow(View show) {
        this.show = show;
    }

    public void stop() {
        isStart = false;
    }

    @Override
    public void run() {
        try {
            // With no bean nothing is shown, not even the progress dialog.
            if (shareBean == null) {
                return;
            }
            doNow();

            // The posted dismissal checks isShowing, so it does no harm when doNow has already
            // closed the dialog or returned early.
            dismissProgress();
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
            BaseApplication.mainHandler.post(() -> ToastManager.showShort("截取失败"));
        }
    }

    int w = 0;
    private void doNow() throws Exception {
        showProgress();
        isStart = true;
        if (checkStop()) {
            return;
        }
        // Card width is the display width minus 33dp on each side; if dip2px gives 198px for 66dp,
        // a 1080px display yields w = 882.
        w = BasicUtils.getBasicUtils().displayWidth() - DisplayUtil.dip2px(context, 33 * 2.0f);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_dynamics_share, null);
        LinearLayout card = view.findViewById(R.id.ll_card);
        TextView centerDesc = view.findViewById(R.id.dynamics_center_desc);
        TextView topTime = view.findViewById(R.id.dynamics_top_time);
        TextView centerTitle = view.findViewById(R.id.dynamics_center_title);
        FlexboxLayout relation_layout = view.findViewById(R.id.dynamics_center_node);
        LinearLayout link_ll = view.findViewById(R.id.link_ll);
        LinearLayout imageLayout = view.findViewById(R.id.ll_center_image);

        centerDesc.setText(shareBean.getContent());
        topTime.setText(DateUtils.formatDashToWord(shareBean.getTime()));
        centerTitle.setText(shareBean.getTitle());
        centerTitle.setVisibility(TextUtils.isEmpty(shareBean.getTitle()) ? View.GONE : View.VISIBLE);

        if (shareBean.getRelationBeans() != null && shareBean.getRelationBeans().size() > 0) {
            for (RelationBean relationBean : shareBean.getRelationBeans()) {
                relation_layout.addView(DynamicsViewUtils.getRelationView(context, relationBean));
            }
            relation_layout.setVisibility(View.VISIBLE);
            relation_layout.setClickable(false);
        }

        // A link preview takes precedence: images are loaded only when no link URL is set.
        if (!TextUtils.isEmpty(shareBean.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(link_ll, shareBean.getLinkImage(), shareBean.getLinkTitle());
            link_ll.setVisibility(View.VISIBLE);
        } else if (shareBean.getImageBeans() != null && shareBean.getImageBeans().size() > 0) {
            imageLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < shareBean.getImageBeans().size(); i++) {
                // Checked before each download, so a dismissed dialog ends the loop early.
                if (!isStart) {
                    return;
                }
                try {
                    // Glide's submit().get() blocks until the file is available; a failed download
                    // or an IOException while slicing only skips that image, leaving it off the
                    // card.
                    File file = Glide.with(BaseApplication.getApplication())
                            .asFile()
                            .load(shareBean.getImageBeans().get(i).getUrl()).submit().get();
                    try {
                        reduce(file, imageLayout);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // Stops here if the dialog was dismissed during downloads; otherwise the card is measured
        // at exactly w wide with unbounded height, so its height follows the content.
        if (checkStop()) {
            return;
        }

        //对其进行测量
        card.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //移动到指定的位置
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        // 生成 bitmap
        bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(card);
        // A null bitmap ends the build with a toast, unless the user has already dismissed the
        // dialog.
        if (bitmap == null) {
            if (context != null) {
                BaseApplication.mainHandler.post(() -> {
                    if (checkStop()) {
                        return;
                    }
                    ToastManager.showShort("获取图片失败");
                });
            }
            return;
        }

        // The thumbnail goes into each WeChat message, and the saved file path is what share and
        // saveImage use.
        thumbData = BitmapUtils.getBitmapUtils().getWXThumb(bitmap);
        filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");

        BaseApplication.mainHandler.post(() -> {
            if (checkStop()) {
                return;
            }
            // Dismissing here also fires the dismiss listener, so isStart is already false when
            // the share view opens.
            mProgressDialog.dismiss();
            showShareView();
        });
    }

    BitmapRegionDecoder bitmapRegionDecoder;
    private void reduce(File file, LinearLayout layout) throws IOException {
        // The region decoder is only used when the image is split into slices; the bounds-only
        // decode supplies the size without loading pixels.
        bitmapRegionDecoder = BitmapRegionDecoder.newInstance(file.getAbsolutePath(), false);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int width = options.outWidth;
        int height = options.outHeight;

        float proportion = width * 1.0f / height;
        // Sample size is the integer ratio of image width to display width, at least 1: a 3240px
        // wide image on a 1080px display decodes at one third.
        int alacrity = (int) (options.outWidth * 1.0f / BasicUtils.getBasicUtils().displayWidth());
        options.inSampleSize = alacrity == 0 ? 1 : alacrity;
        options.inJustDecodeBounds = false;

        // Images wider than 0.32 of their height are added whole, scaled to w wide; a 1000 by 2000
        // image with w = 882 shows 1764 high.
        if (proportion > 0.32f) {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

            addView(layout, 0, bitmap, w, (int) (w / proportion));
            bitmapRegionDecoder.recycle();
            return;
        }

        // very tall images are split into slices of at most maxHeight pixels
        int h = this.maxHeight;
        // count is the index of the last slice, and an exact multiple drops one so no empty slice
        // appears: height 5000 gives 0-2000, 2000-4000 and 4000-5000, while height 4000 gives just
        // two slices.
        int count = (int) (height * 1.0f / h);
        if (height % h == 0 && count > 0) {
            count--;
        }

        for (int i = 0; i <= count; i++) {
            // Display height keeps each slice's aspect ratio: with source width 1000 and w = 882,
            // a 1000px remainder shows 882 high and a full 2000px slice shows 1764.
            if (i == count) {
                bitmap = bitmapRegionDecoder.decodeRegion(new Rect(0, h * i, width, height), options);
                addView(layout, i, bitmap, w, (int) (w * 1.0f / (width / (height - h * i * 1.0f))));
            } else {
                bitmap = bitmapRegionDecoder.decodeRegion(new Rect(0, h * i, width, h * (i + 1)), options);
                addView(layout, i, bitmap, w, (int) (w * 1.0f / (width / (h * 1.0f))));
            }
        }
        bitmapRegionDecoder.recycle();
    }

    LinearLayout.LayoutParams params;
    int maxHeight = 2000;
    private void addView(LinearLayout layout, int index, Bitmap bitmap, int w, int h) {
        // Views arriving after a stop are dropped, so an abandoned card is not extended.
        if (context == null || !isStart) {
            return;
        }
        ImageView imageView = new ImageView(context);

        params = new LinearLayout.LayoutParams(w, h);
        // Index 0 marks the first slice of an image, so a 5dp gap separates images while the
        // slices of one image join without a gap.
        if (index == 0 && layout.getChildCount() > 0) {
            params.setMargins(0, DisplayUtil.dip2px(context,5), 0,0);
        }

        imageView.setImageBitmap(bitmap);
        layout.addView(imageView, params);
    }

    private void saveImage() {
        String[] paths = filePath.split("/");
        // Renames the current file to a millisecond timestamp; later share and save use the new name.
        String path = filePath.replace(paths[paths.length - 1], Calendar.getInstance().getTimeInMillis() + ".jpg");
        File from = new File(filePath);
        File to = new File(path);
        // On failure filePath keeps the old name, so sharing still uses the cache file.
        if (from.renameTo(to)) {
            filePath = path;
            // The scan broadcast makes the renamed file visible to media apps such as the gallery.
            BaseApplication.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(to)));
            ToastManager.showShort("已保存到" + path);
        } else {
            ToastManager.showShort("保存失败");
        }
    }

    private void showShareView() {
        // show must have been set through setShow, and context must be an AppCompatActivity
        // because it is cast here.
        ShareView.getInstance()
                .locationView(show)
                .inActivity((AppCompatActivity) context)
                .setShowSave(true)
                .setShareListener(new ShareView.ShareListener() {
                            @Override
                            public void onShareWeChatListener() {
                                // Share types follow the listeners (chat 0, timeline 1, favorite
                                // 2) and are passed unchanged to shareToWechat.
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
                                // 底层分享卡片暂不提供
                            }
                        }
                ).setSaveListener(this::saveImage)
                .show();
    }

    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        // Sends the saved JPEG by path with the thumbnail made in doNow, so it only has content
        // after a successful build.
        msg.thumbData = thumbData;
        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = filePath;
        msg.mediaObject = imgObj;
        WeChatUtils.getWechatUtils().shareToWechat(context, msg, type);
    }

    /**
     * Returns false while running; once stopped it also asks for the progress dialog to close
     * before returning true.
     */
    private boolean checkStop() {
        if (isStart) {
            return false;
        }
        if (context == null) {
            return true;
        }
        dismissProgress();
        return true;
    }

    private void showProgress() {
        // Both progress helpers post to the main thread and check isShowing, so repeated calls
        // from the worker do no harm.
        BaseApplication.mainHandler.post(() -> {
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
    }

    private void dismissProgress() {
        BaseApplication.mainHandler.post(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }
}
