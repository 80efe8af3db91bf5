/*
 * Lets the user write a discussion comment for one topic, attach up to nine images, pick one of
 * three identity modes, and submit. Two structures hold the chosen images. selected backs the grid
 * and ends with an "add" placeholder while fewer than nine images are present. selectedCheck holds
 * only real paths, so it is used for counting. Publishing first uploads each image separately and
 * fills uploadResult by grid position. When the outstanding count reaches zero, realPublish posts
 * the comment and finishes with RESULT_CODE. Without images it posts directly.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.request.UploadImageRequestBean;
import com.brisatia.qmppro.common.bean.response.UploadImageResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.dynamics.publish.DynamicsPublishImageAdapter;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishDiscussActivity extends BaseAppCompatActivity {
    /**
     * Passed to setResult on success instead of RESULT_OK, so callers must compare resultCode
     * against this value.
     */
    public final static int RESULT_CODE = 100;
    public static final String PARAM_NAME = "topicId";
    public static final String PARAM_NAME_REQUEST_CODE = "requestCode";

    public static final String RESULT_PARAM_NAME = "isPublish";

    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar_text)
    TextView publish;
    @BindView(R.id.et_content_publish_discuss)
    AppCompatEditText et_content_publish_discuss;
    @BindView(R.id.rv_img_publish_discuss)
    RecyclerView rv_img_publish_discuss;

    @BindView(R.id.bottom_view_role)
    TextView roleView;
    @BindView(R.id.role_checked)
    LinearLayout anonymousView;
    @BindView(R.id.role_checked_arrow)
    ImageView anonymousArrow;
    @BindView(R.id.role_checked_text)
    TextView anonymousText;
    @BindView(R.id.anonymous_toast_view)
    LinearLayout anonymousToastView;
    @BindView(R.id.anonymous_toast_name)
    LinearLayout anonymousToastName;
    @BindView(R.id.anonymous_toast_name_text)
    TextView anonymousToastNameText;
    @BindView(R.id.anonymous_toast_role)
    LinearLayout anonymousToastRole;
    @BindView(R.id.anonymous_toast_role_text)
    TextView anonymousToastRoleText;
    @BindView(R.id.anonymous_toast_company)
    LinearLayout anonymousToastCompany;
    @BindView(R.id.anonymous_toast_company_text)
    TextView anonymousToastCompanyText;

    @BindView(R.id.bottom_view_image)
    LinearLayout publishImageView;
    @BindView(R.id.bottom_view_image_icon)
    ImageView publishImageIcon;
    @BindView(R.id.bottom_view_image_text)
    TextView publishImageText;

    private DynamicsPublishImageAdapter imageAdapter;
    /**
     * Identity mode: 0 real name, 1 alias, 2 company; realPublish sends any nonzero value as
     * anonymous=1 plus anonymous_degree.
     */
    int anonymous = 0;

    private final static int REQUEST_CODE_CHOOSE = 23;
    /**
     * Grid contents, possibly ending with the "add" placeholder; indexes here equal adapter
     * positions and are the slots used in uploadResult.
     */
    private List<String> selected = new ArrayList<>();
    /**
     * Acts as a set of real image paths (values are always "0"); it prevents duplicates and gives
     * the image count without the placeholder.
     */
    private HashMap<String,String> selectedCheck = new HashMap<>();
    /**
     * Nine slots match the image limit; uploadImg reallocates the array before each upload round
     * so old URLs don't leak into a new post.
     */
    private String [] uploadResult = new String[9];
    /**
     * Number of uploads still outstanding; a failure sets it to -1.
     */
    int count= 0;
    /**
     * Maps each uploaded path to its index in selected so the response callback knows which slot
     * to fill.
     */
    HashMap<String,Integer> temp;
    String topicId;

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException; the outcome
     * reaches the caller's onActivityResult under requestCode.
     */
    public static void toMe(Context context,String topicId,int requestCode) {
        Intent intent = new Intent(context, PublishDiscussActivity.class);
        intent.putExtra(PARAM_NAME, topicId);
        intent.putExtra(PARAM_NAME_REQUEST_CODE, requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topicId = getIntent().getStringExtra(PARAM_NAME);
        // Creation aborts without a topic id, since realPublish always sends it as topic_id.
        if (TextUtils.isEmpty(topicId)) {
            throw new AndroidRuntimeException("topicId is null-----------");
        }
        setContentView(R.layout.activity_publish_discuss);
        // Binding must follow setContentView so the annotated views exist in the layout.
        ButterKnife.bind(this);
        setImmerseLayout();

        initView();
    }

    private void initView() {
        title.setText("发布讨论");
        back.setImageResource(R.mipmap.publics_dynamics_cancel);
        back.setOnClickListener(v -> finish());
        publish.setText("发布");
        publish.setVisibility(View.VISIBLE);
        publish.setTextSize(13);
        publish.setPadding(BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6), BasicUtils.getBasicUtils().convertDpToPixel(16), BasicUtils.getBasicUtils().convertDpToPixel(6));
        publish.setTextColor(getResources().getColor(R.color.color_white));
        publish.setBackgroundResource(R.drawable.fill_background);
        // Publish starts dimmed and disabled; resetPublishBtn enables it once there is text or an
        // image.
        setPublishView(false);
        setImageEnable(true);

        et_content_publish_discuss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Truncates input to 100 characters. The setText call re-enters this watcher with
                // exactly 100 characters, which passes the check, and the cursor is then moved to
                // the end.
                if (s.toString().length() > 100){
                    ToastManager.showShort("最多输入100字");
                    et_content_publish_discuss.setText(s.subSequence(0,100));
                    et_content_publish_discuss.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the truncation above, so the publish button
                // tracks the current text.
                resetPublishBtn();
            }
        });

        publish.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                publish();
            }
        });

        publishImageView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Remaining capacity is 9 minus real images; for example, with 4 already chosen
                // the picker allows 5 more.
                PublishDiscussActivityPermissionsDispatcher.showPhotoWithPermissionCheck(PublishDiscussActivity.this, 9-selectedCheck.size());
            }
        });

        anonymousToastNameText.setText("实名："+ SPrefUtils.loadUserNickName(this)+" "+ SPrefUtils.loadUserCompany(this));
        anonymousToastName.setOnClickListener(view -> {
            setAnonymousData(0);
            updateAnonymousView();
        });
        anonymousToastCompanyText.setText("公司："+ SPrefUtils.loadUserCompany(this)+"员工");
        anonymousToastCompany.setOnClickListener(view -> {
            setAnonymousData(2);
            updateAnonymousView();
        });

        // The company option is hidden, so the panel offers only real name and alias, although
        // setAnonymousData still handles mode 2.
        anonymousToastCompanyText.setVisibility(View.GONE);
        anonymousToastCompany.setVisibility(View.GONE);

        anonymousToastRoleText.setText("花名："+ SPrefUtils.loadUserFlowerName(this));
        anonymousToastRole.setOnClickListener(view -> {
            setAnonymousData(1);
            updateAnonymousView();
        });

        // Shows the label for the default mode 0 before the user picks anything.
        setAnonymousData(anonymous);
        // Tapping the identity row only toggles the options panel; each option row sets its mode
        // and then closes the panel through the same toggle.
        anonymousView.setOnClickListener(view -> {
            updateAnonymousView();
        });

    }

    /**
     * Disables the image button and greys its icon and text once the image limit is reached.
     */
    private void setImageEnable(boolean isEnable) {
        publishImageView.setEnabled(isEnable);
        publishImageIcon.setImageResource(isEnable ? R.mipmap.publishing_dynamics_relation_image : R.mipmap.publishing_dynamics_relation_image_false);
        publishImageText.setTextColor(getResources().getColor(isEnable ? R.color.text_color : R.color.qmp_text_c));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // The dispatcher opens the picker only if the request it sent earlier was fully granted.
        PublishDiscussActivityPermissionsDispatcher.onRequestPermissionsResult(PublishDiscussActivity.this, requestCode, grantResults);
    }

    /**
     * Package-private so the permission dispatcher can call it; the chosen paths come back to
     * onActivityResult under REQUEST_CODE_CHOOSE, with at most selectSize picks.
     */
    void showPhoto(int selectSize) {
        Matisse.from(this)
                .choose(MimeType.ofImage())//仅显示图片
                .countable(true)//有序选择图片
                .maxSelectable(selectSize)//最大选择数量
                .capture(false)
                .captureStrategy(new CaptureStrategy(true,
                        "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQUEST_CODE_CHOOSE&&resultCode==RESULT_OK){
            List<String> list = Matisse.obtainPathResult(data);
            // Removes the placeholder first so new paths are appended after existing images and
            // the placeholder can be re-added as the last item.
            for (int i=0;i<selected.size();i++){
                if (selected.get(i).equals("add")){
                    selected.remove(i);
                    break;
                }
            }
            for (int i=0;i<list.size();i++){
                // Paths already chosen are skipped, so picking the same image again doesn't add a
                // duplicate.
                if (!selectedCheck.containsKey(list.get(i))){
                    selectedCheck.put(list.get(i),"0");
                    selected.add(list.get(i));
                }
            }

            // Example: 6 existing plus 3 new gives 9, so the button is disabled and no placeholder
            // is added; 6 plus 2 gives 8, so the placeholder returns.
            setImageEnable(selected.size()<9);

            if (selected.size()<9){
                selected.add("add");
            }
            setImageList();
        }

    }

    private void setImageList(){
        // Builds a new adapter and new listeners on every call and hands it selected itself, so
        // later changes to selected reach the grid through setNewData.
        imageAdapter = new DynamicsPublishImageAdapter(this, null, false,"publish_dynamics_image");

        imageAdapter.setOnItemChildClickListener(R.id.image_clear, (holder, view, position) -> {
            // The tapped position indexes selected directly because the adapter shows that same
            // list; the placeholder is then removed wherever it is and appended again so it stays
            // last.
            selectedCheck.remove(selected.get(position));
            selected.remove(position);
            imageAdapter.remove(position);

            setImageEnable(selected.size()<9);
            for (int i=0;i<selected.size();i++){
                if (selected.get(i).equals("add")){
                    selected.remove(i);
                    break;
                }
            }
            selected.add("add");

            // A size of 1 means only the placeholder is left, so the button state is rechecked now
            // that no images remain.
            if (selected.size()==1){
                resetPublishBtn();
            }

            imageAdapter.setNewData(selected);
        });

        imageAdapter.setOnItemChildClickListener(R.id.add, (holder, view, position) -> {
            PublishDiscussActivityPermissionsDispatcher.showPhotoWithPermissionCheck(PublishDiscussActivity.this, 9-selectedCheck.size());
        });

        // The placeholder is always last, so filtering it out leaves real image indexes unchanged
        // and the tapped position is a valid preview page index.
        imageAdapter.setOnItemClickListener((holder, view, position) -> {
            List<String> storageAllImage = new ArrayList<>();
            for (int i=0;i<selected.size();i++){
                if (!selected.get(i).equals("add")){
                    storageAllImage.add(selected.get(i));
                }
            }
            Intent intent = new Intent(PublishDiscussActivity.this, ImagePreviewActivity.class);
            intent.putExtra(ImagePreviewActivity.PAGE_INDEX, position);
            intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, (ArrayList<String>) storageAllImage);
            startActivity(intent);
        });

        rv_img_publish_discuss.setVisibility(View.VISIBLE);

        // Lays the thumbnails out in three vertical columns.
        rv_img_publish_discuss.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        rv_img_publish_discuss.setAdapter(imageAdapter);
        imageAdapter.setNewData(selected);

        resetPublishBtn();
    }


    /**
     * Enables publishing when the trimmed text is non-empty or at least one image is chosen;
     * whitespace-only text alone keeps it disabled.
     */
    private void resetPublishBtn() {
        // the "add" placeholder does not count as an image
        setPublishView(et_content_publish_discuss.getText().toString().trim().length() > 0 || selectedCheck.size()>0);
    }

    /**
     * Dims the button to 30% opacity and disables it when there is nothing to post.
     */
    public void setPublishView(boolean isLight){
        if (isLight){
            publish.setAlpha(1.0f);
        }else {
            publish.setAlpha(0.3f);
        }
        publish.setEnabled(isLight);
    }

    /**
     * Flips the options panel between shown and hidden and points the arrow to match.
     */
    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility()==View.VISIBLE){
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
        }else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }


    private void setAnonymousData(int idx){
        anonymous = idx;
        if (anonymous == 1){
            anonymousText.setText("花名");
        }else if (anonymous == 2){
            anonymousText.setText("公司");
        }else {
            anonymousText.setText("实名");
        }
    }

    /**
     * The progress indicator shown here is hidden by the failure callbacks or by the final post's
     * success.
     */
    private void publish() {
        AppEventBus.showProgress();
        if (selectedCheck.size()>0){
            uploadImg();
        }else {
            realPublish();
        }


    }

    /**
     * count is set to the number of real images before the requests go out, so the countdown
     * covers every upload; each image's slot is its index in selected.
     */
    private void uploadImg() {
        temp  = new HashMap<>();
        uploadResult = new String[9];
        count = selectedCheck.size();
        for (int i=0;i<selected.size();i++){
            if (!selected.get(i).equals("add")){
                UploadImageRequestBean requestBean = new UploadImageRequestBean();
                requestBean.setPic(selected.get(i));
                temp.put(selected.get(i),i);
                uploadImage(requestBean);
            }
        }

    }

    void uploadImage(UploadImageRequestBean bean) {
        RequestManager.getInstance().uploadPic("upload/img", bean, new ResponseManager.ResponseListener<UploadImageResponseBean>(toString()) {
            @Override
            public void onSuccess(UploadImageResponseBean result) {
                count--;
                // Finds the slot by path, so responses arriving in any order land at their grid
                // position; for example, paths at indexes 0 and 2 fill uploadResult[0] and [2].
                int ii = temp.get(bean.getPic());
                uploadResult[ii] = result.getImgUrl();
                // Only the response that brings the count to zero triggers posting.
                if (count == 0){
                    realPublish();
                }
            }

            @Override
            public void onFailed(String msg) {
                // After -1, later successes decrement away from zero, so no post follows a failed
                // upload.
                count = -1;
                ToastManager.showShort("上传图片失败");
                AppEventBus.hideProgress();
            }
        });
    }

    private void realPublish() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("topic_id", topicId);
        params.put("content", et_content_publish_discuss.getText().toString().trim());
        params.put("anonymous", anonymous == 0 ? 0 : 1);
        if (anonymous!=0){
            params.put("anonymous_degree", anonymous);
        }
        // Joins the non-empty slots in grid order with "|" and cuts the trailing separator; for
        // example, URLs a and b become "a|b".
        if (selectedCheck.size()>0){
            StringBuilder imgStr = new StringBuilder();
            for (int i=0;i<uploadResult.length;i++){
                if (!TextUtils.isEmpty(uploadResult[i])){
                    imgStr.append(uploadResult[i]);
                    imgStr.append("|");
                }
            }
            params.put("images",imgStr.toString().substring(0,imgStr.length()-1));
        }

        // On success, returns isPublish=true with RESULT_CODE and closes the screen; on failure
        // only the progress indicator is hidden, so the user can tap publish again.
        RequestManager.getInstance().post("Community/addTopicComment", params, new ResponseManager.ResponseListener(toString()) {
            @Override
            public void onSuccess(Object result) {
                ToastManager.showShort("发表成功");
                AppEventBus.hideProgress();
                Intent intent = new Intent();
                intent.putExtra(RESULT_PARAM_NAME, true);
                setResult(RESULT_CODE, intent);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
