/*
 * Collects the details for claiming a project, which is either picked from a chooser screen or
 * described here as a new one, and passes them to the CreateRegisterContract presenter. The
 * project chooser sets ticket and productName, and updateProjectView shows or hides the four
 * new-project rows to match. Two Matisse image pickers fill selectedCard and imgUrl, and the two
 * radio groups fill selectedPosition and selectedReason. onBottomClick reads all of these fields,
 * checks them, and calls either addProduct or claimProduct. The presenter then calls
 * claimProductSuccess, which closes the host activity.
 */
package com.brisatia.qmppro.ui.create_register;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.single_click.SingleClick;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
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

public class CreateRegisterFragment extends BaseFragment implements CreateRegisterContract.View {

    @BindView(R.id.claim_register_bottom)
    TextView bottomView;
    @BindView(R.id.claim_register_card_card)
    ImageView cardIv;
    @BindView(R.id.claim_register_card_text)
    TextView cardTv;
    /**
     * Filled from the saved nickname in initView and made non-focusable, so it normally keeps that
     * value, but onBottomClick still requires it to be non-empty.
     */
    @BindView(R.id.claim_register_nick_name_value)
    LastInputEditText nickNameView;
    @BindView(R.id.claim_register_position_radio0)
    RadioButton positionRadio0;
    @BindView(R.id.claim_register_position_radio1)
    RadioButton positionRadio1;
    @BindView(R.id.claim_register_position_radio2)
    RadioButton positionRadio2;
    @BindView(R.id.claim_register_position_radio3)
    RadioButton positionRadio3;
    @BindView(R.id.claim_register_position_radio_group)
    RadioGroup positionRadioGroup;
    @BindView(R.id.claim_register_reason_radio0)
    RadioButton reasonRadio0;
    @BindView(R.id.claim_register_reason_radio1)
    RadioButton reasonRadio1;
    @BindView(R.id.claim_register_reason_radio2)
    RadioButton reasonRadio2;
    @BindView(R.id.claim_register_reason_radio3)
    RadioButton reasonRadio3;
    @BindView(R.id.claim_register_reason_radio_group)
    RadioGroup reasonRadioGroup;
    @BindView(R.id.claim_register_service)
    TextView serviceTv;
    @BindView(R.id.create_register_hangye)
    LinearLayout hangyeLl;
    @BindView(R.id.create_register_hangye_value)
    TextView hangyeValueTv;
    @BindView(R.id.create_register_business)
    LinearLayout businessLl;
    @BindView(R.id.create_register_business_value)
    EditText businessValueEt;
    @BindView(R.id.create_register_logo)
    LinearLayout logoLl;
    @BindView(R.id.create_register_logo_value)
    ImageView logoValueIv;
    @BindView(R.id.create_register_word_value)
    EditText wordValueTv;
    @BindView(R.id.create_register_product)
    LinearLayout productLl;
    @BindView(R.id.create_register_product_value)
    TextView productValueTv;
    @BindView(R.id.create_register_word)
    LinearLayout wordLl;

    /**
     * Assigned through setPresenter. onBottomClick dereferences it without a null check, so it
     * must be set before the bottom button can be tapped.
     */
    private CreateRegisterContract.Presenter mPresenter;

    /**
     * Matisse results are told apart by request code: 23 is the card image and 22 is the logo. The
     * project chooser is started with the literal code 0.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int REQUEST_CODE_CHOOSE_LOGO = 22;

    /**
     * Local file path of the card image picked in Matisse. It stays null until a pick succeeds,
     * and both submit paths require it.
     */
    private String selectedCard;

    /**
     * Holds the visible text of the checked button, not its id, and is sent as the position.
     */
    private String selectedPosition;
    /**
     * Unlike the position, this is never validated, so it is still null at submit if no reason was
     * checked.
     */
    private String selectedReason;

    /**
     * Set only from the project chooser's result. When it is null or empty, onBottomClick takes
     * the new-project path and updateProjectView shows the extra rows.
     */
    private String ticket;
    private String productName;

    /**
     * Despite the name, this holds the local path that Matisse returns for the logo. It is sent as
     * the product icon.
     */
    private String imgUrl;

    /**
     * Kept in a field so the selection callback can dismiss the same dialog. It is assigned before
     * show(), so the reference is set by the time the callback runs.
     */
    private AlertView mAlertView;

