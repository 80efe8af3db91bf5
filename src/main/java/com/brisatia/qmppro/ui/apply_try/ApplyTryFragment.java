/*
 * Collects a trial application made of name, organisation, position, phone number and an optional
 * card image. Tapping the card area goes through the permission dispatcher to an image picker,
 * whose first returned path is stored in selectedCard and previewed. The submit button validates
 * the four text fields, builds an ApplyProRequestBean and hands it to the presenter set through
 * setPresenter; the presenter later calls updateSuccessView to replace the form with the success
 * panel.
 */
package com.brisatia.qmppro.ui.apply_try;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.ApplyProRequestBean;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.RegexUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * @desction:    申请试用
 */
public class ApplyTryFragment extends BaseFragment implements ApplyTryContract.View {
    @BindView(R.id.apply_try_linear)
    LinearLayout mLinearLayout;

    @BindView(R.id.apply_try_success)
    ConstraintLayout successCl;

    @BindView(R.id.apply_try_name)
    EditText nameEt;
    @BindView(R.id.apply_try_company)
    EditText companyEt;
    @BindView(R.id.apply_try_position)
    EditText positionEt;
    @BindView(R.id.apply_try_phone)
    EditText phoneEt;
    @BindView(R.id.apply_try_card_card)
    ImageView cardIv;
    @BindView(R.id.apply_try_card_text)
    TextView cardTv;

    /**
     * Request code handed to the picker and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private ApplyTryContract.Presenter mPresenter;

    /**
     * Local path of the picked card image; null until a picture is chosen, and passed on unchanged
     * even then.
     */
    private String selectedCard;

    public static ApplyTryFragment newInstance() {

        Bundle args = new Bundle();

        ApplyTryFragment fragment = new ApplyTryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_try, container, false);
        // The returned Unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The dispatcher opens the picker only when every requested permission was granted; a
        // denial leaves the screen unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Delegate the permission handling to the dispatcher
        ApplyTryFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Both the placeholder text and the image open the picker, so a chosen card can be replaced by
     * tapping it.
     */
    @OnClick({R.id.apply_try_card_text, R.id.apply_try_card_card})
    void onCardClick() {
        ApplyTryFragmentPermissionsDispatcher.onCardPermissionWithPermissionCheck(this);
    }

    /**
     * Package-private so the dispatcher can call it once permissions are held. It opens an
     * image-only picker allowing one selection, with camera capture stored through the given
     * FileProvider authority, and the pick comes back in onActivityResult under code 23.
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
        // Cancelled picks and empty results keep any earlier selection; only the first path is
        // used, matching maxSelectable(1).
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (null != paths && paths.size() > 0) {
                selectedCard = paths.get(0);
                updateCardView();
            }
        }
    }

    @OnClick(R.id.apply_try_bottom)
    void onBottomClick(){
        // Checks run in order and stop at the first failure with a toast: for example, a filled
        // name but empty organisation shows only the organisation prompt and sends nothing.
        if(TextUtils.isEmpty(nameEt.getText())){
            Toast.makeText(mActivity,"请输入姓名" ,Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(companyEt.getText())){
            Toast.makeText(mActivity,"请输入所在机构" ,Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(positionEt.getText())){
            Toast.makeText(mActivity,"请输入所在职位" ,Toast.LENGTH_SHORT).show();
            return;
        }

        if(TextUtils.isEmpty(phoneEt.getText())){
            Toast.makeText(mActivity,"请输入手机号码" ,Toast.LENGTH_SHORT).show();
            return;
        }

        // A non-empty phone number that RegexUtils.isMobileExact rejects gets a format toast
        // instead.
        if(!RegexUtils.isMobileExact(phoneEt.getText())){
            Toast.makeText(mActivity,"手机号码格式不对，请检查一下" ,Toast.LENGTH_SHORT).show();
            return;
        }
        ApplyProRequestBean requestBean = new ApplyProRequestBean();
        requestBean.setName(nameEt.getText().toString());
        requestBean.setPhone(phoneEt.getText().toString());
        requestBean.setJigouName(companyEt.getText().toString());
        requestBean.setZhiwu(positionEt.getText().toString());
        // selectedCard may be null here; the presenter decides from an empty card whether to
        // upload an image first.
        requestBean.setCard(selectedCard);
        mPresenter.applyPro(requestBean);
    }

    /**
     * Swaps the placeholder text for the image view and loads the picked file into it through
     * GlideUtils.centerCropCornerImage.
     */
    private void updateCardView() {
        cardTv.setVisibility(View.GONE);
        cardIv.setVisibility(View.VISIBLE);
        GlideUtils.getGlideUtils().centerCropCornerImage(selectedCard, cardIv);
    }


    @Override
    public void setPresenter(ApplyTryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateSuccessView() {
        // Hides the form and shows the success panel in its place.
        mLinearLayout.setVisibility(View.GONE);
        successCl.setVisibility(View.VISIBLE);
    }
}
