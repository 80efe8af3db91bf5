/*
 * Shows and edits the user's profile. It reads a MineDataBean from the arguments, fills the
 * avatar, name, business-card image, phone, WeChat, email and displayed identity, and wires each
 * row to an editor opened for a result. onActivityResult routes each returning result by request
 * and result code, either refreshing a row or calling the presenter. The identity picker is a
 * bottom OperationDialog listing work experiences. Its selection and edit indexes are shared by
 * the dialog renderer, the row listener, the result handler and changeIdentityResult. Card images
 * pass through the permissions dispatcher before the Matisse picker opens.
 */
package com.brisatia.qmppro.ui.mine_data;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.components.dialog.OperationDialog;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.ui.recyclerview.ItemDecorationFactory;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.GlideV4ImageEngine;
import com.brisatia.qmppro.common.utils.LoginUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.edit_image.EditImageActivity;
import com.brisatia.qmppro.ui.edit_input.EditInputActivity;
import com.brisatia.qmppro.ui.person.editinform.EditInformActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class MineDataFragment extends BaseFragment implements MineDataContract.View {

    @BindView(R.id.inform_image)
    ImageView ivIcon;

    @BindView(R.id.inform_name)
    TextView tvName;

    @BindView(R.id.ll_identity_mine_data)
    LinearLayout ll_identity_mine_data;

    @BindView(R.id.tv_identity_mine_data)
    TextView tv_identity_mine_data;

    @BindView(R.id.myinform_card_front)
    ImageView cardFront;

    @BindView(R.id.myinform_card_front_text)
    TextView myinform_card_front_text;

    @BindView(R.id.inform_phone)
    TextView tvPhone;

    @BindView(R.id.inform_wechat)
    TextView tvWechat;

    @BindView(R.id.inform_mail)
    TextView tvMail;

    @BindView(R.id.inform_image_content)
    ConstraintLayout imageContent;

    @BindView(R.id.inform_name_content)
    ConstraintLayout nameContent;

    @BindView(R.id.inform_phone_content)
    ConstraintLayout phoneContent;

    @BindView(R.id.inform_wechat_content)
    ConstraintLayout wechatContent;

    @BindView(R.id.inform_mail_content)
    ConstraintLayout mailContent;

    @BindView(R.id.inform_right_row2)
    ImageView nameRow;


    /**
     * Holds the currently open identity picker. It is replaced on every tap of the identity row
     * and dismissed here after a work experience is added or edited.
     */
    OperationDialog dialog;

    /**
     * Request code for the Matisse picker. It is distinct from 1015, 1116–1120 and the
     * dispatcher's permission code.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    private MineDataContract.Presenter mPresenter;
    /**
     * Set from the arguments in initData and later replaced through setData. Every init method and
     * result branch reads it.
     */
    private MineDataBean mMineDataBean;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine_data, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Set after a work experience is added or edited, so the next initIdentity, run when fresh
     * data arrives through setData, reopens the picker.
     */
    private boolean needShowDialog = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, because every following init call reads mMineDataBean.
        initData();
        initHeadImg(mMineDataBean.getHeadUrl());
        initName(mMineDataBean.getName());
        initIdentity();
        initPosition(mMineDataBean.getPosition());
        initPhone(mMineDataBean.getPhone());
        initWechat(mMineDataBean.getWeChat());
        initEmail(mMineDataBean.getEmail());
    }

    public static MineDataFragment newInstance(Bundle data){
        MineDataFragment mineDataFragment = new MineDataFragment();
        mineDataFragment.setArguments(data);

        return mineDataFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host always gets result 1001 whenever any child screen returns here, whatever the
        // codes.
        mActivity.setResult(1001);
        // 1215 is the text editor's result code. The request code picks the field: 1116 position,
        // 1117 WeChat (also saved to preferences), 1118 email, 1119 name.
        if (resultCode == 1215) {
            String result = data.getStringExtra("edit_input_value");
            switch (requestCode) {
                case 1116:
                    //修改职务
                    initPosition(result);
                    break;
                case 1117:
                    SPrefUtils.saveUserWechat(mActivity, result);
                    initWechat(result);
                    break;
                case 1118:
                    initEmail(result);
                    break;
                case 1119:
                    initName(result);
                    break;
            }
        }

        // The first picked path is sent to the presenter and also shown at once in the card view,
        // and the empty-card caption is hidden.
        if (REQUEST_CODE_CHOOSE == requestCode && resultCode == Activity.RESULT_OK) {
            List<String> select = Matisse.obtainPathResult(data);
            if (select != null && select.size() > 0) {
                mPresenter.changeCard(mMineDataBean.getTicket(), select.get(0));
                GlideUtils.getGlideUtils().defaultImage(select.get(0), cardFront);
                myinform_card_front_text.setVisibility(View.GONE);
            }
        }

        // Result of the work experience editor. When the "save" extra is absent it counts as true,
        // so only an explicit false skips handling.
        if (requestCode==1015&&data!=null&&data.getBooleanExtra("save", true)){
            // no value returned means the work experience was deleted
            if (data.getSerializableExtra("value")==null){
                Toast.makeText(mActivity,"删除成功",Toast.LENGTH_SHORT).show();
                // After a deletion, selection falls back to the first entry. The entry at
                // lastEditPosition is removed from both the bean's list and the adapter data, then
                // the identity label is refreshed.
                lastCheckPosition = 0;
                mMineDataBean.getmWorkExpBean().remove(lastEditPosition);
                adapter.getAllData().remove(lastEditPosition);
                adapter.notifyDataSetChanged();
                lastEditPosition = -1;
                initIdentity();
            }else {
                PersonDetailResponseBean.ListBean.WorkExpBean bean = (PersonDetailResponseBean.ListBean.WorkExpBean) data.getSerializableExtra("value");
                boolean isAdd = data.getBooleanExtra("new_add", true);
                // Adding and editing are handled alike: the picker closes, reopening is flagged,
                // and the person data is reloaded through the presenter instead of the list being
                // patched here.
                if (isAdd){
                    dialog.dismiss();
                    needShowDialog = true;
                    mPresenter.getPersonData(mMineDataBean.getTicket());
                }else {
                    //修改
                    dialog.dismiss();
                    needShowDialog = true;
                    mPresenter.getPersonData(mMineDataBean.getTicket());
                }
            }
        }

        // 1216 is the image editor's result code. Only request 1120, the avatar, is handled, and
        // it redisplays the returned image value.
        if (resultCode == 1216) {
            String result = data.getStringExtra("edit_image_value");
            if (requestCode == 1120) {
                initHeadImg(result);
            }
        }
    }

    @Override
    public void setData(MineDataBean bean) {
        mMineDataBean = bean;
        initIdentity();
    }

    private void initData() {
        Bundle bundle = requireArguments();
        mMineDataBean = (MineDataBean) bundle.getSerializable("mine_data_data");
    }

    private void initPosition(String position) {
    }

    private void initCompany(String company) {
    }

    private void initEmail(String email) {
        // The lambda captures the email shown now, so the editor opens with that value. initEmail
        // runs again after each edit, which rebinds it.
        mailContent.setOnClickListener(view -> toEditInput("邮箱", email, "edit_input_type_email", 1118));
        // Null or empty values show as "-".
        tvMail.setText(TextUtils.isEmpty(email) ? "-" : email);
    }

    private void initWechat(String wechat) {
        tvWechat.setText(TextUtils.isEmpty(wechat) ? "-" : wechat);
        // Like email, the captured value is rebound each time initWechat runs after an edit.
        wechatContent.setOnClickListener(view -> toEditInput("微信", wechat, "edit_input_type_wechat", 1117));
    }

    private void initPhone(String phone) {
        tvPhone.setText(TextUtils.isEmpty(phone) ? "-" : phone);

        // The phone cannot be edited here. The dialog only offers customer service, which opens
        // solely when the user is logged in, and touching outside does not dismiss the dialog.
        phoneContent.setOnClickListener(view -> new MaterialDialog.Builder(mActivity)
                .content("修改绑定手机需联系示例应用官方客服")
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("确定")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((materialDialog, action) -> {
                    if (LoginUtils.isLogin(mActivity)) {
                        startActivity(new Intent(mActivity, CustomerServiceActivity.class));
                    }
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show());
    }

    void initIdentity(){
        // The label shows the company and position of the entry at lastCheckPosition. With a null
        // or empty list, the label keeps its earlier text.
        if (mMineDataBean.getmWorkExpBean()!=null&&mMineDataBean.getmWorkExpBean().size()>0){
            tv_identity_mine_data.setText(mMineDataBean.getmWorkExpBean().get(lastCheckPosition).getCompany()+" "+mMineDataBean.getmWorkExpBean().get(lastCheckPosition).getZhiwu());
        }
        // Each tap resets the selection to the first entry and clears the edit index, then builds
        // a fresh dialog whose contents come from renderDialog.
        ll_identity_mine_data.setOnClickListener(v -> {
            lastCheckPosition = 0;
            lastEditPosition = -1;
            dialog = new OperationDialog()
                    .setGravity(Gravity.BOTTOM)
                    .setLayoutId(R.layout.dialog_choose_identity_mine)
                    .setRender((dialog1, view) -> renderDialog(dialog1,view));

            dialog.show(getChildFragmentManager(),"identity");
        });

        // The flag is cleared before the click, so the picker reopens only once per add or edit.
        if (needShowDialog){
            needShowDialog = false;
            ll_identity_mine_data.performClick();
        }
    }

    /**
     * lastCheckPosition is the index of the selected entry. After changeIdentityResult moves the
     * chosen entry to the front, index 0 is the identity on display. lastEditPosition is -1 while
     * no entry is being edited.
     */
    int lastCheckPosition = 0;
    int lastEditPosition = -1;
    /**
     * Recreated on every renderDialog. The deletion branch of onActivityResult edits its data
     * directly.
     */
    CommonRecyclerViewAdapter adapter;
    void renderDialog(OperationDialog dialog,View view){
        TextView tv_cancel_choose_identity = view.findViewById(R.id.tv_cancel_choose_identity);
        TextView tv_save_choose_identity = view.findViewById(R.id.tv_save_choose_identity);
        RecyclerView recycler_data_choose_identity = view.findViewById(R.id.recycler_data_choose_identity);
        TextView tv_add_choose_identity = view.findViewById(R.id.tv_add_choose_identity);
        tv_cancel_choose_identity.setOnClickListener(v -> dialog.dismiss());
        // With no entries, save just closes the picker. Otherwise it sends the selected entry's
        // id, and the list is reordered later in changeIdentityResult.
        tv_save_choose_identity.setOnClickListener(v -> {
            if (mMineDataBean.getmWorkExpBean()==null||mMineDataBean.getmWorkExpBean().size()==0||lastCheckPosition<0) {
                dialog.dismiss();
            }else {
                mPresenter.changeShowIdentity(mMineDataBean.getTicket(),mMineDataBean.getmWorkExpBean().get(lastCheckPosition).getId());
                dialog.dismiss();
            }
        });

        tv_add_choose_identity.setOnClickListener(v -> {
            // Adding uses the same editor and request code as editing, with an empty value. The
            // returned "new_add" extra tells the two apart.
            readyEditInform("添加工作经历", "work", "",1015);
        });
        // The divider is 0.5dp, converted to pixels for this screen's density.
        recycler_data_choose_identity.addItemDecoration(ItemDecorationFactory.getVerticalLine(mActivity,getResources().getColor(R.color.gray_EEEEEE),
                DisplayUtil.dip2px(mActivity,0.5f)));
        adapter = new CommonRecyclerViewAdapter();
        recycler_data_choose_identity.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_data_choose_identity.setAdapter(adapter);
        if (mMineDataBean.getmWorkExpBean()!=null&&mMineDataBean.getmWorkExpBean().size()!=0){
            CommonHolderHelper<PersonDetailResponseBean.ListBean.WorkExpBean> helper = new CommonHolderHelper<>(1,R.layout.dialog_choose_work,mMineDataBean.getmWorkExpBean(),listener);
            adapter.addListData(helper);
        }
    }

    /**
     * Renders one work experience row. The checked state is recomputed from lastCheckPosition on
     * every bind, so after notifyDataSetChanged exactly the row at that index shows as checked.
     */
    CommonHolderHelper.OnRenderListener<PersonDetailResponseBean.ListBean.WorkExpBean> listener = (CommonHolderHelper.OnRenderListener<PersonDetailResponseBean.ListBean.WorkExpBean>) (adapter, commonViewHolder, listBean) -> {
        CheckBox cb_choose_work = commonViewHolder.getView(R.id.cb_choose_work);
        ImageView iv_logo_choose_work = commonViewHolder.getView(R.id.iv_logo_choose_work);
        AppCompatTextView tv_name_choose_work = commonViewHolder.getView(R.id.tv_name_choose_work);
        AppCompatTextView tv_time_choose_work = commonViewHolder.getView(R.id.tv_time_choose_work);
        AppCompatTextView tv_edit_choose_work = commonViewHolder.getView(R.id.tv_edit_choose_work);
        PersonDetailResponseBean.ListBean.WorkExpBean bean = (PersonDetailResponseBean.ListBean.WorkExpBean) listBean;
        bean.setChecked(lastCheckPosition==commonViewHolder.getAdapterPosition());
        cb_choose_work.setChecked(bean.isChecked());
        // A checked row shows the checked icon. An unchecked row shows the disabled icon when its
        // isDimission value is "1", otherwise the normal unchecked icon. For example, with
        // lastCheckPosition 0, row 2 with "1" gets check_box_unenable.
        cb_choose_work.setBackgroundResource(bean.isChecked()?R.drawable.icon_pk_cb_checked:bean.getIsDimission().equals("1")?R.drawable.check_box_unenable:R.drawable.icon_pk_cb_check);

        // The CheckBox has already toggled when this runs. Checking a row whose isDimission is "1"
        // shows tips, and the redraw reverts the box because lastCheckPosition is unchanged.
        // Checking any other row moves the selection to it. Unchecking is refused with a toast,
        // and the selection stays on this row.
        cb_choose_work.setOnClickListener(v -> {
            if (cb_choose_work.isChecked()){
                if (bean.getIsDimission().equals("1")){
                    showTips();
                    adapter.notifyDataSetChanged();
                }else {
                    lastCheckPosition = commonViewHolder.getAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
            }else {
                Toast.makeText(mActivity,"必须选择一个进行展示",Toast.LENGTH_SHORT).show();
                lastCheckPosition = commonViewHolder.getAdapterPosition();
                adapter.notifyDataSetChanged();
            }
        });

        // A tap anywhere on the row is forwarded to the checkbox, so the same rules apply.
        commonViewHolder.itemView.setOnClickListener(v -> cb_choose_work.performClick());
        GlideUtils.getGlideUtils().circleTransformation(bean.getIcon(), iv_logo_choose_work);
        tv_name_choose_work.setText(bean.getCompany() + " " + bean.getZhiwu());
        tv_time_choose_work.setText(bean.getStartTime() + " " + bean.getEndTime());
        tv_edit_choose_work.setOnClickListener(v -> {
            // The index is remembered so a deletion result can remove this entry. The entry is
            // passed to the editor as JSON.
            lastEditPosition = commonViewHolder.getAdapterPosition();
            readyEditInform("编辑工作经历", "work", GsonUtils.beanToJson(bean),1015);
        });
    };

    /**
     * Explains that an entry whose isDimission is "1" cannot be chosen as the displayed identity.
     */
    private void showTips(){
        new MaterialDialog.Builder(mActivity)
                .title("提示")
                .content("该工作经历处于离职状态，不可选作展示身份，如需要请先编辑经历的结束时间")
                .contentColor(ContextCompat.getColor(mActivity, R.color.gray_333333))
                .positiveText("好的")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.blue_theme))
                .onPositive((dialog, options) -> dialog.dismiss())
                .show();
    }

    @Override
    public void changeIdentityResult(boolean b) {
        // Moves the selected entry to the front and resets the selection to 0, whatever the flag
        // says. For example, with [A, B, C] and lastCheckPosition 2, the list becomes [C, A, B]
        // and the label shows C.
        PersonDetailResponseBean.ListBean.WorkExpBean bean = mMineDataBean.getmWorkExpBean().get(lastCheckPosition);
        mMineDataBean.getmWorkExpBean().remove(lastCheckPosition);
        mMineDataBean.getmWorkExpBean().add(0,bean);
        lastCheckPosition = 0;
        initIdentity();
    }

    /**
     * Opens the profile item editor with the title, type, current value and ticket. Its result
     * comes back through the 1015 branch of onActivityResult.
     */
    public void readyEditInform(String title, String type, String value,int requestCode) {
        Intent intent = new Intent(mActivity, EditInformActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("value", value);
        intent.putExtra("ticket", mMineDataBean.getTicket());
        intent.putExtra("eidt_inform_no_submit", false);
        startActivityForResult(intent,requestCode);
    }

    private void initName(String name) {
        tvName.setText(TextUtils.isEmpty(name) ? "-" : name);
        // The name row also refreshes the business-card image. A card URL loads with rounded
        // corners; otherwise the caption placeholder is shown.
        if (!TextUtils.isEmpty(mMineDataBean.getCard())) {
            GlideUtils.getGlideUtils().cornersTransformation(mMineDataBean.getCard(), cardFront);
            myinform_card_front_text.setVisibility(View.GONE);
        } else {
            myinform_card_front_text.setVisibility(View.VISIBLE);
        }
        // The dispatcher calls chooseImg at once if permissions are held, or after they are
        // granted.
        cardFront.setOnClickListener(view -> MineDataFragmentPermissionsDispatcher.chooseImgWithPermissionCheck(MineDataFragment.this));
        // The name is editable only while isClaimSuccess is false, and then the arrow shows.
        // Otherwise the arrow is hidden and no click listener is set here.
        if (!SPrefUtils.isClaimSuccess(mActivity)) {
            nameContent.setOnClickListener(view -> toEditInput("姓名", name, "edit_input_type_name", 1119));
            nameRow.setVisibility(View.VISIBLE);
        } else {
            nameRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(MineDataContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initHeadImg(String headUrl) {
        // A tap opens the image editor with request 1120, which the 1216 branch of
        // onActivityResult handles.
        GlideUtils.getGlideUtils().circleTransformation(headUrl, ivIcon);
        imageContent.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, EditImageActivity.class);
            intent.putExtra("edit_image_title", "我的头像");
            intent.putExtra("edit_image_ticket", mMineDataBean.getTicket());
            intent.putExtra("edit_image_type", "edit_image_type_head_image");
            intent.putExtra("edit_image_value", headUrl);
            startActivityForResult(intent, 1120);
        });
    }

    /**
     * Opens the text editor with the title, current value, field type and ticket. Its answer comes
     * back under the "edit_input_value" key.
     */
    private void toEditInput(String title, String value,
                             String type, int requestCode) {
        Intent intent = new Intent(mActivity, EditInputActivity.class);
        intent.putExtra("edit_input_title", title);
        intent.putExtra("edit_input_value", value);
        intent.putExtra("edit_input_type", type);
        intent.putExtra("edit_input_ticket", mMineDataBean.getTicket());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens a single-image picker that also allows camera capture through the app's file provider.
     * The result returns under REQUEST_CODE_CHOOSE.
     */
    void chooseImg() {
        Matisse.from(MineDataFragment.this)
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets a granted permission request resume chooseImg.
        MineDataFragmentPermissionsDispatcher.onRequestPermissionsResult(MineDataFragment.this, requestCode, grantResults);
    }
}
