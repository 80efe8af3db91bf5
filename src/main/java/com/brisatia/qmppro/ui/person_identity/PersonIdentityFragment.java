/*
 * A fragment that collects a user's certification form (name, role, job, WeChat, email, phone,
 * business card image), sends it to the presenter, and for the "cyz" role also either adds a new
 * project or claims an existing one by ticket. The chosen role drives updateProductView, which
 * turns the product field into either free text or a picker that opens ChooseProjectActivity. The
 * picker's result sets ticket and shows or hides the extra project rows. Image picks go through
 * the permissions dispatcher to pickPhoto and Matisse, and onActivityResult hands the first chosen
 * path to the presenter. updateCardFront and updateLogoView store the URLs that submission later
 * reads, and setPresenter must run before any click that calls mPresenter.
 */
package com.brisatia.qmppro.ui.person_identity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UserApplyCertificationRequestBean;
import com.brisatia.qmppro.common.components.view.AlertView;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.choose_project.ChooseProjectActivity;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class PersonIdentityFragment extends BaseFragment implements PersonIdentityContract.View {
    /**
     * Three request codes tell apart the activities started for a result; card and logo both go
     * through pickPhoto, and onActivityResult uses the code to pick the isFront flag for
     * uploadImage.
     */
    private static final int IDENTITY_CARD_REQUEST_CODE = 1122;
    private static final int IDENTITY_LOGO_REQUEST_CODE = 1121;
    private static final int IDENTITY_PRODUCT_REQUEST_CODE = 1123;
    @BindView(R.id.identity_form_role_text)
    TextView textRole;
    @BindView(R.id.identity_form_name_text)
    LastInputEditText editName;
    @BindView(R.id.identity_form_job_text)
    LastInputEditText editJob;
    @BindView(R.id.identity_form_wechat_text)
    LastInputEditText editWechat;
    @BindView(R.id.identity_form_mail_text)
    LastInputEditText editMail;
    @BindView(R.id.identity_form_phone_text)
    LastInputEditText editPhone;
    @BindView(R.id.identity_form_product_text)
    LastInputEditText editProduct;
    @BindView(R.id.identity_form_product_arrow)
    ImageView productArrowIv;
    @BindView(R.id.identity_form_card_text)
    TextView cardTv;
    @BindView(R.id.identity_form_card_card)
    ImageView cardFront;
    @BindView(R.id.identity_form_product_title)
    TextView productTitle;
    @BindView(R.id.identity_bottom_service)
    TextView serviceTv;
    @BindView(R.id.identity_submit_text)
    TextView identitySubmit;
    // 行业
    @BindView(R.id.identity_form_business)
    LinearLayout businessLl;
    /**
     * These four rows plus their edit fields are shown only by updateProductMessage(true), which
     * happens when a "cyz" user returns from the project picker with no ticket, meaning a new
     * project must be described.
     */
    @BindView(R.id.identity_form_hangye)
    LinearLayout hangyeLl;
    @BindView(R.id.identity_form_introduce)
    LinearLayout introduceLl;
    @BindView(R.id.identity_form_logo)
    LinearLayout logoLl;
    @BindView(R.id.identity_form_business_text)
    LastInputEditText editBusiness;
    @BindView(R.id.identity_form_hangye_text)
    LastInputEditText editHangye;
    @BindView(R.id.identity_form_introduce_text)
    LastInputEditText editIntroduce;
    @BindView(R.id.identity_form_logo_iv)
    ImageView logoIv;
    // 上传图片
    private String cardUrl;
    /**
     * Set by updateLogoView and reset to "" by every updateProductMessage call; sent as the icon
     * when a new project is added.
     */
    private String logoUrl;
    private String roleType = "cyz"; // FA传fa, 投资人传investor, 其他传other，创业者传cyz

    // 绑定项目使用
    private String ticket = "";
    /**
     * Null until setPresenter runs; getPresenter hands it to BaseFragment, and every upload and
     * submit path calls it without a null check.
     */
    private PersonIdentityContract.Presenter mPresenter;
    /**
     * Kept in a field so the selection callback can dismiss the same dialog; each tap on the
     * industry row replaces it with a new one.
     */
    private AlertView mAlertView;

    /**
     * The caller's Bundle becomes the fragment arguments, so it survives fragment recreation.
     */
    public static PersonIdentityFragment newInstance(Bundle args) {
        PersonIdentityFragment fragment = new PersonIdentityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_person_identity, container, false);
        // After this bind every @BindView field is non-null, which initView and initData rely on
        // in onViewCreated.
        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    @OnClick(R.id.identity_form_button_role)
    void onRoleClick() {
        // Dialog items come from R.array.identity_item and map by index: 0 investor, 1 fa, 2 cyz,
        // 3 other. Any other index leaves roleType unchanged, but the view and the label are still
        // refreshed. Example: choosing index 2 sets "cyz", so the product field becomes the
        // project picker.
        new MaterialDialog.Builder(mActivity)
                .items(R.array.identity_item)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback((dialog, view, which, text) -> {
                    switch (which) {
                        case 0:
                            roleType = "investor";
                            break;
                        case 1:
                            roleType = "fa";
                            break;
                        case 2:
                            roleType = "cyz";
                            break;
                        case 3:
                            roleType = "other";
                            break;
                    }
                    // Runs before the label update; it also hides and clears the extra project
                    // rows and logoUrl on every role change.
                    updateProductView();
                    textRole.setText(text);
                })
                .canceledOnTouchOutside(true)
                .show();
    }

    @OnClick(R.id.identity_form_hangye)
    void onHangyeClick() {
        // The "choose_industry_list" key and the current industry text are passed to AlertView;
        // the chosen item is cast to String, written into editHangye, and the dialog is then
        // closed.
        mAlertView = new AlertView(mActivity, "choose_industry_list", null, editHangye.getText().toString(), (itemView, position, selectString, item) -> {
            editHangye.setText((String) item);
            mAlertView.dismiss();
        });
        mAlertView.show();
    }

    /**
     * Investor, FA and other make the product field typed text with titles for an institution or a
     * unit. "cyz" makes it non-focusable and turns a tap into a launch of ChooseProjectActivity.
     * Every branch ends with updateProductMessage(false).
     */
    private void updateProductView() {
        switch (roleType) {
            case "investor": // 投资人
            case "fa": // FA
                productTitle.setText("机构名称");
                productArrowIv.setVisibility(View.GONE);
                editProduct.setFocusable(true);
                editProduct.setCursorVisible(true);
                editProduct.setFocusableInTouchMode(true);
                // Removes any picker listener left from an earlier "cyz" choice, so tapping the
                // now-editable field no longer opens the project list.
                editProduct.setOnClickListener(null);
                break;
            case "cyz": // 创业者
                productTitle.setText("项目名称");
                productArrowIv.setVisibility(View.VISIBLE);
                editProduct.setFocusable(false);
                editProduct.setCursorVisible(false);
                editProduct.setFocusableInTouchMode(false);
                editProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, ChooseProjectActivity.class);
                        startActivityForResult(intent, IDENTITY_PRODUCT_REQUEST_CODE);
                    }
                });
                break;
            case "other":
                productTitle.setText("单位名称");
                productArrowIv.setVisibility(View.GONE);
                editProduct.setFocusable(true);
                editProduct.setCursorVisible(true);
                editProduct.setFocusableInTouchMode(true);
                editProduct.setOnClickListener(null);
                break;
        }
        updateProductMessage(false);
    }

    /**
     * Only visibility depends on isShow. Text, logo image and logoUrl are cleared in both cases,
     * so the new-project and claimed-project cases each start from empty fields.
     */
    private void updateProductMessage(boolean isShow) {
        businessLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        hangyeLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        introduceLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        logoLl.setVisibility(isShow ? View.VISIBLE : View.GONE);

        editBusiness.setText("");
        editHangye.setText("");
        // editHangye is made non-focusable so its value comes from the industry list in
        // onHangyeClick, not from typing.
        editHangye.setCursorVisible(false);
        editHangye.setFocusable(false);
        editHangye.setFocusableInTouchMode(false);
        editIntroduce.setText("");
        logoIv.setImageResource(R.mipmap.default_holder);
        logoUrl = "";
    }

    @OnClick({R.id.identity_form_card_text, R.id.identity_form_card_card})
    void onCardClick() {
        // The dispatcher opens the picker at once or after the permission grant, and it carries
        // the request code through so the result comes back as the card.
        PersonIdentityFragmentPermissionsDispatcher.pickPhotoWithPermissionCheck(this, IDENTITY_CARD_REQUEST_CODE);
    }

    @OnClick(R.id.identity_form_logo)
    void onLogoClick() {
        PersonIdentityFragmentPermissionsDispatcher.pickPhotoWithPermissionCheck(this, IDENTITY_LOGO_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run a pick that was waiting for the permission
        // grant.
        PersonIdentityFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.identity_submit_text)
    void onSubmitClick() {
        // Checks run in form order: the first empty field shows its toast and stops the submit.
        // The product name, the extra project rows and the logo are not checked here.
        if (TextUtils.isEmpty(editName.getText())) {
            Toast.makeText(getContext(), "请填写姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(roleType)) {
            Toast.makeText(getContext(), "请选择角色", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(editJob.getText())) {
            Toast.makeText(getContext(), "请填写职位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(editWechat.getText())) {
            Toast.makeText(getContext(), "请填写微信", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(editMail.getText())) {
            Toast.makeText(getContext(), "请填写邮箱", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(editPhone.getText())) {
            Toast.makeText(getContext(), "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(cardUrl)) {
            Toast.makeText(getContext(), "请选择名片", Toast.LENGTH_SHORT).show();
            return;
        }

        //  用户申请认证接口传参
        UserApplyCertificationRequestBean userApplyCertificationRequestBean = new UserApplyCertificationRequestBean();
        userApplyCertificationRequestBean.setCard(cardUrl);
        userApplyCertificationRequestBean.setEmail(editMail.getText().toString());
        userApplyCertificationRequestBean.setJigouName(editProduct.getText().toString());
        userApplyCertificationRequestBean.setName(editName.getText().toString());
        userApplyCertificationRequestBean.setPhone(editPhone.getText().toString());
        userApplyCertificationRequestBean.setUserType(roleType);
        userApplyCertificationRequestBean.setWechat(editWechat.getText().toString());
        userApplyCertificationRequestBean.setZhiwu(editJob.getText().toString());
        // The certification request is always sent first; for "cyz" a second presenter call
        // follows at once, without waiting for the first to finish.
        mPresenter.userApplyCertification(userApplyCertificationRequestBean);
        if (TextUtils.equals(roleType, "cyz")) {
            // An empty ticket means no existing project was picked, so a new one is added from the
            // extra rows. Otherwise the picked project is claimed, with the card URL sent as its
            // images.
            if (TextUtils.isEmpty(ticket)) {
                AddProductRequestBean addProductRequestBean = new AddProductRequestBean();
                addProductRequestBean.setIcon(logoUrl);
                addProductRequestBean.setYewu(editIntroduce.getText().toString());
                addProductRequestBean.setHangye1(editHangye.getText().toString());
                addProductRequestBean.setProduct(editProduct.getText().toString());
                addProductRequestBean.setCompany(editBusiness.getText().toString());
                mPresenter.addProduct(addProductRequestBean);
            } else {
                ClaimProductRequestBean claimProductRequestBean = new ClaimProductRequestBean();
                claimProductRequestBean.setTicket(ticket);
                claimProductRequestBean.setImages(cardUrl);
                claimProductRequestBean.setPosition(editJob.getText().toString());
                claimProductRequestBean.setName(editName.getText().toString());
                mPresenter.claimProduct(claimProductRequestBean);
            }
        }
    }

    /**
     * Name, WeChat, phone and email are prefilled from SPrefUtils. Phone input is capped at 11
     * characters, and the role label matches the default "cyz" roleType.
     */
    private void initView() {
        textRole.setText("创业者");
        editName.setText(SPrefUtils.loadUserNickName(mActivity));
        editWechat.setText(SPrefUtils.loadUserWechat(mActivity));
        editPhone.setText(SPrefUtils.loadUserPhone(mActivity));
        editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editMail.setText(SPrefUtils.loadUserEmail(mActivity));

        productTitle.setText("项目名称");
        // Sets up the product field for the default role and clears the extra project rows.
        updateProductView();
    }

    private void initData() {
        // 底部联系客服
        serviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        serviceTv.setOnClickListener(new CustomerServiceClickListener(this));
    }

    private class CustomerServiceClickListener extends SingleClickListener {
        final PersonIdentityFragment fragment;

        CustomerServiceClickListener(PersonIdentityFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @CheckLogin
        protected void onSingleClick(View v) {
            Intent intent = new Intent(mActivity, CustomerServiceActivity.class);
            fragment.startActivity(intent);
        }
    }

    /**
     * The dialog cannot be cancelled, so the activity finishes only when the user presses its
     * button.
     */
    @Override
    public void submitSuccess(String message) {
        new MaterialDialog.Builder(mActivity)
                .content("审核信息提交成功!")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("知道了")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> mActivity.finish())
                .cancelable(false)
                .build().show();
    }

    @Override
    public void updateLogoView(String url) {
        logoUrl = url;
        GlideUtils.getGlideUtils().cornersTransformation(url, logoIv);
    }

    @Override
    public void updateTicket(String ticket) {
        ClaimProductRequestBean claimProductRequestBean = new ClaimProductRequestBean();
        claimProductRequestBean.setTicket(ticket);
        claimProductRequestBean.setImages(cardUrl);
        claimProductRequestBean.setPosition(editJob.getText().toString());
        claimProductRequestBean.setName(editName.getText().toString());
        mPresenter.claimProduct(claimProductRequestBean);
    }

    @Override
    public void onUserApplySuccess() {
        mActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<String> pathList;
        switch (requestCode) {
            case IDENTITY_CARD_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    pathList = Matisse.obtainPathResult(data);
                    if (pathList != null && pathList.size() > 0) {
                        String path = pathList.get(0);
                        uploadImage(path, true);
                    }
                }
                break;
            case IDENTITY_LOGO_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    pathList = Matisse.obtainPathResult(data);
                    if (pathList != null && pathList.size() > 0) {
                        String path = pathList.get(0);
                        uploadImage(path, false);
                    }
                }
                break;
            case IDENTITY_PRODUCT_REQUEST_CODE:
                if (data != null) {
                    ticket = data.getStringExtra("choose_project_ticket");
                    editProduct.setText(data.getStringExtra("choose_project_name"));
                    // Example: the picker returns the name "X" with no ticket. editProduct shows
                    // "X" and the extra rows appear so the new project can be described; with a
                    // ticket they stay hidden. Both calls clear those rows.
                    if (TextUtils.isEmpty(ticket)) {
                        updateProductMessage(true);
                    } else {
                        updateProductMessage(false);
                    }
                }
                break;
        }
    }

    /**
     * Package-private so the permissions dispatcher can call it. It allows one image and no camera
     * capture, and the result arrives in onActivityResult under requestCode.
     */
    void pickPhoto(int requestCode) {
        Matisse.from(PersonIdentityFragment.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(requestCode);
    }

    /**
     * isFront is true for the business card and false for the logo.
     */
    private void uploadImage(String path, boolean isFront) {
        mPresenter.uploadImg(path, isFront);
    }

    @Override
    public void setPresenter(PersonIdentityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateCardFront(String url) {
        // cardUrl is stored even when empty, so an empty URL brings back the prompt text and
        // onSubmitClick then asks for a card.
        cardUrl = url;
        if (!TextUtils.isEmpty(url)) {
            cardFront.setVisibility(View.VISIBLE);
            cardTv.setVisibility(View.GONE);
            GlideUtils.getGlideUtils().defaultImage(cardUrl, cardFront);
        } else {
            cardFront.setVisibility(View.GONE);
            cardTv.setVisibility(View.VISIBLE);
        }
    }
}
