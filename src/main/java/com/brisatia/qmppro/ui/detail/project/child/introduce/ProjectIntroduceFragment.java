/*
 * Builds the scrolling introduction page of a project detail screen and fills it as a presenter
 * pushes data in. On lazy init each module (securities, listing history, business info, team,
 * financing, equity, investors, links, contact and more) is inflated once and its views kept in
 * fields. The modules are then stacked in a fixed order inside one group container, and several
 * start hidden. The presenter, bound through setPresenter, calls the update methods of
 * ProjectIntroduceContract.View; each shows its module, attaches an adapter or rows, and wires
 * "all" headers that open full-list screens carrying the presenter's ticket. A long press sets
 * msgMode before the presenter is asked for a share URL, and updateShareUrl reads it to copy text
 * or share to WeChat.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.bean.response.OtherLookResponseBean;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.bean.response.ShowCapitalProcessListResponseBean;
import com.brisatia.qmppro.common.components.roundimage.CircleImageView;
import com.brisatia.qmppro.common.components.roundimage.PileLayout;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.common.utils.SpannableClickButton;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.agency.about_file.AboutFilePresenter;
import com.brisatia.qmppro.ui.agency.about_file.AboutFileRender;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.adapter.DetailChildVerticalAdapter;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreActivity;
import com.brisatia.qmppro.ui.detail_secondary.detaildatamore.DetailMoreAdapter;
import com.brisatia.qmppro.ui.peer_exchange.PeerExchangeActivity;
import com.brisatia.qmppro.ui.project.OtherLookFragment;
import com.brisatia.qmppro.ui.project.competing_listed.CompetingListedBean;
import com.brisatia.qmppro.ui.project.competing_listed.CompetingListedPresenter;
import com.brisatia.qmppro.ui.project.competing_listed.CompetingListedRender;
import com.brisatia.qmppro.ui.project.guquan.GuQuanFragment;
import com.brisatia.qmppro.ui.project.guquan.GuQuanToMeBuilder;
import com.brisatia.qmppro.ui.project.tabData.news.NewsPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsRender;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopPresenter;
import com.brisatia.qmppro.ui.project.tabData.news.NewsTopRender;
import com.brisatia.qmppro.ui.project.tabData.rongzi.RongZiHistoryBean;
import com.brisatia.qmppro.ui.project.tabData.rongzi.RongZiHistoryRender;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerActivity;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllActivity;
import com.brisatia.qmppro.ui.track_all.TrackAllAdapter;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsActivity;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsBean;
import com.brisatia.qmppro.ui.value_dynamics.ValueDynamicsRender;
import com.brisatia.qmppro.ui.webview.WebViewActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.wukangjie.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：根据详情内容区域划分，创建模块容器并添加至内容区
 */

public class ProjectIntroduceFragment extends BaseFragment implements ProjectIntroduceContract.View {


    /**
     * Root vertical container that receives the group wrapper. getBitMap renders this container,
     * so anything added under it appears in the captured bitmap.
     */
    @BindView(R.id.detail_content_container)
    LinearLayout content;                           //内容区
    /**
     * Scroll host of the whole page. updateValueDynamics scrolls it back to the top before it
     * rebuilds the value-message entry.
     */
    @BindView(R.id.detail_content)
    NestedScrollView detail_content;                           //内容区

    /**
     * "All" label of the value-message header. updateValueDynamics writes "全部(n)" into it only
     * when the count is above one.
     */
    TextView valueMore;                                     //价值消息模块视图
    AppCompatTextView tv_name_project_d_vd;                                     //价值消息模块视图

    TextView contentCapitalViewTitle;                     //证券信息模块容器
    /**
     * Holds one RadioButton per listing, created by updateZbRadio. A button's id minus 10000 is
     * the listing index handed to the presenter.
     */
    RadioGroup contentCapitalRadio;                         //证券信息模块容器
    ConstraintLayout contentCapitalAll;                           //证券信息模块容器
    /**
     * Clickable card that shows the short name and code of the selected listing. updateZiBenAState
     * makes it visible and wires its click.
     */
    ConstraintLayout contentCapitalAView;                           //证券信息模块容器
    TextView contentCapitalViewText;                           //证券信息模块容器
    TextView contentCapitalATextView;                           //证券信息模块容器
    /**
     * Hidden again on every updateZiBenAState call.
     */
    TextView contentCapitalAPdfView;                           //证券信息模块容器
    TextView contentCapitalChangeView;                           //证券信息模块容器
    TextView contentCapitalChgView;                           //证券信息模块容器
    TextView contentCapitalMoneyView;                           //证券信息模块容器
    LinearLayout contentCapitalView;                           //证券信息模块容器

    TextView contentCourseViewTitle;                     //上市历程模块容器
    TextView contentCourseViewText;
    ConstraintLayout contentCourseViewAll;
    LinearLayout contentCourseViewChilds;
    /**
     * Spinner of listing-process stage names. Picking an entry rebuilds contentCourseViewChilds
     * from that stage's list.
     */
    NiceSpinner contentCourseNiceSpinner;
    LinearLayout contentCourseView;                           //上市历程模块容器

    TextView contentIntroduceViewTitle;                     //项目介绍模块容器
    ConstraintLayout contentIntroduceViewAll;               //项目介绍模块容器
    ExpandTextView contentIntroduceViewDesc;                //项目介绍模块容器
    /**
     * The contentIntroduceView row fields are bound from the business-info layout in
     * contentBusinessView, not from the introduce layout. updateIntroduceView and updateCodeView
     * therefore write into the business module and need contentBusinessView to have run first.
     */
    LinearLayout contentIntroduceViewName;                  //项目介绍模块容器
    TextView contentIntroduceViewNameText;                  //项目介绍模块容器
    LinearLayout contentIntroduceViewLegal;                 //项目介绍模块容器
    TextView contentIntroduceViewLegalText;                 //项目介绍模块容器
    LinearLayout contentIntroduceViewTime;                  //项目介绍模块容器
    TextView contentIntroduceViewTimeText;                  //项目介绍模块容器
    LinearLayout contentIntroduceViewRegister;              //项目介绍模块容器
    TextView contentIntroduceViewRegisterText;              //项目介绍模块容器
    LinearLayout contentIntroduceViewLocation;              //项目介绍模块容器
    TextView contentIntroduceViewLocationText;              //项目介绍模块容器
    LinearLayout contentIntroduceViewIndustry;              //项目介绍模块容器
    TextView contentIntroduceViewIndustryText;              //项目介绍模块容器
    LinearLayout contentIntroduceViewLink;                  //项目介绍模块容器
    TextView contentIntroduceViewLinkText;                  //项目介绍模块容器
    LinearLayout contentIntroduceViewValuations;            //项目估值模块容器
    TextView contentIntroduceViewValuationsText;            //项目估值模块容器
    LinearLayout contentIntroduceViewCode;                  //项目代码模块容器
    TextView contentIntroduceViewCodeText;                  //项目对应代码块
    LinearLayout contentIntroduceViewSite;                  //上市主体模块容器
    TextView contentIntroduceViewSiteText;                  //项目登记地点容器
    LinearLayout contentIntroduceView;                      //项目介绍模块容器

    LinearLayout contentFileView;                            //项目文件
    CustomTextView contentFileTitle;                            //项目文件
    TextView contentFileAllText;                            //项目文件
    ImageView contentFileAllIv;                            //项目文件
    RecyclerView contentFileChild;                          //项目文件

    TextView contentPortraitViewTitle;                     //项目画像模块容器
    ConstraintLayout contentPortraitViewAll;                //项目画像模块容器
    TextView contentPortraitViewText;                       //项目画像模块容器
    RecyclerView contentPortraitRecyclerView;               //项目画像模块容器
    LinearLayout contentPortraitView;                       //项目画像模块容器

    TextView contentAtlasViewTitle;                         //产品图册模块容器
    RecyclerView contentAtlasViewRecycler;                  //产品图册模块容器
    LinearLayout contentAtlasView;                          //产品图册模块容器

    TextView contentTrackViewTitle;                         //情报动态模块容器
    ConstraintLayout contentTrackViewAll;                   //情报动态模块容器
    TextView contentTrackViewAllText;                       //情报动态模块容器
    RecyclerView contentTrackViewChilds;                    //情报动态模块容器
    LinearLayout contentTrackView;                          //情报动态模块容器

    TextView contentBusinessViewTitle;                      //企业信息模块容器
    ConstraintLayout contentBusinessViewAll;                //企业信息模块容器
    LinearLayout contentBusinessViewBasic;                  //企业信息模块容器
    LinearLayout contentBusinessViewPartner;                //企业信息模块容器
    LinearLayout contentBusinessViewMember;                 //企业信息模块容器
    LinearLayout contentBusinessViewInvest;                 //企业信息模块容器
    LinearLayout contentBusinessViewContact;                //企业信息模块容器
    LinearLayout contentBusinessViewIcp;                    //企业信息模块容器
    LinearLayout contentBusinessViewChange;                 //企业信息模块容器
    LinearLayout contentBusinessView;                       //企业信息模块容器

    /**
     * Header link of the equity module, assigned in contentGuQuanView. The equity count listener
     * shows it only when the count is above three.
     */
    ConstraintLayout detail_title_all;
    TextView detail_title_all_text;

    TextView contentMemberViewTitle;                        //团队成员模块容器
    ConstraintLayout contentMemberViewAll;
    TextView contentMemberViewAllText;
    RecyclerView contentMemberViewChilds;
    LinearLayout contentMemberView;

    LinearLayout importantMember;
    TextView importantMemberTitle;
    ConstraintLayout importantMemberAll;
    TextView importantMemberAllTv;
    RecyclerView importantMemberData;

    TextView contentFinancingHistoryViewTitle;              //融资历史模块容器
    LinearLayout contentFinancingHistoryViewChilds;
    LinearLayout contentFinancingHistoryView;

    TextView contentRelateViewTitle;                            //相关链接模块容器
    TextView contentRelativeWebView;
    TextView contentRelativeWeChatView;
    TextView contentRelativeAppView;
    LinearLayout contentRelativeView;

    TextView contentContactViewTitle;                      //联系方式模块容器
    TextView contentContactViewAddress;                     //联系方式模块容器
    TextView contentContactViewPhone;                       //联系方式模块容器
    TextView contentContactViewEmail;                       //联系方式模块容器
    LinearLayout contentContactView;                        //联系方式模块容器


    TextView contentInvestViewTitle;                        //投资事件模块容器
    ConstraintLayout contentInvestViewAll;                  //投资事件模块容器
    TextView contentInvestViewAllText;                      //投资事件模块容器
    RecyclerView contentInvestViewChilds;                   //投资事件模块容器
    LinearLayout contentInvestView;                         //投资事件模块容器

    TextView contentTzrPersonViewTitle;                     //投资人模块容器
    /**
     * Overlay views of the investor module, bound in contentTzrPersonView from the shared
     * horizontal layout.
     */
    RelativeLayout contentTzrPersonBlurry;                  //投资人模块容器
    TextView contentTzrPersonBlurryAlert;                   //投资人模块容器
    TextView contentTzrPersonBlurryButton;                  //投资人模块容器
    ConstraintLayout contentTzrPersonViewAll;               //投资人模块容器
    TextView contentTzrPersonViewText;                      //投资人模块容器
    RecyclerView contentTzrPersonViewChilds;                //投资人模块容器
    LinearLayout contentTzrPersonView;                      //投资人模块容器

    TextView contentInvestOtherViewTitle;                   //该项目投资方还投了模块容器
    ConstraintLayout contentInvestOtherViewAll;             //该项目投资方还投了模块容器
    TextView contentInvestOtherViewAllText;                 //该项目投资方还投了模块容器
    RecyclerView contentInvestOtherViewChilds;              //该项目投资方还投了模块容器
    LinearLayout contentInvestOtherView;                    //该项目投资方还投了模块容器

    TextView contentServiceViewTitle;                       //公司业务模块容器
    ConstraintLayout contentServiceViewAll;                 //公司业务模块容器
    TextView contentServiceViewAllText;                     //公司业务模块容器
    RecyclerView contentServiceViewChilds;                  //公司业务模块容器
    LinearLayout contentServiceView;                        //公司业务模块容器

    LinearLayout contentPeerExchangeView;                        //申请交流模块容器
    /**
     * Pile of round avatars for the peer-exchange row. updateExchangeView adds at most three
     * images to it per call.
     */
    PileLayout contentPileLayout;                        //申请交流模块容器
    ImageView contentPeerMoreView;                        //申请交流模块容器

