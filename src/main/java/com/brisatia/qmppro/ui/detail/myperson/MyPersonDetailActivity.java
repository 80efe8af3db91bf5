/*
 * Displays an editable person profile: a header card, then sections for comments, posts,
 * self-introduction, investment fields and stages, investment cases, service cases, and work,
 * education and award history. onCreate binds the views and creates the presenter. initView
 * inflates every section into the scroll container, and initData asks the presenter for data. The
 * presenter then calls back the update* methods, each of which switches its section between a
 * filled list with an edit button and an empty placeholder that adds an entry. Edit and add clicks
 * go back through the presenter to toEditInform, and onActivityResult reloads the whole page. The
 * share menu sets msgMode and then calls updateShareUrl, which falls back to the short link stored
 * by updateShortUrl.
 */
package com.brisatia.qmppro.ui.detail.myperson;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.components.view.CustomNestedScrollView;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.brisatia.qmppro.common.components.view.FlowViewGroup;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.data.TempBigData;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的人物-详情
 */
public class MyPersonDetailActivity extends BaseAppCompatActivity implements MyPersonDetailContract.View {

    /**
     * Not bound by ButterKnife: it is assigned only through setPresenter. onCreate calls
     * mPresenter right after constructing the presenter, so that constructor has to hand itself
     * back through setPresenter before it returns.
     */
    private MyPersonDetailContract.Presenter mPresenter;

    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    private ImageView menuShare;
    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;

