/*
 * Replaces a profile image in three chained steps. The image picker returns to onActivityResult;
 * upload sends the file; updateProfile writes the returned url into the profile. The progress
 * indicator is shown once, before the upload, and stays up until a step ends the chain: an empty
 * url, a failure or a saved profile. Only a saved profile sets the result and closes the screen.
 */
package com.brisatia.qmppro.ui.edit_image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.UpdateUserProfileRequestBean;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

/**
 * Shows one of the user's profile images and replaces it. Extras: "edit_image_title",
 * "edit_image_ticket", "edit_image_type" (which image) and "edit_image_value" (its url). A new
 * image is uploaded and saved to the profile; the screen then returns result code 1216 with the
 * new url as "edit_image_value".
 */
public class EditImageActivity extends BaseAppCompatActivity {

    /**
     * Matches the picker's result in onActivityResult to this request.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        setImmerseLayout();

        ((TextView) findViewById(R.id.title_view)).setText(getIntent().getStringExtra("edit_image_title"));
        findViewById(R.id.back_view).setOnClickListener(v -> finish());
        TextView rightTv = findViewById(R.id.right_tv);
        rightTv.setText("更换");
        rightTv.setOnClickListener(v -> chooseImg());

        mImageView = findViewById(R.id.edit_image_view);
        // Shows the current image from the url passed in.
        GlideUtils.getGlideUtils().defaultImage(getIntent().getStringExtra("edit_image_value"), mImageView);
    }

    private void chooseImg() {
        // The picker allows one image only, shown through the Glide engine.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other request, changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> selected = Matisse.obtainPathResult(data);
            if (selected != null && selected.size() > 0) {
                // The picked file is previewed at once, before the upload finishes.
                GlideUtils.getGlideUtils().defaultImage(selected.get(0), mImageView);
                upload(selected.get(0));
            }
        }
    }

    /**
     * Uploads the picked file, then writes its url into the profile field of this image.
     */
    private void upload(String path) {
        UploadImageRequestBean uploadBean = new UploadImageRequestBean();
        uploadBean.setPic(path);
        AppEventBus.showProgress();
        RequestManager.getInstance().uploadPic("upload/img", uploadBean, new ResponseManager.ResponseListener<UploadImageResponseBean>(toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean response) {
                // Without a url there is nothing to save, so the chain stops here and the progress
                // indicator is hidden.
                if (TextUtils.isEmpty(response.getImgUrl())) {
                    AppEventBus.hideProgress();
                    return;
                }
                // Progress stays shown; updateProfile hides it when it finishes.
                updateProfile(response.getImgUrl());
            }

            @Override
            public void onFailed(String message) {
                // On failure the local preview stays, but no result is set.
                AppEventBus.hideProgress();
            }
        });
    }

    private void updateProfile(String imgUrl) {
        UpdateUserProfileRequestBean requestBean = new UpdateUserProfileRequestBean();
        requestBean.setTicket(getIntent().getStringExtra("edit_image_ticket"));
        // The head image is the profile's "headimgurl".
        requestBean.setField(TextUtils.equals(getIntent().getStringExtra("edit_image_type"), "edit_image_type_head_image") ? "headimgurl" : "");
        requestBean.setValue(imgUrl);
        // Uses the untyped listener because this reply's body is not read.
        RequestManager.getInstance().post("User/updateUserProfile", requestBean, new ResponseManager.ResponseListener(toString()) {
            @Override
            public void onSuccess(Object response) {
                AppEventBus.hideProgress();
                // Returns the uploaded url so the caller can show the new image.
                setResult(1216, new Intent().putExtra("edit_image_value", imgUrl));
                finish();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }
}