    /**
     * Clickable "all" header of the value-message module. It is visible only when the count is
     * above one, and then it opens ValueDynamicsActivity.
     */
    ConstraintLayout allValueDynamics;


    LinearLayout competingListedView;                            //对标上市公司
    ImageView competingListedAllIv;                            //对标上市公司
    CustomTextView competingListedTitle;                            //对标上市公司
    TextView competingListedAllText;                            //对标上市公司
    RecyclerView competingListedChild;                          //对标上市公司

    TextView contentOperatingRiskViewTitle;                 //经营风险模块容器
    ConstraintLayout contentOperatingRiskViewAll;           //经营风险模块容器
    TextView contentOperatingRiskViewAllText;               //经营风险模块容器
    RecyclerView contentOperatingRiskViewChilds;            //经营风险模块容器
    LinearLayout contentOperatingRiskView;                  //经营风险模块容器

    TextView contentKnowsViewTitle;                         //知识产权模块容器
    ConstraintLayout contentKnowsViewAll;                   //知识产权模块容器
    TextView contentKnowsViewAllText;                       //知识产权模块容器
    RecyclerView contentKnowsViewChilds;                    //知识产权模块容器
    LinearLayout contentKnowsView;                          //知识产权模块容器

    TextView contentNewsViewTitle;                          //相关新闻模块容器
    ConstraintLayout contentNewsViewAll;                    //相关新闻模块容器
    TextView contentNewsViewText;                           //相关新闻模块容器
    RecyclerView contentNewsViewChilds;                     //相关新闻模块容器
    LinearLayout contentNewsView;                           //相关新闻模块容器

    TextView contentSimilarViewTitle;                       //相似项目模块容器
    ConstraintLayout contentSimilarViewAll;                 //相似项目模块容器
    TextView contentSimilarViewAllText;                     //相似项目模块容器
    RecyclerView contentSimilarViewChilds;                  //相似项目模块容器
    LinearLayout contentSimilarView;                        //相似项目模块容器

    TextView contentExperienceWinViewTitle;                 //获奖经历模块容器
    ConstraintLayout contentExperienceWinViewAll;           //获奖经历模块容器
    TextView contentExperienceWinViewAllText;               //获奖经历模块容器
    RecyclerView contentExperienceWinViewChilds;            //获奖经历模块容器
    LinearLayout contentExperienceWinView;                  //获奖经历模块容器

    TextView contentAppDataViewTitle;                       //App数据
    ConstraintLayout contentAppDataViewAll;                 //App数据
    TextView contentAppDataViewAllText;                     //App数据
    RecyclerView contentAppDataViewChilds;                  //App数据
    LinearLayout contentAppDataView;                        //App数据

    /**
     * Business-plan row. setBpView hides it unless both the name and the report date are
     * non-empty.
     */
    ConstraintLayout bpView;                       //项目BP
    AppCompatTextView name_bp;                  //项目BP
    AppCompatTextView look_bp;                  //项目BP

    TextView contentRecruitViewTitle;                       //招聘信息
    ConstraintLayout contentRecruitViewAll;                 //招聘信息
    TextView contentRecruitViewAllText;                     //招聘信息
    RecyclerView contentRecruitViewChilds;                  //招聘信息
    LinearLayout contentRecruitView;                        //招聘信息

    /**
     * Group wrapper inflated by contentGroupView1. Every module is added to its inner root, not to
     * content directly.
     */
    ConstraintLayout contentGroupView1;
    private ImageView contentGroupView1Image;
    private LinearLayout contentGroupView1Root;

    LinearLayout contentValueDynamics;

    /**
     * Tab-change callback set by the host through setListener. toNews returns without doing
     * anything while it is null.
     */
    private onChangeTabListener listener;

    public void setListener(onChangeTabListener listener) {
        this.listener = listener;
    }

    /**
     * Assigned only in setPresenter. getPresenter returns it to the base class, and the modules
     * read tickets and ids from it.
     */
    private ProjectIntroduceContract.Presenter mPresenter;
    /**
     * Page URL handed to the presenter in initView. It is also the fallback share URL and the
     * source of the ticket passed to the peer-exchange screen.
     */
    private String detailUrl;   //详情链接
    private boolean isCN = true;        //是否为中文
    /**
     * Share action read by updateShareUrl; it starts at 0. COPY_MESSAGE and COPY_URL copy to the
     * clipboard, and any other value is passed to WeChatUtils as the share mode.
     */
    private int msgMode = 0; //分享方式
    /**
     * Marker compared against msgMode. It must differ from COPY_MESSAGE, because updateShareUrl
     * tests COPY_MESSAGE first and returns on a match.
     */
    private int COPY_URL = 3;
    private int COPY_MESSAGE = 4;

    /**
     * Product short name and company full name. updateFinancingHistory stores them on every call,
     * including calls with an empty list.
     */
    private String historyProductName; //融资历史的产品简称
    private String historyCompanyName; //融资历史的公司全称

    /**
     * Round names collected by the "history" branch of createLinearLayout. Only non-empty rounds
     * are added, and updateFinancingHistory clears the list when a non-empty history arrives.
     */
    private List<String> feedRzhistory = new ArrayList<>(); //融资历史

    /**
     * Horizontal inset for module headers: 16 converted by DisplayUtil.dip2px in onLazyInitView.
     * It is zero before that, so the builders must not run earlier.
     */
    private int leftPadding;
    /**
     * Top inset for module headers: 32 converted the same way. contentContactView also uses it as
     * its bottom padding.
     */
    private int topPadding;

    /**
     * The arguments Bundle stays empty; the URL and the language flag go straight into fields. A
     * presenter is built with this fragment and not kept here. Because mPresenter is assigned only
     * in setPresenter, the fragment relies on that presenter calling setPresenter before
     * onLazyInitView runs.
     */
    public static ProjectIntroduceFragment newInstance(String url, boolean isCN) {
        Bundle args = new Bundle();
        ProjectIntroduceFragment fragment = new ProjectIntroduceFragment();
        fragment.setArguments(args);
        fragment.detailUrl = url;
        fragment.isCN = isCN;
        new ProjectIntroducePresenterImpl(fragment);
        return fragment;
    }

