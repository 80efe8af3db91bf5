/*
 * Collects feedback text and images, uploads the images one by one through the presenter, then
 * submits the text with the returned URLs. choosedImage holds the chosen paths plus an "add"
 * placeholder, which the grid shows as the add-image cell; updateImageView keeps that placeholder
 * last. onFeedClick starts one upload per image and counts them in uploadImageState, and each
 * updateState call lowers the count. When the count reaches zero, uploadMyFeed sends the content,
 * and editFeedSuccess sets result 101 and closes the activity.
 */
package com.brisatia.qmppro.ui.create_feed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.NoScrollGridView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class CreateFeedFragment extends BaseFragment implements CreateFeedContract.View{

    /**
     * Request code given to Matisse and checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.create_feed_images)
    NoScrollGridView gridView;
    @BindView(R.id.create_feed_edit)
    LastInputEditText editText;

    private CreateFeedGridViewAdapter adapter;
    /**
     * Shared with the grid adapter and the preview intent; holds local paths and the literal "add"
     * marker.
     */
    private List<String> choosedImage = new ArrayList<>();
    /**
     * Upload results in arrival order; cleared at the start of each submit.
     */
    private List<String> uploadResult = new ArrayList<>();
    private CreateFeedContract.Presenter mPresenter;
    /**
     * Number of uploads still outstanding. While it is above zero, further submit taps are
     * ignored.
     */
    private int uploadImageState = 0;

    public static CreateFeedFragment newInstance() {

        Bundle args = new Bundle();

        CreateFeedFragment fragment = new CreateFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_feed, container, false);
        this.mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void setPresenter(CreateFeedContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void onFeedClick() {
        if (uploadImageState > 0) {
            return;
        }

        // Size 1 means only the placeholder is present. With no text as well there is nothing to
        // send, so a toast is shown and nothing is submitted.
        if (choosedImage.size() == 1 && TextUtils.isEmpty(editText.getText())) {
            Toast.makeText(mActivity, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }

        AppEventBus.showProgress();

        // The placeholder is removed before the loop so only real paths are uploaded;
        // updateImageView at the end puts it back.
        choosedImage.remove("add");
        uploadResult.clear();
        if (choosedImage.size() > 0) {
            Toast.makeText(mActivity, "正在提交反馈内容", Toast.LENGTH_SHORT).show();
            // Two chosen images give two uploadImg calls and uploadImageState 2. The second
            // updateState call brings the count to 0 and triggers uploadMyFeed.
            for (String path : choosedImage) {
                uploadImage(path);
                uploadImageState++;
            }
        } else {
            uploadMyFeed();
        }
        updateImageView();
    }

    private void initView() {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past 2000 characters is cut. Pasting up to 2050 deletes characters 2000 to
                // 2049 and sets the trimmed text back; that calls this watcher again with length
                // 2000, where it stops.
                if (s.length() > 2000) {
                    Toast.makeText(mActivity, "内容不能超过2000字", Toast.LENGTH_SHORT).show();
                    editText.setText(s.delete(2000, s.length()));
                }
            }
        });

        choosedImage.add("add");

        // The adapter gets choosedImage itself, so list changes appear after notifyDataSetChanged.
        adapter = new CreateFeedGridViewAdapter(mActivity, choosedImage, 4);
        adapter.addItemChildClick((View view, int position) -> {

            if (view.getId() == R.id.gridview_item_remove) {
                choosedImage.remove(position);
                updateImageView();
            } else if (view.getId() == R.id.gridview_item_image) {
                if ("add".equals(choosedImage.get(position))) {
                    // The picker's limit comes from the current list size: the placeholder plus
                    // three images (size 4) allows 6 more.
                    CreateFeedFragmentPermissionsDispatcher.toChoosePhotoWithPermissionCheck(this, 10-choosedImage.size());
                } else {  // 预览
                    Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                    intent.putExtra(ImagePreviewActivity.PAGE_INDEX, position);
                    // The cast relies on choosedImage being the ArrayList created in its field
                    // initializer.
                    intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, (ArrayList<String>) choosedImage);
                    startActivity(intent);
                }
            }
        });
        gridView.setAdapter(adapter);
        showAddView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that a photo pick waiting on permissions resumes once they are granted.
        CreateFeedFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs only once the permissions are held, either called directly by the dispatcher or through
     * its pending request. Opens Matisse for images with counted selection and camera capture,
     * stores captures through the given FileProvider authority, and returns under
     * REQUEST_CODE_CHOOSE.
     */
    void toChoosePhoto(int maxSelectable) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSelectable)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                // New picks are inserted at the front, so an existing placeholder stays behind
                // them until updateImageView rebuilds the list.
                choosedImage.addAll(0, mSelected);
            }
            // Runs for any OK result, not only the picker's.
            updateImageView();
        }
    }

    private void uploadImage(String path) {
        mPresenter.uploadImg(path);
    }

    private void uploadMyFeed() {
        StringBuilder builder = new StringBuilder();
        // Each URL is followed by "|", so URLs a and b give "a|b|", and no images give an empty
        // string.
        for (String url : uploadResult) {
            builder.append(url);
            builder.append("|");
        }
        mPresenter.editFeedBack(editText.getText(), builder.toString());
    }

    private void updateImageView() {
        // Removes every placeholder, then adds one back only while fewer than 9 real images are
        // listed, so at 9 images the add cell disappears.
        while (choosedImage.contains("add")) {
            choosedImage.remove("add");
        }
        if (choosedImage.size() < 9) {
            choosedImage.add("add");
        }
        adapter.notifyDataSetChanged();
        showAddView();
    }

    private void showAddView() {
    }

    @Override
    public void editFeedSuccess() {
        mActivity.setResult(101);
        mActivity.finish();
    }

    @Override
    public void updateImage(String uploadResult) {
        this.uploadResult.add(uploadResult);
    }

    @Override
    public void updateState() {
        // Called once per finished upload; the call that brings the count to zero submits the
        // feedback.
        uploadImageState--;
        if (uploadImageState == 0) {
            uploadMyFeed();
        }
    }
}
