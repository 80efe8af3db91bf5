/*
 * Shows a post as a card and lets the user share it to WeChat or save it as an image. The
 * presenter feeds text, relations, link and images through the View setters. Images are downloaded
 * on a worker thread, cut into strips when very tall, and appended to ll_center_image on the UI
 * thread. Share and save first pass a storage-permission check. Then readyImage renders ll_card to
 * a bitmap off the main thread and caches the file path and thumbnail so later taps reuse them.
 * isBack and the two thread fields let a back press stop this background work.
 */
package com.brisatia.qmppro.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class DynamicsShareFragment extends BaseFragment implements DynamicsShareContract.View {

    @BindView(R.id.dynamics_center_desc)
    TextView contentView;
    @BindView(R.id.dynamics_center_node)
    FlexboxLayout relationView;
    @BindView(R.id.link_ll)
    LinearLayout linkLl;

    @BindView(R.id.bottom_share)
    RelativeLayout shareRl;

    @BindView(R.id.dynamics_share_content)
    NestedScrollView mScrollView;
    @BindView(R.id.dynamics_card)
    CardView mCardView;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.dynamics_top_time)
    TextView shareTime;
    @BindView(R.id.dynamics_center_title)
    TextView titleTv;

    @BindView(R.id.ll_center_image)
    LinearLayout ll_center_image;

    /**
     * Worker that renders the card for share or save; it is interrupted on back press.
     */
    private Thread thread;
    /**
     * Worker that downloads and decodes the post images; it is interrupted on back press.
     */
    Thread showThread;
    /**
     * Thumbnail bytes for the share message. Null means the card has not been rendered yet, and
     * onShareClick uses that to decide whether to render first.
     */
    private byte[] thumbData;
    /**
     * Path of the rendered card image, and empty means it is not rendered yet. After a successful
     * save the file at this path has been renamed to newPath.
     */
    private String filePath;
    private Bitmap bitmap;

    private DynamicsShareContract.Presenter mPresenter;

    /**
     * The bean is stored as Serializable under the same key that onActivityCreated reads back, so
     * it travels with the fragment's arguments.
     */
    public static DynamicsShareFragment newInstance(DynamicsShareBean dynamicsShareBean) {
        Bundle args = new Bundle();
        args.putSerializable("dynamics_share_bean", dynamicsShareBean);
        DynamicsShareFragment fragment = new DynamicsShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamics_share, container, false);
        // Stores the binder in mUnbinder; every @BindView field is null until this call.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must already have been set through setPresenter, otherwise this call
        // fails. setArgs then calls the View setters below.
        if (Objects.requireNonNull(requireArguments()).containsKey("dynamics_share_bean")) {
            mPresenter.setArgs((DynamicsShareBean) requireArguments().getSerializable("dynamics_share_bean"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(DynamicsShareContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result so a pending render request can continue, or the denial toast
        // appears.
        DynamicsShareFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.bottom_share)
    void onShareClick() {
        // readyImage fills thumbData, so null means the card still has to be rendered. Passing
        // true makes readyImage open the share panel afterwards.
        if (thumbData == null) {
            DynamicsShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, true);
        } else {
            showShareView();
        }
    }

    @OnClick(R.id.bottom_save)
    void onSaveClick() {
        // An empty path means there is no rendered file yet. Passing false makes readyImage save
        // once rendering finishes.
        if (TextUtils.isEmpty(filePath)) {
            DynamicsShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, false);
        } else {
            saveImage();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Interrupts the render and image workers and sets isBack, so the image loop and addView
        // stop adding views once the screen is left.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        isBack = true;
        if (showThread != null && showThread.isAlive()) {
            showThread.interrupt();
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void setContentView(String content) {
        contentView.setText(content);
    }

    @Override
    public void setLinkView(String linkTitle, String linkImage, String linkUrl) {
        // For a link post the presenter shows only this preview and never calls setImageView.
        DynamicsViewUtils.setLinkView(linkLl, linkImage, linkTitle);

        linkLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRelationView(List<RelationBean> relationBeans) {
        // Views are appended to any already in the flexbox, not swapped in for them.
        for (RelationBean relationBean : relationBeans) {
            View view = DynamicsViewUtils.getRelationView(mActivity, relationBean);

            relationView.addView(view);
        }
        relationView.setVisibility(View.VISIBLE);
        relationView.setClickable(false);
    }

    @Override
    public void setCreateTime(String time) {
        shareTime.setText(time);
    }

    @Override
    public void setImageView(List<ImageBean> imageBeans) {
        // The host activity may already be gone, in which case nothing is shown.
        if (mActivity == null) {
            return;
        }
        mActivity.showProgress();
        ll_center_image.setVisibility(View.VISIBLE);
        // Target display width for every image: the screen width minus 66 dp, converted to pixels.
        // reduce scales each strip to this width.
        w = BasicUtils.getBasicUtils().displayWidth() - DisplayUtil.dip2px(mActivity, 53 + 13);
        // Runs on a worker because Glide's submit().get() blocks until the file is available.
        Runnable run = () -> {
            for (int i = 0; i < imageBeans.size(); i++) {
                // Checked before each image so a back press stops further downloads.
                if (isBack) {
                    return;
                }
                try {
                    // Fetches the original file, not a decoded bitmap, so reduce can decode it
                    // region by region.
                    File application = Glide.with(BaseApplication.getApplication())
                            .asFile()
                            .load(imageBeans.get(i).getUrl()).submit().get();
                    if (mActivity == null) {
                        return;
                    }

                    try {
                        reduce(application);
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (mActivity == null) {
                return;
            }
            // Progress is hidden only after the loop has gone through every image.
            mActivity.runOnUiThread(() -> mActivity.hideProgress());
        };
        showThread = new Thread(run);
        showThread.start();
    }

    /**
     * reduce opens a new decoder for each file and recycles it at the end.
     */
    BitmapRegionDecoder bitmapRegionDecoder;
    /**
     * Display width in pixels, computed in setImageView; each image view gets this width.
     */
    int w = 0;
    /**
     * Tallest region, in source pixels, that is decoded at once for very tall images.
     */
    int maxHeight = 2000;

    /**
     * Decodes one downloaded image and passes one or more bitmaps to addView, each sized to width
     * this.w while keeping the image's aspect ratio. Images with a width/height ratio above 0.32
     * are decoded whole. Narrower, very tall images are cut into horizontal strips of maxHeight
     * source pixels so no single bitmap gets huge.
     */
    private void reduce(File file) throws IOException {
        bitmapRegionDecoder = BitmapRegionDecoder.newInstance(file.getAbsolutePath(), false);
        BitmapFactory.Options options = new BitmapFactory.Options();
        //获取图片参数，但是解码为空
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The local w is the source width in pixels and shadows the field; this.w below is the
        // display width.
        int w = options.outWidth;
        int h = options.outHeight;
        float whScale = w * 1.0f / h;

        // Integer ratio of source width to screen width. For example, a 3240 px wide image on a
        // 1080 px screen gives 3. Anything narrower than the screen gives 0, which is raised to 1
        // below.
        options.inSampleSize = (int) (1.0f * options.outWidth / BasicUtils.getBasicUtils().displayWidth());
        if (options.inSampleSize == 0) {
            options.inSampleSize = 1;
        }
        //设置解码参数为false
        options.inJustDecodeBounds = false;

        //超长图片按 maxHeight 分段解码
        if (whScale > 0.32f) {
            // Example: a 1080x3000 image has a ratio of 0.36, so it is decoded whole and shown at
            // this.w by this.w / 0.36.
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            addView(0, bitmap, this.w, (int) (this.w / whScale));
        } else {
            // len is the strip count minus one. For h 5000, xs is 2.5 and len is 2, giving strips
            // [0,2000), [2000,4000) and [4000,5000]. For h 4000, len starts at 2 and is cut to 1
            // below, so no empty strip [4000,4000] is made.
            float xs = 1.0f * h / this.maxHeight;
            int len = (int) xs;
            if (h % this.maxHeight == 0) {
                if (len > 0) {
                    len--;
                }
            }
            // Every strip except the last is maxHeight tall, and the last takes the remainder.
            // Display height is this.w times strip height over source width; with this.w 1000 and
            // w 1080, a full strip becomes 1851 px.
            for (int i = 0; i <= len; i++) {
                if (i == len) {
                    bitmap = bitmapRegionDecoder.decodeRegion(new Rect(0, maxHeight * i, w, h), options);
                    addView(i, bitmap, this.w, (int) (this.w * 1.0f / (w * 1.0f / (h - maxHeight * i))));
                } else {
                    bitmap = bitmapRegionDecoder.decodeRegion(new Rect(0, maxHeight * i, w, maxHeight * (i + 1)), options);
                    addView(i, bitmap, this.w, (int) (this.w * 1.0f / (w * 1.0f / maxHeight)));
                }
            }
        }
        // Frees the decoder's native resources; the field is reassigned for the next file.
        bitmapRegionDecoder.recycle();
    }

    LinearLayout.LayoutParams params;

    /**
     * Called from the worker thread. The checks stop views being added after unbinding, after the
     * activity is gone, or after back was pressed. The actual insertion is posted to the UI
     * thread.
     */
    private void addView(final int position, final Bitmap bitmap, final int width, final int height) {
        if (ll_center_image == null) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        if (isBack) {
            return;
        }
        mActivity.runOnUiThread(() -> {
            ImageView imageView = new ImageView(mActivity);
            params = new LinearLayout.LayoutParams(width, height);
            // Position 0 with existing children is the first strip of a later image, so a 5 dp gap
            // separates it from the previous image; strips of one image stay flush.
            if (position == 0 && ll_center_image.getChildCount() > 0) {
                params.setMargins(0, DisplayUtil.dip2px(mActivity, 5), 0, 0);
            }

            ll_center_image.addView(imageView, params);
            // Glide loads the already decoded strip bitmap into the new view.
            Glide.with(BaseApplication.getApplication())
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        });

    }

    @Override
    public void setTitleView(String title) {
        // A null or empty title leaves the title view in its layout default state.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the share panel anchored on the scroll view. The three share callbacks map to share
     * types 0, 1 and 2. Save follows the same render-or-save rule as the save button, and
     * dismissing the panel finishes the activity.
     */
    private void showShareView() {
        ShareView.getInstance()
                .locationView(mScrollView)
                .inActivity(mActivity)
                .setShowSave(true)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onCopyListener() {

                    }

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
                })
                .setSaveListener(() -> {
                    if (TextUtils.isEmpty(filePath)) {
                        DynamicsShareFragmentPermissionsDispatcher.readyImageWithPermissionCheck(this, false);
                    } else {
                        saveImage();
                    }
                })
                .setDismissListener(() -> mActivity.finish())
                .show();
    }

    /**
     * Builds an image message from the cached thumbnail and a local image path, and passes type on
     * to WeChatUtils. newPath is preferred because saveImage renames the file at filePath to
     * newPath.
     */
    private void share(int type) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.thumbData = thumbData;
        WXImageObject wxImageObject = new WXImageObject();
        if (newPath != null) {
            wxImageObject.imagePath = newPath;
        } else {
            wxImageObject.imagePath = filePath;
        }
        msg.mediaObject = wxImageObject;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, type);
    }

    private String newPath;

    /**
     * Requires filePath to be set. It renames the rendered file in place to a timestamp name, so
     * .../cache.jpg becomes .../<millis>.jpg. It then asks the media scanner to index the file and
     * finishes the activity. If the rename fails, only a failure toast is shown.
     */
    private void saveImage() {
        String[] split = filePath.split("/");
        newPath = filePath.replace(split[split.length - 1], Calendar.getInstance().getTimeInMillis() + ".jpg");
        File from = new File(filePath);
        File to = new File(newPath);
        if (from.renameTo(to)) {
            String action = "android.intent.action.MEDIA_SCANNER_SCAN_FILE";
            Intent intent = new Intent(action, Uri.fromFile(to));
            mActivity.sendBroadcast(intent);
            Toast.makeText(mActivity, "已保存到" + newPath, Toast.LENGTH_SHORT).show();
            mActivity.finish();
        } else {
            Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set to true on back press and never reset; the image worker and addView both check it.
     */
    boolean isBack = false;

    /**
     * Called only by the permission dispatcher. Renders ll_card to a bitmap on a worker thread,
     * saves it as cache.jpg once and builds the thumbnail once. Then, on the UI thread, it opens
     * the share panel when isShare is true, or saves otherwise.
     */
    void readyImage(boolean isShare) {
        AppEventBus.showProgress();
        Runnable run = () -> {
            Bitmap bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(ll_card);
            // If rendering fails, progress is hidden, a toast is shown, and neither share nor save
            // continues.
            if (bitmap == null) {
                if (mActivity != null) {
                    mActivity.runOnUiThread(() -> {
                        AppEventBus.hideProgress();
                        ToastManager.showShort("获取图片失败");
                    });
                }
                return;
            }
            // Both caches are filled only when empty, so a second tap reuses the first rendering.
            if (TextUtils.isEmpty(filePath)) {
                filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");
            }
            if (thumbData == null) {
                thumbData = BitmapUtils.getBitmapUtils().getWXThumb(bitmap);
            }

            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    AppEventBus.hideProgress();
                    if (isShare) {
                        showShareView();
                    } else {
                        saveImage();
                    }
                });
            }
        };
        thread = new Thread(run);
        thread.start();
    }

    /**
     * Called by the dispatcher when storage permission is refused; share and save go no further.
     */
    void onPermissionDenied() {
        Toast.makeText(mActivity, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }
}
