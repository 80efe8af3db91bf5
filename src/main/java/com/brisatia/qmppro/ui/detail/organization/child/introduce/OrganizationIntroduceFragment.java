/*
 * Builds and fills the organization introduction screen: a fragment that stacks many titled
 * sections in two grouped containers and lets a presenter push data into them section by section.
 * The setup order is newInstance, which stores the detail URL and constructs a presenter, then
 * setPresenter, then onViewCreated, which hands the URL to the presenter, computes paddings,
 * builds every section view and finally asks the presenter for the first data. Each builder
 * inflates a layout, sets its title and stores child views in fields. The matching update method
 * later reads those fields to bind an adapter, hide the section when it has nothing to show, and
 * reveal an "all (n)" entry with a click listener once the count passes a threshold. Chat,
 * navigation and loading requests from the presenter go to the host activity or to other screens
 * through intents.
 */
package com.brisatia.qmppro.ui.detail.organization.child.introduce;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.CooperateFaBean;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.components.roundimage.CircleImageView;
import com.brisatia.qmppro.common.components.roundimage.PileLayout;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.agency.about_file.AboutFilePresenter;
import com.brisatia.qmppro.ui.agency.about_file.AboutFileRender;
import com.brisatia.qmppro.ui.agency.cooperate_fa.CooperateFaRender;
import com.brisatia.qmppro.ui.agency.fundraising_event.FundraisingEventRender;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail.project.child.introduce.ProductAtlasAdapter;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.qmppro.ui.peer_exchange.PeerExchangeActivity;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrganizationIntroduceFragment extends BaseFragment implements OrganizationIntroduceContract.View {

    /**
     * Horizontal padding for most sections, computed in onViewCreated from 16 dp. It must be set
     * before initView runs, because every builder reads it when it pads its header.
     */
    private int leftPadding;
    private int topPadding;

    /**
     * Assigned only through setPresenter. onViewCreated calls setDetailUrl on it and initData
     * calls getFirstData, so it must be non-null by the time the view is created.
     */
    private OrganizationIntroduceContract.Presenter mPresenter;

    /**
     * Copies of the feed id lists handed to updateFaCaseView, updateTzCaseView and updateTeamView.
     * Each update clears the list and re-adds the ids, so the fragment keeps its own copy even if
     * the caller later changes its list.
     */
    private List<String> feedFacase = new ArrayList<>();
    private List<String> feedTzcase = new ArrayList<>();
    private List<String> feedMembers = new ArrayList<>();

    /**
     * Flag passed in by updateTeamView and stored as is.
     */
    private boolean isFa = false;

    /**
     * Optional receiver for tab-change requests. toNews does nothing while it is null.
     */
    private ChangeTagListener listener;

    /**
     * Callback through which the fragment asks its host to switch to another tab, identified by
     * the tag string passed to onChangeTab.
     */
    public interface ChangeTagListener {
        void onChangeTab(String tag);
    }

    /* 详情上接口 */
    private String detailUrl;

    /**
     * Root vertical container from the fragment layout, bound by ButterKnife in onCreateView.
     * initView appends the two group views to it, and getBitMap renders it into a bitmap.
     */
    @BindView(R.id.detail_content_container)
    LinearLayout content;

    /**
     * First group wrapper. Its inner root receives the introduction, file, atlas, track, basic
     * info, member, peer exchange and in-service project sections in that order.
     */
    ConstraintLayout contentGroupView1;
    private LinearLayout contentGroupView1Root;
    private ImageView contentGroupView1Image;

    /**
     * Introduction section views. The description lives here, while the name, legal, time,
     * register, location, link, industry, valuation, code and site rows below are looked up inside
     * the basic info section by contentBusinessView.
     */
    LinearLayout contentIntroduceView;
    TextView contentIntroduceViewTitle;
    ExpandTextView contentIntroduceViewDesc;
    /**
     * Each row pairs a LinearLayout, used to show the whole row, with a TextView for the value.
     * Only the layout of the basic info section decides their starting visibility; the update
     * methods here only ever switch rows to VISIBLE.
     */
    LinearLayout contentIntroduceViewName;
    TextView contentIntroduceViewNameText;
    LinearLayout contentIntroduceViewLegal;
    TextView contentIntroduceViewLegalText;
    LinearLayout contentIntroduceViewTime;
    TextView contentIntroduceViewTimeText;
    LinearLayout contentIntroduceViewRegister;
    TextView contentIntroduceViewRegisterText;
    LinearLayout contentIntroduceViewLocation;
    TextView contentIntroduceViewLocationText;
    LinearLayout contentIntroduceViewLink;
    TextView contentIntroduceViewLinkText;
    LinearLayout contentIntroduceViewIndustry;
    TextView contentIntroduceViewIndustryText;
    LinearLayout contentIntroduceViewValuations;
    TextView contentIntroduceViewValuationsText;
    LinearLayout contentIntroduceViewCode;
    TextView contentIntroduceViewCodeText;
    LinearLayout contentIntroduceViewSite;
    TextView contentIntroduceViewSiteText;

    /**
     * Atlas section, hidden when built and shown only when updateProductAtlasAdapter supplies an
     * adapter.
     */
    LinearLayout contentAtlasView;
    TextView contentAtlasViewTitle;
    RecyclerView contentAtlasViewRecycler;

    /**
     * File section, filled by updateAboutFile. Its "all" text and arrow open a paged list screen.
     */
    LinearLayout contentFileView;
    CustomTextView contentFileTitle;
    TextView contentFileAllText;
    ImageView contentFileAllIv;
    RecyclerView contentFileChild;

    /**
     * Track section, filled by updateTrackAdapter. Its "all" text and arrow both call clickAll.
     */
    LinearLayout contentTrackView;
    CustomTextView contentTrackViewTitle;
    TextView contentTrackViewAllText;
    /**
     * Arrow next to the track section's "all" text, stored under the same name as its resource id.
     */
    ImageView iv_all_layout;
    RecyclerView contentTrackViewChilds;

    LinearLayout contentBusinessView;
    CustomTextView contentBusinessViewTitle;

    /**
     * Peer exchange section: a pile of up to three avatars plus a "more" marker, filled by
     * updateExchangeView.
     */
    LinearLayout contentPeerExchangeView;
    PileLayout contentPileLayout;
    ImageView contentPeerMoreView;

    LinearLayout contentMemberView;
    TextView contentMemberViewTitle;
    TextView contentMemberViewAllText;
    ImageView contentMemberViewAllIv;
    RecyclerView contentMemberViewChilds;

    /**
     * In-service project section built from the horizontal detail layout. Its "all" entry is a
     * whole ConstraintLayout rather than a text and arrow pair.
     */
    LinearLayout contentServiceProjectView;
    TextView contentServiceProjectViewTitle;
    ConstraintLayout contentServiceProjectViewAll;
    TextView contentServiceProjectViewText;
    RecyclerView contentServiceProjectViewChilds;

    /**
     * Second group wrapper. Its root receives the case, fund, partner, news, recruit and contact
     * sections in the order set by initView.
     */
    ConstraintLayout contentGroupView2;
    private LinearLayout contentGroupView2Root;
    private ImageView contentGroupView2Image;

    /**
     * FA case section. Unlike most sections, its "all" entry is shown whenever data arrives,
     * whatever the count.
     */
    LinearLayout contentFaCaseView;
    TextView contentFaCaseViewTitle;
    ConstraintLayout contentFaCaseViewAll;
    TextView contentFaCaseViewText;
    RecyclerView contentFaCaseViewChilds;

    LinearLayout contentIpoView;
    TextView contentIpoViewTitle;
    TextView contentIpoViewText;
    ImageView contentIpoViewIv;
    RecyclerView contentIpoViewChilds;

    LinearLayout contentUnicornView;
    TextView contentUnicornViewTitle;
    TextView contentUnicornViewText;
    ImageView contentUnicornViewIv;
    RecyclerView contentUnicornViewChilds;

    LinearLayout contentExcellentView;
    TextView contentExcellentViewTitle;
    TextView contentExcellentViewText;
    ImageView contentExcellentViewIv;
    RecyclerView contentExcellentViewChilds;

    /**
     * Fundraising section, filled by updateFundraisingEvent from a response bean instead of a
     * ready-made adapter.
     */
    LinearLayout contentFundraisingEvent;
    TextView fundraisingEventAllText;
    ImageView fundraisingEventAllIv;
    RecyclerView fundraisingEventChild;

    LinearLayout contentTzCaseView;
    TextView contentTzCaseViewTitle;
    TextView contentTzCaseViewTextAll;
    ImageView contentTzCaseViewIvAll;
    RecyclerView contentTzCaseViewRecycler;

    LinearLayout contentExitView;
    TextView contentExitViewTitle;
    TextView contentExitViewText;
    ImageView contentExitViewIv;
    RecyclerView contentExitViewChilds;

    LinearLayout contentFundView;
    TextView contentFundViewTitle;
    TextView contentFundViewText;
    ImageView contentFundViewIv;
    RecyclerView contentFundViewChilds;

    LinearLayout contentLpView;
    TextView contentLpViewTitle;
    TextView contentLpViewText;
    ImageView contentLpViewIv;
    RecyclerView contentLpViewChilds;

    LinearLayout contentManagerView;
    TextView contentManagerViewTitle;
    TextView contentManagerViewText;
    ImageView contentManagerViewIv;
    RecyclerView contentManagerViewChilds;

    LinearLayout contentCommonView;
    TextView contentCommonViewTitle;
    TextView contentCommonViewText;
    ImageView contentCommonViewIv;
    RecyclerView contentCommonViewChilds;
    /**
     * Partner FA section. updateCooperateFa builds its adapter here from a CooperateFaBean and
     * trims the list to three rows when the count exceeds three.
     */
    LinearLayout cooperateFaView;
    TextView cooperateFaTitle;
    TextView cooperateFaText;
    ImageView cooperateFaIv;
    RecyclerView cooperateFaChild;

    LinearLayout contentCompanyView;
    TextView contentCompanyViewTitle;
    ConstraintLayout contentCompanyViewAll;
    TextView contentCompanyViewText;
    RecyclerView contentCompanyViewChilds;

    LinearLayout contentInformView;
    TextView contentInformViewTitle;
    TextView contentInformViewAllText;
    ImageView contentInformViewAllIv;
    RecyclerView contentInformViewChilds;

    LinearLayout contentExperienceWinView;
    TextView contentExperienceWinViewTitle;
    TextView contentExperienceWinViewAllText;
    ImageView contentExperienceWinViewAllIv;
    RecyclerView contentExperienceWinViewChilds;

    LinearLayout contentDynamicNewView;
    TextView contentDynamicNewViewTitle;
    ConstraintLayout contentDynamicNewViewAll;
    TextView contentDynamicNewViewAllText;
    RecyclerView contentDynamicNewViewChilds;

    LinearLayout contentNewsView;
    TextView contentNewsViewTitle;
    TextView contentNewsViewText;
    ImageView contentNewsViewIv;
    RecyclerView contentNewsViewChilds;

    LinearLayout contentRecruitView;
    TextView contentRecruitViewTitle;
    TextView contentRecruitViewAllText;
    ImageView contentRecruitViewAllIv;
    RecyclerView contentRecruitViewChilds;

    /**
     * Contact section, filled by updateContactView. The phone line is always hidden there, and the
     * email and address lines are shown only when non-empty.
     */
    LinearLayout contentContactView;
    TextView contentContactViewTitle;
    TextView contentContactViewAddress;
    TextView contentContactViewPhone;
    TextView contentContactViewEmail;

    /**
     * Creates the fragment with an empty argument Bundle and keeps detailUrl in a plain field
     * instead of the arguments.
     */
    public static OrganizationIntroduceFragment newInstance(String detailUrl) {
        Bundle args = new Bundle();
        OrganizationIntroduceFragment fragment = new OrganizationIntroduceFragment();
        fragment.setArguments(args);
        // The constructed presenter is not stored here. mPresenter is filled only by setPresenter,
        // so this construction has to result in that call before onViewCreated runs.
        new OrganizationIntroducePresenterImpl(fragment);
        fragment.detailUrl = detailUrl;
        return fragment;
    }

    /**
     * Registers the receiver used by toNews. Passing null turns tab switching off.
     */
    public void setListener(ChangeTagListener listener) {
        this.listener = listener;
    }

    /**
     * Exposes the presenter to BaseFragment. It is null until setPresenter has been called.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_introduce, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the URL before initData asks for the first data, so any request it
        // builds has the URL available.
        mPresenter.setDetailUrl(detailUrl);

        // Converts 16 dp and 32 dp to pixels for the current screen, so sections keep the same
        // visual spacing on every density. Both values must exist before initView, which pads each
        // header with them.
        leftPadding = DisplayUtil.dip2px(mActivity, 16);
        topPadding = DisplayUtil.dip2px(mActivity, 32);

        // initView must run before initData, because the presenter's callbacks write into the
        // section fields that only the builders assign.
        initView();
        initData();
    }

    /**
     * Stores the presenter that this view talks to. The fragment never creates one itself.
     */
    @Override
    public void setPresenter(OrganizationIntroduceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Builds the whole static skeleton at once. Each builder inflates its section and fills its
     * fields, and the order of addView calls is the top-to-bottom order on screen. Sections start
     * with the visibility their layouts give them, except the atlas, which starts hidden, and the
     * update methods later show or hide each one.
     */
    private void initView() {
        // The group wrapper has to be built first, because its builder assigns
        // contentGroupView1Root, which the block below fills.
        content.addView(contentGroupView1());
        {
            contentGroupView1Root.addView(contentIntroduceView());
            contentGroupView1Root.addView(contentFile());
            contentGroupView1Root.addView(contentProductAtlas());

            contentGroupView1Root.addView(contentTrackView());

            contentGroupView1Root.addView(contentBusinessView());

            contentGroupView1Root.addView(contentMemberView());
            contentGroupView1Root.addView(contentPeerExchangeView());
            contentGroupView1Root.addView(contentServiceProjectView());
        }

        // Same pattern for the second group: the wrapper builder assigns contentGroupView2Root
        // before any child is added.
        content.addView(contentGroupView2());
        {
            contentGroupView2Root.addView(contentFaCaseView());
            contentGroupView2Root.addView(contentTzCaseView());
            contentGroupView2Root.addView(contentIpoView());
            contentGroupView2Root.addView(contentUnicornView());
            contentGroupView2Root.addView(contentExcellentCaseView());
            contentGroupView2Root.addView(contentExitView());
            contentGroupView2Root.addView(contentFundraisingEvent());
            contentGroupView2Root.addView(contentFundView());
            contentGroupView2Root.addView(contentLpView());
            contentGroupView2Root.addView(contentManagerView());
            contentGroupView2Root.addView(contentCommonView());
            contentGroupView2Root.addView(cooperateFaView());
            contentGroupView2Root.addView(contentInformView());
            contentGroupView2Root.addView(contentExperienceWinView());
            contentGroupView2Root.addView(contentNewsView());
            contentGroupView2Root.addView(contentRecruitView());
            contentGroupView2Root.addView(contentContactView());
        }
    }

    /**
     * Inflates the shared group layout with no parent and keeps its inner root and decoration
     * image. Because it is inflated without a parent, its root layout parameters come from the
     * container it is later added to.
     */
    private View contentGroupView1() {
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        // The decoration image is hidden, so setting its drawable right after has no visible
        // effect unless something shows the image again.
        contentGroupView1Image.setVisibility(View.GONE);
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);

        return contentGroupView1;
    }

    /**
     * Second group wrapper, built the same way as the first. Here the drawable is set before the
     * image is hidden, which gives the same result.
     */
    private View contentGroupView2() {
        contentGroupView2 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView2Root = contentGroupView2.findViewById(R.id.detail_group_view_root);
        contentGroupView2Image = contentGroupView2.findViewById(R.id.detail_group_view_image);
        contentGroupView2Image.setImageResource(R.drawable.detail_group_view_image2);
        contentGroupView2Image.setVisibility(View.GONE);

        return contentGroupView2;
    }

    /**
     * Builds the introduction card: sets its title, hides the survey block of the shared layout,
     * and prepares the expandable description.
     */
    private View contentIntroduceView() {
        contentIntroduceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_introduce, null);


        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewTitle.setText("机构介绍");
        // The shared introduce layout contains a survey area that this organization screen does
        // not use, so it is removed from the layout flow.
        contentIntroduceView.findViewById(R.id.detail_organization_survey).setVisibility(View.GONE);

        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // The expandable text gets the full display width to measure its lines and is collapsed to
        // six lines. updateIntroduceView later supplies the collapsed text.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);
        return contentIntroduceView;
    }

    /**
     * Builds the file section from the shared title-and-list layout. The "all" text and arrow
     * start with the layout's visibility until updateAboutFile decides.
     */
    private View contentFile() {
        contentFileView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentFileView.findViewById(R.id.constraint_parent);

        // Pads the header row 16 dp left and right and 32 dp on top, with no bottom padding. Most
        // sections below repeat this exact padding on their constraint_parent row.
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentFileTitle = contentFileView.findViewById(R.id.ctv_title_layout);
        contentFileTitle.setText("机构文件");

        contentFileAllText = contentFileView.findViewById(R.id.tv_all_layout);
        contentFileAllIv = contentFileView.findViewById(R.id.iv_all_layout);

        contentFileChild = contentFileView.findViewById(R.id.content_recycler);

        return contentFileView;
    }

    /**
     * Atlas section, hidden by default so it takes no space unless the presenter sends atlas data.
     */
    private View contentProductAtlas() {
        contentAtlasView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_atlas, null);
        contentAtlasView.setVisibility(View.GONE);
        contentAtlasViewTitle = contentAtlasView.findViewById(R.id.detail_title_text);
        contentAtlasViewTitle.setText("机构图册");
        contentAtlasViewRecycler = contentAtlasView.findViewById(R.id.detail_horizontal_content);
        return contentAtlasView;
    }

    /**
     * Builds the track section. Its "all" text and arrow visibility are decided by the hasMore
     * flag in updateTrackAdapter.
     */
    private View contentTrackView() {
        contentTrackView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentTrackView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentTrackViewTitle = contentTrackView.findViewById(R.id.ctv_title_layout);
        contentTrackViewTitle.setText("情报动态");

        contentTrackViewAllText = contentTrackView.findViewById(R.id.tv_all_layout);
        iv_all_layout = contentTrackView.findViewById(R.id.iv_all_layout);

        contentTrackViewChilds = contentTrackView.findViewById(R.id.content_recycler);
        return contentTrackView;
    }


    /**
     * IPO section, built with the shared title-and-list layout and the standard header padding.
     */
    private View contentIpoView() {
        contentIpoView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentIpoView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentIpoViewTitle = contentIpoView.findViewById(R.id.ctv_title_layout);
        contentIpoViewTitle.setText("IPO事件");

        contentIpoViewText = contentIpoView.findViewById(R.id.tv_all_layout);
        contentIpoViewIv = contentIpoView.findViewById(R.id.iv_all_layout);

        contentIpoViewChilds = contentIpoView.findViewById(R.id.content_recycler);
        return contentIpoView;
    }

    /**
     * Builds the basic info card and looks up the row views that updateIntroduceView and
     * updateCodeView fill. Padding goes on the whole card here instead of on a header row.
     */
    private View contentBusinessView() {
        contentBusinessView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_org_basic, null);

        contentBusinessView.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentBusinessViewTitle = contentBusinessView.findViewById(R.id.ctv_title_layout);
        contentBusinessViewTitle.setText("基本信息");

        // These lookups must succeed in detail_org_basic. The introduce-named fields are reused
        // for rows that belong to this card.
        contentIntroduceViewName = contentBusinessView.findViewById(R.id.detail_introduce_project_name);
        contentIntroduceViewNameText = contentBusinessView.findViewById(R.id.detail_introduce_project_name_text);

        contentIntroduceViewLegal = contentBusinessView.findViewById(R.id.detail_introduce_project_legal);
        contentIntroduceViewLegalText = contentBusinessView.findViewById(R.id.detail_introduce_project_legal_text);

        contentIntroduceViewTime = contentBusinessView.findViewById(R.id.detail_introduce_project_time);
        contentIntroduceViewTimeText = contentBusinessView.findViewById(R.id.detail_introduce_project_time_text);

        contentIntroduceViewRegister = contentBusinessView.findViewById(R.id.detail_introduce_project_register);
        contentIntroduceViewRegisterText = contentBusinessView.findViewById(R.id.detail_introduce_project_register_text);

        contentIntroduceViewLocation = contentBusinessView.findViewById(R.id.detail_introduce_project_location);
        contentIntroduceViewLocationText = contentBusinessView.findViewById(R.id.detail_introduce_project_location_text);

        contentIntroduceViewIndustry = contentBusinessView.findViewById(R.id.detail_introduce_project_industry);
        contentIntroduceViewIndustryText = contentBusinessView.findViewById(R.id.detail_introduce_project_industry_text);

        contentIntroduceViewLink = contentBusinessView.findViewById(R.id.detail_introduce_project_link);
        contentIntroduceViewLinkText = contentBusinessView.findViewById(R.id.detail_introduce_project_link_text);

        contentIntroduceViewValuations = contentBusinessView.findViewById(R.id.detail_introduce_project_valuations);
        contentIntroduceViewValuationsText = contentBusinessView.findViewById(R.id.detail_introduce_project_valuations_text);

        contentIntroduceViewCode = contentBusinessView.findViewById(R.id.detail_introduce_project_code);
        contentIntroduceViewCodeText = contentBusinessView.findViewById(R.id.detail_introduce_project_code_text);

        contentIntroduceViewSite = contentBusinessView.findViewById(R.id.detail_introduce_project_site);
        contentIntroduceViewSiteText = contentBusinessView.findViewById(R.id.detail_introduce_project_site_text);

        return contentBusinessView;
    }

    /**
     * Team member section. updateTeamView later sets its adapter and the "all (n)" entry when
     * there are more than three members.
     */
    private View contentMemberView() {
        contentMemberView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentMemberView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentMemberViewTitle = contentMemberView.findViewById(R.id.ctv_title_layout);
        contentMemberViewTitle.setText("团队成员");

        contentMemberViewAllText = contentMemberView.findViewById(R.id.tv_all_layout);
        contentMemberViewAllIv = contentMemberView.findViewById(R.id.iv_all_layout);

        contentMemberViewChilds = contentMemberView.findViewById(R.id.content_recycler);
        return contentMemberView;
    }

    /**
     * Builds the peer exchange section: a pile layout that receives avatar views and a "more"
     * marker. The whole section becomes the click target in updateExchangeView.
     */
    private View contentPeerExchangeView() {
        contentPeerExchangeView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.content_peer_exchange, null);

        contentPeerExchangeView.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentPileLayout = contentPeerExchangeView.findViewById(R.id.peer_exchange_chart);

        contentPeerMoreView = contentPeerExchangeView.findViewById(R.id.peer_exchange_more);

        return contentPeerExchangeView;
    }

    /**
     * In-service project section from the horizontal detail layout, which has its own title row
     * ids and no extra padding here.
     */
    private View contentServiceProjectView() {
        contentServiceProjectView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);

        contentServiceProjectViewTitle = contentServiceProjectView.findViewById(R.id.detail_title_text);
        contentServiceProjectViewTitle.setText("在服项目");

        contentServiceProjectViewAll = contentServiceProjectView.findViewById(R.id.detail_title_all);
        contentServiceProjectViewText = contentServiceProjectView.findViewById(R.id.detail_title_all_text);

        contentServiceProjectViewChilds = contentServiceProjectView.findViewById(R.id.detail_horizontal_content);

        return contentServiceProjectView;
    }

    /**
     * FA case section from the horizontal detail layout. It pads only the top of the inner
     * horizontal row, by half of leftPadding; with 16 dp that is 8 dp, and no side padding.
     */
    private View contentFaCaseView() {
        contentFaCaseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        View hori = contentFaCaseView.findViewById(R.id.detail_horizontal);
        hori.setPadding(0, leftPadding / 2, 0, 0);
        contentFaCaseViewTitle = contentFaCaseView.findViewById(R.id.detail_title_text);
        contentFaCaseViewTitle.setText("FA案例");

        contentFaCaseViewAll = contentFaCaseView.findViewById(R.id.detail_title_all);
        contentFaCaseViewText = contentFaCaseView.findViewById(R.id.detail_title_all_text);

        contentFaCaseViewChilds = contentFaCaseView.findViewById(R.id.detail_horizontal_content);
        return contentFaCaseView;
    }

    /**
     * Investment case section, whose "all" entry is always shown by updateTzCaseView once data
     * arrives.
     */
    private View contentTzCaseView() {
        contentTzCaseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentTzCaseView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentTzCaseViewTitle = contentTzCaseView.findViewById(R.id.ctv_title_layout);
        contentTzCaseViewTitle.setText("投资事件");

        contentTzCaseViewTextAll = contentTzCaseView.findViewById(R.id.tv_all_layout);
        contentTzCaseViewIvAll = contentTzCaseView.findViewById(R.id.iv_all_layout);

        contentTzCaseViewRecycler = contentTzCaseView.findViewById(R.id.content_recycler);
        return contentTzCaseView;
    }

    /**
     * Unicorn section, built and padded like the other title-and-list sections and filled by
     * updateUnicornAdapter.
     */
    private View contentUnicornView() {
        contentUnicornView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentUnicornView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentUnicornViewTitle = contentUnicornView.findViewById(R.id.ctv_title_layout);
        contentUnicornViewTitle.setText("已投独角兽");

        contentUnicornViewText = contentUnicornView.findViewById(R.id.tv_all_layout);
        contentUnicornViewIv = contentUnicornView.findViewById(R.id.iv_all_layout);

        contentUnicornViewChilds = contentUnicornView.findViewById(R.id.content_recycler);
        return contentUnicornView;
    }

    /**
     * Showcase case section, filled by updateExcellentAdapter.
     */
    private View contentExcellentCaseView() {
        contentExcellentView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentExcellentView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentExcellentViewTitle = contentExcellentView.findViewById(R.id.ctv_title_layout);
        contentExcellentViewTitle.setText("代表案例");

        contentExcellentViewText = contentExcellentView.findViewById(R.id.tv_all_layout);
        contentExcellentViewIv = contentExcellentView.findViewById(R.id.iv_all_layout);

        contentExcellentViewChilds = contentExcellentView.findViewById(R.id.content_recycler);
        return contentExcellentView;
    }

    /**
     * Exit case section, filled by updateExitView.
     */
    private View contentExitView() {
        contentExitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentExitView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentExitViewTitle = contentExitView.findViewById(R.id.ctv_title_layout);
        contentExitViewTitle.setText("退出案例");

        contentExitViewText = contentExitView.findViewById(R.id.tv_all_layout);
        contentExitViewIv = contentExitView.findViewById(R.id.iv_all_layout);

        contentExitViewChilds = contentExitView.findViewById(R.id.content_recycler);
        return contentExitView;
    }

    /**
     * Fundraising section. The title view is kept in a local variable because nothing changes it
     * after it is set here.
     */
    private View contentFundraisingEvent() {
        contentFundraisingEvent = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentFundraisingEvent.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);
        CustomTextView title = contentFundraisingEvent.findViewById(R.id.ctv_title_layout);
        title.setText("募资事件");

        fundraisingEventAllText = contentFundraisingEvent.findViewById(R.id.tv_all_layout);
        fundraisingEventAllIv = contentFundraisingEvent.findViewById(R.id.iv_all_layout);
        fundraisingEventChild = contentFundraisingEvent.findViewById(R.id.content_recycler);

        return contentFundraisingEvent;
    }

    /**
     * Fund section, filled by updateFundView with the usual more-than-three rule.
     */
    private View contentFundView() {
        contentFundView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentFundView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentFundViewTitle = contentFundView.findViewById(R.id.ctv_title_layout);
        contentFundViewTitle.setText("投资GP");

        contentFundViewText = contentFundView.findViewById(R.id.tv_all_layout);
        contentFundViewIv = contentFundView.findViewById(R.id.iv_all_layout);

        contentFundViewChilds = contentFundView.findViewById(R.id.content_recycler);
        return contentFundView;
    }

    /**
     * LP section, filled by updateLpView, which shows "all" once there are more than one entry.
     */
    private View contentLpView() {
        contentLpView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentLpView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentLpViewTitle = contentLpView.findViewById(R.id.ctv_title_layout);
        contentLpViewTitle.setText("LP信息");

        contentLpViewText = contentLpView.findViewById(R.id.tv_all_layout);
        contentLpViewIv = contentLpView.findViewById(R.id.iv_all_layout);

        contentLpViewChilds = contentLpView.findViewById(R.id.content_recycler);
        return contentLpView;
    }

    /**
     * Partner organization section, filled by updateCombineTogetherView.
     */
    private View contentCommonView() {
        contentCommonView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentCommonView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentCommonViewTitle = contentCommonView.findViewById(R.id.ctv_title_layout);
        contentCommonViewTitle.setText("合作机构");

        contentCommonViewText = contentCommonView.findViewById(R.id.tv_all_layout);
        contentCommonViewIv = contentCommonView.findViewById(R.id.iv_all_layout);

        contentCommonViewChilds = contentCommonView.findViewById(R.id.content_recycler);
        return contentCommonView;
    }

    /**
     * Partner FA section, filled by updateCooperateFa.
     */
    private View cooperateFaView() {
        cooperateFaView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = cooperateFaView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);
        cooperateFaTitle = cooperateFaView.findViewById(R.id.ctv_title_layout);
        cooperateFaTitle.setText("合作FA");
        cooperateFaText = cooperateFaView.findViewById(R.id.tv_all_layout);
        cooperateFaIv = cooperateFaView.findViewById(R.id.iv_all_layout);
        cooperateFaChild = cooperateFaView.findViewById(R.id.content_recycler);
        return cooperateFaView;
    }

    /**
     * Managed fund section, filled by updateManagerView, which also uses a more-than-one rule.
     */
    private View contentManagerView() {
        contentManagerView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentManagerView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentManagerViewTitle = contentManagerView.findViewById(R.id.ctv_title_layout);
        contentManagerViewTitle.setText("管理基金");

        contentManagerViewText = contentManagerView.findViewById(R.id.tv_all_layout);
        contentManagerViewIv = contentManagerView.findViewById(R.id.iv_all_layout);

        contentManagerViewChilds = contentManagerView.findViewById(R.id.content_recycler);
        return contentManagerView;
    }

    private View contentCompanyView() {
        contentCompanyView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);

        contentCompanyViewTitle = contentCompanyView.findViewById(R.id.detail_title_text);
        contentCompanyViewTitle.setText("关联公司");

        contentCompanyViewAll = contentCompanyView.findViewById(R.id.detail_title_all);
        contentCompanyViewText = contentCompanyView.findViewById(R.id.detail_title_all_text);

        contentCompanyViewChilds = contentCompanyView.findViewById(R.id.detail_horizontal_content);
        return contentCompanyView;
    }

    /**
     * Organization intelligence section. It is added to the second group but has no update method
     * in this class.
     */
    private View contentInformView() {
        contentInformView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentInformView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentInformViewTitle = contentInformView.findViewById(R.id.ctv_title_layout);
        contentInformViewTitle.setText("机构情报");

        contentInformViewAllText = contentInformView.findViewById(R.id.tv_all_layout);
        contentInformViewAllIv = contentInformView.findViewById(R.id.iv_all_layout);

        contentInformViewChilds = contentInformView.findViewById(R.id.content_recycler);
        return contentInformView;
    }

    /**
     * Award section. updateAwardsView writes the same title again when it fills the list.
     */
    private View contentExperienceWinView() {
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentExperienceWinView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.ctv_title_layout);
        contentExperienceWinViewTitle.setText("获奖经历");

        contentExperienceWinViewAllText = contentExperienceWinView.findViewById(R.id.tv_all_layout);
        contentExperienceWinViewAllIv = contentExperienceWinView.findViewById(R.id.iv_all_layout);

        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.content_recycler);

        return contentExperienceWinView;
    }

    private View contentDynamicNewView() {
        contentDynamicNewView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);

        contentDynamicNewViewTitle = contentDynamicNewView.findViewById(R.id.detail_title_text);
        contentDynamicNewViewTitle.setText("价值动态");

        contentDynamicNewViewAll = contentDynamicNewView.findViewById(R.id.detail_title_all);
        contentDynamicNewViewAllText = contentDynamicNewView.findViewById(R.id.detail_title_all_text);

        contentDynamicNewViewChilds = contentDynamicNewView.findViewById(R.id.detail_horizontal_content);
        return contentDynamicNewView;
    }

    /**
     * News section, filled by updateNewsView, which always shows the section once called.
     */
    private View contentNewsView() {
        contentNewsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentNewsView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentNewsViewTitle = contentNewsView.findViewById(R.id.ctv_title_layout);
        contentNewsViewTitle.setText("相关新闻");

        contentNewsViewText = contentNewsView.findViewById(R.id.tv_all_layout);
        contentNewsViewIv = contentNewsView.findViewById(R.id.iv_all_layout);

        contentNewsViewChilds = contentNewsView.findViewById(R.id.content_recycler);
        return contentNewsView;
    }

    /**
     * Recruitment section. updateRecruitView shows its "all" entry based on whether a listener is
     * supplied, not on a count.
     */
    private View contentRecruitView() {
        contentRecruitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        View hori = contentRecruitView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentRecruitViewTitle = contentRecruitView.findViewById(R.id.ctv_title_layout);
        contentRecruitViewTitle.setText("招聘信息");

        contentRecruitViewAllText = contentRecruitView.findViewById(R.id.tv_all_layout);
        contentRecruitViewAllIv = contentRecruitView.findViewById(R.id.iv_all_layout);

        contentRecruitViewChilds = contentRecruitView.findViewById(R.id.content_recycler);

        return contentRecruitView;
    }

    /**
     * Contact section from its own layout. The header row is padded like the list sections, and
     * the address, phone and email lines are filled by updateContactView.
     */
    private View contentContactView() {
        contentContactView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_contact_view, null);
        View hori = contentContactView.findViewById(R.id.constraint_parent);
        hori.setPadding(leftPadding, topPadding, leftPadding, 0);

        contentContactViewTitle = contentContactView.findViewById(R.id.ctv_title_layout);
        contentContactViewTitle.setText("联系方式");

        contentContactViewAddress = contentContactView.findViewById(R.id.detail_contact_address);
        contentContactViewPhone = contentContactView.findViewById(R.id.detail_contact_phone);
        contentContactViewEmail = contentContactView.findViewById(R.id.detail_contact_email);

        return contentContactView;
    }

    /**
     * Starts the data load. From here on the presenter drives the screen by calling the update
     * methods below, in whatever order its responses arrive.
     */
    private void initData() {
        mPresenter.getFirstData();
    }

    /**
     * Shows the code and site rows only for non-empty values. Empty or null values leave a row in
     * its current state, so this call never hides a row that is already shown.
     */
    @Override
    public void updateCodeView(String code, String site) {
        if (!TextUtils.isEmpty(code)) {
            contentIntroduceViewCode.setVisibility(View.VISIBLE);
            contentIntroduceViewCodeText.setText(code);
        }
        if (!TextUtils.isEmpty(site)) {
            contentIntroduceViewSite.setVisibility(View.VISIBLE);
            contentIntroduceViewSiteText.setText(site);
        }
    }

    /**
     * Reveals the atlas section and binds the given adapter. A LinearLayoutManager built with only
     * a context lays items out vertically.
     */
    @Override
    public void updateProductAtlasAdapter(ProductAtlasAdapter atlasAdapter) {
        contentAtlasView.setVisibility(View.VISIBLE);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        contentAtlasViewRecycler.setLayoutManager(linearLayoutManager);
        contentAtlasViewRecycler.setAdapter(atlasAdapter);
    }

    /**
     * Shows the peer exchange section with up to three avatars when the list is non-empty, and
     * hides it when the list is empty. A null list is not handled and throws on size().
     */
    @Override
    public void updateExchangeView(List<String> exchangeHeadList) {
        if (exchangeHeadList.size() > 0) {
            // The click ticket is derived from detailUrl through DetailUtils, not from the
            // presenter, so it depends on the URL given to newInstance.
            contentPeerExchangeView.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, PeerExchangeActivity.class);
                intent.putExtra("peer_exchange_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
                intent.putExtra("peer_exchange_from", "peer_exchange_from_agency");
                startActivity(intent);
            });
            // Caps the avatars at three. For example, a list of five URLs gives count 3, so three
            // avatars are drawn and the "more" marker is shown because 5 > 3.
            int count = exchangeHeadList.size() > 3 ? 3 : exchangeHeadList.size();
            for (int num = 0; num < count; num++) {
                // Each avatar is inflated using the section as the layout parent for its
                // parameters, but is not attached there; it is added to the pile layout instead.
                // Glide.with(this) ties each image load to this fragment's lifecycle.
                CircleImageView view = (CircleImageView) LayoutInflater.from(mActivity).inflate(R.layout.item_praise, contentPeerExchangeView, false);
                Glide.with(this).load(exchangeHeadList.get(num)).into(view);
                contentPileLayout.addView(view);
            }

            // The "more" marker uses the same threshold as the cap, so it appears only when some
            // avatars were left out.
            contentPeerMoreView.setVisibility(exchangeHeadList.size() > 3 ? View.VISIBLE : View.GONE);
            contentPeerExchangeView.setVisibility(View.VISIBLE);
        } else {
            contentPeerExchangeView.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows the track section and binds the adapter. hasMore controls both "all" views, and
     * their click listeners are set either way; a GONE view gets no touch events, so they act only
     * when shown.
     */
    @Override
    public void updateTrackAdapter(TrackAllAdapter adapter, boolean hasMore) {
        contentTrackView.setVisibility(View.VISIBLE);
        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentTrackViewChilds.setLayoutManager(manager);
        contentTrackViewChilds.setAdapter(adapter);

        iv_all_layout.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        contentTrackViewAllText.setVisibility(!hasMore ? View.GONE : View.VISIBLE);
        contentTrackViewAllText.setText("全部");

        iv_all_layout.setOnClickListener(v -> clickAll());
        contentTrackViewAllText.setOnClickListener(v -> clickAll());
    }

    /**
     * Opens the full track list. The intent carries a source marker and the presenter's ticket,
     * which the target activity is expected to read under these keys.
     */
    private void clickAll() {
        Intent intent = new Intent(mActivity, TrackAllActivity.class);
        intent.putExtra("track_all_from", "track_all_from_agency_detail");
        intent.putExtra("track_all_ticket", mPresenter.getTicket());
        startActivity(intent);
    }

    /**
     * Pattern shared by the list update methods below: size 0 hides the section; above three, the
     * "all (n)" text and arrow are shown and both run the given listener; otherwise they are
     * hidden. For example, size 5 shows "全部(5)". The layout manager is set before the size check,
     * so it is in place even for a hidden section.
     */
    @Override
    public void updateExcellentAdapter(DetailMoreAdapter adapter, int size, View.OnClickListener listener) {
        // The variable name says horizontal, but a LinearLayoutManager built from a context alone
        // is vertical.
        LinearLayoutManager horizontalManager = new LinearLayoutManager(mActivity);
        contentExcellentViewChilds.setLayoutManager(horizontalManager);
        if (size == 0) {
            contentExcellentView.setVisibility(View.GONE);
        } else {
            if (size > 3) {
                contentExcellentViewText.setText("全部(" + size + ")");
                contentExcellentViewIv.setVisibility(View.VISIBLE);
                contentExcellentViewIv.setOnClickListener(listener);
                contentExcellentViewText.setVisibility(View.VISIBLE);
                contentExcellentViewText.setOnClickListener(listener);
            } else {
                contentExcellentViewText.setVisibility(View.GONE);
                contentExcellentViewIv.setVisibility(View.GONE);
            }
            contentExcellentViewChilds.setAdapter(adapter);
            contentExcellentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule as updateExcellentAdapter, applied to the IPO section: hidden at size 0, "all (n)"
     * above three.
     */
    @Override
    public void updateIpoAdapter(DetailMoreAdapter adapter, int size, View.OnClickListener listener) {
        LinearLayoutManager horizontalManager = new LinearLayoutManager(mActivity);
        contentIpoViewChilds.setLayoutManager(horizontalManager);
        if (size == 0) {
            contentIpoView.setVisibility(View.GONE);
        } else {
            if (size > 3) {
                contentIpoViewText.setText("全部(" + size + ")");
                contentIpoViewIv.setVisibility(View.VISIBLE);
                contentIpoViewText.setVisibility(View.VISIBLE);
                contentIpoViewText.setOnClickListener(listener);
                contentIpoViewIv.setOnClickListener(listener);
            } else {
                contentIpoViewIv.setVisibility(View.GONE);
                contentIpoViewText.setVisibility(View.GONE);
            }
            contentIpoViewChilds.setAdapter(adapter);
            contentIpoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same rule for the unicorn section. The listener goes to both the text and the arrow so
     * either one opens the full list.
     */
    @Override
    public void updateUnicornAdapter(DetailMoreAdapter adapter, int size, View.OnClickListener listener) {
        LinearLayoutManager horizontalManager = new LinearLayoutManager(mActivity);
        contentUnicornViewChilds.setLayoutManager(horizontalManager);
        if (size == 0) {
            contentUnicornView.setVisibility(View.GONE);
        } else {
            if (size > 3) {
                contentUnicornViewText.setText("全部(" + size + ")");
                contentUnicornViewText.setVisibility(View.VISIBLE);
                contentUnicornViewText.setOnClickListener(listener);
                contentUnicornViewIv.setVisibility(View.VISIBLE);
                contentUnicornViewIv.setOnClickListener(listener);
            } else {
                contentUnicornViewText.setVisibility(View.GONE);
                contentUnicornViewIv.setVisibility(View.GONE);
            }
            contentUnicornViewChilds.setAdapter(adapter);
            contentUnicornView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updatePrivateView(int size, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
    }

    @Override
    public void updateDynamicNewView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentDynamicNewView.setVisibility(View.VISIBLE);
        LinearLayoutManager horizontalManager = new LinearLayoutManager(mActivity);
        contentDynamicNewViewChilds.setLayoutManager(horizontalManager);
        if(size == 0){
            contentDynamicNewView.setVisibility(View.GONE);
        }else{
            contentDynamicNewViewAll.setVisibility(View.VISIBLE);
            contentDynamicNewViewAll.setOnClickListener(listener);
        }

        contentDynamicNewViewAllText.setText("全部(" + size + ")");
        contentDynamicNewViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateCombineTogetherView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentCommonView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentCommonViewChilds.setLayoutManager(manager);
        if (size == 0) {
            contentCommonView.setVisibility(View.GONE);
        }
        if (size > 3) {
            contentCommonViewText.setText("全部(" + size + ")");
            contentCommonViewText.setVisibility(View.VISIBLE);
            contentCommonViewText.setOnClickListener(listener);
            contentCommonViewIv.setVisibility(View.VISIBLE);
            contentCommonViewIv.setOnClickListener(listener);
        } else {
            contentCommonViewText.setVisibility(View.GONE);
            contentCommonViewIv.setVisibility(View.GONE);
        }
        contentCommonViewChilds.setAdapter(adapter);
    }

    /**
     * Hides the partner FA section when the bean, its list or the list contents are missing, and
     * returns before touching the list. Otherwise it shows the section, trims it to three rows
     * when the count exceeds three, and binds a generic adapter with CooperateFaRender.
     */
    @Override
    public void updateCooperateFa(CooperateFaBean fa, String needParams, View.OnClickListener listener) {
        if (fa == null || fa.getList() == null || fa.getList().size() == 0) {
            cooperateFaView.setVisibility(View.GONE);
            return;
        }
        cooperateFaView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        cooperateFaChild.setLayoutManager(manager);
        // The threshold uses the bean's total count, not the list size. subList(0, 3) below
        // requires the list to hold at least three items when count > 3, or it throws
        // IndexOutOfBoundsException.
        if (fa.getCount() > 3) {
            cooperateFaText.setText("全部(" + fa.getCount() + ")");
            cooperateFaText.setVisibility(View.VISIBLE);
            cooperateFaText.setOnClickListener(listener);
            cooperateFaIv.setVisibility(View.VISIBLE);
            cooperateFaIv.setOnClickListener(listener);
            // Replaces the bean's list with a view of its first three elements, so the bean itself
            // is changed for any other holder of it. With count 8 and eight items, three rows are
            // shown and the text reads "全部(8)".
            fa.setList(fa.getList().subList(0, 3));
        } else {
            cooperateFaText.setVisibility(View.GONE);
            cooperateFaIv.setVisibility(View.GONE);
        }
        // Builds the adapter from one CommonHolderHelper that pairs the row layout with the
        // render. The render gets needParams before the helper is built, so every row it binds can
        // use it.
        CommonRecyclerViewAdapter commonAdapter = new CommonRecyclerViewAdapter();
        CooperateFaRender render = new CooperateFaRender();
        render.setNeedParams(needParams);
        CommonHolderHelper helper = new CommonHolderHelper(1
                ,
                R.layout.cooperate_fa_render, fa.getList(), render);
        commonAdapter.addListData(helper);
        cooperateFaChild.setAdapter(commonAdapter);
    }

    /**
     * Hides the FA case section when the adapter or the feed ids are null. Otherwise it copies the
     * ids, binds the adapter and always shows "all (n)" with the listener, whatever the size.
     */
    @Override
    public void updateFaCaseView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> feedIds) {
        if (adapter == null || feedIds == null) {
            contentFaCaseView.setVisibility(View.GONE);
            return;
        }
        // Clearing before addAll keeps only the latest ids, so repeated calls never accumulate
        // duplicates from earlier loads.
        feedFacase.clear();
        feedFacase.addAll(feedIds);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentFaCaseViewChilds.setLayoutManager(manager);
        contentFaCaseViewText.setText("全部(" + size + ")");
        contentFaCaseViewAll.setVisibility(View.VISIBLE);
        contentFaCaseViewAll.setOnClickListener(listener);
        contentFaCaseViewChilds.setAdapter(adapter);
        contentFaCaseView.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow as updateFaCaseView for the investment case section: null inputs hide it,
     * otherwise the ids are copied and the "all" text and arrow are always shown.
     */
    @Override
    public void updateTzCaseView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> feedIds) {
        if (adapter == null || feedIds == null) {
            contentTzCaseView.setVisibility(View.GONE);
            return;
        }
        feedTzcase.clear();
        feedTzcase.addAll(feedIds);
        LinearLayoutManager verticalManager = new LinearLayoutManager(mActivity);
        contentTzCaseViewRecycler.setLayoutManager(verticalManager);

        // The count text is written even for small sizes; for example, size 2 still shows "全部(2)"
        // with a visible arrow.
        contentTzCaseViewTextAll.setText("全部(" + size + ")");
        contentTzCaseViewTextAll.setVisibility(View.VISIBLE);
        contentTzCaseViewIvAll.setVisibility(View.VISIBLE);

        contentTzCaseViewTextAll.setOnClickListener(listener);
        contentTzCaseViewIvAll.setOnClickListener(listener);

        contentTzCaseViewRecycler.setAdapter(adapter);

        contentTzCaseView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSurveyViewCase(int size, View.OnClickListener listener) {

    }

    @Override
    public void updateSurveyViewScore(String size, View.OnClickListener listener) {

    }

    /**
     * Exit case section with the usual rule: size 0 hides it, above three shows "all (n)". The
     * listener type is SingleClickListener, used wherever a View.OnClickListener is expected. The
     * feed ids are not stored here.
     */
    @Override
    public void updateExitView(int size, DetailChildVerticalAdapter adapter, SingleClickListener listener, List<String> feedIds) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentExitViewChilds.setLayoutManager(manager);
        if (size == 0) {
            contentExitView.setVisibility(View.GONE);
        } else {
            if (size > 3) {
                contentExitViewText.setText("全部(" + size + ")");
                contentExitViewText.setVisibility(View.VISIBLE);
                contentExitViewText.setOnClickListener(listener);
                contentExitViewIv.setVisibility(View.VISIBLE);
                contentExitViewIv.setOnClickListener(listener);
            } else {
                contentExitViewText.setVisibility(View.GONE);
                contentExitViewIv.setVisibility(View.GONE);
            }
            contentExitViewChilds.setAdapter(adapter);
            contentExitView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the introduction description and the basic info rows. Name, legal person, industry,
     * link and valuation rows are shown only for non-empty values, and name, legal and link get
     * their own click listeners. Register, time and location rows are always shown, and their text
     * is written only when a value is given, so otherwise they keep the layout's default text.
     */
    @Override
    public void updateIntroduceView(String desc, String name, View.OnClickListener nameListener, String legal, View.OnClickListener legalListener, String time, String location, String industry, String link, View.OnClickListener linkListener, String valuations, String valuationsUnit, String register) {
        contentIntroduceView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc)) {
            contentIntroduceViewDesc.setCloseText(desc);
            // Returning true consumes the long press, so nothing further is handled for it on the
            // description.
            contentIntroduceViewDesc.setOnLongClickListener(v -> {
                return true;
            });
        }
        if (!TextUtils.isEmpty(name)) {
            contentIntroduceViewName.setVisibility(View.VISIBLE);
            contentIntroduceViewNameText.setText(name);
            contentIntroduceViewNameText.setOnClickListener(nameListener);
        }

        if(!TextUtils.isEmpty(legal)){
            contentIntroduceViewLegal.setVisibility(View.VISIBLE);
            contentIntroduceViewLegalText.setText(legal);
            contentIntroduceViewLegalText.setOnClickListener(legalListener);
        }

        // The register row is shown even without data. A value of exactly "0.00" is treated like
        // an empty one and leaves the text unchanged.
        contentIntroduceViewRegister.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(register) && !TextUtils.equals(register, "0.00")) {
            contentIntroduceViewRegisterText.setText(register);
        }

        // Time and location rows are likewise always visible, and their text is replaced only for
        // non-empty input.
        contentIntroduceViewTime.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(time))
            contentIntroduceViewTimeText.setText(time);

        contentIntroduceViewLocation.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(location))
            contentIntroduceViewLocationText.setText(location);

        // The industry text is written before the row is shown, so the row never appears with
        // stale text from this call.
        if(!TextUtils.isEmpty(industry))
        {
            contentIntroduceViewIndustryText.setText(industry);
            contentIntroduceViewIndustry.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(link)) {
            contentIntroduceViewLink.setVisibility(View.VISIBLE);
            contentIntroduceViewLinkText.setText(link);
            contentIntroduceViewLinkText.setOnClickListener(linkListener);
        }

        // The valuation text is the value followed directly by the unit, with no separator; for
        // example, "12" and "亿" give "12亿".
        if (!TextUtils.isEmpty(valuations)) {
            contentIntroduceViewValuations.setVisibility(View.VISIBLE);
            contentIntroduceViewValuationsText.setText(valuations + valuationsUnit);//估值
        }
    }

    /**
     * Fund section, using the common rule: hidden for size 0, "all (n)" with the listener only
     * above three.
     */
    @Override
    public void updateFundView(int size, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentFundViewChilds.setLayoutManager(manager);
        if (size == 0) {
            contentFundView.setVisibility(View.GONE);
        } else {
            if (size > 3) {
                contentFundViewText.setText("全部(" + size + ")");
                contentFundViewText.setVisibility(View.VISIBLE);
                contentFundViewText.setOnClickListener(listener);
                contentFundViewIv.setVisibility(View.VISIBLE);
                contentFundViewIv.setOnClickListener(listener);
            } else {
                contentFundViewText.setVisibility(View.GONE);
                contentFundViewIv.setVisibility(View.GONE);
            }
            contentFundViewChilds.setAdapter(adapter);
            contentFundView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Managed fund section. It differs from the common rule by showing "all" above one: size 2
     * shows "全部(2)" here, while the fund section would hide it.
     */
    @Override
    public void updateManagerView(int size, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentManagerViewChilds.setLayoutManager(manager);
        if (size == 0) {
            contentManagerView.setVisibility(View.GONE);
        } else {
            // Threshold of one instead of three: any list with two or more entries gets the "all"
            // entry.
            if (size > 1) {
                contentManagerViewText.setText("全部(" + size + ")");
                contentManagerViewText.setVisibility(View.VISIBLE);
                contentManagerViewText.setOnClickListener(listener);
                contentManagerViewIv.setVisibility(View.VISIBLE);
                contentManagerViewIv.setOnClickListener(listener);
            } else {
                contentManagerViewText.setVisibility(View.GONE);
                contentManagerViewIv.setVisibility(View.GONE);
            }
            contentManagerViewChilds.setAdapter(adapter);
            contentManagerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * LP section, with the same more-than-one threshold as updateManagerView.
     */
    @Override
    public void updateLpView(int size, DetailChildVerticalAdapter adapter, SingleClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentLpViewChilds.setLayoutManager(manager);
        if (size == 0) {
            contentLpView.setVisibility(View.GONE);
        } else {
            if (size > 1) {
                contentLpViewText.setText("全部(" + size + ")");
                contentLpViewText.setVisibility(View.VISIBLE);
                contentLpViewText.setOnClickListener(listener);
                contentLpViewIv.setVisibility(View.VISIBLE);
                contentLpViewIv.setOnClickListener(listener);
            } else {
                contentLpViewText.setVisibility(View.GONE);
                contentLpViewIv.setVisibility(View.GONE);
            }
            contentLpViewChilds.setAdapter(adapter);
            contentLpView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateRelateFirmView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        if (size > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            contentCompanyViewChilds.setLayoutManager(manager);
            contentCompanyViewChilds.setNestedScrollingEnabled(false);
            contentCompanyViewChilds.setAdapter(adapter);

            if (size > 3) {
                contentCompanyViewText.setText("全部(" + size + ")");
                contentCompanyViewAll.setVisibility(View.VISIBLE);
                contentCompanyViewAll.setOnClickListener(listener);
            } else {
                contentCompanyViewAll.setVisibility(View.GONE);
            }

            contentCompanyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always shows the award section and binds the adapter. There is no size-0 hide here; "all
     * (n)" appears only above three.
     */
    @Override
    public void updateAwardsView(DetailChildVerticalAdapter adapter, int count, View.OnClickListener listener) {
        contentExperienceWinView.setVisibility(View.VISIBLE);
        // Writes the title again in case something changed it since contentExperienceWinView set
        // it.
        contentExperienceWinViewTitle.setText("获奖经历");
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentExperienceWinViewChilds.setLayoutManager(manager);
        if (count > 3) {
            contentExperienceWinViewAllText.setText("全部(" + count + ")");
            contentExperienceWinViewAllText.setVisibility(View.VISIBLE);
            contentExperienceWinViewAllText.setOnClickListener(listener);
            contentExperienceWinViewAllIv.setVisibility(View.VISIBLE);
            contentExperienceWinViewAllIv.setOnClickListener(listener);
        } else {
            contentExperienceWinViewAllText.setVisibility(View.GONE);
            contentExperienceWinViewAllIv.setVisibility(View.GONE);
        }
        contentExperienceWinViewChilds.setAdapter(adapter);
    }

    /**
     * Always shows the contact section. Email and address lines are shown and given actions only
     * when non-empty, and lines with no data keep their previous state.
     */
    @Override
    public void updateContactView(String phone, String email, String address) {
        contentContactView.setVisibility(View.VISIBLE);

        // The phone line is hidden every time; the phone parameter is not used in this method.
        contentContactViewPhone.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(email)) {
            contentContactViewEmail.setVisibility(View.VISIBLE);
            // Tapping the email line hands the address to SocialUtils to compose a mail, using the
            // host activity as context.
            contentContactViewEmail.setOnClickListener(v -> {
                SocialUtils.getSocialUtils().sendMail(mActivity, email);
            });
            contentContactViewEmail.setText("邮箱：" + email);
        }

        if (!TextUtils.isEmpty(address)) {
            contentContactViewAddress.setVisibility(View.VISIBLE);
            contentContactViewAddress.setText("地址：" + address);
            // A long press copies the raw address, without the label prefix shown on screen.
            // Returning true consumes the event.
            contentContactViewAddress.setOnLongClickListener(v -> {
                SocialUtils.getSocialUtils().copyText(address);
                return true;
            });
        }
    }

    /**
     * Always shows the recruitment section. Whether "all" appears depends only on a non-null
     * listener, and size is a string put into the text as given.
     */
    @Override
    public void updateRecruitView(String size, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentRecruitView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecruitViewChilds.setLayoutManager(manager);
        // A null listener hides both "all" views, so the presenter controls their visibility by
        // passing or withholding the listener.
        if (listener != null) {
            contentRecruitViewAllText.setText("全部(" + size + ")");
            contentRecruitViewAllText.setVisibility(View.VISIBLE);
            contentRecruitViewAllText.setOnClickListener(listener);
            contentRecruitViewAllIv.setVisibility(View.VISIBLE);
            contentRecruitViewAllIv.setOnClickListener(listener);
        } else {
            contentRecruitViewAllText.setVisibility(View.GONE);
            contentRecruitViewAllIv.setVisibility(View.GONE);
        }

        contentRecruitViewChilds.setAdapter(adapter);
    }

    /**
     * Always shows the in-service project section and binds the adapter. The whole "all"
     * container, not a separate text and arrow, is toggled and receives the listener.
     */
    @Override
    public void updateServiceView(String size, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        contentServiceProjectView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentServiceProjectViewChilds.setLayoutManager(manager);

        // size must be a decimal integer string: Integer.valueOf throws NumberFormatException
        // otherwise, and null also throws. For example, "5" shows "全部(5)", while "3" hides the
        // entry.
        if (Integer.valueOf(size) > 3) {
            contentServiceProjectViewAll.setVisibility(View.VISIBLE);
            contentServiceProjectViewText.setText("全部(" + size + ")");
            contentServiceProjectViewAll.setOnClickListener(listener);
        } else {
            contentServiceProjectViewAll.setVisibility(View.GONE);
        }

        contentServiceProjectViewChilds.setAdapter(adapter);
    }

    /**
     * Handles the presenter's visit quota answer. Type 1 goes straight to chat. Otherwise the
     * remaining count is can minus sended: with 1 to 3 left, a confirm dialog shows the count and
     * contacts and chats only on OK; any other value contacts and chats without asking.
     */
    @Override
    public void showVisitNumSuccess(int sended, int can, int type) {
        if (type == 1) {
            mPresenter.toChat();
        } else {
            // For example, can = 5 and sended = 3 gives mayUse = 2, so the dialog is shown with
            // the text "今日还剩2次免费机会".
            int mayUse = can - sended;
            SpannableString spannableString;
            if (mayUse == 0) {
                spannableString = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                spannableString = new SpannableString("今日还剩" + mayUse + "次免费机会");
                // Colors only the number. The prefix "今日还剩" has 4 characters and the suffix
                // "次免费机会" has 5, so the span runs from index 4 to length - 5. For mayUse = 2 the
                // text length is 10 and the span covers index 4 only, which is the digit "2".
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, spannableString.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The dialog path covers only mayUse 1, 2 or 3. Zero, negative or larger values all go
            // straight to toContactUser and toChat, in that order.
            if (mayUse != 3 && mayUse != 2 && mayUse != 1) {
                mPresenter.toContactUser();
                mPresenter.toChat();
            } else {
                // The dialog cannot be closed by touching outside, so the user must pick OK or
                // cancel. Cancel has no callback and only closes the dialog, leaving both
                // presenter calls unmade.
                MaterialDialog.Builder warnDialog = new MaterialDialog.Builder(mActivity)
                        .content(spannableString)
                        .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // Same order as the direct path: toContactUser first, then toChat,
                            // then the dialog is dismissed.
                            mPresenter.toContactUser();
                            mPresenter.toChat();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                        .canceledOnTouchOutside(false);
                warnDialog.show();
            }
        }
    }

    /**
     * Passes the quota failure type and message to the host activity's checkPermission, which
     * decides how to respond.
     */
    @Override
    public void showVisitNumFailed(int type, String msg) {
        mActivity.checkPermission(type, msg);
    }

    /**
     * Hides the file section and stops when the info, its list or its count is missing or zero.
     * Otherwise it shows the section, sets "all (n)" from the total count, shows the "all"
     * controls above three, and binds a generic adapter using AboutFileRender over the returned
     * list.
     */
    @Override
    public void updateAboutFile(ResponseAboutFile fileInfo) {
        if (fileInfo == null || fileInfo.getList() == null || fileInfo.getCount() == 0) {
            contentFileView.setVisibility(View.GONE);
            return;
        }
        contentFileView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentFileChild.setLayoutManager(manager);
        // The text is written before the threshold check, so it is correct whenever the controls
        // become visible; for example, count 7 gives "全部(7)".
        String text = "全部(" + fileInfo.getCount() + ")";
        contentFileAllText.setText(text);
        // Opens RecyclerActivity as a generic paged list: the bean names the presenter and render
        // classes the activity should use, with this presenter's ticket, the "agency" parameter
        // and load-more turned on.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                bean.setTitle("机构文件");
                bean.setTicket(mPresenter.getTicket());
                bean.setCanLoadMore(true);
                bean.setHasLeftRightName(false);
                bean.setOtherParams("agency");
                bean.setPresenterClass(AboutFilePresenter.class);
                bean.setRenderClass(AboutFileRender.class);
                bean.setRenderResId(R.layout.about_file_render);
                RecyclerActivity.toMe(getContext(), bean);
            }
        };
        // Above three the text and arrow are shown and share the same listener; at three or fewer
        // both are hidden, and their listeners are not set.
        if (fileInfo.getCount() > 3) {
            contentFileAllText.setVisibility(View.VISIBLE);
            contentFileAllIv.setVisibility(View.VISIBLE);
            contentFileAllText.setOnClickListener(listener);
            contentFileAllIv.setOnClickListener(listener);
        } else {
            contentFileAllText.setVisibility(View.GONE);
            contentFileAllIv.setVisibility(View.GONE);
        }

        // One CommonHolderHelper ties view type 1, the row layout and the file list to
        // AboutFileRender, and the adapter is built from that helper.
        CommonRecyclerViewAdapter commonAdapter = new CommonRecyclerViewAdapter();
        CommonHolderHelper helper = new CommonHolderHelper(1, R.layout.about_file_render, fileInfo.getList(), new AboutFileRender());
        commonAdapter.addListData(helper);
        contentFileChild.setAdapter(commonAdapter);
    }

    /**
     * Fills the fundraising section from the bean. A null bean or list returns at once and leaves
     * the section as it was, while a parsed count of 0 hides it.
     */
    @Override
    public void updateFundraisingEvent(FundraisingFundListResponseBean bean, View.OnClickListener listener) {
        if (bean == null || bean.getList() == null) {
            return;
        }

        // The count arrives as a string: a value that is not a decimal integer, or null, makes
        // Integer.parseInt throw NumberFormatException before any view is changed.
        int count = Integer.parseInt(bean.getCount());
        if (count == 0) {
            contentFundraisingEvent.setVisibility(View.GONE);
            return;
        }
        contentFundraisingEvent.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fundraisingEventChild.setLayoutManager(manager);
        String text = "全部(" + count + ")";
        fundraisingEventAllText.setText(text);

        // Same threshold as the other sections: for example, count 4 shows "全部(4)" with its arrow,
        // while count 3 hides both.
        if (count > 3) {
            fundraisingEventAllText.setVisibility(View.VISIBLE);
            fundraisingEventAllIv.setVisibility(View.VISIBLE);
            fundraisingEventAllText.setOnClickListener(listener);
            fundraisingEventAllIv.setOnClickListener(listener);
        } else {
            fundraisingEventAllText.setVisibility(View.GONE);
            fundraisingEventAllIv.setVisibility(View.GONE);
        }

        // A fresh adapter is built on every call, with one helper pairing FundraisingEventRender
        // and the row layout with the bean's list.
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        CommonHolderHelper helper = new CommonHolderHelper(1, R.layout.fundraising_event_render, bean.getList(), new FundraisingEventRender());
        adapter.addListData(helper);
        fundraisingEventChild.setAdapter(adapter);
    }

    /**
     * Always shows the team section, stores the isFa flag and copies the feed ids. feedIds must
     * not be null, because ArrayList.addAll(null) throws NullPointerException. "all (n)" appears
     * only above three.
     */
    @Override
    public void updateTeamView(boolean isFa, int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> feedIds) {
        this.isFa = isFa;
        feedMembers.clear();
        // The member list is cleared first, so it holds only the ids from the latest call.
        feedMembers.addAll(feedIds);
        LinearLayoutManager verticalManager = new LinearLayoutManager(mActivity);
        verticalManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentMemberViewChilds.setLayoutManager(verticalManager);

        contentMemberView.setVisibility(View.VISIBLE);

        // The count text is set before the threshold check; for sizes of three or fewer it is
        // written but stays hidden.
        contentMemberViewAllText.setText("全部(" + size + ")");

        if (size > 3) {
            contentMemberViewAllText.setVisibility(View.VISIBLE);
            contentMemberViewAllIv.setVisibility(View.VISIBLE);
            contentMemberViewAllText.setOnClickListener(listener);
            contentMemberViewAllIv.setOnClickListener(listener);
        } else {
            contentMemberViewAllText.setVisibility(View.GONE);
            contentMemberViewAllIv.setVisibility(View.GONE);
        }

        contentMemberViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateExcellentCase(String classAI, View.OnClickListener listener) {
    }

    /**
     * Binds the news adapter and always shows the section, even when size is 0; the "all" controls
     * appear only above three.
     */
    @Override
    public void updateNewsView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentNewsViewChilds.setLayoutManager(manager);
        // Turning off nested scrolling lets the list scroll together with the outer page instead
        // of consuming scroll gestures itself.
        contentNewsViewChilds.setNestedScrollingEnabled(false);
        contentNewsViewChilds.setAdapter(adapter);

        if (size > 3) {
            contentNewsViewText.setText("全部(" + size + ")");
            contentNewsViewText.setVisibility(View.VISIBLE);
            contentNewsViewText.setOnClickListener(listener);
            contentNewsViewIv.setVisibility(View.VISIBLE);
            contentNewsViewIv.setOnClickListener(listener);
        } else {
            contentNewsViewText.setVisibility(View.GONE);
            contentNewsViewIv.setVisibility(View.GONE);
        }

        contentNewsView.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the host to switch to the news tab through the registered listener, and does nothing
     * when none is set.
     */
    @Override
    public void toNews() {
        if (listener == null) {
            return;
        }
        listener.onChangeTab("新闻");
    }

    /**
     * Starts the publish screen from this fragment with request code 1100, so the result is
     * delivered to this fragment's onActivityResult. The host activity then applies the custom
     * enter and exit animations.
     */
    @Override
    public void startPublishDynamics(Intent intent) {
        startActivityForResult(intent, 1100);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    /**
     * Hands the ticket and both title values to the host activity's chat entry point unchanged.
     */
    @Override
    public void toDetailChat(String ticket, String title, String titleJson) {
        mActivity.toChat(ticket, title, titleJson);
    }

    @Override
    public void toBusinessDetail(String oType, String oId) {
        DetailUtils.getDetailUtils().toBusinessDetail(mActivity, "", oId);
    }

    /**
     * Guards against a null host activity, which can happen if the presenter calls back after the
     * fragment has been detached.
     */
    @Override
    public void showLoadingView() {
        if (mActivity == null) {
            return;
        }
        mActivity.showLoading();
    }

    /**
     * Same null guard as showLoadingView, so a late callback never dereferences a missing
     * activity.
     */
    @Override
    public void dismissLoadingView() {
        if (mActivity == null) {
            return;
        }
        mActivity.dismissLoading();
    }

    /**
     * Renders the whole content container, with both groups and all their sections, into one
     * bitmap through BitmapUtils. It is meant for use after the views have been laid out.
     */
    public Bitmap getBitMap() {
        return BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
    }

}