    public static CreateRegisterFragment newInstance() {
        Bundle args = new Bundle();
        CreateRegisterFragment fragment = new CreateRegisterFragment();
        // Arguments are an empty Bundle. No values are passed in.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(CreateRegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_register, container, false);
        // The unbinder is kept in the base class field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both methods touch @BindView fields, so they must run after ButterKnife.bind in
        // onCreateView.
        initView();
        bindClick();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the generated dispatcher lets it run onCardPermission once the
        // card-permission request is answered. Without it, granting the permission would do
        // nothing.
        CreateRegisterFragmentPermissionsDispatcher.onRequestPermissionsResult(CreateRegisterFragment.this, requestCode, grantResults);
    }

    @OnClick(R.id.create_register_product)
    void onProductClick() {
        // Code 0 is matched in onActivityResult, which accepts only resultCode 1 from this screen.
        startActivityForResult(new Intent(mActivity, ChooseProjectActivity.class), 0);
    }

    @OnClick(R.id.create_register_hangye)
    void onHangyeClick() {
        // Opens a list keyed by "choose_industry_list" and passes the current industry text. The
        // picked item arrives in extra, is cast to String and shown, and the dialog closes.
        mAlertView = new AlertView(mActivity, "choose_industry_list", null, hangyeValueTv.getText().toString(), (view, position, text, extra) -> {
            hangyeValueTv.setText((String) extra);
            mAlertView.dismiss();
        });
        mAlertView.show();
    }

    @OnClick(R.id.create_register_logo)
    @CheckLogin
    void onLogoClick() {
        // Allows exactly one image, from the gallery or from a camera capture stored through the
        // app's FileProvider authority. The path comes back in onActivityResult under
        // REQUEST_CODE_CHOOSE_LOGO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisatia.qmppro.fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideV4ImageEngine())
                .forResult(REQUEST_CODE_CHOOSE_LOGO);
    }

    // Without a ticket a new project is added and claimed; with one, the chosen project is claimed.
    @SingleClick(1000)
    @CheckLogin
    @OnClick(R.id.claim_register_bottom)
    void onBottomClick(View view) {
        // When the presenter reports that uploads are unfinished, the tap does nothing and shows
        // no toast.
        if (mPresenter.isUploadFinish()) {
            if (TextUtils.isEmpty(ticket)) {
                // Checks run in order and only the first missing item gets a toast. For example,
                // with a name and company filled but no industry chosen, only the industry toast
                // appears and nothing is sent.
                if (TextUtils.isEmpty(productName)) {
                    Toast.makeText(mActivity, "请输入项目名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(businessValueEt.getText())) {
                    Toast.makeText(mActivity, "请输入工商注册公司名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(hangyeValueTv.getText())) {
                    Toast.makeText(mActivity, "请选择所属行业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(wordValueTv.getText())) {
                    Toast.makeText(mActivity, "请输入一句话简介", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(imgUrl)) {
                    Toast.makeText(mActivity, "请上传项目Logo", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(nickNameView.getText())) {
                    Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedPosition)) {
                    Toast.makeText(mActivity, "请输入职位", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedCard)) {
                    Toast.makeText(mActivity, "请添加执照或、名片或FA协议", Toast.LENGTH_SHORT).show();
                } else {
                    // The claim bean carries no ticket here, because the project does not exist
                    // yet. Both beans are given to addProduct together.
                    ClaimProductRequestBean claimProductRequestBean = new ClaimProductRequestBean();
                    claimProductRequestBean.setClaimReason(selectedReason);
                    claimProductRequestBean.setImages(selectedCard);
                    claimProductRequestBean.setName(nickNameView.getText().toString());
                    claimProductRequestBean.setPosition(selectedPosition);

                    AddProductRequestBean addProductRequestBean = new AddProductRequestBean();
                    addProductRequestBean.setCompany(businessValueEt.getText().toString());
                    addProductRequestBean.setHangye1(hangyeValueTv.getText().toString());
                    addProductRequestBean.setIcon(imgUrl);
                    addProductRequestBean.setProduct(productName);
                    addProductRequestBean.setYewu(wordValueTv.getText().toString());

                    mPresenter.addProduct(addProductRequestBean, claimProductRequestBean);
                }
            } else {
                // An existing project needs only the name and the claimant's details. The company,
                // industry, intro and logo rows are hidden on this path and are not checked.
                if (TextUtils.isEmpty(productName)) {
                    Toast.makeText(mActivity, "请输入项目名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(nickNameView.getText())) {
                    Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedPosition)) {
                    Toast.makeText(mActivity, "请输入职位", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedCard)) {
                    Toast.makeText(mActivity, "请添加执照或者名片", Toast.LENGTH_SHORT).show();
                } else {
                    ClaimProductRequestBean claimProductRequestBean = new ClaimProductRequestBean();
                    claimProductRequestBean.setClaimReason(selectedReason);
                    claimProductRequestBean.setImages(selectedCard);
                    claimProductRequestBean.setName(nickNameView.getText().toString());
                    claimProductRequestBean.setPosition(selectedPosition);
                    claimProductRequestBean.setTicket(ticket);

                    mPresenter.claimProduct(claimProductRequestBean);
                }
            }
        }
    }

    @OnClick({R.id.claim_register_card_card, R.id.claim_register_card_text})
    void onCardClick() {
        // The generated dispatcher checks or requests the needed permission first, and calls
        // onCardPermission only once it is held.
        CreateRegisterFragmentPermissionsDispatcher.onCardPermissionWithPermissionCheck(CreateRegisterFragment.this);
    }

    /**
     * Uses the same picker setup as the logo, but its result is routed under REQUEST_CODE_CHOOSE
     * into selectedCard.
     */
    void onCardPermission() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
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
        super.onActivityResult(requestCode, resultCode, data);
        //返回后选中的照片.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Only one image can be selected, so only the first path is used. An empty or
            // cancelled result leaves the previous selection unchanged.
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                selectedCard = mSelected.get(0);
                updateCardView();
            }
        }
        // These are separate ifs rather than else-ifs, but the request codes differ, so at most
        // one branch applies.
        if (requestCode == REQUEST_CODE_CHOOSE_LOGO && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                imgUrl = mSelected.get(0);
                updateLogoView();
            }
        }
        if (requestCode == 0) {
            // The chooser reports success with the custom code 1, not RESULT_OK. A result with an
            // empty ticket and a name such as "Foo" sets productName to "Foo" and shows the
            // new-project rows.
            if (resultCode == 1) {
                ticket = data.getStringExtra("choose_project_ticket");
                productName = data.getStringExtra("choose_project_name");
                updateProjectView();
            }
        }
    }

