/*
 * Shows the claim form, collects a name, position, reason and one proof image, and hands a filled
 * ClaimProductRequestBean to the presenter. The name is prefilled from stored preferences and
 * locked, and the ticket comes from the fragment arguments. The radio groups and the image picker
 * fill the selected fields. Tapping the card view first goes through
 * ClaimRegisterFragmentPermissionsDispatcher, which opens the Matisse picker only once storage and
 * camera permissions are held; the picked path comes back through onActivityResult. On success the
 * fragment opens the product list and closes the host activity.
 */
package com.brisatia.qmppro.ui.claim_register;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.mine_product.MineProductActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class ClaimRegisterFragment extends BaseFragment implements ClaimRegisterContract.View {

    /**
     * Request code for the picker result, kept apart from the permission request code 7 used by
     * the dispatcher.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.claim_register_nick_name_value)
    LastInputEditText nickNameView;

    @BindView(R.id.claim_register_service)
    TextView serviceTv;

    @BindView(R.id.claim_register_card_card)
    ImageView cardIv;

    @BindView(R.id.claim_register_card_text)
    TextView cardTv;

    @BindView(R.id.claim_register_bottom)
    TextView bottomView;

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

    /**
     * Ticket read from the arguments in initView and sent unchanged with the claim.
     */
    private String ticket;

    private ClaimRegisterContract.Presenter mPresenter;

    /**
     * Filled by the radio listeners and the picker result. Each stays null until the user acts,
     * and selectedCard holds a local file path.
     */
    private String selectedPosition, selectedCard, selectedReason;

    /**
     * The arguments are the host activity's intent extras, which must contain the ticket key read
     * in initView.
     */
    public static ClaimRegisterFragment newInstance(Bundle bundle) {
        ClaimRegisterFragment claimRegisterFragment = new ClaimRegisterFragment();
        claimRegisterFragment.setArguments(bundle);
        return claimRegisterFragment;
    }

    /**
     * Gives the base fragment the presenter supplied through setPresenter; it is null until that
     * call.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_claim_register, container, false);
        // Kept in the inherited unbinder field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads the arguments and preferences, and bindClick wires the listeners; both
        // need the views bound in onCreateView.
        initView();
        bindClick();
    }

    @Override
    public void setPresenter(ClaimRegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Checks name, position and image in that order and shows a toast for the first one missing.
     * The reason is not checked, so a claim with no chosen reason is sent with a null reason.
     */
    @OnClick({R.id.claim_register_bottom})
    void onBottomClick() {
        if (TextUtils.isEmpty(nickNameView.getText())) {
            Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedPosition)) {
            Toast.makeText(mActivity, "请输入职位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(selectedCard)) {
            Toast.makeText(mActivity, "请添加执照、名片或FA协议", Toast.LENGTH_SHORT).show();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can open the picker when the card permissions were
        // granted.
        ClaimRegisterFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The add button and the image preview both start a new pick, so a new choice replaces the
     * shown image.
     */
    @OnClick({R.id.claim_register_add_card_2, R.id.claim_register_card_card})
    void onCardClick() {
        ClaimRegisterFragmentPermissionsDispatcher.onCardPermissionWithPermissionCheck(this);
    }

    /**
     * Called only by the dispatcher once permissions are held. It opens a single-image picker that
     * also allows taking a photo, saved through the app's file provider, and delivers the result
     * under REQUEST_CODE_CHOOSE.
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current image unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // Only the first path is used, matching the one-item limit set in onCardPermission.
            if (list != null && list.size() > 0) {
                selectedCard = list.get(0);
                updateCardView();
            }
        }
    }

    /**
     * Swaps the placeholder text for the image view and loads the picked file, center-cropped with
     * rounded corners.
     */
    private void updateCardView() {
        cardTv.setVisibility(View.GONE);
        cardIv.setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().centerCropCornerImage(selectedCard, cardIv);
    }

    private void initView() {
        nickNameView.setText(SPrefUtils.loadUserNickName(mActivity));
        // Turning both focus flags off keeps the prefilled name from being edited.
        nickNameView.setFocusable(false);
        nickNameView.setFocusableInTouchMode(false);
        // requireArguments throws if the fragment was created without arguments, so newInstance
        // must always receive a bundle.
        ticket = requireArguments().getString("claim_register_intent_ticket");
    }

    private void bindClick() {
        // Underlines the customer service link while keeping the text anti-aliased.
        serviceTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        serviceTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(mActivity, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });
        // Resets all four position buttons to the normal color, then highlights the checked one
        // and stores its label as the position.
        positionRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            positionRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            positionRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            // The checked id is looked up through the activity, whose view tree contains this
            // fragment's buttons.
            RadioButton selectedRadio = mActivity.findViewById(checkedId);
            selectedRadio.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedPosition = selectedRadio.getText().toString();
        });
        // Same pattern for the reason group: the label of the checked button becomes the claim
        // reason.
        reasonRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            reasonRadio0.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio1.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio2.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            reasonRadio3.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            RadioButton selectedRadio = mActivity.findViewById(checkedId);
            selectedRadio.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            selectedReason = selectedRadio.getText().toString();
        });
    }

    @Override
    public void claimProductSuccess() {
        Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
        // Finishing the host activity after starting the product list takes the claim screen off
        // the back stack.
        startActivity(new Intent(mActivity, MineProductActivity.class));
        mActivity.finish();
    }
}
