/*
 * Shows one business card as a banner of front and back images above name, phone, company,
 * position, email and WeChat fields. The fields switch between an editable form and a read-only
 * view whose phone, email and WeChat rows open action dialogs. The arguments give a front image
 * and a CardItemBean: a non-empty image starts the form for a new card, and an empty one shows the
 * bean read-only. Saving and back-image uploads go through the presenter from setPresenter, and
 * updateId, updateBannerView and updateCardItem are the contract's entry points for its results. A
 * back image is picked through a banner tap, the permission dispatcher, the Matisse picker,
 * onActivityResult and then onResume.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.minecard.CardItemBean;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.youth.banner.Banner;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

public class CardDetailFragment extends BaseFragment implements CardDetailContract.View {
    /**
     * Marker entry for the back-image slot of the banner list. The banner listener compares
     * against it to open the picker, and it is passed to CardDetailImageLoader like any other
     * entry.
     */
    public static final String ADD_BACK_IMAGE = "add_back_image";
    /**
     * onActivityResult matches this code to accept the Matisse result.
     */
    private final static int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.card_detail_phone_view)
    TextView phoneView;
    @BindView(R.id.card_detail_phone_value)
    LastInputEditText phoneValueView;
    @BindView(R.id.card_detail_wechat_view)
    TextView wechatView;
    @BindView(R.id.card_detail_wechat_value)
    LastInputEditText wechatValueView;
    @BindView(R.id.card_detail_email_view)
    TextView emailView;
    @BindView(R.id.card_detail_email_value)
    LastInputEditText emailValueView;
    @BindView(R.id.card_detail_banner)
    Banner mBanner;
    @BindView(R.id.card_detail_position_value)
    LastInputEditText positionValueView;
    @BindView(R.id.card_detail_company_value)
    LastInputEditText companyValueView;
    @BindView(R.id.card_detail_name_value)
    LastInputEditText nameValueView;
    @BindView(R.id.include_header_left_text)
    TextView leftTextView;
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_right_text)
    TextView rightTextView;
    @BindView(R.id.include_header_back)
    ImageView backView;
    @BindString(R.string.card_detail_title)
    String detailTitle;
    @BindString(R.string.card_detail_title_edit)
    String editTitle;
    @BindColor(R.color.text_color)
    int blueColor;
    @BindString(R.string.cancel)
    String cancelString;
    @BindString(R.string.complete)
    String completeString;
    @BindString(R.string.edit)
    String editString;

    /**
     * Front image from the arguments, which updateImageData can overwrite. Empty means an existing
     * card shown read-only, and initView, onHeaderLeftClick and updateBannerView branch on that.
     */
    private String image;
    private CardDetailContract.Presenter mPresenter;
    /**
     * Back image path last picked in Matisse. Once set it stays set, so every later onResume takes
     * the upload or display branch instead of initData.
     */
    private String mPicPath;
    /**
     * Card being shown or edited. When it is null or has no id, the card is treated as new, and
     * updateId fills in the id.
     */
    private CardItemBean mCardItemBean;
    /**
     * Reset in onCreateView so that initData runs once per created view, on the first onResume
     * with no picked image.
     */
    private boolean mDataLoaded;

    public static CardDetailFragment newInstance(String image, CardItemBean bean) {
        Bundle argument = new Bundle();
        argument.putString("argument_card_detail_image", image);
        argument.putSerializable("argument_card_detail_data", bean);
        CardDetailFragment fragment = new CardDetailFragment();
        fragment.setArguments(argument);

        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_card_detail, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        mDataLoaded = false;

        // initView reads the arguments and picks edit or read-only mode before the view is
        // returned. Loading data waits for onResume.
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after onActivityResult, so a freshly picked back image is seen here. For a
        // card with an id it is uploaded. Without an id it is only shown beside the front. With no
        // pick, the initial data is loaded once per view.
        if (!TextUtils.isEmpty(mPicPath) && mCardItemBean != null && !TextUtils.isEmpty(mCardItemBean.getId())) {
            mPresenter.comimgUpload(mCardItemBean.getId(), mPicPath);
        } else if (!TextUtils.isEmpty(mPicPath)) {
            // The front image goes first, so the picked path lands at index 1, the back slot.
            List<String> data = new ArrayList<>();
            data.add(image);
            data.add(mPicPath);
            updateBanner(data);
        } else if (!mDataLoaded) {
            mDataLoaded = true;
            initData();
        }
    }

    @OnClick(R.id.card_detail_phone_view)
    void onPhoneClick() {
        // mCardItemBean must be non-null here. The switch assumes R.array.phone_call lists call,
        // copy and add-contact at positions 0, 1 and 2.
        if (!TextUtils.isEmpty(mCardItemBean.getTelPhone())) {
            final String phone = mCardItemBean.getTelPhone();
            final String name = mCardItemBean.getName();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.phone_call)
                    .title(phone)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                SocialUtils.getSocialUtils().call(mActivity, phone);
                                break;

                            case 1:
                                SocialUtils.getSocialUtils().copyText(phone);
                                break;

                            case 2:
                                SocialUtils.getSocialUtils().addContacts(mActivity, name, phone);
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_wechat_view)
    void onWechatClick() {
        // Position 0 only copies the WeChat id. Position 1 also opens WeChat when it is supported,
        // and otherwise shows a short toast.
        if (!TextUtils.isEmpty(mCardItemBean.getWeChat())) {
            final String wechat = mCardItemBean.getWeChat();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.wechat_copy)
                    .title(wechat)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, itemView, position, text) -> {
                        switch (position) {
                            case 0:
                                SocialUtils.getSocialUtils().copyText(wechat);
                                break;

                            case 1:
                                SocialUtils.getSocialUtils().copyText(wechat);
                                if (WeChatUtils.getWechatUtils().wechatSupport(mActivity)) {
                                    WeChatUtils.getWechatUtils().moveToWechat(mActivity);
                                } else {
                                    Toast.makeText(mActivity, "请安装微信", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_email_view)
    void onEmailClick() {
        // Only the first item of R.array.mail_copy has an action.
        if (!TextUtils.isEmpty(mCardItemBean.getMail())) {
            final String mail = mCardItemBean.getMail();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.mail_copy)
                    .title(mail)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, itemView, position, text) -> {
                        if (position == 0) {
                            SocialUtils.getSocialUtils().copyText(mail);
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @Override
    public void updateImageData(String image) {
        // Only the field is replaced; the banner and the mode stay as they are until code that
        // reads image runs again.
        this.image = image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code leaves mPicPath unchanged. When several paths
        // come back, only the first is kept. The upload itself waits for onResume.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && paths.size() > 0) {
                mPicPath = paths.get(0);
            }
        }
    }

    private void initData() {
        // For a new card, the presenter fetches details for the front image and the banner becomes
        // [image, ADD_BACK_IMAGE]. For an existing card, the fields come from the bean and the
        // banner shows the image url plus the back url if there is one. With no back url,
        // updateBanner appends the add-back tile instead.
        if (mCardItemBean == null || TextUtils.isEmpty(mCardItemBean.getId())) {
            mPresenter.getCardDetail(image);

            List<String> data = new ArrayList<>();
            data.add(image);
            updateBanner(data);
        } else {
            bindUnEditData();

            List<String> data = new ArrayList<>();
            data.add(mCardItemBean.getImageUrl());
            if (!TextUtils.isEmpty(mCardItemBean.getBackUrl())) {
                data.add(mCardItemBean.getBackUrl());
            }
            updateBanner(data);
        }
    }

    /**
     * Fills the editable inputs from the bean. The phone, email and WeChat setters also fill the
     * read-only rows, so either mode shows current values.
     */
    private void bindUnEditData() {
        updateNameValue(mCardItemBean.getName());
        updatePhoneValue(mCardItemBean.getTelPhone());
        updateCompanyValue(mCardItemBean.getCompany());
        updatePositionValue(mCardItemBean.getPosition());
        updateEmailValue(mCardItemBean.getMail());
        updateWechatValue(mCardItemBean.getWeChat());
    }

    private void initView() {
        if (requireArguments() != null) {
            // A missing image defaults to empty, which selects read-only mode below.
            image = requireArguments().getString("argument_card_detail_image", "");
            mCardItemBean = (CardItemBean) requireArguments().getSerializable("argument_card_detail_data");
        }


        // An empty image means an existing card shown read-only. A non-empty one opens the form
        // for a new card.
        if (TextUtils.isEmpty(image)) {
            updateUnEditView();
        } else {
            updateEditView();
        }
    }

    private void updateEditView() {
        // Edit mode shows cancel and complete in place of the back arrow and enables every input.
        // The phone, email and WeChat inputs replace their tappable text rows, and the name field
        // gets focus with the soft keyboard.
        titleView.setText(editTitle);

        backView.setVisibility(View.GONE);

        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setTextColor(blueColor);
        leftTextView.setText(cancelString);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setTextColor(blueColor);
        rightTextView.setText(completeString);

        nameValueView.setEnabled(true);
        phoneValueView.setEnabled(true);
        phoneValueView.setVisibility(View.VISIBLE);
        phoneView.setVisibility(View.GONE);
        companyValueView.setEnabled(true);
        positionValueView.setEnabled(true);
        emailValueView.setEnabled(true);
        emailValueView.setVisibility(View.VISIBLE);
        emailView.setVisibility(View.GONE);
        wechatValueView.setEnabled(true);
        wechatValueView.setVisibility(View.VISIBLE);
        wechatView.setVisibility(View.GONE);

        showSoftInput(nameValueView);
    }

    @Override
    public void updateUnEditView() {
        // The right header text becomes editString, and onHeaderRightClick compares against it to
        // choose between entering edit mode and saving. The inputs are disabled, the tappable rows
        // return and the keyboard is hidden.
        titleView.setText(detailTitle);

        rightTextView.setText(editString);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setTextColor(blueColor);
        leftTextView.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);

        nameValueView.setEnabled(false);
        phoneValueView.setEnabled(false);
        phoneView.setVisibility(View.VISIBLE);
        phoneValueView.setVisibility(View.GONE);
        companyValueView.setEnabled(false);
        positionValueView.setEnabled(false);
        emailValueView.setEnabled(false);
        emailValueView.setVisibility(View.GONE);
        emailView.setVisibility(View.VISIBLE);
        wechatValueView.setEnabled(false);
        wechatValueView.setVisibility(View.GONE);
        wechatView.setVisibility(View.VISIBLE);

        hideInput(nameValueView);
    }

    @Override
    public void showSuccessView() {
        Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateId(String id) {
        // A bean is created if the card had none, then it takes the new id. If a back image is
        // already picked, it is uploaded against this id at once.
        if (mCardItemBean == null) {
            mCardItemBean = new CardItemBean();
        }
        mCardItemBean.setId(id);

        if (!TextUtils.isEmpty(mPicPath)) {
            mPresenter.comimgUpload(id, mPicPath);
        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        mActivity.finish();
    }

    @OnClick(R.id.include_header_left_text)
    void onHeaderLeftClick() {
        // The left text is cancel in edit mode. For an existing card (empty image) it drops the
        // edits by restoring read-only mode and rebinding the bean's values. For a new card it
        // closes the screen.
        if (TextUtils.isEmpty(image)) {
            updateUnEditView();
            bindUnEditData();
        } else {
            mActivity.finish();
        }
    }

    @OnClick(R.id.include_header_right_text)
    void onHeaderRightClick() {
        // The mode is read from the right text: editString means read-only, so a tap enters edit
        // mode, and anything else means complete, so a tap saves.
        if (rightTextView.getText().equals(editString)) {
            updateEditView();
        } else {
            // A card with no id is sent as new, with the front image and a null back image. An
            // existing card is updated by id with its stored image url and the current input
            // texts.
            if (mCardItemBean == null || TextUtils.isEmpty(mCardItemBean.getId())) {
                mPresenter.comimgUpload(image, null,
                        nameValueView.getText().toString(),
                        phoneValueView.getText().toString(),
                        companyValueView.getText().toString(),
                        positionValueView.getText().toString(),
                        emailValueView.getText().toString(),
                        wechatValueView.getText().toString());
            } else {
                mPresenter.updateUploadImg(mCardItemBean.getId(), mCardItemBean.getImageUrl(),
                        nameValueView.getText().toString(),
                        phoneValueView.getText().toString(),
                        companyValueView.getText().toString(),
                        positionValueView.getText().toString(),
                        emailValueView.getText().toString(),
                        wechatValueView.getText().toString());
            }
        }
    }

    @Override
    public void setPresenter(CardDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateNameValue(String name) {
        nameValueView.setText(name);
    }

    @Override
    public void updatePhoneValue(String phone) {
        phoneValueView.setText(phone);
        phoneView.setText(phone);
    }

    @Override
    public void updateCompanyValue(String company) {
        companyValueView.setText(company);
    }

    @Override
    public void updatePositionValue(String position) {
        positionValueView.setText(position);
    }

    @Override
    public void updateEmailValue(String email) {
        emailValueView.setText(email);
        emailView.setText(email);
    }

    @Override
    public void updateWechatValue(String wechat) {
        wechatValueView.setText(wechat);
        wechatView.setText(wechat);
    }

    @Override
    public void updateBannerView(String url) {
        // Builds a two-entry banner: the front image (image, or the bean's url when image is
        // empty) followed by url as the back. With two entries updateBanner adds no tile, so a tap
        // on index 1 opens nothing.
        List<String> imgs = new ArrayList<>();
        if (TextUtils.isEmpty(image)) {
            imgs.add(mCardItemBean.getImageUrl());
        } else {
            imgs.add(image);
        }
        imgs.add(url);

        updateBanner(imgs);
    }

    @Override
    public void updateCardItem() {
        // Copies the current inputs into the bean, which must be non-null, then returns to
        // read-only mode and rebinds so the display shows the saved values.
        mCardItemBean.setCompany(companyValueView.getText().toString());
        mCardItemBean.setMail(emailValueView.getText().toString());
        mCardItemBean.setName(nameValueView.getText().toString());
        mCardItemBean.setPosition(positionValueView.getText().toString());
        mCardItemBean.setTelPhone(phoneValueView.getText().toString());
        mCardItemBean.setWeChat(wechatValueView.getText().toString());

        updateUnEditView();
        bindUnEditData();
    }

    private void updateBanner(List<String> imgs) {
        // Pads the list so that index 1 is always the back slot. [] becomes ["", ADD_BACK_IMAGE]
        // and [front] becomes [front, ADD_BACK_IMAGE], while two or more entries stay as they are.
        // The list is changed in place and then captured by the click listener.
        switch (imgs.size()) {
            case 0:
                imgs.add("");
                imgs.add(ADD_BACK_IMAGE);
                break;

            case 1:
                imgs.add(ADD_BACK_IMAGE);
                break;

            default:
                break;
        }

        mBanner.setImages(imgs)
                .setImageLoader(new CardDetailImageLoader())
                .setOnBannerListener(position -> {
                    // Only a tap on index 1 that still holds the marker opens the picker, and it
                    // does so through the dispatcher's permission check.
                    if (position == 1) {
                        if (TextUtils.equals(imgs.get(position), ADD_BACK_IMAGE)) {
                            CardDetailFragmentPermissionsDispatcher.showCaptureAlertViewWithPermissionCheck(CardDetailFragment.this);
                        }
                    }
                })
                .start();
    }

    /**
     * Opens the Matisse image picker with camera capture, saving captures through the given
     * FileProvider authority. The picked path returns to onActivityResult under
     * REQUEST_CODE_CHOOSE. The dispatcher calls this once the permissions are held or granted.
     */
    public void showCaptureAlertView() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }
}