    /**
     * Hands the contract presenter to BaseFragment. It returns null until setPresenter has run.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the page layout without attaching it, then binds the two ButterKnife fields.
        // The unbinder is kept in mUnbinder, which is inherited from BaseFragment.
        View v = inflater.inflate(R.layout.fragment_project_introduce, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The paddings are computed first because every module builder called from initView reads
        // them. initData comes after initView so that presenter callbacks find the module fields
        // already assigned.
        leftPadding = DisplayUtil.dip2px(mActivity, 16);
        topPadding = DisplayUtil.dip2px(mActivity, 32);
        initView();     //初始化模块
        initData();
    }

    private void initView() {
        // The presenter gets the URL before any module is built. contentGuQuanView already asks
        // mPresenter for a ticket while initView is still running.
        mPresenter.setDetailUrl(detailUrl);

        // The group wrapper must exist before the loop of addView calls, since its root is their
        // parent. The order of the calls below is the top-to-bottom order on screen.
        content.addView(contentGroupView1());

        contentGroupView1Root.addView(contentValueDynamics());
        contentGroupView1Root.addView(contentCapitalView());                            //添加证券资料模块
        contentGroupView1Root.addView(contentCourseView());                             //添加上市历程模块
        contentGroupView1Root.addView(contentIntroduceView());                          //添加项目介绍模块
        contentGroupView1Root.addView(contentFile());                                   //添加项目文件模块
        contentGroupView1Root.addView(contentPortraitView());                           //添加项目画像模块
        contentGroupView1Root.addView(contentBpView());                                  //添加BP
        contentGroupView1Root.addView(contentProductAtlas());                           //添加产品图册模块
        contentGroupView1Root.addView(contentTrackView());                              //添加情报动态模块
        contentGroupView1Root.addView(contentBusinessView());                           //添加企业信息模块
        contentGroupView1Root.addView(contentMemberView());                             //添加团队成员模块
        contentGroupView1Root.addView(contentFinancingHistoryView());                   //添加融资历史模块
        // Builds the equity module and, during the same call, loads a child GuQuanFragment into it
        // through loadRootFragment.
        contentGroupView1Root.addView(contentGuQuanView());                             //添加股权比例
        contentGroupView1Root.addView(contentImportantMemberView());                    //添加重要成员
        contentGroupView1Root.addView(contentTzrPersonView());                          //添加投资人模块
        contentGroupView1Root.addView(contentInvestOtherView());                        //添加该项目投资方还投了模块
        contentGroupView1Root.addView(contentServiceView());                            //添加公司业务模块
        contentGroupView1Root.addView(contentPeerExchangeView());                       //申请交流
        contentGroupView1Root.addView(contentOtherLookView());                          //大家都在看
        contentGroupView1Root.addView(contentSimilarView());                            //添加相似项目模块
        contentGroupView1Root.addView(contentCompetingListedView());                    //添加对标上市公司模块
        contentGroupView1Root.addView(contentInvestView());                             //添加投资事件模块
        contentGroupView1Root.addView(contentExperienceWinView());                      //添加获奖经历模块
        contentGroupView1Root.addView(contentAppDataView());                            //添加App数据模块
        contentGroupView1Root.addView(contentNewsView());                               //添加相关新闻模块
        contentGroupView1Root.addView(contentRecruitView());                            //添加招聘信息模块
        contentGroupView1Root.addView(contentRelativeView());                           //添加相关链接模块
        contentGroupView1Root.addView(contentContactView());                            //添加联系方式模块
    }

    private View contentGroupView1() {
        // Inflated with a null parent, like every module here. The layout_ attributes of the XML
        // root are ignored until addView gives the view its parent's params.
        contentGroupView1 = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_group_view, null);
        contentGroupView1Root = contentGroupView1.findViewById(R.id.detail_group_view_root);
        contentGroupView1Image = contentGroupView1.findViewById(R.id.detail_group_view_image);
        // The group image gets a drawable but is set to GONE right after, so it takes no space.
        contentGroupView1Image.setImageResource(R.drawable.detail_group_view_image_1);
        contentGroupView1Image.setVisibility(View.GONE);
        return contentGroupView1;
    }

    /**
     * 添加价值消息模块（1）
     *
     * @return 添加的动态布局块
     */
    private View contentValueDynamics() {
        // Starts GONE and is revealed only by updateValueDynamics. That method appends the single
        // rendered entry after this inflated layout's own children. The news label is forced
        // visible and the caption is set here.
        contentValueDynamics = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.value_dynamics_project_detail, null);
        allValueDynamics = contentValueDynamics.findViewById(R.id.detail_title_all);
        valueMore = contentValueDynamics.findViewById(R.id.detail_title_all_text);
        tv_name_project_d_vd = contentValueDynamics.findViewById(R.id.tv_name_project_d_vd);
        contentValueDynamics.findViewById(R.id.tv_news_project_d_vd).setVisibility(View.VISIBLE);
        tv_name_project_d_vd.setText("价值消息");
        contentValueDynamics.setVisibility(View.GONE);
        return contentValueDynamics;
    }

    /**
     * 添加证券资料模块（1）
     *
     * @return 添加的动态布局块
     */
    private View contentCapitalView() {
        // Starts GONE; updateZiBenAState reveals it. The radio group, the prospectus header and
        // the price and change fields are kept for updateZbRadio, updateZhaoGuShu and
        // updateZiBenAState.
        contentCapitalView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_product_capital, null);
        contentCapitalView.setVisibility(View.GONE);
        contentCapitalViewTitle = contentCapitalView.findViewById(R.id.detail_title_text);
        contentCapitalViewTitle.setText("证券信息");
        contentCapitalRadio = contentCapitalView.findViewById(R.id.product_capital_radio);
        contentCapitalAll = contentCapitalView.findViewById(R.id.detail_title_all);
        contentCapitalViewText = contentCapitalView.findViewById(R.id.detail_title_all_text);
        contentCapitalViewText.setText("查看招股书");
        contentCapitalAView = contentCapitalView.findViewById(R.id.detail_product_capital_a);
        contentCapitalATextView = contentCapitalView.findViewById(R.id.detail_product_capital_text);
        contentCapitalAPdfView = contentCapitalView.findViewById(R.id.detail_title_publish);
        contentCapitalChangeView = contentCapitalView.findViewById(R.id.detail_product_capital_change);
        contentCapitalChgView = contentCapitalView.findViewById(R.id.detail_product_capital_chg);
        contentCapitalMoneyView = contentCapitalView.findViewById(R.id.detail_product_capital_money);
        return contentCapitalView;
    }

    /**
     * 添加上市历程模块（2）
     *
     * @return 添加的动态布局块
     */
    private View contentCourseView() {
        // Unlike the securities module, no visibility is set here. updateCapitalProcess fills the
        // spinner and rows and makes both the module and its header visible.
        contentCourseView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_course_view, null);
        contentCourseViewTitle = contentCourseView.findViewById(R.id.detail_title_text);
        contentCourseViewTitle.setText("上市历程");
        contentCourseViewAll = contentCourseView.findViewById(R.id.detail_title_all);
        contentCourseViewText = contentCourseView.findViewById(R.id.detail_title_all_text);
        contentCourseViewText.setText("查看招股书");
        contentCourseViewChilds = contentCourseView.findViewById(R.id.detail_vertical_content);
        contentCourseNiceSpinner = contentCourseView.findViewById(R.id.course_nice_spinner);
        return contentCourseView;
    }

    /**
     * 添加项目介绍模块（3）
     *
     * @return 添加的动态布局块
     */
    private View contentIntroduceView() {
        // Starts GONE; updateIntroduceView reveals it. The header row's parent gets leftPadding on
        // both sides and topPadding on top, a pattern most titled modules below repeat.
        contentIntroduceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_introduce, null);
        contentIntroduceView.setVisibility(View.GONE);
        contentIntroduceViewTitle = contentIntroduceView.findViewById(R.id.detail_title_text);
        contentIntroduceViewAll = contentIntroduceView.findViewById(R.id.detail_title_all);
        contentIntroduceViewTitle.setText("项目介绍");
        ((ViewGroup) contentIntroduceViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentIntroduceViewDesc = contentIntroduceView.findViewById(R.id.detail_introduce_desc);
        // The expandable description is measured against the width from BasicUtils displayWidth
        // and clamped to six lines in its collapsed state.
        contentIntroduceViewDesc.initWidth(BasicUtils.getBasicUtils().displayWidth());
        contentIntroduceViewDesc.setMaxLines(6);
        return contentIntroduceView;
    }

    /**
     * 添加项目文件模块
     *
     * @return 添加的动态布局块
     */
    private View contentFile() {
        // Uses the generic title-plus-list layout, with the insets on constraint_parent.
        // Visibility and the "all" link are decided entirely by updateAboutFile.
        contentFileView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        contentFileView.findViewById(R.id.constraint_parent).setPadding(leftPadding,topPadding,leftPadding,0);
        contentFileTitle = contentFileView.findViewById(R.id.ctv_title_layout);
        contentFileTitle.setText("项目文件");
        contentFileAllText = contentFileView.findViewById(R.id.tv_all_layout);
        contentFileAllIv = contentFileView.findViewById(R.id.iv_all_layout);
        contentFileChild = contentFileView.findViewById(R.id.content_recycler);
        return contentFileView;
    }

    /**
     * 添加项目画像模块（6）
     *
     * @return 添加的动态布局块
     */
    private View contentPortraitView() {
        // No visibility is set here; updateTagView shows or hides the module from its showTag
        // flag.
        contentPortraitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_product_portrait, null);
        contentPortraitViewTitle = contentPortraitView.findViewById(R.id.detail_title_text);
        contentPortraitViewTitle.setText("项目画像");
        ((ViewGroup) contentPortraitViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentPortraitViewAll = contentPortraitView.findViewById(R.id.detail_title_all);
        contentPortraitViewText = contentPortraitView.findViewById(R.id.detail_title_all_text);
        contentPortraitViewText.setText("全部");
        contentPortraitRecyclerView = contentPortraitView.findViewById(R.id.detail_portrait_recycler);
        return contentPortraitView;
    }

    private View contentBpView() {
        // Business-plan row. Its text, click and visibility are decided later by setBpView.
        bpView = (ConstraintLayout) LayoutInflater.from(mActivity).inflate(R.layout.project_bp_view, null);
        name_bp = bpView.findViewById(R.id.name_bp);
        look_bp = bpView.findViewById(R.id.look_bp);
        return bpView;
    }

    /**
     * 添加产品图册模块（7）
     *
     * @return 添加的动态布局块
     */
    private View contentProductAtlas() {
        // Starts GONE until updateProductAtlasAdapter gives it a horizontal list.
        contentAtlasView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_atlas, null);
        contentAtlasView.setVisibility(View.GONE);
        contentAtlasViewTitle = contentAtlasView.findViewById(R.id.detail_title_text);
        contentAtlasViewTitle.setText("项目图册");
        ((ViewGroup) contentAtlasViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentAtlasViewRecycler = contentAtlasView.findViewById(R.id.detail_horizontal_content);
        return contentAtlasView;
    }

    /**
     * 添加情报动态模块（8）
     *
     * @return 添加的动态布局块
     */
    private View contentTrackView() {
        // Uses the shared horizontal layout and starts GONE. The module's own padding is zeroed so
        // that only the header row carries the insets.
        contentTrackView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentTrackView.setVisibility(View.GONE);
        contentTrackViewTitle = contentTrackView.findViewById(R.id.detail_title_text);
        contentTrackViewTitle.setText("情报动态");
        ((ViewGroup) contentTrackViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentTrackView.setPadding(0, 0, 0, 0);
        contentTrackViewAll = contentTrackView.findViewById(R.id.detail_title_all);
        contentTrackViewAllText = contentTrackView.findViewById(R.id.detail_title_all_text);
        contentTrackViewChilds = contentTrackView.findViewById(R.id.detail_horizontal_content);
        return contentTrackView;
    }

    /**
     * 添加企业信息模块（9）
     *
     * @return 添加的动态布局块
     */
    private View contentBusinessView() {
        // Besides the sub-entry rows used by updateBusinessModule, this layout also holds the
        // introduction rows. The findViewById calls after contentBusinessViewChange bind those
        // introduce fields.
        contentBusinessView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_product_business, null);
        contentBusinessViewTitle = contentBusinessView.findViewById(R.id.detail_title_text);
        contentBusinessViewTitle.setText("基本信息");
        ((ViewGroup) contentBusinessViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentBusinessView.setPadding(0, 0, 0, 0);
        contentBusinessViewAll = contentBusinessView.findViewById(R.id.detail_title_all);
        contentBusinessViewBasic = contentBusinessView.findViewById(R.id.business_basic);
        contentBusinessViewPartner = contentBusinessView.findViewById(R.id.business_partner);
        contentBusinessViewMember = contentBusinessView.findViewById(R.id.business_member);
        contentBusinessViewInvest = contentBusinessView.findViewById(R.id.business_invest);
        contentBusinessViewContact = contentBusinessView.findViewById(R.id.business_contact);
        contentBusinessViewIcp = contentBusinessView.findViewById(R.id.business_icp);
        contentBusinessViewChange = contentBusinessView.findViewById(R.id.business_change);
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
     * 添加经营风险模块
     *
     * @return 添加的动态布局块
     */
    private View contentOperatingRiskView() {
        // Unlike most modules it is set VISIBLE when created. updateOperatingRisk fills its list
        // with a four-column staggered grid.
        contentOperatingRiskView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentOperatingRiskView.setVisibility(View.VISIBLE);
        contentOperatingRiskViewTitle = contentOperatingRiskView.findViewById(R.id.detail_title_text);
        contentOperatingRiskViewTitle.setText("经营风险");
        ((ViewGroup) contentOperatingRiskViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentOperatingRiskView.setPadding(0, 0, 0, 0);
        contentOperatingRiskViewAll = contentOperatingRiskView.findViewById(R.id.detail_title_all);
        contentOperatingRiskViewAllText = contentOperatingRiskView.findViewById(R.id.detail_title_all_text);
        contentOperatingRiskViewChilds = contentOperatingRiskView.findViewById(R.id.detail_horizontal_content);
        return contentOperatingRiskView;
    }

    /**
     * 添加知识产权模块
     *
     * @return 添加的动态布局块
     */
    private View contentKnowsView() {
        // Same shape as the operating-risk module and also VISIBLE at creation. updateKnowsAdapter
        // fills its list with a four-column grid.
        contentKnowsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentKnowsView.setVisibility(View.VISIBLE);
        contentKnowsViewTitle = contentKnowsView.findViewById(R.id.detail_title_text);
        contentKnowsViewTitle.setText("知识产权");
        ((ViewGroup) contentKnowsViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentKnowsView.setPadding(0, 0, 0, 0);
        contentKnowsViewAll = contentKnowsView.findViewById(R.id.detail_title_all);
        contentKnowsViewAllText = contentKnowsView.findViewById(R.id.detail_title_all_text);
        contentKnowsViewChilds = contentKnowsView.findViewById(R.id.detail_horizontal_content);
        return contentKnowsView;
    }

    /**
     * 添加团队成员模块（13）
     *
     * @return 添加的动态布局块
     */
    private View contentMemberView() {
        // No visibility is set here; updateTeamView shows the module and sets its vertical list.
        contentMemberView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentMemberViewTitle = contentMemberView.findViewById(R.id.detail_title_text);
        contentMemberViewTitle.setText("团队成员");
        ((ViewGroup) contentMemberViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentMemberView.setPadding(0, 0, 0, 0);
        contentMemberViewAll = contentMemberView.findViewById(R.id.detail_title_all);
        contentMemberViewAllText = contentMemberView.findViewById(R.id.detail_title_all_text);
        contentMemberViewChilds = contentMemberView.findViewById(R.id.detail_horizontal_content);
        return contentMemberView;
    }

    /**
     * 添加融资历史模块（14）
     *
     * @return 添加的动态布局块
     */
    private View contentFinancingHistoryView() {
        // Vertical container for financing rows. The row container gets a top inset of 10
        // converted by DisplayUtil.dip2px.
        contentFinancingHistoryView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_vertical_view, null);
        contentFinancingHistoryViewTitle = contentFinancingHistoryView.findViewById(R.id.detail_title_text);
        contentFinancingHistoryViewTitle.setText("融资历史");
        ((ViewGroup) contentFinancingHistoryViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentFinancingHistoryView.setPadding(0, 0, 0, 0);
        contentFinancingHistoryViewChilds = contentFinancingHistoryView.findViewById(R.id.detail_vertical_content);
        contentFinancingHistoryViewChilds.setPadding(0, DisplayUtil.dip2px(getContext(), 10f), 0, 0);
        return contentFinancingHistoryView;
    }

    /**
     * The module view is a local, not a field; the header views are fields, and the count listener
     * closes over the local to hide it. The header link opens a full GuQuanFragment list with 20
     * items per page and thumbnails off. The embedded preview uses 3 per page with thumbnails on.
     */
    private LinearLayout contentGuQuanView(){
        LinearLayout contentGuQuanView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_project_guquan, null);
        TextView contentGuQuanViewTitle = contentGuQuanView.findViewById(R.id.detail_title_text);
        detail_title_all_text = contentGuQuanView.findViewById(R.id.detail_title_all_text);
        detail_title_all = contentGuQuanView.findViewById(R.id.detail_title_all);
        detail_title_all_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuQuanToMeBuilder guQuanToMeBuilder = new GuQuanToMeBuilder();
                guQuanToMeBuilder.setTitle("股权比例");
                guQuanToMeBuilder.setPageSize(20);
                guQuanToMeBuilder.setThumb(false);
                guQuanToMeBuilder.setTicket(mPresenter.getTicket());
                guQuanToMeBuilder.setFragmentClass(GuQuanFragment.class);
                CommonActivity.toMe(mActivity, guQuanToMeBuilder);
            }
        });
        contentGuQuanViewTitle.setText("股权比例");
        ((ViewGroup) contentGuQuanViewTitle.getParent()).setPadding(leftPadding, topPadding,
                leftPadding, leftPadding);
        contentGuQuanView.setPadding(0, 0, 0,
                0);
        GuQuanToMeBuilder builder = new GuQuanToMeBuilder();
        builder.setThumb(true);
        builder.setPageSize(3);
        builder.setTicket(mPresenter.getTicket());
        // Trace of the count callback: 0 hides the whole module, 2 hides only the header link, and
        // 7 shows the link as "全部(7)".
        builder.setListener(count -> {
            if (count == 0) {
                contentGuQuanView.setVisibility(View.GONE);
            } else if (count <= 3) {
                detail_title_all.setVisibility(View.GONE);
            } else {
                detail_title_all.setVisibility(View.VISIBLE);
                detail_title_all_text.setText("全部(" + count + ")");
            }
        });
        // The preview fragment is loaded into frame_project_guquan inside this layout. The layout
        // is added to the group root as soon as this method returns.
        loadRootFragment(R.id.frame_project_guquan, (GuQuanFragment) CommonFragment.getInstance(GuQuanFragment.class, builder));
        return contentGuQuanView;
    }

    /**
     * 添加重要成员
     *
     * @return 添加的动态布局块
     */
    private View contentImportantMemberView() {
        // The "all" header is hidden at creation. updateImportantMember shows it only when the
        // size is above three.
        importantMember = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        importantMemberTitle = importantMember.findViewById(R.id.detail_title_text);
        importantMemberTitle.setText("主要成员");
        ((ViewGroup) importantMemberTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        importantMember.setPadding(0, 0, 0, 0);
        importantMemberAll = importantMember.findViewById(R.id.detail_title_all);
        importantMemberAll.setVisibility(View.GONE);
        importantMemberAllTv = importantMember.findViewById(R.id.detail_title_all_text);
        importantMemberData = importantMember.findViewById(R.id.detail_horizontal_content);
        return importantMember;
    }

    /**
     * 添加投资人模块（15）
     *
     * @return 添加的动态布局块
     */
    private View contentTzrPersonView() {
        // The overlay views are bound here together with the header and list. updateTzrPersonsView
        // controls visibility and hides the module for a size of 0.
        contentTzrPersonView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentTzrPersonViewTitle = contentTzrPersonView.findViewById(R.id.detail_title_text);
        contentTzrPersonBlurry = contentTzrPersonView.findViewById(R.id.detail_horizontal_blurry);
        contentTzrPersonBlurryAlert = contentTzrPersonView.findViewById(R.id.detail_horizontal_blurry_alert);
        contentTzrPersonBlurryButton = contentTzrPersonView.findViewById(R.id.detail_horizontal_blurry_button);
        contentTzrPersonViewTitle.setText("投资人");
        ((ViewGroup) contentTzrPersonViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentTzrPersonView.setPadding(0, 0, 0, 0);
        contentTzrPersonViewAll = contentTzrPersonView.findViewById(R.id.detail_title_all);
        contentTzrPersonViewText = contentTzrPersonView.findViewById(R.id.detail_title_all_text);
        contentTzrPersonViewChilds = contentTzrPersonView.findViewById(R.id.detail_horizontal_content);
        return contentTzrPersonView;
    }

    /**
     * 添加该项目投资方还投了模块（16）
     *
     * @return 添加的动态布局块
     */
    private View contentInvestOtherView() {
        // Starts GONE until updateInvestOtherAdapter shows it with a vertical list.
        contentInvestOtherView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentInvestOtherView.setVisibility(View.GONE);
        contentInvestOtherViewTitle = contentInvestOtherView.findViewById(R.id.detail_title_text);
        contentInvestOtherViewTitle.setText("该项目投资方还投了");
        ((ViewGroup) contentInvestOtherViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentInvestOtherView.setPadding(0, 0, 0, 0);
        contentInvestOtherViewAll = contentInvestOtherView.findViewById(R.id.detail_title_all);
        contentInvestOtherViewAllText = contentInvestOtherView.findViewById(R.id.detail_title_all_text);
        contentInvestOtherViewChilds = contentInvestOtherView.findViewById(R.id.detail_horizontal_content);
        return contentInvestOtherView;
    }

    /**
     * 添加公司业务模块（17）
     *
     * @return 添加的动态布局块
     */
    private View contentServiceView() {
        // No visibility is set here; updateServicesView shows or hides the module from its size
        // argument.
        contentServiceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentServiceViewTitle = contentServiceView.findViewById(R.id.detail_title_text);
        contentServiceViewTitle.setText("公司业务");
        ((ViewGroup) contentServiceViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentServiceView.setPadding(0, 0, 0, 0);
        contentServiceViewAll = contentServiceView.findViewById(R.id.detail_title_all);
        contentServiceViewAllText = contentServiceView.findViewById(R.id.detail_title_all_text);
        contentServiceViewChilds = contentServiceView.findViewById(R.id.detail_horizontal_content);
        return contentServiceView;
    }

    /**
     * 申请交流
     */
    private View contentPeerExchangeView() {
        // The whole row is the click target that updateExchangeView wires. The insets go on the
        // row itself rather than on a title parent.
        contentPeerExchangeView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.content_peer_exchange, null);
        contentPeerExchangeView.setPadding(leftPadding, topPadding, leftPadding, 0);
        contentPileLayout = contentPeerExchangeView.findViewById(R.id.peer_exchange_chart);
        contentPeerMoreView = contentPeerExchangeView.findViewById(R.id.peer_exchange_more);
        return contentPeerExchangeView;
    }

    /**
     * Fields of the "everyone is viewing" row. It reuses the peer-exchange layout with a top
     * padding of 20 converted by DisplayUtil.dip2px and its own title text.
     */
    LinearLayout otherLookView;
    PileLayout otherLookPileLayout;
    ImageView otherLookMoreView;
    TextView tv_title;

    /**
     * 大家都在看
     */
    private View contentOtherLookView() {
        otherLookView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.content_peer_exchange, null);
        otherLookView.setPadding(leftPadding, DisplayUtil.dip2px(mActivity, 20), leftPadding, 0);
        otherLookPileLayout = otherLookView.findViewById(R.id.peer_exchange_chart);
        otherLookMoreView = otherLookView.findViewById(R.id.peer_exchange_more);
        tv_title = otherLookView.findViewById(R.id.tv_title);
        tv_title.setText("大家都在看");
        return otherLookView;
    }

    /**
     * 添加相关新闻模块（18）
     *
     * @return 添加的动态布局块
     */
    private View contentNewsView() {
        // News module. updateNewsView gives it a vertical list and an "all" link above three
        // items.
        contentNewsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentNewsViewTitle = contentNewsView.findViewById(R.id.detail_title_text);
        contentNewsViewTitle.setText("相关新闻");
        ((ViewGroup) contentNewsViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentNewsView.setPadding(0, 0, 0, 0);
        contentNewsViewAll = contentNewsView.findViewById(R.id.detail_title_all);
        contentNewsViewText = contentNewsView.findViewById(R.id.detail_title_all_text);
        contentNewsViewChilds = contentNewsView.findViewById(R.id.detail_horizontal_content);
        return contentNewsView;
    }

    /**
     * 添加相似项目模块（19）
     *
     * @return 添加的动态布局块
     */
    private View contentSimilarView() {
        // Similar-project module, shown by updateSimilarView.
        contentSimilarView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentSimilarViewTitle = contentSimilarView.findViewById(R.id.detail_title_text);
        contentSimilarViewTitle.setText("相似项目");
        ((ViewGroup) contentSimilarViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentSimilarView.setPadding(0, 0, 0, 0);
        contentSimilarViewAll = contentSimilarView.findViewById(R.id.detail_title_all);
        contentSimilarViewAllText = contentSimilarView.findViewById(R.id.detail_title_all_text);
        contentSimilarViewChilds = contentSimilarView.findViewById(R.id.detail_horizontal_content);
        return contentSimilarView;
    }

    private View contentCompetingListedView() {
        // Reuses the title-plus-list layout used by contentFile. updateCompetingListed decides
        // visibility and the "all" link.
        competingListedView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_title_and_recyclerview, null);
        competingListedView.findViewById(R.id.constraint_parent).setPadding(leftPadding,topPadding,leftPadding,0);
        competingListedTitle = competingListedView.findViewById(R.id.ctv_title_layout);
        competingListedTitle.setText("对标上市公司");
        competingListedAllText = competingListedView.findViewById(R.id.tv_all_layout);
        competingListedAllIv = competingListedView.findViewById(R.id.iv_all_layout);
        competingListedChild = competingListedView.findViewById(R.id.content_recycler);

        return competingListedView;
    }

    /**
     * 添加投资事件模块（20）
     *
     * @return 添加的动态布局块
     */
    private View contentInvestView() {
        // Starts GONE until updateInvestAdapter shows it.
        contentInvestView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentInvestView.setVisibility(View.GONE);
        contentInvestViewTitle = contentInvestView.findViewById(R.id.detail_title_text);
        contentInvestViewTitle.setText("投资事件");
        ((ViewGroup) contentInvestViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentInvestView.setPadding(0, 0, 0, 0);
        contentInvestViewAll = contentInvestView.findViewById(R.id.detail_title_all);
        contentInvestViewAllText = contentInvestView.findViewById(R.id.detail_title_all_text);
        contentInvestViewChilds = contentInvestView.findViewById(R.id.detail_horizontal_content);
        return contentInvestView;
    }

    /**
     * 添加获奖经历模块（21）
     *
     * @return 添加的动态布局块
     */
    private View contentExperienceWinView() {
        // Awards module. updateAwardsView sets it VISIBLE and resets its title.
        contentExperienceWinView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentExperienceWinViewTitle = contentExperienceWinView.findViewById(R.id.detail_title_text);
        contentExperienceWinViewTitle.setText("获奖经历");
        ((ViewGroup) contentExperienceWinViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentExperienceWinView.setPadding(0, 0, 0, 0);
        contentExperienceWinViewAll = contentExperienceWinView.findViewById(R.id.detail_title_all);
        contentExperienceWinViewAllText = contentExperienceWinView.findViewById(R.id.detail_title_all_text);
        contentExperienceWinViewChilds = contentExperienceWinView.findViewById(R.id.detail_horizontal_content);
        return contentExperienceWinView;
    }

    /**
     * 添加App数据模块（22）
     *
     * @return 添加的动态布局块
     */
    private View contentAppDataView() {
        // App data module. updateAppDateView also gives its list horizontal padding from
        // BasicUtils basePadding.
        contentAppDataView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_horizontal_view, null);
        contentAppDataViewTitle = contentAppDataView.findViewById(R.id.detail_title_text);
        contentAppDataViewTitle.setText("App数据");
        ((ViewGroup) contentAppDataViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentAppDataView.setPadding(0, 0, 0, 0);
        contentAppDataViewAll = contentAppDataView.findViewById(R.id.detail_title_all);
        contentAppDataViewAllText = contentAppDataView.findViewById(R.id.detail_title_all_text);
        contentAppDataViewChilds = contentAppDataView.findViewById(R.id.detail_horizontal_content);
        return contentAppDataView;
    }

    /**
     * 添加招聘信息模块（23）
     *
     * @return 添加的动态布局块
     */
    private View contentRecruitView() {
        // Uses detail_recycle_view, a different layout whose list id is detail_recycle_content
        // rather than detail_horizontal_content.
        contentRecruitView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_recycle_view, null);
        contentRecruitViewTitle = contentRecruitView.findViewById(R.id.detail_title_text);
        contentRecruitViewTitle.setText("招聘信息");
        ((ViewGroup) contentRecruitViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentRecruitView.setPadding(0, 0, 0, 0);
        contentRecruitViewAll = contentRecruitView.findViewById(R.id.detail_title_all);
        contentRecruitViewAllText = contentRecruitView.findViewById(R.id.detail_title_all_text);
        contentRecruitViewChilds = contentRecruitView.findViewById(R.id.detail_recycle_content);
        return contentRecruitView;
    }

    /**
     * 添加相关链接模块（24）
     *
     * @return 添加的动态布局块
     */
    private View contentRelativeView() {
        // Related-links module with three fixed slots for website, official account and app.
        // updateRelateView shows or hides each slot.
        contentRelativeView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_relative_view, null);
        contentRelateViewTitle = contentRelativeView.findViewById(R.id.detail_title_text);
        contentRelateViewTitle.setText("相关链接");
        ((ViewGroup) contentRelateViewTitle.getParent()).setPadding(leftPadding, topPadding, leftPadding, 0);
        contentRelativeView.setPadding(0, 0, 0, 0);
        contentRelativeWebView = contentRelativeView.findViewById(R.id.relative_web);
        contentRelativeWeChatView = contentRelativeView.findViewById(R.id.relative_wechat);
        contentRelativeAppView = contentRelativeView.findViewById(R.id.relative_app);
        return contentRelativeView;
    }

    /**
     * 添加联系方式模块（25）
     *
     * @return 添加的动态布局块
     */
    private View contentContactView() {
        contentContactView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_contact_view, null);
        // Starts GONE, and updateCardContact reveals it once an email or address is present. As
        // the last module added in initView, it gets topPadding at its bottom.
        contentContactView.findViewById(R.id.constraint_parent).setPadding(leftPadding,topPadding,leftPadding,0);
        contentContactViewTitle = contentContactView.findViewById(R.id.ctv_title_layout);
        contentContactViewTitle.setText("联系方式");
        contentContactView.setPadding(0, 0, 0, topPadding);
        contentContactView.setVisibility(View.GONE);
        contentContactViewAddress = contentContactView.findViewById(R.id.detail_contact_address);
        contentContactViewPhone = contentContactView.findViewById(R.id.detail_contact_phone);
        contentContactViewEmail = contentContactView.findViewById(R.id.detail_contact_email);
        return contentContactView;
    }


    private void initData() {
        // Starts the presenter's first load. It runs only after initView, so every update callback
        // finds its module already built.
        mPresenter.getFirstData();
    }

    public void setBpView(String bpName, String reportDate, View.OnClickListener onClickListener) {
        // The row is hidden first so that a later call with blank input hides a row shown earlier.
        // Both strings must be non-empty; the report date is only checked, never displayed.
        bpView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bpName) && !TextUtils.isEmpty(reportDate)) {
            name_bp.setText(bpName);
            look_bp.setOnClickListener(onClickListener);
            bpView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateShareUrl(String shareUrl) {
        // An empty or null share URL falls back to the detail URL this fragment was created with.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = detailUrl;
        }
        if (msgMode == COPY_MESSAGE) {
            // Copies the full description from getOriginText, then "来自", the app name and the URL,
            // with no separator between app name and URL. The method then returns without sharing.
            SocialUtils.getSocialUtils().copyText(contentIntroduceViewDesc.getOriginText() + "来自" + getString(R.string.app_name) + shareUrl);
            return;
        }

        if (msgMode == COPY_URL) {
            // Copies only the URL and shows the copy_url_tip text, then returns.
            SocialUtils.getSocialUtils().copyText(shareUrl, getString(R.string.copy_url_tip));
            return;
        }

        // Any other msgMode, including the initial 0, shares a web page object carrying the URL,
        // with msgMode passed on as WeChat's mode argument.
        WXMediaMessage msg = new WXMediaMessage();
        WXWebpageObject webpage = new WXWebpageObject();//分享对象
        webpage.webpageUrl = shareUrl;
        msg.mediaObject = webpage;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, msgMode);
    }

    @Override
    public void updateCodeView(String code, String site) {
        // The code and site rows are only ever made visible here, never hidden. A later call with
        // empty values leaves earlier rows and text as they were.
        if (!TextUtils.isEmpty(code)) {
            contentIntroduceViewCode.setVisibility(View.VISIBLE);
            contentIntroduceViewCodeText.setText(code);
        }

        if (!TextUtils.isEmpty(site)) {
            contentIntroduceViewSite.setVisibility(View.VISIBLE);
            contentIntroduceViewSiteText.setText(site);
        }
    }

    @Override
    public void updateIntroduceAllView(SingleClickListener onClickListener) {
        // A null listener hides the introduction header link; a non-null one shows it and wires
        // the click.
        if (onClickListener != null) {
            contentIntroduceViewAll.setVisibility(View.VISIBLE);
            contentIntroduceViewAll.setOnClickListener(onClickListener);
        } else {
            contentIntroduceViewAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOperatingRisk(OperatingRiskAdapter adapter) {
        // The padding of 20 is raw pixels, not converted like the module insets. The grid lays
        // items in four vertical columns.
        contentOperatingRiskViewChilds.setPadding(20, 20, 20, 0);
        contentOperatingRiskViewChilds.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        contentOperatingRiskViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateExchangeView(List<String> exchangeList) {
        // An empty list hides the row. Otherwise an event is posted, the click is wired, up to
        // three avatars are added and the more arrow is shown. For example, five URLs give three
        // avatars plus the arrow.
        if (exchangeList.size() > 0) {
            AppEventBus.getInstance().post("blue_visit_num");
            contentPeerExchangeView.setOnClickListener(v -> {
                //点击向同行申请交流
                AppDotUtil.getInstance().insertData("300098");
                MobclickAgent.onEvent(mActivity, "project_detail_talk_peer");
                Intent intent = new Intent(mActivity, PeerExchangeActivity.class);
                // The ticket comes from DetailUtils parsing detailUrl, not from the presenter as
                // in the other modules.
                intent.putExtra("peer_exchange_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
                intent.putExtra("peer_exchange_from", "peer_exchange_from_product");
                startActivity(intent);
            });
            // Caps the avatar count: min(size, 3), so a size of 2 adds two images and a size of 9
            // adds three.
            int length = exchangeList.size() > 3 ? 3 : exchangeList.size();
            for (int i = 0; i < length; i++) {
                CircleImageView image = (CircleImageView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_praise, contentPeerExchangeView, false);
                // Each avatar is inflated against the row for its layout params but not attached,
                // then added to the pile after Glide starts loading the URL into it.
                Glide.with(this).load(exchangeList.get(i)).into(image);
                contentPileLayout.addView(image);
            }
            contentPeerMoreView.setVisibility(exchangeList.size() > 3 ? View.VISIBLE : View.GONE);
            contentPeerExchangeView.setVisibility(View.VISIBLE);
        } else {
            contentPeerExchangeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOtherLookView(final List<OtherLookResponseBean> otherLookResponseBeans) {
        // Same flow as the exchange row, but the images come from getIcon. The click opens
        // OtherLookFragment inside CommonActivity with the full list, not just the three shown.
        if (otherLookResponseBeans.size() > 0) {
            otherLookView.setOnClickListener(view -> {
                //itemview的点击
                OtherLookFragment.OtherLookParams otherLookParams = new OtherLookFragment.OtherLookParams();
                otherLookParams.setTitle("大家都在看");
                otherLookParams.setData(otherLookResponseBeans);
                otherLookParams.setFragmentClass(OtherLookFragment.class);
                CommonActivity.toMe(mActivity, otherLookParams);
            });

            int length = otherLookResponseBeans.size() > 3 ? 3 : otherLookResponseBeans.size();
            for (int i = 0; i < length; i++) {
                CircleImageView image = (CircleImageView) LayoutInflater.from(mActivity)
                        .inflate(R.layout.item_praise, otherLookView, false);
                Glide.with(this).load(otherLookResponseBeans.get(i).getIcon()).into(image);
                otherLookPileLayout.addView(image);
            }
            otherLookMoreView.setVisibility(otherLookResponseBeans.size() > 3 ? View.VISIBLE : View.GONE);
            otherLookView.setVisibility(View.VISIBLE);
        } else {
            otherLookView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateIntroduceView(String description, String name, View.OnClickListener nameListener, String legalPerson, View.OnClickListener personListener, String date, String place, String industry, String website, View.OnClickListener siteListener, String valuations, String valuationsUnit, String money) {
        // The introduction module is always shown. Name, legal person, industry, website and
        // valuation rows appear only with data. Register, time and location rows are shown even
        // when their values are empty; their text is then left as inflated.
        contentIntroduceView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(description)) {
            contentIntroduceViewDesc.setCloseText(description);
            // The long press sets COPY_MESSAGE before asking the presenter for the share URL.
            // updateShareUrl decides what to do from msgMode, so this order matters.
            contentIntroduceViewDesc.setOnLongClickListener(view -> {
                msgMode = COPY_MESSAGE;
                mPresenter.getShareUrl();
                return true;
            });
        }

        if (!TextUtils.isEmpty(name)) {
            contentIntroduceViewName.setVisibility(View.VISIBLE);
            contentIntroduceViewNameText.setText(name);
            contentIntroduceViewNameText.setOnClickListener(nameListener);
        }

        if (!TextUtils.isEmpty(legalPerson)) {
            contentIntroduceViewLegal.setVisibility(View.VISIBLE);
            contentIntroduceViewLegalText.setText(legalPerson);
            contentIntroduceViewLegalText.setOnClickListener(personListener);
        }

        contentIntroduceViewRegister.setVisibility(View.VISIBLE);
        // "0.00" is treated like a missing amount: the row stays visible, but its text is not
        // replaced.
        if (!TextUtils.isEmpty(money) && !TextUtils.equals(money, "0.00")) {
            contentIntroduceViewRegisterText.setText(money);
        }
        contentIntroduceViewTime.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(date)) {
            contentIntroduceViewTimeText.setText(date);
        }

        contentIntroduceViewLocation.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(place)) {
            contentIntroduceViewLocationText.setText(place);
        }

        if (!TextUtils.isEmpty(industry)) {
            contentIntroduceViewIndustryText.setText(industry);
            contentIntroduceViewIndustry.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(website)) {
            contentIntroduceViewLink.setVisibility(View.VISIBLE);
            contentIntroduceViewLinkText.setText(website);
            contentIntroduceViewLinkText.setOnClickListener(siteListener);
        }

        if (!TextUtils.isEmpty(valuations)) {
            contentIntroduceViewValuations.setVisibility(View.VISIBLE);
            // Value and unit are joined with nothing between them, so "12" and "M" display as
            // "12M". A null unit would append the text "null".
            contentIntroduceViewValuationsText.setText(valuations + valuationsUnit);
        }
    }

    @Override
    public void updateFinancingHistory(List<RongZiHistoryBean.ListBean> data, String productName, String companyName, View.OnClickListener contactBrokerListener) {
        // The names are saved before the size check, so an empty list still updates them and
        // leaves the module untouched.
        historyProductName = productName;
        historyCompanyName = companyName;
        if (data.size() > 0) {
            feedRzhistory.clear();
            contentFinancingHistoryView.setVisibility(View.VISIBLE);
            // The module is made visible before this check. While no activity is attached, the
            // method returns without adding rows.
            if (mActivity == null) {
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                // Each item becomes a row rendered by RongZiHistoryRender into
                // project_data_rongzi_history. The rows are appended to whatever the container
                // already holds.
                CommonHolderHelper helper = new CommonHolderHelper(1, R.layout.project_data_rongzi_history, data.get(i), new RongZiHistoryRender());
                contentFinancingHistoryViewChilds.addView(helper.getRootView(getContext()));
            }
        }
    }

    @Override
    public void updateAwardsView(DetailChildVerticalAdapter adapter, int size, View.OnClickListener onClickListener) {
        // The module is always shown and its title reset. "全部(n)" is written regardless of size,
        // but its header appears only above three, e.g. 5 shows "全部(5)".
        contentExperienceWinView.setVisibility(View.VISIBLE);
        contentExperienceWinViewTitle.setText("获奖经历");
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentExperienceWinViewChilds.setLayoutManager(manager);
        if (size > 3) {
            contentExperienceWinViewAll.setVisibility(View.VISIBLE);
            contentExperienceWinViewAll.setOnClickListener(onClickListener);
        } else {
            contentExperienceWinViewAll.setVisibility(View.GONE);
        }
        contentExperienceWinViewAllText.setText("全部(" + size + ")");
        contentExperienceWinViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateZiBenAState(GetAllIpoResponseBean.ListBean bean, View.OnClickListener onClickListener) {
        // The listing card is shown with the short name and code on two lines, the PDF label is
        // hidden, and the securities module is made visible.
        contentCapitalAView.setVisibility(View.VISIBLE);
        contentCapitalAPdfView.setVisibility(View.GONE);
        contentCapitalATextView.setText(bean.getIpoShort() + "\n" + bean.getIpoCode());
        contentCapitalView.setVisibility(View.VISIBLE);
        contentCapitalAView.setOnClickListener(onClickListener);
        String close = bean.getClose();
        String lastClose = bean.getLastClose();
        StringBuilder builder = new StringBuilder();

        // A currency prefix is added only when a close price exists: HKD gives "HK$", USD gives
        // "$", and any other unit adds nothing.
        if (!TextUtils.isEmpty(bean.getClose())) {
            switch (bean.getCurrencyUnit()) {
                case "HKD":
                    builder.append("HK$");
                    break;
                case "USD":
                    builder.append("$");
                    break;
            }
        }

        // A missing close shows "--". The change percent always gets a trailing "%", so a missing
        // value reads "--%".
        builder.append(TextUtils.isEmpty(bean.getClose()) ? "--" : bean.getClose());
        contentCapitalMoneyView.setText(builder);
        contentCapitalChgView.setText((TextUtils.isEmpty(bean.getChg()) ? "--" : bean.getChg()) + "%");
        contentCapitalChangeView.setText(TextUtils.isEmpty(bean.getChange()) ? "--" : bean.getChange());
        // Colors follow close against lastClose parsed as floats. With close "10.5", lastClose
        // "10.0" and chg "5", the three fields turn new_stock_red and chg reads "+5%". A lower
        // close uses new_stock_green with no sign added. An equal close or a missing value uses
        // text_level_1.
        if (!TextUtils.isEmpty(close) && !TextUtils.isEmpty(lastClose)) {
            if (Float.valueOf(close) > Float.valueOf(lastClose)) {
                contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_red));
                contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_red));
                contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_red));
                contentCapitalChgView.setText("+" + (TextUtils.isEmpty(bean.getChg()) ? "--" : bean.getChg()) + "%");
                contentCapitalChangeView.setText("+" + (TextUtils.isEmpty(bean.getChange()) ? "--" : bean.getChange()));
            } else if (Float.valueOf(close) < Float.valueOf(lastClose)) {
                contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_green));
                contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_green));
                contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.new_stock_green));
            } else {
                contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
                contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            }
        } else {
            contentCapitalChangeView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            contentCapitalChgView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
            contentCapitalMoneyView.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_1));
        }
    }

    @Override
    public void updateZhaoGuShu(List<ShowCapitalProcessListResponseBean.ZhaoguListBean> zhaoguListBeans) {
        // The header link is wired only for a non-null, non-empty list. Otherwise its visibility
        // and click are left as they were.
        if (contentCapitalAll != null) {
            if (zhaoguListBeans != null) {
                if (zhaoguListBeans.size() > 0) {
                    contentCapitalAll.setVisibility(View.VISIBLE);
                    contentCapitalAll.setOnClickListener(v -> {
                        //招股书
                        AppDotUtil.getInstance().insertData("300043");
                        Intent intent = new Intent(mActivity, DetailMoreActivity.class);
                        intent.putExtra("detail_more_title", "全部文件");
                        intent.putExtra("detail_more_type", "type_value_project_process");
                        // The list is serialized to JSON with GsonUtils and passed to
                        // DetailMoreActivity as detail_more_data, along with the type key.
                        intent.putExtra("detail_more_data", GsonUtils.beanToJson(zhaoguListBeans));
                        startActivity(intent);
                    });
                }
            }
        }
    }

    @Override
    public void updateCapitalProcess(ShowCapitalProcessListResponseBean capitalProcessListResponseBean) {
        // The module and its prospectus link are always shown, even when the process list is
        // empty. The link serializes getZhaoguList the same way updateZhaoGuShu does.
        contentCourseView.setVisibility(View.VISIBLE);
        contentCourseViewAll.setVisibility(View.VISIBLE);
        contentCourseViewAll.setOnClickListener(v -> {
            //招股书
            AppDotUtil.getInstance().insertData("300043");
            Intent intent = new Intent(mActivity, DetailMoreActivity.class);
            intent.putExtra("detail_more_title", "全部文件");
            intent.putExtra("detail_more_type", "type_value_project_process");
            intent.putExtra("detail_more_data", GsonUtils.beanToJson(capitalProcessListResponseBean.getZhaoguList()));
            startActivity(intent);
        });
        if (capitalProcessListResponseBean.getProcessList().size() > 0) {
            List<String> dataset = new ArrayList<>();
            for (ShowCapitalProcessListResponseBean.ProcessListBean bean : capitalProcessListResponseBean.getProcessList()) {
                dataset.add(bean.getName());
            }
            // Index 0 is selected before the data source is attached. The popup width is given as
            // 330 and passed through as is.
            contentCourseNiceSpinner.setSelectedIndex(0);
            contentCourseNiceSpinner.attachDataSource(dataset);
            contentCourseNiceSpinner.setPopupWindowWidth(330);
            contentCourseNiceSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
                // Each selection first clears the rows so stages do not stack. It then returns
                // early if the activity is gone, before inflating anything.
                contentCourseViewChilds.removeAllViews();
                if (mActivity == null) {
                    return;
                }
                for (int i = 0; i < capitalProcessListResponseBean.getProcessList().get(position).getList().size(); i++) {
                    contentCourseViewChilds.addView(createLinearLayout(capitalProcessListResponseBean.getProcessList().get(position).getList().get(i),
                            "process"));
                }
            });
            if (mActivity == null) {
                return;
            }
            // The initial fill uses stage 0 to match the preselected spinner index, clearing any
            // rows from an earlier call first.
            contentCourseViewChilds.removeAllViews();
            for (int i = 0; i < capitalProcessListResponseBean.getProcessList().get(0).getList().size(); i++) {
                contentCourseViewChilds.addView(createLinearLayout(capitalProcessListResponseBean.getProcessList().get(0).getList().get(i),
                        "process"));
            }
        }
    }

    @Override
    public void updateNewsView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener onClickListener) {
        // Vertical list; "全部(n)" is always written, while the header link and its click appear
        // only above three items.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentNewsViewChilds.setLayoutManager(manager);
        contentNewsView.setVisibility(View.VISIBLE);
        contentNewsViewText.setText("全部(" + size + ")");
        if (size > 3) {
            contentNewsViewAll.setVisibility(View.VISIBLE);
            contentNewsViewAll.setOnClickListener(onClickListener);
        } else {
            contentNewsViewAll.setVisibility(View.GONE);
        }
        contentNewsViewChilds.setAdapter(adapter);
    }

    @Override
    public void toNews() {
        // Returns without opening anything while no tab listener has been set, even though the
        // listener itself is not called.
        if (listener == null) {
            return;
        }
        // Opens a paged news list with load-more enabled, the news presenter and render for rows,
        // and the news-top presenter and render with a line-chart layout as its header.
        HasTopRecyclerActivity.HasTopRecyclerToMeBean bean = new HasTopRecyclerActivity.HasTopRecyclerToMeBean();
        bean.setTitle("相关新闻");
        bean.setBottomTitle("相关新闻");
        bean.setTicket(mPresenter.getTicket());
        bean.setCanLoadMore(true);
        bean.setPresenterClass(NewsPresenter.class);
        bean.setRenderClass(NewsRender.class);
        bean.setRenderResId(R.layout.detail_news_item);
        bean.setTopPresenterClass(NewsTopPresenter.class);
        bean.setTopRenderClass(NewsTopRender.class);
        bean.setTopRenderResId(R.layout.detail_line_chart_view);
        HasTopRecyclerActivity.toMe(getContext(), bean);
    }

    @Override
    public void updateKnowsAdapter(OperatingRiskAdapter adapter) {
        // Same grid setup as updateOperatingRisk: raw 20-pixel padding and four vertical columns.
        contentKnowsViewChilds.setPadding(20, 20, 20, 0);
        contentKnowsViewChilds.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        contentKnowsViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateRelateView(DetailProductResponseBean.ProductLinkBean productLinkBean) {
        // With the website, app and official-account links all empty, the whole module is hidden
        // and nothing else is set.
        if (TextUtils.isEmpty(productLinkBean.getGw()) && TextUtils.isEmpty(productLinkBean.getAndroid())
                && TextUtils.isEmpty(productLinkBean.getGzh())) {
            contentRelativeView.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(productLinkBean.getGw())) {
            // INVISIBLE keeps the slot's space in the layout, unlike GONE, when this link is
            // missing.
            contentRelativeWebView.setVisibility(View.INVISIBLE);
        } else {
            contentRelativeWebView.setVisibility(View.VISIBLE);
            contentRelativeWebView.setOnClickListener(view1 -> {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", productLinkBean.getGw());
                startActivity(intent);
            });
        }

        if (TextUtils.isEmpty(productLinkBean.getGzh())) {
            contentRelativeWeChatView.setVisibility(View.INVISIBLE);
        } else {
            contentRelativeWeChatView.setVisibility(View.VISIBLE);
            // Tapping the official-account slot copies its text to the clipboard instead of
            // opening anything.
            contentRelativeWeChatView.setOnClickListener(view1 -> SocialUtils.getSocialUtils().copyText(productLinkBean.getGzh()));
        }

        if (TextUtils.isEmpty(productLinkBean.getAndroid())) {
            contentRelativeAppView.setVisibility(View.INVISIBLE);
        } else {
            contentRelativeAppView.setVisibility(View.VISIBLE);
            contentRelativeAppView.setOnClickListener(view1 -> {
                // Everything after "apkName=" is taken as the package name. For
                // "x?apkName=abc.def", indexOf gives 2, plus 8 is 10, and "abc.def" is opened in
                // the market.
                if (productLinkBean.getAndroid().contains("apkName")) {
                    goToMarket(mActivity, productLinkBean.getAndroid().substring(productLinkBean.getAndroid().indexOf("apkName=") + 8));
                }
            });
        }
    }

    @Override
    public void updateTagAdapter(IntroduceTagAdapter adapter) {
        // Portrait tags are shown in a plain vertical list.
        contentPortraitRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        contentPortraitRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateAboutFile(ResponseAboutFile file) {
        // A null file, a null list or a count of 0 hides the module and returns before any view is
        // touched.
        if (file == null || file.getList() == null || file.getCount() == 0) {
            contentFileView.setVisibility(View.GONE);
            return;
        }
        contentFileView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentFileChild.setLayoutManager(linearLayoutManager);

        // The label shows the server count, which can exceed the items in the list. For example, a
        // count of 12 shows "全部(12)".
        contentFileAllText.setText("全部(" + file.getCount() + ")");

        // Opens a paged file list for the presenter's ticket with "product" as its extra
        // parameter. The same listener is shared by the label and the arrow.
        View.OnClickListener listener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                bean.setTitle("项目文件");
                bean.setTicket(mPresenter.getTicket());
                bean.setCanLoadMore(true);
                bean.setHasLeftRightName(false);
                bean.setOtherParams("product");
                bean.setPresenterClass(AboutFilePresenter.class);
                bean.setRenderClass(AboutFileRender.class);
                bean.setRenderResId(R.layout.about_file_render);
                RecyclerActivity.toMe(getContext(), bean);
            }
        };

        // The label and arrow appear only above three files; otherwise both are hidden.
        if (file.getCount() > 3) {
            contentFileAllText.setVisibility(View.VISIBLE);
            contentFileAllIv.setVisibility(View.VISIBLE);
            contentFileAllText.setOnClickListener(listener);
            contentFileAllIv.setOnClickListener(listener);
        } else {
            contentFileAllText.setVisibility(View.GONE);
            contentFileAllIv.setVisibility(View.GONE);
        }
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        // A single CommonHolderHelper of type 1 wraps the whole list with AboutFileRender.
        adapter.addListData(new CommonHolderHelper(1,R.layout.about_file_render,file.getList(),new AboutFileRender()));
        contentFileChild.setAdapter(adapter);

    }

    @Override
    public void updateTagView(boolean showTag, View.OnClickListener onClickListener) {
        // The module's visibility follows showTag, but its header link is always made visible and
        // wired, even when the module is hidden.
        contentPortraitView.setVisibility(showTag ? View.VISIBLE : View.GONE);
        contentPortraitViewAll.setVisibility(View.VISIBLE);
        contentPortraitViewAll.setOnClickListener(onClickListener);
    }

    @Override
    public void updateProductAtlasAdapter(ProductAtlasAdapter adapter) {
        // The atlas module is shown with a horizontal, non-reversed list.
        contentAtlasView.setVisibility(View.VISIBLE);
        contentAtlasViewRecycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        contentAtlasViewRecycler.setAdapter(adapter);
    }

    @Override
    public void updateTrackAdapter(TrackAllAdapter allAdapter, boolean allState) {
        contentTrackView.setVisibility(View.VISIBLE);
        contentTrackViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
        contentTrackViewChilds.setAdapter(allAdapter);
        // The header link's visibility follows allState, and its text is "全部" without a count. It
        // opens TrackAllActivity with a product-detail source tag and the ticket.
        contentTrackViewAll.setVisibility(allState ? View.VISIBLE : View.GONE);
        contentTrackViewAllText.setText("全部");
        contentTrackViewAll.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, TrackAllActivity.class);
            intent.putExtra("track_all_from", "track_all_from_product_detail");
            intent.putExtra("track_all_ticket", mPresenter.getTicket());
            startActivity(intent);
        });
    }

    @Override
    public void updateInvestAdapter(DetailMoreAdapter investAdapter, int size) {
        // The module is shown with a vertical list. At three or fewer items the header link is
        // left as inflated and no click is set.
        contentInvestView.setVisibility(View.VISIBLE);
        contentInvestViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
        contentInvestViewChilds.setAdapter(investAdapter);
        if (size > 3) {
            contentInvestViewAll.setVisibility(View.VISIBLE);
            contentInvestViewAll.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, DetailMoreActivity.class);
                intent.putExtra("detail_more_id", mPresenter.getId());
                intent.putExtra("detail_more_ticket", mPresenter.getTicket());
                intent.putExtra("detail_more_type", "type_value_product_invest");
                intent.putExtra("detail_more_title", "投资事件");
                startActivity(intent);
            });
            contentInvestViewAllText.setText("全部(" + size + ")");
        }
    }

    @Override
    public void updateInvestOtherAdapter(DetailMoreAdapter investOtherAdapter, int size) {
        // Same flow as updateInvestAdapter, with the invest-other type key and its own title
        // passed to DetailMoreActivity.
        contentInvestOtherView.setVisibility(View.VISIBLE);
        contentInvestOtherViewChilds.setLayoutManager(new LinearLayoutManager(mActivity));
        contentInvestOtherViewChilds.setAdapter(investOtherAdapter);
        if (size > 3) {
            contentInvestOtherViewAll.setVisibility(View.VISIBLE);
            contentInvestOtherViewAll.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, DetailMoreActivity.class);
                intent.putExtra("detail_more_id", mPresenter.getId());
                intent.putExtra("detail_more_ticket", mPresenter.getTicket());
                intent.putExtra("detail_more_type", "type_value_product_invest_other");
                intent.putExtra("detail_more_title", "该项目投资方还投了");
                startActivity(intent);
            });
            contentInvestOtherViewAllText.setText("全部(" + size + ")");
        }
    }

    @Override
    public void updateZbRadio(List<GetAllIpoResponseBean.ListBean> data) {
        // Returns without adding buttons if the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // Button ids count up from 10000, one per listing, so the checked id can be turned back
        // into a list index.
        int tempId = 10000;
        for (GetAllIpoResponseBean.ListBean listBean : data) {
            RadioButton childRadioButton = new RadioButton(mActivity);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = DisplayUtil.dip2px(mActivity, 30);
            // The first button, id 10000, gets a 16 left margin and is checked. The others get a
            // left margin of 0, and every button gets a right margin of 30.
            if (tempId == 10000) {
                layoutParams.leftMargin = DisplayUtil.dip2px(mActivity, 16);
                childRadioButton.setChecked(true);
            }
            // A null button drawable removes the radio circle, so only the text shows. Its color
            // comes from a color state list resource.
            childRadioButton.setButtonDrawable(null);
            childRadioButton.setText(listBean.getIpoType());
            childRadioButton.setTextSize(14);
            childRadioButton.setId(tempId);
            childRadioButton.setTextColor(getResources().getColorStateList(R.color.common_publish_text_color));
            contentCapitalRadio.addView(childRadioButton, layoutParams);
            tempId++;
        }
        // The checked id is turned back into an index: selecting the third button, id 10002, calls
        // showZbStatus(2).
        contentCapitalRadio.setOnCheckedChangeListener((group, checkedId) -> mPresenter.showZbStatus(checkedId - 10000));
        contentCapitalRadio.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转到应用市场的应用详情页
     *
     * @param context
     * @param apkName 应用包名
     */
    public static void goToMarket(Context context, String apkName) {
        // Opens the store page through the market: scheme. If no app handles it, the
        // ActivityNotFoundException is caught and printed, and nothing opens.
        Uri uri = Uri.parse("market://details?id=" + apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateTzrPersonsView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener onClickListener) {
        // The module is shown and its layout manager set before the size check. A size of 0 then
        // hides it again and returns.
        contentTzrPersonView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentTzrPersonViewChilds.setLayoutManager(manager);
        if (size == 0) {
            contentTzrPersonView.setVisibility(View.GONE);
            return;
        }
        if (size > 3) {
            contentTzrPersonViewAll.setVisibility(View.VISIBLE);
        } else {
            contentTzrPersonViewAll.setVisibility(View.GONE);
        }
        // The click is wired even when the link is hidden. The label always reads "全部(n)".
        contentTzrPersonViewAll.setOnClickListener(onClickListener);
        contentTzrPersonViewText.setText("全部(" + size + ")");
        contentTzrPersonViewChilds.setAdapter(adapter);
    }

    @Override
    public void showVisitNumSuccess(int number, int totleCcount, int flag) {
        // Flag 1 goes straight to chat without showing a count or dialog.
        if (flag == 1) {
            mPresenter.toChat();
        } else {
            // Remaining free uses are the total minus the number used; 5 total with 3 used leaves
            // 2.
            int currentCount = (totleCcount - number);
            SpannableString content;
            if (currentCount == 0) {
                content = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                content = new SpannableString("今日还剩" + currentCount + "次免费机会");
                // The span covers from after the 4-character prefix to before the 5-character
                // suffix. For 2 the text is 10 characters, so the colored span is 4 to 5, just the
                // digit.
                content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity,
                        R.color.text_color)), 4, content.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only 1, 2 or 3 remaining uses show the confirm dialog. Its positive button contacts
            // and chats, and cancel leaves the page.
            if (currentCount == 3 || currentCount == 2 || currentCount == 1) {
                new MaterialDialog.Builder(mActivity)
                        .content(content)
                        .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            mPresenter.toContactUser();
                            mPresenter.toChat();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                // Every other remaining count, including 0 or more than 3, contacts and opens the
                // chat without asking.
                mPresenter.toContactUser();
                mPresenter.toChat();
            }
        }
    }

    @Override
    public void showVisitNumFailed(int failed, String msg) {
        // The failure code is passed on to the host activity's checkPermission.
        mActivity.checkPermission(failed);
    }

    @Override
    public void updateServicesView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener onClickListener) {
        // A size of 0 hides the module and returns before anything else is touched.
        if (size == 0) {
            contentServiceView.setVisibility(View.GONE);
            return;
        }
        contentServiceView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentServiceViewChilds.setLayoutManager(manager);
        // The header link appears only above three items, and its label is the fixed "全部" without
        // a count.
        if (size > 3) {
            contentServiceViewAll.setVisibility(View.VISIBLE);
        } else {
            contentServiceViewAll.setVisibility(View.GONE);
        }
        contentServiceViewAll.setOnClickListener(onClickListener);
        contentServiceViewAllText.setText("全部");
        contentServiceViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateBusinessModule(int all_size, View.OnClickListener all_listener, int car_basic_size, View.OnClickListener car_basic_listener, int car_partner_size, View.OnClickListener car_partner_listener, int car_member_size, View.OnClickListener car_member_listener, int invest_size, View.OnClickListener invest_listener, int contact_size, View.OnClickListener contact_listener, int icp_size, View.OnClickListener icp_listener, int change_size, View.OnClickListener change_listener) {
        // The size arguments go straight into setVisibility, so they must be View.VISIBLE,
        // INVISIBLE or GONE, not counts. The module's "all" header is always hidden, though it
        // still gets a listener.
        contentBusinessView.setVisibility(View.VISIBLE);
        contentBusinessViewAll.setVisibility(View.GONE);
        contentBusinessViewAll.setOnClickListener(all_listener);
        contentBusinessViewBasic.setVisibility(car_basic_size);
        contentBusinessViewBasic.setOnClickListener(car_basic_listener);
        contentBusinessViewPartner.setVisibility(car_partner_size);
        contentBusinessViewPartner.setOnClickListener(car_partner_listener);
        contentBusinessViewMember.setVisibility(car_member_size);
        contentBusinessViewMember.setOnClickListener(car_member_listener);
        contentBusinessViewInvest.setVisibility(invest_size);
        contentBusinessViewInvest.setOnClickListener(invest_listener);
        contentBusinessViewContact.setVisibility(contact_size);
        contentBusinessViewContact.setOnClickListener(contact_listener);
        contentBusinessViewIcp.setVisibility(icp_size);
        contentBusinessViewIcp.setOnClickListener(icp_listener);
        contentBusinessViewChange.setVisibility(change_size);
        contentBusinessViewChange.setOnClickListener(change_listener);
    }

    @Override
    public void updateTeamView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener listener, List<String> data) {
        // "全部(n)" is always written, and the link is visible only above three, e.g. 4 members show
        // "全部(4)" and the link.
        contentMemberViewAll.setOnClickListener(listener);
        contentMemberViewAllText.setText("全部(" + size + ")");
        if (size > 3) {
            contentMemberViewAll.setVisibility(View.VISIBLE);
        } else {
            contentMemberViewAll.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentMemberViewChilds.setLayoutManager(manager);
        contentMemberView.setVisibility(View.VISIBLE);
        contentMemberViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateImportantMember(int size, BusinessChildAdapter childAdapter, View.OnClickListener listener) {
        // Same rules as the team module: the label is always set, the link is shown above three,
        // and the module is made visible last.
        importantMemberAll.setOnClickListener(listener);
        importantMemberAllTv.setText("全部(" + size + ")");
        if (size > 3) {
            importantMemberAll.setVisibility(View.VISIBLE);
        } else {
            importantMemberAll.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        importantMemberData.setLayoutManager(manager);
        importantMemberData.setAdapter(childAdapter);
        importantMember.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateSimilarView(int companiesRankSize, DetailChildVerticalAdapter adapter, View.OnClickListener onClickListener) {
        // The module is always shown. The link and its click appear only above three, while the
        // "全部(n)" label is always written.
        contentSimilarView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentSimilarViewChilds.setLayoutManager(manager);
        if (companiesRankSize > 3) {
            contentSimilarViewAll.setVisibility(View.VISIBLE);
            contentSimilarViewAll.setOnClickListener(onClickListener);
        } else {
            contentSimilarViewAll.setVisibility(View.GONE);
        }
        contentSimilarViewAllText.setText("全部(" + companiesRankSize + ")");
        contentSimilarViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateCompetingListed(CompetingListedBean bean) {
        // A null bean, a null list or a count of 0 hides the module and returns.
        if (bean == null || bean.getList() == null || bean.getCount() == 0) {
            competingListedView.setVisibility(View.GONE);
            return;
        }
        competingListedView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        competingListedChild.setLayoutManager(linearLayoutManager);

        competingListedAllText.setText("全部(" + bean.getCount() + ")");

        // Opens a paged list of listed competitors for the presenter's ticket with load-more
        // enabled.
        View.OnClickListener listener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerActivity.RecyclerToMeBean bean = new RecyclerActivity.RecyclerToMeBean();
                bean.setTitle("对标上市公司");
                bean.setTicket(mPresenter.getTicket());
                bean.setCanLoadMore(true);
                bean.setHasLeftRightName(false);
                bean.setPresenterClass(CompetingListedPresenter.class);
                bean.setRenderClass(CompetingListedRender.class);
                bean.setRenderResId(R.layout.competing_listed_render);
                RecyclerActivity.toMe(getContext(), bean);
            }
        };

        // The label and arrow appear only above three, sharing one click listener; otherwise both
        // are hidden.
        if (bean.getCount() > 3) {
            competingListedAllText.setVisibility(View.VISIBLE);
            competingListedAllIv.setVisibility(View.VISIBLE);
            competingListedAllText.setOnClickListener(listener);
            competingListedAllIv.setOnClickListener(listener);
        } else {
            competingListedAllText.setVisibility(View.GONE);
            competingListedAllIv.setVisibility(View.GONE);
        }
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter();
        adapter.addListData(new CommonHolderHelper(1,R.layout.competing_listed_render,bean.getList(),new CompetingListedRender()));
        competingListedChild.setAdapter(adapter);
    }

    /**
     * Competitor list stored by setSimilarData; it is null until that call.
     */
    List<CompetingInfoResponseBean.ListBean> data;

    @Override
    public void setSimilarData(List<CompetingInfoResponseBean.ListBean> data) {
        this.data = data;
    }

    public List<CompetingInfoResponseBean.ListBean> getCompetingInfoResponseBean() {
        if (data == null) return null;
        // More than five items returns a subList view of the first five, backed by the stored
        // list. Eight items give indices 0 to 4, while null or up to five come back as stored.
        if (data.size() > 5) {
            return data.subList(0, 5);
        }
        return data;
    }

    @Override
    public void updateRecruitView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener onClickListener) {
        contentRecruitView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contentRecruitViewChilds.setLayoutManager(manager);
        // The link is shown only when the size is above three and a listener is given. For
        // example, 6 with a null listener keeps it hidden.
        if (size > 3 && onClickListener != null) {
            contentRecruitViewAll.setVisibility(View.VISIBLE);
            contentRecruitViewAllText.setText("全部(" + size + ")");
            contentRecruitViewAll.setOnClickListener(onClickListener);
        } else {
            contentRecruitViewAll.setVisibility(View.GONE);
        }
        contentRecruitViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateAppDateView(int size, DetailChildVerticalAdapter adapter, View.OnClickListener onClickListener) {
        // The link is shown above three. The label is always set, and the list gets horizontal
        // padding from BasicUtils basePadding.
        contentAppDataView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        contentAppDataViewChilds.setLayoutManager(manager);
        if (size > 3) {
            contentAppDataViewAll.setVisibility(View.VISIBLE);
            contentAppDataViewAll.setOnClickListener(onClickListener);
        } else {
            contentAppDataViewAll.setVisibility(View.GONE);
        }
        contentAppDataViewAllText.setText("全部(" + size + ")");
        contentAppDataViewChilds.setPadding(BasicUtils.getBasicUtils().basePadding(), 0, BasicUtils.getBasicUtils().basePadding(), 0);
        contentAppDataViewChilds.setAdapter(adapter);
    }

    @Override
    public void updateValueDynamics(ValueDynamicsBean bean) {
        // Scrolls to the top first, even when the data turns out empty.
        detail_content.scrollTo(0, 0);
        // A null bean, a null list or an empty list hides the module and returns.
        if ((bean == null) || (bean.getList() == null) || (bean.getList().size() == 0)) {
            contentValueDynamics.setVisibility(View.GONE);
            return;
        }
        // Removes the child at index 1 before appending. If the inflated layout has one child of
        // its own, that is the entry appended by an earlier call.
        if(contentValueDynamics.getChildCount()==2) contentValueDynamics.removeViewAt(1);
        contentValueDynamics.setVisibility(View.VISIBLE);
        ValueDynamicsBean.ListBean boutiqueHotBean = bean.getList().get(0);
        // The count is parsed as an int: "3" shows "全部(3)" with a link to ValueDynamicsActivity
        // for the ticket, and "1" hides the header.
        if (Integer.parseInt(bean.getCount()) > 1) {
            allValueDynamics.setVisibility(View.VISIBLE);
            valueMore.setText("全部(" + bean.getCount() + ")");
            allValueDynamics.setOnClickListener(v -> ValueDynamicsActivity.toMe(mActivity, mPresenter.getTicket()));
        } else {
            allValueDynamics.setVisibility(View.GONE);
        }
        // Only the first list entry is rendered, using the detail-mode ValueDynamicsRender.
        CommonHolderHelper helper = new CommonHolderHelper(1, R.layout.layout_adapter_value_dynamics, boutiqueHotBean, new ValueDynamicsRender().setDetail(true));
        contentValueDynamics.addView(helper.getRootView(mActivity));
    }

    @Override
    public void setPresenter(ProjectIntroduceContract.Presenter presenter) {
        // The sole place mPresenter is assigned; getPresenter and every module depend on it.
        mPresenter = presenter;
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        // Starts the intent with request code 1100, then overrides the transition with the
        // activity_start_up and activity_define_black animations.
        startActivityForResult(intent, 1100);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void toDetailChat(String uuid, String type, String name) {
        // Delegates to the host activity's toChat with the same three arguments.
        mActivity.toChat(uuid, type, name);
    }

    @Override
    public void updateCardContact(String email, String address) {
        // Each non-empty value shows its own row and reveals the module. Empty values never hide
        // anything, so an earlier row remains.
        if (!TextUtils.isEmpty(email)) {
            contentContactViewEmail.setText("邮箱：" + email);
            contentContactViewEmail.setVisibility(View.VISIBLE);
            contentContactView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(address)) {
            contentContactViewAddress.setText("地址：" + address);
            // A long press copies the bare address without the "地址：" prefix shown on screen.
            contentContactViewAddress.setOnLongClickListener(view1 -> {
                SocialUtils.getSocialUtils().copyText(address);
                return true;
            });
            contentContactViewAddress.setVisibility(View.VISIBLE);
            contentContactView.setVisibility(View.VISIBLE);
        }
    }

    //统一调整融资历史容器宽度
    private int financingHistoryContainerWidth = 0;
    /**
     * Count of "history" rows whose width check is still pending. Each row adds one when created,
     * and its posted task removes one.
     */
    private int financingHistorySize = 0;

    /**
     * Once the pending count reaches 0, every row's container gets the widest width seen as its
     * minimum. For example, widths 200, 240 and 220 all end at a minimum of 240 after the third
     * post.
     */
    private void updateFinancingHistoryContainer() {
        if (financingHistorySize == 0) {
            for (int i = 0; i < contentFinancingHistoryViewChilds.getChildCount(); i++) {
                View view = contentFinancingHistoryViewChilds.getChildAt(i);

                view.findViewById(R.id.detail_product_financing_history_container).setMinimumWidth(financingHistoryContainerWidth);
            }
        }
    }

    /**
     * Builds one row for the given type: "history" expects a CompanyRongziBean and "process" a
     * process ListBean. Any other type returns null.
     */
    private LinearLayout createLinearLayout(Object bean, String type) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);

        LinearLayout child = null;
        switch (type) {
            case "history":
                DetailProductResponseBean.CompanyRongziBean historyBean = (DetailProductResponseBean.CompanyRongziBean) bean;
                child = (LinearLayout) inflater.inflate(R.layout.detail_product_financing_history, null);
                View view = child.findViewById(R.id.detail_product_financing_history_container);
                financingHistorySize++;
                // The width is read in a posted task because the view has no measured size while
                // it is being inflated. The task runs later on the view's message queue.
                view.post(() -> {
                    financingHistorySize--;
                    if (financingHistoryContainerWidth < view.getWidth()) {
                        financingHistoryContainerWidth = view.getWidth();
                    }
                    updateFinancingHistoryContainer();
                });

                //轮次
                String jieduan = historyBean.getJieduan();
                // Only non-empty rounds are recorded in feedRzhistory. The round text is still set
                // on the row either way.
                if (!jieduan.isEmpty()) {
                    feedRzhistory.add(jieduan);
                }
                ((TextView) child.findViewById(R.id.detail_product_financing_history_turn)).setText(jieduan);

                //时间
                String time = historyBean.getTime();
                ((TextView) child.findViewById(R.id.detail_product_financing_history_time)).setText(time);

                //金额
                ((TextView) child.findViewById(R.id.detail_product_financing_history_money)).setText("金额：" + historyBean.getMoney());

                //估值
                TextView guzhiTextView = child.findViewById(R.id.detail_product_financing_history_guzhi);
                // With a valuation X and a ratio Y the text is "估值：X 出让Y". Without the ratio it is
                // "估值：X", and with no valuation at all it is "估值：未披露".
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(historyBean.getGuzhi())) {
                    stringBuilder.append("估值：");
                    stringBuilder.append(historyBean.getGuzhi());
                    if (!TextUtils.isEmpty(historyBean.getBili())) {
                        stringBuilder.append(" 出让");
                        stringBuilder.append(historyBean.getBili());
                    }
                } else {
                    stringBuilder.append("估值：未披露");
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    guzhiTextView.setText(stringBuilder.toString());
                    guzhiTextView.setVisibility(View.VISIBLE);
                } else {
                    guzhiTextView.setVisibility(View.GONE);
                }

                //投资人
                List<DetailProductResponseBean.CompanyRongziBean.InvestorInfoBean> investors = historyBean.getInvestorInfo();
                // The names come from getTzrAll, while links and icons come from the investor
                // list. Investor spans are only built when that list is non-empty.
                if (investors.size() > 0) {
                    TextView tzrTextView = child.findViewById(R.id.detail_product_financing_history_tzr);
                    String tzrAll = historyBean.getTzrAll();
                    // Names are split on the literal pipe and joined with five spaces each. The
                    // last character is then deleted, so "A|B" becomes "A     B    ".
                    String[] tzrs = tzrAll.split("\\|");
                    List<String> tzrList = new ArrayList<>(Arrays.asList(tzrs));
                    StringBuffer spaceStringBuffer = new StringBuffer();
                    for (String name : tzrList) {
                        spaceStringBuffer.append(name);
                        spaceStringBuffer.append("     ");
                    }
                    spaceStringBuffer.delete(spaceStringBuffer.length() - 1, spaceStringBuffer.length());

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spaceStringBuffer);
                    for (int i = 0; i < investors.size(); i++) {
                        String detail = investors.get(i).getDetail();
                        if (!TextUtils.isEmpty(detail)) {
                            // 投资人名称按字面匹配
                            Pattern pattern = Pattern.compile(Pattern.quote(investors.get(i).getInvestor()));
                            Matcher matcher = pattern.matcher(spaceStringBuffer.toString());
                            // Only the first occurrence of the quoted name in the joined text gets
                            // the click span. That span opens the investor detail through
                            // DetailUtils.
                            if (matcher.find()) {
                                spannableStringBuilder.setSpan(new SpannableClickButton(mActivity, v -> DetailUtils.getDetailUtils().toDetail(mActivity, detail)),
                                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Type "1" draws the project_lead icon and "2" draws
                                // project_follow. The icon replaces the two characters right after
                                // the name, which are spaces, since at least four follow every
                                // name.
                                switch (investors.get(i).getInvestType()) {
                                    case "1":
                                        Drawable leadDrawable = ContextCompat.getDrawable(mActivity, R.drawable.project_lead);
                                        // The icon is drawn in a 40 by 40 box, shifted 10 right
                                        // and 20 up from the baseline.
                                        leadDrawable.setBounds(10, -20, 50, 20);
                                        spannableStringBuilder.setSpan(new ImageSpan(leadDrawable), matcher.end(), matcher.end() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        break;
                                    case "2":
                                        Drawable followDrawable = ContextCompat.getDrawable(mActivity, R.drawable.project_follow);
                                        followDrawable.setBounds(10, -20, 50, 20);
                                        spannableStringBuilder.setSpan(new ImageSpan(followDrawable), matcher.end(), matcher.end() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        break;
                                }
                            }
                        }
                    }

                    tzrTextView.setText(spannableStringBuilder);
                    // LinkMovementMethod is what lets the text view deliver taps to the clickable
                    // spans.
                    tzrTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                //FA
                String fa = historyBean.getFa();
                // The FA line is shown only when the FA text is non-empty. Each FA with detail
                // links its first literal match in "FA：" plus the text.
                if (!TextUtils.isEmpty(fa)) {
                    TextView faTextView = child.findViewById(R.id.detail_product_financing_history_tzfa);
                    faTextView.setVisibility(View.VISIBLE);

                    String allFaName = "FA：" + fa;
                    List<DetailProductResponseBean.CompanyRongziBean.FaInfoBean> fas = historyBean.getFaInfo();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allFaName);
                    for (int i = 0; i < fas.size(); i++) {
                        String faDetail = fas.get(i).getDetail();
                        if (!TextUtils.isEmpty(faDetail)) {
                            Pattern pattern = Pattern.compile(Pattern.quote(fas.get(i).getFaName()));
                            Matcher matcher = pattern.matcher(spannableStringBuilder.toString());
                            if (matcher.find()) {
                                spannableStringBuilder.setSpan(new SpannableClickButton(mActivity, v -> DetailUtils.getDetailUtils().toDetail(mActivity, faDetail)),
                                        matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                    faTextView.setText(spannableStringBuilder);
                    faTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                final String source = historyBean.getSource();
                final String title = historyBean.getNewsTitle();
                TextView newsTextView = child.findViewById(R.id.detail_product_financing_history_source);
                // A non-empty source shows a link that opens the URL with the news title in
                // WebViewActivity; otherwise the link is hidden.
                if (!TextUtils.isEmpty(source)) {
                    newsTextView.setVisibility(View.VISIBLE);
                    newsTextView.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        intent.putExtra("url", source);
                        intent.putExtra("title", title);
                        startActivity(intent);
                    });
                } else {
                    newsTextView.setVisibility(View.GONE);
                }
                break;
            // A process row shows the listing time and IPO type in reused financing-history text
            // views.
            case "process":
                ShowCapitalProcessListResponseBean.ProcessListBean.ListBean processChildBean = (ShowCapitalProcessListResponseBean.ProcessListBean.ListBean) bean;
                child = (LinearLayout) inflater.inflate(R.layout.detail_process_child, null);

                ((TextView) child.findViewById(R.id.detail_product_financing_history_time)).setText(processChildBean.getListingTime());
                ((TextView) child.findViewById(R.id.detail_product_financing_history_money)).setText(processChildBean.getIpoType());
                break;
        }
        return child;
    }

    /**
     * 获取整个界面的完整内容
     *
     * @return bitmap
     */
    public Bitmap getBitMap() {
        // Renders the content container, with every module inside it, to a bitmap through
        // BitmapUtils.
        return BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
    }

    /**
     * Accepts the call and does nothing with the login flag or listener.
     */
    @Override
    public void updatePartnerData(boolean login, SingleClickListener listener) {
    }

    /**
     * Accepts the call and does nothing with the adapter or VIP flag.
     */
    @Override
    public void updateBusinessAdapter(OperatingRiskAdapter partnerAdapter, boolean hasVip) {

    }

    /**
     * Host callback taking a string index. This fragment only checks it for null in toNews and
     * never calls onChangeTab.
     */
    public interface onChangeTabListener {
        void onChangeTab(String index);
    }

}