    private void updateLogoView() {
        GlideUtils.getGlideUtils().centerCropCornerImage(imgUrl, logoValueIv);
    }

    private void updateProjectView() {
        productValueTv.setText(productName);
        // An empty ticket means a new project, so the four rows it needs are shown. A real ticket
        // hides them, because onBottomClick ignores them on that path.
        if (TextUtils.isEmpty(ticket)) {
            businessLl.setVisibility(View.VISIBLE);
            hangyeLl.setVisibility(View.VISIBLE);
            wordLl.setVisibility(View.VISIBLE);
            logoLl.setVisibility(View.VISIBLE);
        } else {
            businessLl.setVisibility(View.GONE);
            hangyeLl.setVisibility(View.GONE);
            wordLl.setVisibility(View.GONE);
            logoLl.setVisibility(View.GONE);
        }
    }

    private void updateCardView() {
        // The placeholder text is hidden and the image view shown in its place, then Glide loads
        // the picked path with a centre crop and rounded corners.
        cardTv.setVisibility(View.GONE);
        cardIv.setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().centerCropCornerImage(selectedCard, cardIv);
    }

    private void initView() {
        nickNameView.setText(SPrefUtils.loadUserNickName(mActivity));
        // Clearing both focus flags stops the keyboard from editing the prefilled nickname.
        nickNameView.setFocusable(false);
        nickNameView.setFocusableInTouchMode(false);

        // The placeholder stays until updateLogoView loads a picked logo. Submission relies on
        // imgUrl, not on this image.
        logoValueIv.setImageResource(R.mipmap.default_holder);
    }

    private void bindClick() {
        // setFlags replaces every existing paint flag, so anti-aliasing is set here alongside the
        // underline.
        serviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        serviceTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mActivity, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });
        // All four buttons are first reset to the plain colour, then the checked one is
        // highlighted, so exactly one appears selected. The checked button is looked up through
        // the activity by its id.
        positionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            positionRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            RadioButton radio = (RadioButton) mActivity.findViewById(checkedId);
            radio.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedPosition = radio.getText().toString();
        });

        // Same reset-then-highlight pattern as the position group, storing the checked text in
        // selectedReason.
        reasonRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            reasonRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            RadioButton radio = (RadioButton) mActivity.findViewById(checkedId);
            radio.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedReason = radio.getText().toString();
        });
    }

    @Override
    public void claimProductSuccess() {
        // Disabling the button stops another submit during the finish, which closes the whole host
        // activity, not just this fragment.
        bottomView.setClickable(false);
        Toast.makeText(mActivity, "提交认领申请成功", Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }
}