    @BindView(R.id.detail_refresh)
    CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.detail_content)
    CustomNestedScrollView scrollContent;
    @BindView(R.id.detail_content_container)
    LinearLayout content;

    // 头部
    ConstraintLayout contentHeaderView;
    ImageView contentHeaderIcon;
    TextView contentHeaderName;
    TextView contentHeaderType;
    ConstraintLayout contentHeaderTextView;//以此view得宽度作为workLayout的宽度
    TextView contentHeaderCompany;
    TextView contentHeaderJob;
    TextView contentHeaderClaim;
    TextView contentHeaderViewEdit;
    ImageView contentHeaderClaimIcon;

    // 头部底部
    LinearLayout contentHeaderContact;
    LinearLayout contentHeaderContactPhone;
    TextView contentHeaderContactPhoneText;
    LinearLayout contentHeaderContactWeixin;
    TextView contentHeaderContactWeixinText;
    LinearLayout contentHeaderContactMail;
    TextView contentHeaderContactMailText;
    ImageView contentHeaderContactCard;   // 名片
    LinearLayout contentHeaderChange;
    LinearLayout contentHeaderChangeState;
    ImageView contentHeaderChangeStateIcon;
    TextView contentHeaderChangeStateText;

    // 第二大块
    ConstraintLayout contentGroupView1;
    private LinearLayout contentGroupView1Root;
    private ImageView contentGroupView1Image;

    // 动态
    LinearLayout contentDynamiscView;
    TextView contentDynamiscViewTitle;
    TextView contentDynamiscViewPublish;
    ConstraintLayout contentDynamiscViewAll;
    TextView contentDynamiscViewAllText;
    RecyclerView contentDynamiscViewChilds;
    TextView contentDynamiscViewNoValue;
    ConstraintLayout contentDynamiscViewRoot;
    TextView contentDynamiscViewRootText;

    // 发布
    LinearLayout contentShareView;
    TextView contentShareViewTitle;
    ConstraintLayout contentShareViewAll;
    TextView contentShareViewAllText;
    RecyclerView contentShareViewChilds;
    ConstraintLayout contentShareViewRoot;
    TextView contentShareViewRootText;

    // 自我介绍
    LinearLayout contentIntroduceView;
    TextView contentIntroduceViewTitle;
    TextView contentIntroduceViewEdit;
    ExpandTextView contentIntroduceViewDesc;
    TextView contentIntroduceViewAdd;

    // 投资领域
    LinearLayout contentInvestRealmView;
    TextView contentInvestRealmViewTitle;
    ConstraintLayout contentInvestRealmViewAll;
    TextView contentInvestRealmViewText;
    TextView contentInvestRealmViewEdit;
    FlowViewGroup contentInvestRealmViewGroup;
    TextView contentInvestRealmViewAdd;

    // 投资阶段
    LinearLayout contentInvestStageView;
    TextView contentInvestStageViewTitle;
    ConstraintLayout contentInvestStageViewAll;
    TextView contentInvestStageViewText;
    TextView contentInvestStageViewEdit;
    FlowViewGroup contentInvestStageViewGroup;
    TextView contentInvestStageViewAdd;

    // 投资案例
    LinearLayout contentTzCaseView;
    TextView contentTzCaseViewTitle;
    ConstraintLayout contentTzCaseViewAll;
    TextView contentTzCaseViewText;
    TextView contentTzCaseViewEdit;
    RecyclerView contentTzCaseViewChilds;
    TextView contentTzCaseViewAdd;

    // 服务案例
    LinearLayout contentServiceCaseView;
    TextView contentServiceCaseViewTitle;
    ConstraintLayout contentServiceCaseViewAll;
    TextView contentServiceCaseViewText;
    RecyclerView contentServiceCaseViewChilds;

    // 工作经历
    LinearLayout contentExperienceWorkView;
    TextView contentExperienceWorkViewTitle;
    TextView contentExperienceWorkViewEdit;
    RecyclerView contentExperienceWorkViewChilds;
    TextView contentExperienceWorkViewNoValue;

    // 教育经历
    LinearLayout contentExperienceEduView;
    TextView contentExperienceEduViewTitle;
    TextView contentExperienceEduViewEdit;
    RecyclerView contentExperienceEduViewChilds;
    TextView contentExperienceEduViewNoValue;

    // 获奖经历
    LinearLayout contentExperienceWinView;
    TextView contentExperienceWinViewTitle;
    TextView contentExperienceWinViewEdit;
    RecyclerView contentExperienceWinViewChilds;
    TextView contentExperienceWinViewNoValue;


    /**
     * Counts outstanding loading requests from the presenter. The shared loading indicator is
     * hidden only when every showLoadingView call has been matched by a dismissLoadingView call.
     */
    private int showLoadingCount = 0;


    private Context context;

    /**
     * Stays empty until the presenter calls updateShortUrl. updateShareUrl uses it whenever it is
     * called with an empty URL, which is the case for every share-menu action.
     */
    private String detailUrl = "";
    /**
     * Set in showHeadView and used for the navbar title and the "…的名片" share titles, so sharing
     * before the header has loaded produces a title with no name.
     */
    private String personName = "";
    private String personId;
    private String personIcon = "";
    private int msgMode = 0;   // 0代表微信好友 1代表朋友圈 2代表微信收藏 3代表复制
    /**
     * Matches the copy value of msgMode. updateShareUrl checks it first and copies the link to the
     * clipboard instead of building a WeChat message.
     */
    private int COPY_URL = 3;
    /**
     * Decorative image at the top of the header card. dismissImage(1) hides it together with the
     * image of the second block.
     */
    private ImageView cardHeadImageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_base_activity);
        this.context = this;
        // The launching intent must carry extras containing the "detail" string; it becomes the id
        // the presenter loads. Without extras, getExtras() returns null and onCreate fails here.
        personId = this.getIntent().getExtras().getString("detail");
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind and before the mPresenter calls below, because the
        // presenter reaches this view through setPresenter.
        new MyPersonDetailPresenterImpl(this);
        mPresenter.setDetailId(personId);
        // The dp values are converted to pixels before initView, because every section builder
        // reads leftPadding and topPadding for its title row. Building the sections first would
        // give them zero padding.
        leftPadding = DisplayUtil.dip2px(this, 16);
        topPadding = DisplayUtil.dip2px(this, 32);
        initView();
        initData();
    }

    @Override
    public void initNavBarView() {
        // The back arrow simply finishes the activity, which returns to the previous screen.
        back.setOnClickListener(view -> finish());
        menuShare = navbar.findViewById(R.id.detail_navbar_share);
        menuShare.setVisibility(View.VISIBLE);
        menuShare.setOnClickListener(view -> showMenu());
    }

    /**
     * Bound to the same share icon that initNavBarView also gives a click listener, so both paths
     * lead to showMenu.
     */
    @OnClick(R.id.detail_navbar_share)
    void shareClick() {
        showMenu();
    }

    @Override
    public void showLoadingView() {
        // Increments before showing, so two overlapping requests bring the count to 2, and the
        // indicator survives the first dismiss.
        showLoadingCount = showLoadingCount + 1;
        showLoading();
    }

    @Override
    public void dismissLoadingView() {
        // Example: two shows and then one dismiss leave the count at 1 and the indicator visible.
        // The second dismiss brings it to 0 and hides it.
        showLoadingCount = showLoadingCount - 1;
        if (showLoadingCount == 0) {
            dismissLoading();
        }
    }

    @Override
    public void showHeadView(String icon, String name, StringBuffer type) {
        // The name and icon are cached here because the share builder and the image-preview click
        // read them later.
        personName = name;
        personIcon = icon;
        title.setText(personName);

        // With an icon, the image is loaded as an enlarged circle and a tap opens the preview
        // screen with a one-item list. With no icon, the default avatar is shown and no click
        // listener is attached.
        if (!TextUtils.isEmpty(personIcon)) {
            GlideUtils.getGlideUtils().enlargeCircleIcon(personIcon, contentHeaderIcon);
            contentHeaderIcon.setOnClickListener(view -> {
                Intent i = new Intent(MyPersonDetailActivity.this, ImagePreviewActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add(icon);
                i.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, list);
                startActivity(i);
            });
        } else {
            contentHeaderIcon.setImageResource(R.drawable.default_user_icon);
        }
        contentHeaderName.setText(personName);

        // Removes the last character from the caller's buffer before showing it; for example
        // "A/B/" becomes "A/B". This mutates the passed StringBuffer. An empty buffer hides the
        // type line instead.
        if (type.length() > 0) {
            type.delete(type.length() - 1, type.length());
            contentHeaderType.setText(type.toString());
            contentHeaderType.setVisibility(View.VISIBLE);
        } else {
            contentHeaderType.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateHeaderCompanyAndroidPosition(String company, String job, View.OnClickListener listener) {
        contentHeaderCompany.setText(company);
        // A null listener means the company is not clickable: the text turns grey and any earlier
        // listener is removed. A non-null listener keeps the layout's text colour.
        if (listener == null) {
            contentHeaderCompany.setTextColor(ContextCompat.getColor(this, R.color.text_level_2));
            contentHeaderCompany.setOnClickListener(null);
        } else {
            contentHeaderCompany.setOnClickListener(listener);
        }
        contentHeaderJob.setText(job);
    }

    @Override
    public void showMySelfContactView(String weixin, String phone, String mail, String card) {
        // All three contact rows are made visible even when their text is empty.
        contentHeaderContactWeixinText.setText(weixin);
        contentHeaderContactWeixin.setVisibility(View.VISIBLE);

        contentHeaderContactPhoneText.setText(phone);
        contentHeaderContactPhone.setVisibility(View.VISIBLE);

        contentHeaderContactMailText.setText(mail);
        contentHeaderContactMail.setVisibility(View.VISIBLE);

        contentHeaderContact.setVisibility(View.VISIBLE);

        // The card thumbnail is shown only for a non-empty URL, with rounded corners. Tapping it
        // opens the image preview at index 0. Nothing hides the card when the URL is empty.
        if (!TextUtils.isEmpty(card)) {
            contentHeaderContactCard.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(card, contentHeaderContactCard);
            contentHeaderContactCard.setOnClickListener(view -> {
                ArrayList<String> list = new ArrayList<>();
                list.add(card);
                Intent i = new Intent(this, ImagePreviewActivity.class);
                i.putExtra(ImagePreviewActivity.PAGE_INDEX, 0);
                i.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, list);
                startActivity(i);
            });
        }
    }

    @Override
    public void showEditBottomView() {
        // Each section's edit button is shown exactly when that section's empty placeholder is
        // gone, so edit and add are never visible together.
        contentTzCaseViewEdit.setVisibility(contentTzCaseViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        contentExperienceWorkViewEdit.setVisibility(contentExperienceWorkViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        contentExperienceEduViewEdit.setVisibility(contentExperienceEduViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        contentExperienceWinViewEdit.setVisibility(contentExperienceWinViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }


    /**
     * 人物详情-分享
     */
    private void showMenu() {
        // The share sheet is anchored to the navbar and includes the copy entry. Every callback
        // only sets msgMode and calls updateShareUrl with an empty string, so the stored detailUrl
        // is always the link that gets shared.
        ShareView.getInstance()
                .locationView(navbar)
                .inActivity(this)
                .showCopyView(true)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        // msgMode must be set before updateShareUrl, because that method picks the
                        // title layout and the WeChat target from it.
                        msgMode = 0;
                        updateShareUrl("");
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        msgMode = 1;
                        updateShareUrl("");
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        msgMode = 2;
                        updateShareUrl("");
                    }

                    @Override
                    public void onCopyListener() {
                        msgMode = COPY_URL;
                        updateShareUrl("");
                    }
                })
                .show();
    }


    /**
     * Pixel sizes from 16dp and 32dp, set in onCreate. They pad the title rows, and topPadding
     * also pads the bottom of the last section.
     */
    int leftPadding;
    int topPadding;

    /**
     * The build order decides the on-screen order. The header goes straight into the scroll
     * container, and every other section goes into the root of the second block. Because of that,
     * contentGroupView1() must run before any section is added to contentGroupView1Root.
     */
    private void initView() {
        setImmerseLayout();

        this.navbar.setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is switched off; the page reloads from onActivityResult instead.
        this.mRefreshLayout.setEnabled(false);

        // The presenter configures the bar through this view once the navbar views are bound.
        mPresenter.setBarView();

        // 监听滚动
        scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            refrestHeadView();
        });


        // 头部view
        content.addView(contentHeaderView());

        // 第二个大view
        content.addView(contentGroupView1());

        // 动态
        contentGroupView1Root.addView(contentDynamiscView());

        // The posts section is added right after the comments section and shares its layout, but
        // keeps its own field references.
        contentGroupView1Root.addView(contentShareView());

        // 自我介绍
        contentGroupView1Root.addView(contentIntroduceView());

        // 投资领域
        contentGroupView1Root.addView(contentInvestRealmView());

        // 投资阶段
        contentGroupView1Root.addView(contentInvestStageView());

        // 投资案例
        contentGroupView1Root.addView(contentTzCaseView());

        // 服务案例
        contentGroupView1Root.addView(contentServiceCaseView());

        // 工作经历
        contentGroupView1Root.addView(contentExperienceWorkView());

        // 教育经历
        contentGroupView1Root.addView(contentExperienceEduView());

        // 获奖经历
        contentGroupView1Root.addView(contentExperienceWinView());

        // Runs once after the header exists, so the navbar title starts in the correct visibility
        // before any scroll event; contentHeaderView must not be null here.
        refrestHeadView();
    }

    /**
     * Inflated without a parent, so the layout's root params are not applied until it is added to
     * the container. Every header field is filled here, and the later update methods rely on these
     * references.
     */
    private View contentHeaderView() {
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_person_card, null);

        contentHeaderIcon = contentHeaderView.findViewById(R.id.person_card_icon);
        contentHeaderName = contentHeaderView.findViewById(R.id.person_card_name);
        contentHeaderType = contentHeaderView.findViewById(R.id.person_card_type);
        contentHeaderTextView = contentHeaderView.findViewById(R.id.person_card_text_view);
        contentHeaderCompany = contentHeaderView.findViewById(R.id.person_card_company);
        contentHeaderJob = contentHeaderView.findViewById(R.id.person_card_job);

        // Company and job text changes both trigger circleHeadWorkLength, which narrows the
        // company label so that company and job fit on one line within contentHeaderTextView.
        contentHeaderCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                circleHeadWorkLength();
            }
        });
        contentHeaderJob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                circleHeadWorkLength();
            }
        });

        contentHeaderClaim = contentHeaderView.findViewById(R.id.person_card_claim);
        contentHeaderViewEdit = contentHeaderView.findViewById(R.id.person_card_edit);
        contentHeaderViewEdit.setVisibility(View.VISIBLE);
        // The edit button on the header is always visible on this screen and opens the profile
        // editor with request code 1001; its result reloads the page through onActivityResult.
        contentHeaderViewEdit.setOnClickListener(view -> mPresenter.toInformActivity(1001));
        contentHeaderClaimIcon = contentHeaderView.findViewById(R.id.card_claim_state);

        contentHeaderContact = (LinearLayout) contentHeaderView.findViewById(R.id.detail_contact);
        contentHeaderContactPhone = (LinearLayout) contentHeaderContact.findViewById(R.id.detail_contact_phone);
        contentHeaderContactPhoneText = (TextView) contentHeaderContact.findViewById(R.id.detail_contact_phone_text);
        contentHeaderContactWeixin = (LinearLayout) contentHeaderContact.findViewById(R.id.detail_contact_wechat);
        contentHeaderContactWeixinText = (TextView) contentHeaderContact.findViewById(R.id.detail_contact_wechat_text);
        contentHeaderContactMail = (LinearLayout) contentHeaderContact.findViewById(R.id.detail_contact_mail);
        contentHeaderContactMailText = (TextView) contentHeaderContact.findViewById(R.id.detail_contact_mail_text);

        contentHeaderChange = (LinearLayout) contentHeaderView.findViewById(R.id.contact_change);
        contentHeaderChangeState = (LinearLayout) contentHeaderView.findViewById(R.id.contact_change_state);
        contentHeaderChangeStateIcon = (ImageView) contentHeaderView.findViewById(R.id.contact_change_state_icon);
        contentHeaderChangeStateText = (TextView) contentHeaderView.findViewById(R.id.contact_change_state_text);

        contentHeaderContactCard = contentHeaderView.findViewById(R.id.contact_card);

        // Held in a field so that dismissImage can hide this header decoration later.
        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        cardHeadImageView.setImageResource(R.drawable.card_head_image);

        return contentHeaderView;
    }

    /**
     * Builds the container for every section below the header. contentGroupView1Root is where
     * initView adds those sections, and contentGroupView1Image is the image that dismissImage(1)
     * hides.
     */
    private View contentGroupView1() {
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = (LinearLayout) contentGroupView1.findViewById(R.id.detail_group_view_root);

        contentGroupView1Image = (ImageView) contentGroupView1.findViewById(R.id.detail_group_view_image);
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);
        return contentGroupView1;
    }

    /**
     * The comments section reuses the horizontal layout. Its title row gets 16dp at the bottom
     * (leftPadding), unlike most other sections, which get 0.
     */
    private View contentDynamiscView() {
        contentDynamiscView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        // The outer padding is cleared so that only the title row's padding controls the spacing.
        contentDynamiscView.setPadding(0, 0, 0, 0);
        contentDynamiscViewTitle = (TextView) contentDynamiscView.findViewById(R.id.detail_title_text);
        ((ViewGroup) contentDynamiscViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, leftPadding);

        contentDynamiscViewPublish = contentDynamiscView.findViewById(R.id.detail_title_publish);
        contentDynamiscViewPublish.setText("发布");
        contentDynamiscViewAll = contentDynamiscView.findViewById(R.id.detail_title_all);
        contentDynamiscViewAllText = contentDynamiscView.findViewById(R.id.detail_title_all_text);
        contentDynamiscViewAll.setVisibility(View.VISIBLE);
        contentDynamiscViewChilds = contentDynamiscView.findViewById(R.id.detail_horizontal_content);


        contentDynamiscViewRoot = contentDynamiscView.findViewById(R.id.dynamic_view);
        contentDynamiscViewRootText = contentDynamiscView.findViewById(R.id.dynamic_desc);

        contentDynamiscViewNoValue = contentDynamiscView.findViewById(R.id.detail_horizontal_default_add);
        contentDynamiscViewNoValue.setTextColor(ContextCompat.getColor(this, R.color.text_level_3));
        contentDynamiscViewNoValue.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        // The whole sentence is shown, but the pattern match recolours only the trailing "点击发表~~"
        // part. The pattern has no regex metacharacters, so it matches literally, once. Taps are
        // handled by the click listener set on the whole view in updateDynamics.
        String textView = "暂无相关动态，点击发表~~";
        String regEx = "点击发表~~";
        SpannableStringBuilder builder = new SpannableStringBuilder(textView);
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(textView);
        while (m.find()) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color));
            builder.setSpan(redSpan, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentDynamiscViewNoValue.setText(builder);
        contentDynamiscViewNoValue.setMovementMethod(LinkMovementMethod.getInstance());


        return contentDynamiscView;
    }

    /**
     * Another instance of the same horizontal layout, used for the user's own posts. It has no
     * publish button and no empty placeholder: updateShare hides the whole section when there is
     * nothing to show.
     */
    private View contentShareView() {
        contentShareView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        contentShareView.setPadding(0, 0, 0, 0);
        contentShareViewTitle = (TextView) contentShareView.findViewById(R.id.detail_title_text);
        ((ViewGroup) contentShareViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, leftPadding);

        contentShareViewAll = contentShareView.findViewById(R.id.detail_title_all);
        contentShareViewAllText = contentShareView.findViewById(R.id.detail_title_all_text);
        contentShareViewAll.setVisibility(View.VISIBLE);
        contentShareViewChilds = contentShareView.findViewById(R.id.detail_horizontal_content);


        contentShareViewRoot = contentShareView.findViewById(R.id.dynamic_view);
        contentShareViewRootText = contentShareView.findViewById(R.id.dynamic_desc);

        return contentShareView;
    }

    /**
     * The intro text is an ExpandTextView told the full screen width and capped at six lines, so
     * longer introductions start collapsed.
     */
    private View contentIntroduceView() {
        contentIntroduceView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_introduce, null);
        contentIntroduceViewTitle = (TextView) contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewTitle.setText("自我介绍");
        contentIntroduceView.setPadding(0, 0, 0, 0);
        ((ViewGroup) contentIntroduceViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentIntroduceViewEdit = (TextView) contentIntroduceView.findViewById(R.id.detail_title_edit);
        contentIntroduceViewDesc = (ExpandTextView) contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // The display width is passed before any text arrives, so that setCloseText in
        // updateIntroduceView can measure where to cut.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);

        contentIntroduceViewAdd = (TextView) contentIntroduceView.findViewById(R.id.detail_introduce_add);
        contentIntroduceViewAdd.setText(" + 自我介绍");
        return contentIntroduceView;
    }

    /**
     * Investment fields are shown as tags in a FlowViewGroup. The tags are rebuilt from a
     * "|"-separated string in updateFieldView.
     */
    private View contentInvestRealmView() {
        contentInvestRealmView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_portrait, null);
        contentInvestRealmView.setPadding(0, 0, 0, 0);
        contentInvestRealmViewTitle = (TextView) contentInvestRealmView.findViewById(R.id.detail_title_text);
        contentInvestRealmViewTitle.setText("投资领域");
        ((ViewGroup) contentInvestRealmViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentInvestRealmViewAll = (ConstraintLayout) contentInvestRealmView.findViewById(R.id.detail_title_all);
        contentInvestRealmViewText = contentInvestRealmView.findViewById(R.id.detail_title_all_text);
        contentInvestRealmViewEdit = (TextView) contentInvestRealmView.findViewById(R.id.detail_title_edit);
        contentInvestRealmViewGroup = (FlowViewGroup) contentInvestRealmView.findViewById(R.id.detail_portrait_flex);
        contentInvestRealmViewAdd = (TextView) contentInvestRealmView.findViewById(R.id.detail_portrait_add);
        contentInvestRealmViewAdd.setText(" + 投资领域");
        return contentInvestRealmView;
    }

    /**
     * Same portrait layout as the fields section. Its tags are created unselected, so they have no
     * highlight and no click action.
     */
    private View contentInvestStageView() {
        contentInvestStageView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_portrait, null);
        contentInvestStageView.setPadding(0, 0, 0, 0);
        contentInvestStageViewTitle = (TextView) contentInvestStageView.findViewById(R.id.detail_title_text);
        contentInvestStageViewTitle.setText("主投阶段");
        ((ViewGroup) contentInvestStageViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentInvestStageViewAll = (ConstraintLayout) contentInvestStageView.findViewById(R.id.detail_title_all);
        contentInvestStageViewText = contentInvestStageView.findViewById(R.id.detail_title_all_text);
        contentInvestStageViewEdit = (TextView) contentInvestStageView.findViewById(R.id.detail_title_edit);
        contentInvestStageViewGroup = (FlowViewGroup) contentInvestStageView.findViewById(R.id.detail_portrait_flex);
        contentInvestStageViewAdd = (TextView) contentInvestStageView.findViewById(R.id.detail_portrait_add);
        contentInvestStageViewAdd.setText(" + 主投阶段");
        return contentInvestStageView;
    }

    /**
     * Investment cases use the horizontal layout with a vertical list. The edit text is "+添加", so
     * the edit button works as an add button for the filled state as well.
     */
    private View contentTzCaseView() {
        contentTzCaseView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        contentTzCaseView.setPadding(0, 0, 0, 0);
        contentTzCaseViewTitle = (TextView) contentTzCaseView.findViewById(R.id.detail_title_text);
        contentTzCaseViewTitle.setText("投资案例");
        ((ViewGroup) contentTzCaseViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentTzCaseViewAll = (ConstraintLayout) contentTzCaseView.findViewById(R.id.detail_title_all);
        contentTzCaseViewText = (TextView) contentTzCaseView.findViewById(R.id.detail_title_all_text);

        contentTzCaseViewEdit = (TextView) contentTzCaseView.findViewById(R.id.detail_title_edit);
        // Work, education and award sections use the same "+添加" label, because their edit
        // listeners always pass empty content, which means adding a new entry.
        contentTzCaseViewEdit.setText("+添加");
        contentTzCaseViewChilds = (RecyclerView) contentTzCaseView.findViewById(R.id.detail_horizontal_content);
        contentTzCaseViewAdd = (TextView) contentTzCaseView.findViewById(R.id.detail_horizontal_default_add);
        contentTzCaseViewAdd.setText(" + 投资案例");
        return contentTzCaseView;
    }

    /**
     * Service cases are read-only here: no edit or add views are looked up. updateServiceCaseView
     * hides the section entirely when the list is empty.
     */
    private View contentServiceCaseView() {
        contentServiceCaseView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        contentServiceCaseView.setPadding(0, 0, 0, 0);
        contentServiceCaseViewTitle = (TextView) contentServiceCaseView.findViewById(R.id.detail_title_text);
        ((ViewGroup) contentServiceCaseViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentServiceCaseViewTitle.setText("服务案例");
        contentServiceCaseViewAll = (ConstraintLayout) contentServiceCaseView.findViewById(R.id.detail_title_all);
        contentServiceCaseViewText = (TextView) contentServiceCaseView.findViewById(R.id.detail_title_all_text);

        contentServiceCaseViewChilds = (RecyclerView) contentServiceCaseView.findViewById(R.id.detail_horizontal_content);
        return contentServiceCaseView;
    }

    /**
     * Work history section. Its placeholder is the "+ 工作经历" text, which becomes the add entry when
     * the presenter reports zero items.
     */
    private View contentExperienceWorkView() {
        contentExperienceWorkView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWorkView.setPadding(0, 0, 0, 0);
        contentExperienceWorkViewTitle = (TextView) contentExperienceWorkView.findViewById(R.id.detail_title_text);
        contentExperienceWorkViewTitle.setText("工作经历");
        ((ViewGroup) contentExperienceWorkViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentExperienceWorkViewEdit = (TextView) contentExperienceWorkView.findViewById(R.id.detail_title_edit);
        contentExperienceWorkViewEdit.setText("+添加");
        contentExperienceWorkViewChilds = (RecyclerView) contentExperienceWorkView.findViewById(R.id.detail_horizontal_content);
        contentExperienceWorkViewNoValue = (TextView) contentExperienceWorkView.findViewById(R.id.detail_horizontal_default_add);
        contentExperienceWorkViewNoValue.setText(" + 工作经历");
        return contentExperienceWorkView;
    }

    private View contentExperienceEduView() {
        contentExperienceEduView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceEduView.setPadding(0, 0, 0, 0);
        contentExperienceEduViewTitle = (TextView) contentExperienceEduView.findViewById(R.id.detail_title_text);
        contentExperienceEduViewTitle.setText("教育经历");
        ((ViewGroup) contentExperienceEduViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentExperienceEduViewEdit = (TextView) contentExperienceEduView.findViewById(R.id.detail_title_edit);
        contentExperienceEduViewEdit.setText("+添加");
        contentExperienceEduViewChilds = (RecyclerView) contentExperienceEduView.findViewById(R.id.detail_horizontal_content);
        contentExperienceEduViewNoValue = (TextView) contentExperienceEduView.findViewById(R.id.detail_horizontal_default_add);
        contentExperienceEduViewNoValue.setText(" + 教育经历");
        return contentExperienceEduView;
    }

    /**
     * The last section gets topPadding at the bottom, leaving space under the final list at the
     * end of the scroll.
     */
    private View contentExperienceWinView() {
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWinView.setPadding(0, 0, 0, topPadding);
        contentExperienceWinViewTitle = (TextView) contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinViewTitle.setText("获奖经历");
        ((ViewGroup) contentExperienceWinViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentExperienceWinViewEdit = (TextView) contentExperienceWinView.findViewById(R.id.detail_title_edit);
        contentExperienceWinViewEdit.setText("+添加");
        contentExperienceWinViewChilds = (RecyclerView) contentExperienceWinView.findViewById(R.id.detail_horizontal_content);
        contentExperienceWinViewNoValue = (TextView) contentExperienceWinView.findViewById(R.id.detail_horizontal_default_add);
        contentExperienceWinViewNoValue.setText(" + 获奖经历");
        return contentExperienceWinView;
    }

    /**
     * Hides the navbar title while the header card is still below it, and shows it once the card
     * scrolls under the bar. Both positions are window coordinates. Example: title top 40 plus
     * height 44 gives 84; a header top of 100 hides the title, and after scrolling to 60 the title
     * shows.
     */
    private void refrestHeadView() {
        int[] location = new int[]{0, 0};
        title.getLocationInWindow(location);
        int temp = location[1] + title.getHeight();
        contentHeaderView.getLocationInWindow(location);
        int temp2 = location[1];
        // Equality counts as "not yet covered", so the title stays hidden when the header top sits
        // exactly at the bar's bottom edge.
        if (temp <= temp2) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        mPresenter.getFirstData();
    }


    /**
     * Inflates one tag with the flow group as the layout parent but does not attach it, so the
     * caller decides when to add it. Selected tags get the highlighted background and colour, and
     * a single-click guard that asks the presenter for more about that field; unselected tags are
     * plain and not clickable.
     */
    private TextView createTextView2(FlowViewGroup parent, final String text, boolean selected) {
        TextView tag = (TextView) LayoutInflater.from(this).inflate(R.layout.tags_text, parent, false);
        tag.setText(text);
        if (selected) {
            tag.setBackgroundResource(R.drawable.company_detail_tag_add);
            tag.setTextColor(ContextCompat.getColor(this, R.color.text_color));
            tag.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    mPresenter.showMoreField(text);
                }
            });
        }
        return tag;
    }

    /**
     * An empty introduction shows only the add entry, which opens the editor with empty text.
     * Otherwise the collapsed text is shown, and the edit button passes the current text to the
     * editor. Both use request code 1121.
     */
    @Override
    public void updateIntroduceView(String content) {
        if (TextUtils.isEmpty(content)) {
            contentIntroduceViewDesc.setVisibility(View.GONE);
            contentIntroduceView.setVisibility(View.VISIBLE);
            contentIntroduceViewAdd.setVisibility(View.VISIBLE);
            contentIntroduceViewAdd.setOnClickListener(view -> mPresenter.readyEditInput("自我介绍", "edit_input_type_jieshao", "", 1121));
        } else {
            contentIntroduceView.setVisibility(View.VISIBLE);
            contentIntroduceViewDesc.setCloseText(content);
            contentIntroduceViewDesc.setVisibility(View.VISIBLE);
            contentIntroduceViewAdd.setVisibility(View.GONE);
            contentIntroduceViewEdit.setOnClickListener(view -> mPresenter.readyEditInput("自我介绍", "edit_input_type_jieshao", content, 1121));
        }
        // The edit button's visibility is derived from the add entry, so its listener from an
        // earlier non-empty call stays attached but hidden.
        contentIntroduceViewEdit.setVisibility(contentIntroduceViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * The tags are cleared first so that repeated loads after editing do not add duplicates. Empty
     * input shows the add entry, and non-empty input shows one selected tag per part and an edit
     * button. Both states open the same editor type with request code 1012.
     */
    @Override
    public void updateFieldView(String input) {
        contentInvestRealmViewGroup.removeAllViews();
        if (TextUtils.isEmpty(input)) {
            contentInvestRealmView.setVisibility(View.VISIBLE);
            contentInvestRealmViewGroup.setVisibility(View.GONE);
            contentInvestRealmViewAdd.setVisibility(View.VISIBLE);
            contentInvestRealmViewAdd.setOnClickListener(view -> mPresenter.readyEditInform("投资领域", "lingyu", "", 1012));
        } else {
            contentInvestRealmView.setVisibility(View.VISIBLE);
            contentInvestRealmViewAdd.setVisibility(View.GONE);
            contentInvestRealmViewGroup.setVisibility(View.VISIBLE);

            contentInvestRealmViewEdit.setOnClickListener(view -> mPresenter.readyEditInform("投资领域", "lingyu", input, 1012));

            // The pattern "[|]" is a character class that matches a literal pipe. Example: "A|B|C"
            // gives three tags. "A||B" gives "A", "" and "B", so an empty tag appears; trailing
            // empty parts are dropped by String.split.
            String[] company = input.split("[|]");
            for (String c : company) {
                contentInvestRealmViewGroup.addView(createTextView2(contentInvestRealmViewGroup, c, true));
            }
        }
        contentInvestRealmViewEdit.setVisibility(contentInvestRealmViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Mirrors updateFieldView for investment stages with request code 1013, except that the tags
     * are created unselected and so cannot be clicked.
     */
    @Override
    public void updateStageView(String input) {
        contentInvestStageViewGroup.removeAllViews();
        if (!TextUtils.isEmpty(input)) {
            contentInvestStageView.setVisibility(View.VISIBLE);
            contentInvestStageViewAdd.setVisibility(View.GONE);
            contentInvestStageViewGroup.setVisibility(View.VISIBLE);
            contentInvestStageViewEdit.setOnClickListener(view -> mPresenter.readyEditInform("主投阶段", "jieduan", input, 1013));
            String[] company = input.split("[|]");
            for (String c : company) {
                contentInvestStageViewGroup.addView(createTextView2(contentInvestStageViewGroup, c, false));
            }
        } else {
            contentInvestStageView.setVisibility(View.VISIBLE);
            contentInvestStageViewGroup.setVisibility(View.GONE);
            contentInvestStageViewAdd.setVisibility(View.VISIBLE);
            contentInvestStageViewAdd.setOnClickListener(view -> mPresenter.readyEditInform("主投阶段", "jieduan", "", 1013));
        }
        contentInvestStageViewEdit.setVisibility(contentInvestStageViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * The presenter supplies the adapter and the count. total above zero shows the list with a
     * vertical layout manager and hides the add entry. Zero hides the list and shows the add
     * entry. Both the edit button and the add entry open the company picker with the same content
     * and request code 1014.
     */
    @Override
    public void updateTzCaseView(final int total, DetailChildVerticalAdapter adapter, View.OnClickListener listener, String content) {
        if (total > 0) {
            contentTzCaseView.setVisibility(View.VISIBLE);
            // Example: total 4 shows "全部(4)" as the count label.
            contentTzCaseViewText.setText("全部(" + total + ")");
            contentTzCaseViewAll.setVisibility(contentTzCaseViewEdit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            contentTzCaseViewAll.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            contentTzCaseViewChilds.setLayoutManager(layoutManager);
            contentTzCaseViewChilds.setAdapter(adapter);

            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.VISIBLE);
            contentTzCaseViewAdd.setVisibility(View.GONE);
            contentTzCaseViewEdit.setOnClickListener(view -> mPresenter.readyEditInform("选择公司", "tzcase", content, 1014));
        } else {
            contentTzCaseView.setVisibility(View.VISIBLE);
            contentTzCaseViewChilds.setVisibility(View.GONE);
            contentTzCaseViewAdd.setVisibility(View.VISIBLE);
            contentTzCaseViewAdd.setOnClickListener(view -> mPresenter.readyEditInform("选择公司", "tzcase", content, 1014));
        }
        contentTzCaseViewEdit.setVisibility(contentTzCaseViewAdd.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateServiceCaseView(PersonFacaseResponseBean data) {
        // The count comes straight from the response list, so getList() must not be null.
        int total = data.getList().size();

        if (total > 0) {
            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewText.setText("全部(" + total + ")");

            DetailChildVerticalAdapter adapter = new DetailChildVerticalAdapter(this, null, false, "type_value_person_service_case");
            // A tapped case opens the project detail screen only when it carries a non-empty
            // detail id; items without one do nothing.
            adapter.setOnItemClickListener((holder1, data1, position) -> {
                PersonFacaseResponseBean.ListBean info = (PersonFacaseResponseBean.ListBean) data1;
                if (!TextUtils.isEmpty(info.getDetail())) {
                    Intent i = new Intent(MyPersonDetailActivity.this, ProjectDetailActivity.class);
                    i.putExtra("detail", info.getDetail());
                    startActivity(i);
                }
            });

            // At most three cases are shown inline. Example: 5 cases show the first three, the
            // label reads "全部(5)", and the all entry appears. Exactly 3 shows all of them and
            // hides the all entry.
            if (total > 3) {
                contentServiceCaseViewAll.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        AppDotUtil.getInstance().insertData("300074");
                        // The tap is logged first, then the stored permission flag is checked; the
                        // more-list screen opens only when checkPermission allows it.
                        if (checkPermission(SPrefUtils.loadAllPersonFaCase(MyPersonDetailActivity.this))) {
                            Intent i = new Intent(MyPersonDetailActivity.this, DetailMoreActivity.class);
                            i.putExtra("detail_more_type", "type_value_person_service_case");
                            i.putExtra("detail_more_title", "服务案例");
                            // The full list goes to the more-list screen through the shared static
                            // TempBigData list, not the intent. It is cleared first so that cases
                            // from an earlier screen do not mix in.
                            TempBigData.personServiceCases.clear();
                            TempBigData.personServiceCases.addAll(data.getList());
                            startActivity(i);
                        }
                    }
                });
                // subList is a view backed by the response list, so the adapter sees the first
                // three elements of that same list.
                adapter.setNewData(data.getList().subList(0, 3));
                contentServiceCaseViewAll.setVisibility(View.VISIBLE);
            } else {
                adapter.setNewData(data.getList());
                contentServiceCaseViewAll.setVisibility(View.GONE);
            }
            LinearLayoutManager hlinearLayoutManager = new LinearLayoutManager(this);
            contentServiceCaseViewChilds.setLayoutManager(hlinearLayoutManager);
            contentServiceCaseViewChilds.setAdapter(adapter);

            contentServiceCaseView.setVisibility(View.VISIBLE);
            contentServiceCaseViewChilds.setVisibility(View.VISIBLE);
        } else {
            contentServiceCaseView.setVisibility(View.GONE);
        }
    }

    /**
     * The layout manager and padding are reset on every call, so repeated reloads replace them
     * instead of stacking. Nested scrolling is disabled so the list scrolls with the outer page.
     * The edit button and the empty entry both open the work editor with empty content and request
     * code 1015.
     */
    @Override
    public void updateExpWorkView(int total, DetailChildVerticalAdapter adapter) {
        LinearLayoutManager hlayoutManager = new LinearLayoutManager(context);
        hlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExperienceWorkViewChilds.setLayoutManager(hlayoutManager);
        contentExperienceWorkViewChilds.setNestedScrollingEnabled(false);
        // All four sides use the same basePadding value from BasicUtils.
        contentExperienceWorkViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding());
        if (total > 0) {
            contentExperienceWorkViewChilds.setVisibility(View.VISIBLE);

            contentExperienceWorkView.setVisibility(View.VISIBLE);
            contentExperienceWorkViewNoValue.setVisibility(View.GONE);
            contentExperienceWorkViewEdit.setOnClickListener(view -> mPresenter.readyEditInform("添加工作经历", "work", "", 1015));

            contentExperienceWorkViewChilds.setAdapter(adapter);
        } else {
            contentExperienceWorkViewChilds.setVisibility(View.GONE);
            contentExperienceWorkView.setVisibility(View.VISIBLE);
            contentExperienceWorkViewNoValue.setVisibility(View.VISIBLE);
            contentExperienceWorkViewNoValue.setOnClickListener(view -> mPresenter.readyEditInform("添加工作经历", "work", "", 1015));
        }
        contentExperienceWorkViewEdit.setVisibility(contentExperienceWorkViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Same flow as the work section, for education, with request code 1016.
     */
    @Override
    public void updateExpEduView(int total, DetailChildVerticalAdapter adapter) {
        LinearLayoutManager hlayoutManager = new LinearLayoutManager(context);
        hlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExperienceEduViewChilds.setLayoutManager(hlayoutManager);
        contentExperienceEduViewChilds.setNestedScrollingEnabled(false);
        contentExperienceEduViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding());
        if (total > 0) {
            contentExperienceEduViewChilds.setVisibility(View.VISIBLE);
            contentExperienceEduView.setVisibility(View.VISIBLE);

            contentExperienceEduViewNoValue.setVisibility(View.GONE);
            contentExperienceEduViewEdit.setOnClickListener(view -> mPresenter.readyEditInform("添加教育经历", "edu", "", 1016));

            contentExperienceEduViewChilds.setAdapter(adapter);
        } else {
            contentExperienceEduViewChilds.setVisibility(View.GONE);
            contentExperienceEduView.setVisibility(View.VISIBLE);
            contentExperienceEduViewNoValue.setVisibility(View.VISIBLE);
            contentExperienceEduViewNoValue.setOnClickListener(view -> mPresenter.readyEditInform("添加教育经历", "edu", "", 1016));
        }
        contentExperienceEduViewEdit.setVisibility(contentExperienceEduViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Same flow for awards with request code 1017. The adapter is attached only when total is
     * above zero, like in the work and education sections.
     */
    @Override
    public void updateExpWinView(int total, DetailChildVerticalAdapter adapter) {
        LinearLayoutManager hlayoutManager = new LinearLayoutManager(context);
        contentExperienceWinViewChilds.setLayoutManager(hlayoutManager);
        contentExperienceWinViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding(), BasicUtils.getBasicUtils().basePadding());
        if (total > 0) {
            contentExperienceWinViewChilds.setVisibility(View.VISIBLE);

            contentExperienceWinViewChilds.setAdapter(adapter);
            contentExperienceWinView.setVisibility(View.VISIBLE);

            contentExperienceWinViewNoValue.setVisibility(View.GONE);
            contentExperienceWinViewEdit.setOnClickListener(view -> mPresenter.readyEditInform("获奖经历", "win", "", 1017));
        } else {
            contentExperienceWinViewChilds.setVisibility(View.GONE);

            contentExperienceWinView.setVisibility(View.VISIBLE);
            contentExperienceWinViewNoValue.setVisibility(View.VISIBLE);
            contentExperienceWinViewNoValue.setOnClickListener(view -> mPresenter.readyEditInform("获奖经历", "win", "", 1017));
        }
        contentExperienceWinViewEdit.setVisibility(contentExperienceWinViewNoValue.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * The presenter builds the editor intent and chooses the request code (1001, 1012–1017 or
     * 1121); this method only launches it for a result.
     */
    @Override
    public void toEditInform(Intent i, int read) {
        startActivityForResult(i, read);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every returning screen, whatever its request or result code (cancel included), triggers
        // a full reload through getFirstData, so any edit is reflected without tracking which
        // section changed.
        mPresenter.getFirstData();
    }


    /**
     * Pixel widths from the last layout pass: cardWorkLength is the header text column,
     * cardCompanyLength the company label, and cardZhiweiLength the job label plus its left
     * padding.
     */
    private int cardWorkLength;
    private int cardCompanyLength;
    private int cardZhiweiLength;

    /**
     * Reads the current widths and tries resetWorkLength immediately. A width not yet measured
     * (zero company width, or job width equal to just its padding) schedules a post() that rereads
     * the widths after layout and runs resetWorkLength again.
     */
    private void circleHeadWorkLength() {
        cardWorkLength = contentHeaderTextView.getWidth();
        cardCompanyLength = contentHeaderCompany.getWidth();
        // Zero means the company label has not been laid out yet, which happens when the text
        // arrives before the first layout pass.
        if (cardCompanyLength == 0) {
            contentHeaderCompany.post(() -> {
                cardWorkLength = contentHeaderTextView.getWidth();
                cardCompanyLength = contentHeaderCompany.getWidth();
                resetWorkLength();
            });
        }
        cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
        // Equal to the padding alone means the job label's measured width is still zero.
        if (cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            contentHeaderJob.post(() -> {
                cardWorkLength = contentHeaderTextView.getWidth();
                cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
                resetWorkLength();
            });
        }
        resetWorkLength();
    }

    /**
     * Does nothing until both labels have real widths. When company plus job is wider than the
     * column, the company label is narrowed to the space left. Example: column 300, company 200,
     * job 120 gives 320 > 300, so the company width becomes 300 − 120 = 180.
     */
    private void resetWorkLength() {
        if (cardCompanyLength == 0 || cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            return;
        }
        // When the job label alone is wider than the column, the company label is fixed at its
        // current width instead of being given a negative width.
        if (cardCompanyLength + cardZhiweiLength > cardWorkLength) {
            if (cardZhiweiLength > cardWorkLength) {
                contentHeaderCompany.setWidth(cardCompanyLength);
            } else {
                contentHeaderCompany.setWidth(cardWorkLength - cardZhiweiLength);
            }
        }
    }


    /**
     * This section is always shown. With posts, it shows the count, a one-item summary rendered by
     * DetailUtils and a publish button; tapping the count or the summary opens the full list. With
     * none, only the coloured placeholder is shown, and it also opens the publish screen.
     */
    @Override
    public void updateDynamics(int total, DynamicsItemBean item) {
        contentDynamiscView.setVisibility(View.VISIBLE);
        if (total > 0) {
            contentDynamiscViewNoValue.setVisibility(View.GONE);
            contentDynamiscViewAll.setVisibility(View.VISIBLE);
            contentDynamiscViewAll.setOnClickListener(view -> mPresenter.showDynamicsList());
            contentDynamiscViewAllText.setText("全部(" + total + ")");

            contentDynamiscViewPublish.setVisibility(View.VISIBLE);

            contentDynamiscViewRoot.setVisibility(View.VISIBLE);
            contentDynamiscViewRoot.setOnClickListener(view -> mPresenter.showDynamicsList());
            DetailUtils.getDetailUtils().setDetailDynamic(MyPersonDetailActivity.this, contentDynamiscViewRootText, item);

            contentDynamiscViewPublish.setOnClickListener(view -> mPresenter.toPublishDynamics());
        } else {
            contentDynamiscViewNoValue.setVisibility(View.VISIBLE);
            contentDynamiscViewNoValue.setOnClickListener(view -> mPresenter.toPublishDynamics());
            contentDynamiscViewAll.setVisibility(View.GONE);

            contentDynamiscViewPublish.setVisibility(View.GONE);

            contentDynamiscViewRoot.setVisibility(View.GONE);
        }
        // The title is set on every update, so the generic layout title is replaced even when the
        // section is empty.
        contentDynamiscViewTitle.setText("人物评价");
    }

    /**
     * Fills the posts section from the count and the first item, with taps opening the share list.
     * With a total of zero, the posts section is hidden. Its title is set in both cases.
     */
    @Override
    public void updateShare(int total, DynamicsItemBean item) {
        contentDynamiscView.setVisibility(View.VISIBLE);
        if (total > 0) {
            contentShareView.setVisibility(View.VISIBLE);
            contentShareViewAll.setVisibility(View.VISIBLE);
            contentShareViewAll.setOnClickListener(view -> mPresenter.showShareList());
            contentShareViewAllText.setText("全部(" + total + ")");

            contentShareViewChilds.setVisibility(View.VISIBLE);

            contentShareViewRoot.setVisibility(View.VISIBLE);
            contentShareViewRoot.setOnClickListener(view -> mPresenter.showShareList());
            DetailUtils.getDetailUtils().setDetailDynamic(MyPersonDetailActivity.this, contentShareViewRootText, item);
        } else {
            contentShareView.setVisibility(View.GONE);
        }
        contentShareViewTitle.setText("我的发布");
    }

    /**
     * Publishing uses request code 1100, so coming back from the publish screen reloads the page
     * through onActivityResult. The custom enter animation must follow startActivityForResult to
     * apply to this transition.
     */
    @Override
    public void startPublishDynamics(Intent i) {
        startActivityForResult(i, 1100);
        overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    /**
     * Stores the short link that later share actions fall back to.
     */
    @Override
    public void updateShortUrl(String url) {
        this.detailUrl = url;
    }

    @Override
    public void updateShareUrl(String url) {
        // An empty argument, which is what every showMenu callback passes, is replaced by the
        // stored detailUrl.
        if (TextUtils.isEmpty(url)) {
            url = this.detailUrl;
        }
        // Copy mode copies the link with a toast text and returns before any WeChat message or
        // thumbnail is built.
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        StringBuilder des = new StringBuilder();
        // The "company-job" description is built only when a company is shown. Example: company
        // "X" and job "Y" give "X-Y".
        if (!TextUtils.isEmpty(contentHeaderCompany.getText().toString())) {
            des.append(contentHeaderCompany.getText().toString() + "-");
            des.append(contentHeaderJob.getText().toString());
        }
        // Timeline shares (mode 1) put everything in the title. Example: "X-Y" plus "-Z的名片" gives
        // "X-Y-Z的名片" for name Z; with no company the title is "-Z的名片". Mode 0 uses "Z的名片" as the
        // title and "X-Y" as the description. Mode 2 sets neither.
        if (1 == msgMode) {
            msg.title = des.append("-" + personName + "的名片").toString();
        } else if (msgMode == 0) {
            msg.title = personName + "的名片";
            msg.description = des.toString();
        }
        // The header icon must hold a BitmapDrawable here; the cast fails for other drawable
        // types. Its bitmap is compressed into the thumbnail bytes of the message.
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(((BitmapDrawable) contentHeaderIcon.getDrawable()).getBitmap(), 32);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;
        // msgMode is passed along so the WeChat helper can choose the target for modes 0, 1 and 2.
        WeChatUtils.getWechatUtils().shareToWechat(this, msg, msgMode);
    }

    @Override
    public void setPresenter(MyPersonDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Only the value 1 does anything: it hides both decorative images, in the second block and in
     * the header. Any other value leaves them visible.
     */
    @Override
    public void dismissImage(int image) {
        if (image == 1) {
            contentGroupView1Image.setVisibility(View.GONE);
            cardHeadImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the activity itself as the context for the presenter.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
