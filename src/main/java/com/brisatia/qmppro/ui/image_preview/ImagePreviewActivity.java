/*
 * Full-screen pager over image sources passed in the intent; it opens at a given page and shows a
 * "current/total" counter. A long press on a page stores its bitmap and opens a share sheet, and
 * each WeChat or save button sets share and msgMode, then reaches savePic through the permission
 * dispatcher. savePic compresses a thumbnail and writes the bitmap to a cache file on a worker
 * thread. Back on the UI thread it either shares that file to WeChat or renames it with a
 * timestamp and asks the media scanner to index it.
 */
package com.brisatia.qmppro.ui.image_preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.HackyViewPager;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class ImagePreviewActivity extends BaseAppCompatActivity {

    /**
     * Intent extra keys: PAGE_INDEX holds the starting page and PAGE_SOURCE the ArrayList of image
     * strings.
     */
    public static String PAGE_INDEX = "page_index";
    public static String PAGE_SOURCE = "page_source";

    @BindView(R.id.image_preview_viewpage)
    HackyViewPager viewPager;
    @BindView(R.id.image_index)
    TextView indexPage;
    List<String> images = new ArrayList<>();
    private int index;
    /**
     * Bitmap from the last long press; savePic reads it and onDestroy recycles it.
     */
    Bitmap longClickBitmap;
    Thread thread;
    /**
     * filePath, newPath and thumbData are written during savePic and read on the UI thread
     * afterwards: the cached file, the renamed file after a save, and the compressed thumbnail for
     * WeChat.
     */
    private String filePath;
    private String newPath;
    private byte[] thumbData;
    /**
     * share chooses between sharing and saving once savePic finishes; msgMode is 0, 1 or 2 for the
     * chat, timeline and favorite buttons and is passed unchanged to shareToWechat.
     */
    boolean share = false;
    int msgMode = 0;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_bg_black)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        ButterKnife.bind(this);
        index = getIntent().getIntExtra(PAGE_INDEX, 0);
        images = getIntent().getStringArrayListExtra(PAGE_SOURCE);
        //去除+号图片
        while (images.contains("add")) {
            // remove(Object) drops one match per call, hence the loop until no "add" entry
            // remains.
            images.remove("add");
        }
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(getSupportFragmentManager(), images, new ImagePreviewFragment.OnImageOperationListener() {
            @Override
            public void onClick() {
                finish();
            }

            @Override
            public void onLongClick(Bitmap bitmap) {
                longClickBitmap = bitmap;
                // Keeps the pressed page's bitmap so the later share or save acts on this image.
                share();
            }
        });
        viewPager.setAdapter(adapter);
        // Keeps at most three pages on each side in memory: 2 images give a limit of 2, and 10
        // give 3.
        viewPager.setOffscreenPageLimit(images.size() <= 3 ? images.size() : 3);
        viewPager.setCurrentItem(index);
        // The page listener is added only below, so the counter for the starting page is set once
        // here.
        updateIndexPage();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                updateIndexPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void savePic() {
        AppEventBus.showProgress();
        // Reset for each press; only saveImage sets it again.
        newPath = null;
        thread = new Thread(() -> {
            // Compression and file writing run off the UI thread, and the progress indicator stays
            // up until the posted callback hides it.
            thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(longClickBitmap, 32);
            filePath = BitmapUtils.getBitmapUtils().savaImage(longClickBitmap, "cache.jpg");
            runOnUiThread(() -> {
                AppEventBus.hideProgress();
                if (share) {
                    shareImg();
                } else {
                    saveImage();
                }
            });
        });
        thread.start();
    }

    private void saveImage() {
        // A file name can only be replaced if the path is non-empty and contains a '/'; a null
        // result from the cache write ends in the failure toast.
        if (!TextUtils.isEmpty(filePath) && filePath.contains("/")) {
            String[] filepaths = filePath.split("/");
            // The last path segment, the cached file name, is replaced by the current time in
            // milliseconds plus ".jpg", so dir/cache.jpg becomes dir/<millis>.jpg and each save
            // gets its own name.
            newPath = filePath.replace(filepaths[filepaths.length - 1], (Calendar.getInstance().getTimeInMillis()) + ".jpg");
            File oldFile = new File(filePath);
            File newFile = new File(newPath);
            // The cache file is moved, not copied, so after a save it exists only under the new
            // name.
            if (oldFile.renameTo(newFile)) {
                // The scan broadcast makes the saved file appear in the device's media gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
                Toast.makeText(this, "已保存到" + newPath, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dispatcher calls this when a rationale is due; the request object is not used here, and
     * the settings dialog is shown.
     */
    public void showRationaleForStorage(PermissionRequest request) {
        showTips();
    }

    public void onStorageDenied() {
        Toast.makeText(this, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    public void onStorageNeverAskAgain() {
        showTips();
    }

    private void showTips() {
        new MaterialDialog.Builder(this)
                .title("权限不足")
                .content("请授予应用读取存储权限,才能正常保存图片")
                .positiveText("立即设置")
                .onPositive((dialog, which) -> {
                    // Opens this app's details page in system settings, where the user can grant
                    // storage access.
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                    dialog.dismiss();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> dialog.dismiss())
                .positiveColor(getResources().getColor(R.color.text_color))
                .negativeColor(getResources().getColor(R.color.gray_999999))
                .canceledOnTouchOutside(true)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the dispatcher resumes savePic once storage access is granted and runs the
        // denial handling otherwise.
        ImagePreviewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //计数显示
    private void updateIndexPage() {
        // index is zero-based, so the first of five images shows "1/5".
        indexPage.setText((index + 1) + "/" + images.size());
    }

    private void share() {
        // The sheet is anchored to the pager, hides the copy option and shows a save button.
        ShareView.getInstance().locationView(viewPager)
                .inActivity(ImagePreviewActivity.this)
                .showCopyView(false)
                .setShowSave(true)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        // Sharing also goes through savePic, because the share sends the file path
                        // and thumbnail that savePic produces.
                        share = true;
                        msgMode = 0;
                        ImagePreviewActivityPermissionsDispatcher.savePicWithPermissionCheck(ImagePreviewActivity.this);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share = true;
                        msgMode = 1;
                        ImagePreviewActivityPermissionsDispatcher.savePicWithPermissionCheck(ImagePreviewActivity.this);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share = true;
                        msgMode = 2;
                        ImagePreviewActivityPermissionsDispatcher.savePicWithPermissionCheck(ImagePreviewActivity.this);
                    }

                    @Override
                    public void onCopyListener() {

                    }
                })
                .setSaveListener(new ShareView.SaveListener() {
                    @Override
                    public void onSaveListener() {
                        share = false;
                        ImagePreviewActivityPermissionsDispatcher.savePicWithPermissionCheck(ImagePreviewActivity.this);
                    }
                })
                .show();
    }

    private void shareImg() {
        // A null thumbData means compression produced nothing, so no message is built.
        if (thumbData == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.thumbData = thumbData;
        WXImageObject wxImageObject = new WXImageObject();
        // savePic clears newPath before caching, so this uses the file cached for this press.
        if (newPath != null) {
            wxImageObject.imagePath = newPath;
        } else {
            wxImageObject.imagePath = filePath;
        }

        wxMediaMessage.mediaObject = wxImageObject;
        WeChatUtils.getWechatUtils().shareToWechat(this, wxMediaMessage, msgMode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (longClickBitmap != null) {
            // recycle frees the bitmap's pixel memory when the screen closes.
            longClickBitmap.recycle();
            longClickBitmap = null;
        }
    }
}
