/*
 * Lets the user write a topic with a title, a description and one square-cropped picture, then
 * uploads the picture, posts the topic and returns a result to the caller. Tapping the picture
 * goes through the permission dispatcher to chooseImg; the Matisse result goes to cropImg, the
 * crop app writes topic.jpg, and onActivityResult hands that path to showLogo. showLogo stores the
 * path in cropImgFilePath and clears uploadSuccess. resetBtn, run from both text watchers,
 * showLogo and the clear button, enables publishing only when title, content and picture path are
 * all non-empty. publish uploads the picture once, keeps the returned URL in uploadSuccess, and
 * publishReal posts the fields and finishes.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.FilesUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class TopicPublishActivity extends BaseAppCompatActivity {
    /**
     * Keeps the picker result and the crop result apart in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1, REQUEST_CODE_CROP = 2;
    @BindView(R.id.iv_back_topic_publish)
    AppCompatImageView iv_back_topic_publish;
    @BindView(R.id.tv_publish_topic_publish)
    AppCompatTextView tv_publish_topic_publish;
    @BindView(R.id.et_title_topic_publish)
    AppCompatEditText et_title_topic_publish;
    @BindView(R.id.et_content_topic_publish)
    AppCompatEditText et_content_topic_publish;
    @BindView(R.id.tv_num_topic_publish)
    AppCompatTextView tv_num_topic_publish;
    @BindView(R.id.iv_logo_topic_publish)
    AppCompatImageView iv_logo_topic_publish;
    @BindView(R.id.iv_clear_topic_publish)
    AppCompatImageView iv_clear_topic_publish;
    /**
     * 返回Intent带的数据
     */
    public static final String RESULT_DATA_NAME = "data";
    /**
     * Result code set on a successful publish, so callers must compare against 99, not
     * Activity.RESULT_OK.
     */
    public static final int RESULT_CODE_OK = 99;

    /**
     * Content limit; the counter shows what is left, so 120 typed characters gives "180字".
     */
    int MAX_CONTENT_COUNT = 300;

    private String cropImgFilePath = "";  // 裁剪后的文件路径
    /**
     * When non-empty, publish reuses this URL instead of uploading again; showLogo resets it so a
     * newly chosen picture is uploaded.
     */
    private String uploadSuccess = "";  // 上传成功的图镜像路径

    /**
     * The caller gets RESULT_CODE_OK with a true boolean extra under RESULT_DATA_NAME once a topic
     * is posted.
     */
    public static void toMe(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TopicPublishActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting from the fragment sends the result to the fragment's own onActivityResult.
     */
    public static void toMe(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), TopicPublishActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_publish);
        // Must follow setContentView so the bound views exist, and precede initView, which uses
        // them.
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.common_bg_color)
                .statusBarDarkFont(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        initView();
    }

    private void initView() {
        iv_back_topic_publish.setOnClickListener(v -> finish());
        tv_publish_topic_publish.setOnClickListener(v -> publish());
        // The dispatcher calls chooseImg only once camera and storage permissions are held.
        iv_logo_topic_publish.setOnClickListener(v -> TopicPublishActivityPermissionsDispatcher.chooseImgWithPermissionCheck(TopicPublishActivity.this));
        // Stays disabled until resetBtn sees a title, content and a picture.
        tv_publish_topic_publish.setEnabled(false);
        // The counter starts at the full limit because the content is empty.
        tv_num_topic_publish.setText(MAX_CONTENT_COUNT + "");
        et_title_topic_publish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetBtn();
            }
        });
        et_content_topic_publish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 350 characters keeps the first 300 and puts the cursor at the end. The
                // setText call re-enters this watcher with exactly 300 characters, which takes the
                // else branch, before the counter is set to "0字" here.
                if (s.toString().length() > MAX_CONTENT_COUNT) {
                    ToastManager.showShort("最多输入" + MAX_CONTENT_COUNT + "个字符");
                    et_content_topic_publish.setText(s.toString().substring(0, MAX_CONTENT_COUNT));
                    et_content_topic_publish.setSelection(MAX_CONTENT_COUNT);
                    tv_num_topic_publish.setText("0字");
                } else {
                    tv_num_topic_publish.setText((MAX_CONTENT_COUNT - s.toString().length()) + "字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after any truncation, so the button reflects the final text.
                resetBtn();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher open the picker once the requested permissions are granted.
        TopicPublishActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher can call it. Allows one image or a camera shot, stores
     * shots through the FileProvider authority, and returns under REQUEST_CODE_CHOOSE.
     */
    void chooseImg() {
        // 自定义图片选择器
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .maxOriginalSize(1)
                .maxSelectable(1)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or crop leaves the current picture and state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // maxSelectable(1) makes the first path the only one.
                cropImg(Matisse.obtainPathResult(data).get(0));
            } else if (requestCode == REQUEST_CODE_CROP) {
                // The crop app writes to the topic.jpg output that cropImg passed when it was
                // launched.
                showLogo(new File(FilesUtils.getFileUtils().getPdfFile(this), "topic.jpg").getAbsolutePath());
            }
        }
    }

    /**
     * Wraps the source and the fixed output file in FileProvider URIs and requests a 1:1 crop
     * sized to the screen width, so a 1080-pixel-wide screen gives 1080x1080. With return-data
     * false the result goes to EXTRA_OUTPUT instead of the returned Intent. If no app handles the
     * crop action, the uncropped file is used instead.
     */
    private void cropImg(String path) {
        Uri inurl = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
        // The name is the same each time, so a new crop overwrites the last one, and
        // onActivityResult rebuilds this exact path to find it.
        String outPath = new File(FilesUtils.getFileUtils().getPdfFile(this), "topic.jpg").getAbsolutePath();
        Uri outurl = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(outPath));
        Intent corp = new Intent("com.android.camera.action.CROP");
        corp.setDataAndType(inurl, "image/*");
        //裁剪框比例
        corp.putExtra("aspectX", 1);
        corp.putExtra("aspectY", 1);
        //输出大小
        corp.putExtra("outputX", ScreenUtils.getScreenSize(this)[0]);
        corp.putExtra("outputY", ScreenUtils.getScreenSize(this)[0]);
        //允许缩放
        corp.putExtra("scale", true);
        corp.putExtra("return-data", false);
        corp.putExtra("noFaceDetection", false);
        corp.putExtra(MediaStore.EXTRA_OUTPUT, outurl);
        corp.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Checking first avoids starting an Intent that no activity can handle.
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(corp, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfoList == null || resInfoList.size() == 0) {
            ToastManager.showShort("没有可以裁剪的软件");
            showLogo(path);
            return;
        }
        //对于每个需要的Uri权限，都通过grantUriPermission方法进行授权。
        for (ResolveInfo resolveInfo : resInfoList) {
            grantUriPermission(resolveInfo.activityInfo.packageName,
                    inurl, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            grantUriPermission(resolveInfo.activityInfo.packageName,
                    outurl, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(corp, REQUEST_CODE_CROP);
    }

    /**
     * Decodes with inSampleSize 2, so a 1080x1080 file is previewed at 540x540; the upload uses
     * the file path, not this bitmap. The clear button empties the path, which keeps publishing
     * disabled until a new picture passes through here again.
     */
    void showLogo(String cropImgFilePath) {
        this.cropImgFilePath = cropImgFilePath;
        uploadSuccess = "";
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(this.cropImgFilePath, options);
        iv_logo_topic_publish.setImageBitmap(bitmap);
        iv_clear_topic_publish.setVisibility(View.VISIBLE);
        iv_clear_topic_publish.setOnClickListener(v -> {
            this.cropImgFilePath = "";
            iv_logo_topic_publish.setImageBitmap(null);
            iv_clear_topic_publish.setVisibility(View.GONE);
            resetBtn();
        });
        resetBtn();
    }

    void publish() {
        // checkParams runs before the progress indicator, so a rejected form shows only a toast.
        if (!checkParams()) {
            return;
        }
        AppEventBus.showProgress();
        // Set when an earlier upload worked but the post failed, so a retry goes straight to
        // posting.
        if (!TextUtils.isEmpty(uploadSuccess)) {
            publishReal(uploadSuccess);
            return;
        }
        UploadImageRequestBean requestBean = new UploadImageRequestBean();
        requestBean.setPic(cropImgFilePath);
        RequestManager.getInstance().uploadPic("upload/img", requestBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean response) {
                // Stored before posting so a failed post does not cause another upload on retry.
                uploadSuccess = response.getImgUrl();
                publishReal(uploadSuccess);
            }

            @Override
            public void onFailed(String message) {
                // Upload failure only hides progress; the button stays enabled and the user can
                // tap again.
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Sends the trimmed title and description with the uploaded image URL as "images", starting
     * from the map that RequestParams returns.
     */
    void publishReal(String path) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("topic", et_title_topic_publish.getText().toString().trim());
        params.put("description", et_content_topic_publish.getText().toString().trim());
        params.put("images", path);
        RequestManager.getInstance().post("Community/addTopic", params, new ResponseManager.ResponseListener<Object>(TopicPublishActivity.this.toString()) {

            @Override
            public void onSuccess(Object data) {
                AppEventBus.hideProgress();
                ToastManager.showShort("发布成功");
                Intent intent = new Intent();
                intent.putExtra(RESULT_DATA_NAME, true);
                // Sends the caller RESULT_CODE_OK with the true extra, then closes the screen.
                setResult(RESULT_CODE_OK, intent);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Checks trimmed text, so a title of only spaces enables the button in resetBtn but is
     * rejected here with a toast.
     */
    private boolean checkParams() {
        if (et_title_topic_publish.getText().toString().trim().length() == 0) {
            ToastManager.showShort("请输入话题名称");
            return false;
        }
        if (et_content_topic_publish.getText().toString().trim().length() == 0) {
            ToastManager.showShort("请输入话题内容");
            return false;
        }
        return true;
    }

    /**
     * Uses untrimmed lengths, so whitespace counts as input here.
     */
    void resetBtn() {
        tv_publish_topic_publish.setEnabled(et_title_topic_publish.getText().toString().length() != 0
                && et_content_topic_publish.getText().toString().length() != 0 && !TextUtils.isEmpty(cropImgFilePath));
    }
}
