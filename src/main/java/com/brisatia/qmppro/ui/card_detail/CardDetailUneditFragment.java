/*
 * Shows one read-only card record passed in through the argument bundle, and turns taps on its
 * fields into dialogs, navigation or a feedback request. newInstance stores the record in the
 * arguments and builds the presenter, whose constructor calls setPresenter, so only an instance
 * made by newInstance has a presenter for feedBack. onCreateView binds the views first and then
 * runs initData, which reads the record, fills the text views and sets visibility, title and
 * colors by card type. Click handlers read the stored record, and the feedback path hands the
 * chosen text and the project row text to the presenter, which answers through feedBackSuccess or
 * feedBackError.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.content.Intent;
import android.os.Bundle;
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
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.minecard.CardItemBean;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;

public class CardDetailUneditFragment extends BaseFragment implements CardDetailUneditContract.View {

    /**
     * Set only by setPresenter, which the presenter's constructor calls during newInstance; an
     * instance made with the no-argument constructor alone keeps it null.
     */
    CardDetailUneditContract.Presenter presenter;

    @BindView(R.id.include_header_back)
    ImageView backView;
    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.card_detail_unedit_project)
    LinearLayout projectLayout;
    @BindView(R.id.card_detail_unedit_project_key)
    TextView projectKeyView;
    @BindView(R.id.card_detail_unedit_project_value)
    TextView projectValueView;
    @BindView(R.id.card_detail_unedit_name_value)
    TextView nameValueView;
    @BindView(R.id.card_detail_unedit_phone_value)
    TextView phoneValueView;
    @BindView(R.id.card_detail_unedit_company)
    LinearLayout companyLayout;
    @BindView(R.id.card_detail_unedit_company_value)
    TextView companyValueView;
    @BindView(R.id.card_detail_unedit_position_value)
    TextView positionValueView;
    @BindView(R.id.card_detail_unedit_email_value)
    TextView emailValueView;
    @BindView(R.id.card_detail_unedit_wechat_value)
    TextView wechatValueView;
    /**
     * Right-hand header text; initData makes it visible as the feedback trigger only for contact
     * cards.
     */
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;

    /**
     * Filled by initData during onCreateView; every click handler and feedBack read it, so they
     * depend on that having run first.
     */
    private CardItemBean mCardItemBean;

    /**
     * Sets no arguments and creates no presenter; newInstance supplies both.
     */
    public CardDetailUneditFragment() {
    }

    /**
     * Stores the record under the same key that initData reads back, so the two key strings must
     * stay equal; putSerializable means CardItemBean has to remain Serializable.
     */
    public static CardDetailUneditFragment newInstance(CardItemBean cardItemBean) {
        Bundle args = new Bundle();
        args.putSerializable("argument_card_detail_data", cardItemBean);

        CardDetailUneditFragment fragment = new CardDetailUneditFragment();
        fragment.setArguments(args);

        // The presenter object is not kept here; it stays reachable through the fragment's
        // presenter field, which its constructor fills.
        new CardDetailUneditPresenterImpl(fragment);        // 此处 view 与 p 创建关联
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_card_detail_unedit, container, false);
        // Binding has to come before initData, which writes straight into the bound views; the
        // returned Unbinder goes into the mUnbinder field inherited from BaseFragment.
        mUnbinder = ButterKnife.bind(this, rootView);

        initData();
        return rootView;
    }

    /**
     * Copies six record fields into their text views, then picks the layout by card type: exchange
     * cards hide the project row and show name and company in the normal text color, while contact
     * cards get their own title, a feedback button and one of three row layouts. Any other type
     * keeps the layout's own title and rows.
     */
    private void initData() {
        if (requireArguments() != null) {
            // A bundle not built by newInstance can yield null here, and the next line then
            // throws.
            mCardItemBean = (CardItemBean) requireArguments().getSerializable("argument_card_detail_data");
            updatePhoneValue(mCardItemBean.getTelPhone());
            updateNameValue(mCardItemBean.getName());
            updateCompanyValue(mCardItemBean.getCompany());
            updatePositionValue(mCardItemBean.getPosition());
            updateEmailValue(mCardItemBean.getMail());
            updateWechatValue(mCardItemBean.getWeChat());

            // Only the exchange and contact types change the layout; the default branch does
            // nothing.
            switch (mCardItemBean.getCardItemType()) {
                case CARD_ITEM_TYPE_EXCHANGE:
                    // 交换名片信息显示
                    projectLayout.setVisibility(View.GONE);
                    titleView.setText("人脉详情");
                    nameValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    companyValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    break;
                case CARD_ITEM_TYPE_CONTACT:
                    // 揭露名片信息显示
                    if(!TextUtils.isEmpty(mCardItemBean.getPersonId())){
                        companyLayout.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(mCardItemBean.getProduct())) {
                        updateAgencyValue(mCardItemBean.getAgency());
                        companyLayout.setVisibility(View.GONE);
                    } else {
                        updateProjectValue(mCardItemBean.getProduct());
                    }
                    // These colors are applied in every contact branch, even when the branch above
                    // hid the row.
                    companyValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    projectValueView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                    titleView.setText("委托联系信息");
                    // The right header text becomes the button bound to feedBack; it is shown only
                    // in this branch.
                    include_header_right_text.setText("反馈");
                    include_header_right_text.setTextColor(getResources().getColor(R.color.text_color));
                    include_header_right_text.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        // Finishes the whole host activity instead of popping this fragment.
        mActivity.finish();
    }

    @OnClick(R.id.card_detail_unedit_name_value)
    void onNameClick() {
        // Only exchange cards open the person detail screen, passing the record id under the
        // "detail" extra; other types ignore the tap.
        switch (mCardItemBean.getCardItemType()) {
            case CARD_ITEM_TYPE_EXCHANGE:
                Intent intent = new Intent(mActivity, PersonDetailActivity.class);
                intent.putExtra("detail", mCardItemBean.getId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.card_detail_unedit_company_value)
    void onCompanyClick() {
        // Company and project taps both go through moveToDetail, so they open the same detail
        // target.
        moveToDetail();
    }

    @OnClick(R.id.card_detail_unedit_project_value)
    void onProjectClick() {
        moveToDetail();
    }

    @OnClick(R.id.card_detail_unedit_phone_value)
    void onPhoneClick() {
        // An empty or null number skips the dialog. The callback maps list positions 0, 1 and 2 to
        // call, copy and add-contact, so the entries in R.array.phone_call must keep that order.
        if(!TextUtils.isEmpty(mCardItemBean.getTelPhone())){
            final String telPhone = mCardItemBean.getTelPhone();
            String name = mCardItemBean.getName();

            new MaterialDialog.Builder(mActivity)
                    .items(R.array.phone_call)
                    .title(telPhone)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, view, which, text) -> {
                        switch (which) {
                            case 0:
                                SocialUtils.getSocialUtils().call(mActivity, telPhone);
                                break;
                            case 1:
                                SocialUtils.getSocialUtils().copyText(telPhone);
                                break;
                            case 2:
                                SocialUtils.getSocialUtils().addContacts(mActivity, name, telPhone);
                                break;
                            default:
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_unedit_wechat_value)
    void onWechatClick() {
        // Position 0 only copies the id; position 1 copies it and then calls moveToWechat when
        // wechatSupport is true, or shows a toast otherwise. R.array.wechat_copy must list its
        // entries in that order.
        if(!TextUtils.isEmpty(mCardItemBean.getWeChat())){
            final String weChat = mCardItemBean.getWeChat();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.wechat_copy)
                    .title(weChat)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, view, which, text) -> {
                        switch (which) {
                            case 0:
                                SocialUtils.getSocialUtils().copyText(weChat);
                                break;
                            case 1:
                                // The id is copied first, so it is already on the clipboard when
                                // the other app opens.
                                SocialUtils.getSocialUtils().copyText(weChat);
                                if (WeChatUtils.getWechatUtils().wechatSupport(mActivity)) {
                                    WeChatUtils.getWechatUtils().moveToWechat(mActivity);
                                } else {
                                    Toast.makeText(mActivity, "请安装微信", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            default:
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.card_detail_unedit_email_value)
    void onEmailClick() {
        // Skips the dialog for an empty or null address; only position 0 does anything, copying
        // the address.
        if(!TextUtils.isEmpty(mCardItemBean.getMail())){
            final String mail = mCardItemBean.getMail();
            new MaterialDialog.Builder(mActivity)
                    .items(R.array.mail_copy)
                    .title(mail)
                    .titleColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .itemsCallback((dialog, view, which, text) -> {
                        switch (which) {
                            case 0:
                                SocialUtils.getSocialUtils().copyText(mail);
                                break;
                            default:
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show();
        }
    }

    @OnClick(R.id.include_header_right_text)
    void feedBack(){
        String[] strings = new String[]{"电话有误", "微信有误", "邮箱有误", "其他"};
        new FeedDialog.Builder(mActivity).setTitle("委托联系反馈")
                .setFeedData(strings)
                .setOnBottomClick(desc -> {
                    presenter.feedback(desc, projectValueView.getText().toString(), "委托联系");
                }).create().show();
    }

    private void moveToDetail() {
        // An empty or null detail value makes the tap a no-op; otherwise DetailUtils resolves and
        // opens the target.
        String detail = mCardItemBean.getDetail();
        if (!TextUtils.isEmpty(detail)) {
            DetailUtils.getDetailUtils().toDetail(getContext(), detail);
        }
    }

    @Override
    public void feedBackSuccess() {
        // Called from the presenter's onSuccess after the post completes.
        Toast.makeText(mActivity, "反馈成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void feedBackError(String error) {
        // Shows the presenter's failure text unchanged.
        Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(CardDetailUneditContract.Presenter presenter) {
        // Called from the presenter's constructor, which completes the two-way link between view
        // and presenter.
        this.presenter = presenter;
    }

    public void updateNameValue(String name) {
        nameValueView.setText(name);
    }

    public void updatePhoneValue(String phone) {
        phoneValueView.setText(phone);
    }

    public void updateCompanyValue(String company) {
        companyValueView.setText(company);
    }

    public void updatePositionValue(String position) {
        positionValueView.setText(position);
    }

    public void updateEmailValue(String email) {
        emailValueView.setText(email);
    }

    public void updateWechatValue(String wechat) {
        wechatValueView.setText(wechat);
    }

    public void updateProjectValue(String project) {
        projectValueView.setText(project);
    }

    public void updateAgencyValue(String agency) {
        // Reuses the project row for the agency by replacing the key label as well as the value,
        // so the row's label no longer matches the project case.
        projectKeyView.setText("机构");
        projectValueView.setText(agency);
    }
}
