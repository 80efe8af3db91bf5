/*
 * Displays and edits a company's product profile: logo, website, one-line summary, industry,
 * introduction and an award list. On view creation it gives the presenter the ticket from its
 * arguments and asks for the details and the awards. These come back through updateData and the
 * adapter and visibility callbacks. The text fields open EditClaimActivity for a result and are
 * refreshed from the returned edit_input_value extra, while the industry is picked in an AlertView
 * and saved directly. The logo is chosen with Matisse after a permission check, shown locally and
 * then uploaded, and the presenter must be set before onViewCreated runs.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.components.view.AlertView;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.ui.edit_award.EditAwardActivity;
import com.brisatia.qmppro.ui.edit_claim.EditClaimActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class EditProductFragment extends BaseFragment implements EditProductContract.View {

    /**
     * onActivityResult handles the edit request codes below only when the returned result code
     * equals this value.
     */
    public static final int EDIT_PRODUCT_RESPONSE_CODE = 0;
    /**
     * One request code per editor launched; onActivityResult uses them to tell the results apart.
     */
    public static final int EDIT_PRODUCT_REQUEST_WEB_CODE = 1;
    public static final int EDIT_PRODUCT_REQUEST_WORD_CODE = 2;
    public static final int EDIT_PRODUCT_REQUEST_INTRODUCE_CODE = 3;
    public static final int EDIT_PRODUCT_REQUEST_AWARD_CODE = 4;

    @BindView(R.id.edit_logo_img)
    ImageView logoIv;
    @BindView(R.id.edit_web_value)
    TextView webTv;
    @BindView(R.id.edit_word_value)
    TextView wordValueTv;
    @BindView(R.id.edit_hangye_value)
    TextView hangyeValueTv;
    @BindView(R.id.edit_introduce_value)
    TextView introduceValueTv;
    @BindView(R.id.edit_add_award)
    View addAwardView;
    @BindView(R.id.edit_award_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_award_top_add)
    View topAddAwardView;

    /**
     * Request code for the Matisse picker; a result is treated as a pick only when it arrives with
     * this code and RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    private EditProductContract.Presenter mPresenter;
    /**
     * Null until updateData runs; the website, summary and introduction click handlers do nothing
     * while it is null.
     */
    private DetailProductResponseBean.CompanyBasicBean mCompanyBasicBean;
    /**
     * Copied from the arguments in initData and passed both to the presenter and to each editor
     * launched.
     */
    private String ticket;
    private AlertView mAlertView;
    /**
     * Local path of the most recently picked logo image.
     */
    private String selectedCard;

    public static EditProductFragment newInstance(Bundle bundle) {
        EditProductFragment fragment = new EditProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_edit_product, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {

    }

    private void initData() {
        // A missing edit_product_ticket key leaves the ticket null, and requireArguments throws if
        // no bundle was set.
        ticket = requireArguments().getString("edit_product_ticket");
        mPresenter.setTicket(ticket);
        mPresenter.getData();
        mPresenter.getAward();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results on to EditProductFragmentPermissionsDispatcher, which handles
        // the check started in onLogoClick.
        EditProductFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful image pick is handled first and returns early. A cancelled pick or an empty
        // selection falls through to the checks below; for example, a cancelled pick arrives with
        // requestCode 23, which no case there matches, so nothing changes.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (mSelected != null && mSelected.size() > 0) {
                selectedCard = mSelected.get(0);
                updateHeaderView();
                return;
            }
        }
        // Only results carrying EDIT_PRODUCT_RESPONSE_CODE (0) update the screen. Each text case
        // copies the returned edit_input_value extra into its view, and the award case reloads the
        // whole award list.
        if (resultCode == EDIT_PRODUCT_RESPONSE_CODE) {
            switch (requestCode) {
                case EDIT_PRODUCT_REQUEST_WEB_CODE:
                    if (data != null && data.hasExtra("edit_input_value")) {
                        webTv.setText(data.getStringExtra("edit_input_value"));
                    }
                    break;
                case EDIT_PRODUCT_REQUEST_WORD_CODE:
                    if (data != null && data.hasExtra("edit_input_value")) {
                        wordValueTv.setText(data.getStringExtra("edit_input_value"));
                    }
                    break;
                case EDIT_PRODUCT_REQUEST_INTRODUCE_CODE:
                    if (data != null && data.hasExtra("edit_input_value")) {
                        introduceValueTv.setText(data.getStringExtra("edit_input_value"));
                    }
                    break;
                case EDIT_PRODUCT_REQUEST_AWARD_CODE:
                    mPresenter.getAward();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void setPresenter(EditProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateData(DetailProductResponseBean detailProductResponseBean) {
        // The bean is kept so the click handlers can prefill each editor from it.
        mCompanyBasicBean = detailProductResponseBean.getCompanyBasic();
        GlideUtils.getGlideUtils().cornersTransformation(detailProductResponseBean.getCompanyBasic().getIcon(), logoIv);
        webTv.setText(detailProductResponseBean.getCompanyBasic().getGwLink());
        wordValueTv.setText(detailProductResponseBean.getCompanyBasic().getYewu());
        hangyeValueTv.setText(detailProductResponseBean.getCompanyBasic().getHangye1());
        introduceValueTv.setText(detailProductResponseBean.getCompanyBasic().getMiaoshu());
    }

    @Override
    public void toEditDetail(Intent intent, int requestCode) {
        // Lets the presenter start an editor whose result still arrives in this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void updateAdapter(EditAwardAdapter editAwardAdapter) {
        // Each call installs a new vertical LinearLayoutManager along with the given adapter,
        // replacing whatever was set before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(editAwardAdapter);
    }

    @Override
    public void showRecyclerView() {
        // This method and showNoValueView set opposite states: the top add button appears only
        // while the list is shown, and the large add view only while it is hidden.
        mRecyclerView.setVisibility(View.VISIBLE);
        addAwardView.setVisibility(View.GONE);
        topAddAwardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoValueView() {
        addAwardView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        topAddAwardView.setVisibility(View.GONE);
    }

    @OnClick(R.id.edit_web_img_bg)
    void onWebClick() {
        // Opens the claim editor with the current website as its starting value and gw_link as the
        // field to save; the result comes back under EDIT_PRODUCT_REQUEST_WEB_CODE.
        if (mCompanyBasicBean != null) {
            Intent intent = new Intent(mActivity, EditClaimActivity.class);
            intent.putExtra("edit_claim_title", "公司网址");
            intent.putExtra("edit_claim_ticket", ticket);
            intent.putExtra("edit_claim_value", mCompanyBasicBean.getGwLink());
            intent.putExtra("edit_claim_field_name", "gw_link");
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_WEB_CODE);
        }
    }

    @OnClick(R.id.edit_hangye_img_bg)
    void onHangyeClick() {
        // The dialog is built fresh on each click and is given the current industry text. Choosing
        // an item updates the label, closes the dialog and saves the choice as hangye1 right away,
        // without opening an editor.
        mAlertView = new AlertView(mActivity, "choose_industry_list", null, hangyeValueTv.getText().toString(),
                (view, position, mTarget, item) -> {
                    hangyeValueTv.setText((String) item);
                    mAlertView.dismiss();
                    mPresenter.updateUserProfile("hangye1", (String) item);
                });
        mAlertView.show();
    }

    @OnClick(R.id.edit_word_iamg_bg)
    void onWordClick() {
        // Same pattern as the website editor, here for the yewu field.
        if (mCompanyBasicBean != null) {
            Intent intent = new Intent(mActivity, EditClaimActivity.class);
            intent.putExtra("edit_claim_title", "一句话简介");
            intent.putExtra("edit_claim_ticket", ticket);
            intent.putExtra("edit_claim_value", mCompanyBasicBean.getYewu());
            intent.putExtra("edit_claim_field_name", "yewu");
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_WORD_CODE);
        }

    }

    @OnClick(R.id.edit_introduce_img_bg)
    void onIntroduceClick() {
        // Same pattern again, for the miaoshu field.
        if (mCompanyBasicBean != null) {
            Intent intent = new Intent(mActivity, EditClaimActivity.class);
            intent.putExtra("edit_claim_title", "项目介绍");
            intent.putExtra("edit_claim_ticket", ticket);
            intent.putExtra("edit_claim_value", mCompanyBasicBean.getMiaoshu());
            intent.putExtra("edit_claim_field_name", "miaoshu");
            startActivityForResult(intent, EDIT_PRODUCT_REQUEST_INTRODUCE_CODE);
        }

    }

    @OnClick({R.id.edit_add_award, R.id.edit_award_top_add})
    void onAddAwardClick() {
        // Both add buttons start the award editor; when it returns with code 0, the award list is
        // reloaded through getAward.
        Intent intent = new Intent(mActivity, EditAwardActivity.class);
        intent.putExtra("edit_award_ticket", ticket);
        startActivityForResult(intent, EDIT_PRODUCT_REQUEST_AWARD_CODE);
    }


    @OnClick(R.id.edit_logo_img_bg)
    void onLogoClick() {
        // Goes through the permissions dispatcher instead of calling onCardPermission directly, so
        // the needed permission is checked before the picker opens.
        EditProductFragmentPermissionsDispatcher.onCardPermissionWithPermissionCheck(this);
    }

    void onCardPermission() {
        // Opens the Matisse picker for a single image, with camera capture stored through the
        // app's file provider; the pick comes back to onActivityResult under REQUEST_CODE_CHOOSE.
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


    private void updateHeaderView() {
        // The preview and the upload use the same local path, and the logo view shows the new
        // image before the upload is requested.
        GlideUtils.getGlideUtils().cornersTransformation(selectedCard, logoIv);
        mPresenter.upLoadImg(selectedCard);
    }
}
