/*
 * Hosts the detail screen of one project: a collapsing header of cards, a tab pager of child
 * fragments and a bottom action bar, all filled in by a presenter that calls back through the
 * ProjectDetailContract.View methods. The fragment hands its detail URL to the presenter and
 * builds its header views once the view exists, then asks for data on every resume. Presenter
 * callbacks then rebuild the tabs, header cards and bottom bar. Sharing runs in two steps: a
 * share-menu choice records the target mode and asks the presenter for a URL, and updateShareUrl
 * later acts on that stored mode. A long screenshot is built on a worker thread from the header,
 * the tab strip and the introduction tab. The result is handed to a full-screen image activity.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.components.dialog.ProjectDetailOperationDialog;
import com.brisatia.qmppro.common.components.ui.CommonActivity;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.view.ProjectDetailShareView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.claim_register.ClaimRegisterActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.project.child.introduce.ProjectIntroduceFragment;
import com.brisatia.qmppro.ui.detail.project.child.news.child.ProductNewsFragment;
import com.brisatia.qmppro.ui.detail.project.child.product_business.ProductBusinessFragment;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListFragment;
import com.brisatia.qmppro.ui.large_image.LargeImageActivity;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.brisatia.qmppro.ui.peer_exchange.PeerExchangeActivity;
import com.brisatia.qmppro.ui.produt_album.ProductAlbumActivity;
import com.brisatia.qmppro.ui.project.allocation.AllocationProjectActivity;
import com.brisatia.qmppro.ui.project.pk.list.ChooseProjectFragment;
import com.brisatia.qmppro.ui.project.pk.list.ChooseProjectToMeBuilder;
import com.brisatia.qmppro.ui.project.tabData.ProjectDataTabFragment;
import com.brisatia.qmppro.ui.unicorn.UnicornActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneFavorite;
import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
import static com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline;

/**
 * Storage permissions for the long screenshot go through PermissionsDispatcher, which is why this
 * annotation is here and why permission results are forwarded to the dispatcher class.
 */
@RuntimePermissions
public class ProjectDetailFragment extends BaseFragment implements ProjectDetailContract.View {
    /**
     * Tab titles double as keys: the tab listeners and changeTab find a tab by comparing its title
     * with these constants, so renaming one changes both what is shown and how it is matched.
     */
    public static final String TAB_STR_COMMENT = "评论";
    public static final String TAB_STR_ANALYSIS = "数据";
    public static final String TAB_STR_BUSINESS = "业务";
    public static final String TAB_STR_INTRODUCE = "简介";
    public static final String TAB_STR_NEWS = "新闻";

    /**
     * The request code of the BP upload click; onActivityResult acts on the chosen BP only for it.
     */
    static final int PROJECT_DETAIL_BP_REQUEST_CODE = 3301;

    /**
     * Must be injected through setPresenter before the view is created, because onViewCreated
     * calls it straight away.
     */
    ProjectDetailContract.Presenter mPresenter;

    private ProjectIntroduceFragment mIntroduceFragment;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    /**
     * Share target chosen in the share menu, either a WeChat scene constant or COPY_URL; it is
     * read later, when the presenter answers with updateShareUrl.
     */
    private int msgMode = 0;
    /**
     * Extra share mode meaning "copy the link"; it only works while it differs from every WeChat
     * scene constant stored in msgMode.
     */
    private int COPY_URL = 3;
    /**
     * Worker that builds the long screenshot; onCutClick starts a new one only when this is null
     * or finished, and stopThread interrupts it.
     */
    private Thread thread;
    /**
     * Long screenshot being built on the worker thread, replaced each time another piece is
     * combined into it.
     */
    Bitmap bitmap;
    /**
     * Thumbnail bytes of the long screenshot, passed to the image activity with the saved file
     * path.
     */
    byte[] thumbData;
    /**
     * File path returned by saving the long screenshot as "cache.jpg".
     */
    String path;
    /**
     * Detail URL of this project; it is set by newInstance on the field itself, not in the
     * arguments bundle, and it feeds the presenter, the child tabs and the share fallback.
     */
    String detailUrl;

    /**
     * Last icon URL the presenter reported; it is only stored here.
     */
    private String cardIconUrl;

    @BindView(R.id.bottom)
    LinearLayout bottomView;

    /**
     * Bottom "more" operations dialog, created in initView; the claim state and track flag are
     * pushed into it by the presenter callbacks.
     */
    ProjectDetailOperationDialog dialog;
    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;

    @BindView(R.id.detail_navbar_title)
    TextView title;

    @BindView(R.id.project_detail_header)
    LinearLayout content;
    private ImageView cardHeadImageView;

    @BindView(R.id.project_detail_tab)
    LinearLayout tabLl;

    /**
     * Views inside the header cards; they stay null until initView has inflated those cards, which
     * is why some update methods check for null first.
     */
    ImageView contentHeaderIcon;
    TextView contentHeaderName;
    TextView contentHeaderLable;
    TextView contentHeaderDesc;
    TextView contentHeaderFinanc;
    ImageView contentHeaderGradle;
    TextView product_card_operation;
    FlexboxLayout product_flex_plate;
    ConstraintLayout contentHeaderView;

    LinearLayout contentReadNum;

    LinearLayout contactBpLl;
    LinearLayout contactBp;
    TextView contactBpTv;
    TextView contentBpUpdateTv;

    TextView tv_money_read_num;
    TextView tv_num_read_num;
    TextView tv_num_read;
    TextView tv_unicorn;

    ConstraintLayout contentFinancingNeedView;
    TextView contentFinancingNeedViewInform;
    TextView contentFinancingNeedViewUpdate;
    ImageView contentFinancingNeedViewEye;
    ImageView contentFinancingNeedViewArrow;
    TextView contentFinancingNeedViewDown;

    /**
     * Titles of the tabs in pager order, rebuilt by updateTabView and used to turn a tab position
     * back into its tab type.
     */
    List<String> tabTitle;

    @BindView(R.id.detail_navbar_back)
    ImageView back;

    @BindView(R.id.detail_navbar_logo)
    ImageView logoView;
    private ImageView menuShare;
    private ImageView menuView;

    @BindView(R.id.bottom_chat)
    LinearLayout chatLl;

    @BindView(R.id.bottom_more)
    LinearLayout bottom_more;

    @BindView(R.id.bottom_feed)
    LinearLayout feedLl;

    @BindView(R.id.bottom_contact)
    TextView workContact;

    @BindView(R.id.bottom_collection)
    LinearLayout collectionLl;
    @BindView(R.id.bottom_collection_img)
    ImageView collectionIv;
    @BindView(R.id.bottom_collection_text)
    TextView collectionTv;

    @BindView(R.id.bottom_track)
    LinearLayout track;
    @BindView(R.id.bottom_track_img)
    ImageView trackIv;
    @BindView(R.id.bottom_track_text)
    TextView trackTv;

    /**
     * Creates the fragment with an empty arguments bundle and stores the URL directly on the
     * instance, so the URL exists only on the object built here.
     */
    public static ProjectDetailFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        ProjectDetailFragment mCommonListFragment = new ProjectDetailFragment();
        mCommonListFragment.setArguments(bundle);
        mCommonListFragment.detailUrl = url;
        return mCommonListFragment;
    }

    /**
     * Lets BaseFragment reach the presenter; it returns null until setPresenter has run.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public ProjectDetailFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the detail layout and binds the @BindView fields; the binding is kept in
        // mUnbinder so the base class can release it.
        View view = inflater.inflate(R.layout.fragment_project_detail, container, false);
        mUnbinder = butterknife.ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results go to the super method and also to the permission dispatcher, which then calls
        // onCutClickPermission or onCutPermissionDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ProjectDetailFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    /**
     * Runs only after both storage permissions are granted, and then starts the long screenshot.
     */
    @NeedsPermission({android.Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCutClickPermission() {
        onCutClick();
    }
    /**
     * Called when storage access is refused; it shows a toast and skips the screenshot.
     */
    @OnPermissionDenied({android.Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCutPermissionDenied() {
        Toast.makeText(mActivity, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter must know the detail URL before initView and before any data request,
        // since the later presenter calls depend on it.
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setDetailUrl(detailUrl);
        initView();
    }

    /**
     * Shared by the floating button and the bottom comment button; publishing opens only when
     * checkPermission accepts the stored post-function value, and an analytics point is logged
     * first.
     */
    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        if (checkPermission(SPrefUtils.loadFuncActivityPost(mActivity))) {
            AppDotUtil.getInstance().insertData("300015");
            mPresenter.toPublishDynamics();
        }
    }

    @Override
    public void onResume() {
        // Registers for events only when not yet registered, because onResume runs again after
        // each onStop that unregistered; data is reloaded on every resume.
        super.onResume();
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
        initData();
    }

    /**
     * Makes back close the hosting activity, makes the logo behave like back, and wires the share
     * icon to its click listener.
     */
    public void initNavBarView() {
        logoView.setVisibility(View.VISIBLE);
        back.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.finish();
            }
        });
        logoView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Delegates to the back button so both controls keep the same single-click
                // behaviour.
                back.callOnClick();
            }
        });

        menuShare = navbar.findViewById(R.id.detail_navbar_share);
        menuShare.setVisibility(View.VISIBLE);
        menuShare.setOnClickListener(new MenuShareClickListener(this));
    }

    /**
     * Opens the share panel under the nav bar; each link-share choice only records msgMode and
     * asks the presenter for a URL, and the real share happens later in updateShareUrl.
     */
    final void showMenu() {
        ProjectDetailShareView.getInstance()
                .locationView(navbar)
                .inActivity(mActivity)
                .showCopyView(true)
                .setShareListener(new ProjectDetailShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        msgMode = WXSceneSession;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        msgMode = WXSceneTimeline;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        msgMode = WXSceneFavorite;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onCopyListener() {
                        msgMode = COPY_URL;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareImgListener() {
                        // Image sharing needs storage access, so it goes through the dispatcher's
                        // permission check instead of calling onCutClick directly.
                        ProjectDetailFragmentPermissionsDispatcher.onCutClickPermissionWithPermissionCheck(ProjectDetailFragment.this);
                    }
                })
                .show();

    }

    /**
     * Sets up the status bar, the nav bar, the four header cards in a fixed order and the
     * operations dialog; it must run after the views are bound and before the presenter callbacks
     * touch the header views.
     */
    private void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_bg_color)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();

        AppDotUtil.getInstance().insertData("300040", "", "项目");
        navbar.setBackgroundColor(Color.WHITE);
        // Each collapse or expand of the app bar re-checks whether the nav title should show.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> resetHeadView());
        initNavBarView();
        // Cards are added in the order header, read counts, BP row, financing need, which is also
        // the order they appear in the long screenshot.
        content.addView(contentHeaderView());
        content.addView(contentReadNum());
        content.addView(contentBpUpdate());

        content.addView(contentFinancingNeedView());
        // Called once up front so the title state is right before any scroll happens.
        resetHeadView();
        chatLl.setVisibility(View.VISIBLE);
        dialog = new ProjectDetailOperationDialog();
        // Every dialog action dismisses the dialog first and then runs its own action.
        dialog.setOnOperationClickListener(new ProjectDetailOperationDialog.OnOperationClickListener() {
            @Override
            public void onFeedBackClick() {
                dialog.dismiss();
                new FeedDialog.Builder(mActivity)
                        .setTitle("项目反馈")
                        .setIsShowEdit(true)
                        .setHint("请在此填写线索、问题或者意见")
                        .setOnBottomClick(content -> mPresenter.editFeedBack(content))
                        .setFeedData(getResources().getStringArray(R.array.feed_back_product))
                        .create()
                        .show();
            }

            @Override
            public void onForkClick() {
                dialog.dismiss();
                mPresenter.trackData();
            }

            @Override
            public void onWriteClick() {
                dialog.dismiss();
                addNote();
            }

            @Override
            public void onAddClick() {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, ProductAlbumActivity.class);
                intent.putExtra("product_album_ticket", getTicket());
                startActivity(intent);
            }

            @Override
            public void onBackHomeClick() {
                dialog.dismiss();
                // Stops any screenshot still in progress before leaving for the main screen.
                stopThread();
                Intent intent = new Intent(mActivity, MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

            @Override
            public void onPkClick() {
                dialog.dismiss();
                // Comparison needs both this project's base data and the competitor list loaded by
                // the introduction tab; while either is missing, a toast is shown and nothing
                // opens.
                DetailProductResponseBean.CompanyBasicBean baseBean = mPresenter.getBaseBean();
                if (baseBean == null) {
                    Toast.makeText(mActivity, "获取本项目数据失败，稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mIntroduceFragment.getCompetingInfoResponseBean() == null) {
                    Toast.makeText(mActivity, "等待数据返回，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Round-trips the competitor bean through JSON to get a list of ListBean; a null
                // result becomes an empty list, so the current project can still be added.
                List<CompetingInfoResponseBean.ListBean> data = GsonUtils.jsonToBean(GsonUtils.beanToJson(mIntroduceFragment.getCompetingInfoResponseBean()),
                        new TypeToken<List<CompetingInfoResponseBean.ListBean>>() {
                        }.getType());
                if (data == null) data = new ArrayList<>();
                // The current project is put first and marked checked, so the chooser opens with
                // it already selected.
                CompetingInfoResponseBean.ListBean bean = new CompetingInfoResponseBean.ListBean();
                bean.setIcon(baseBean.getIcon());
                bean.setDetail(detailUrl);
                bean.setChecked(true);
                bean.setProduct(baseBean.getProduct());
                bean.setHangye1(baseBean.getHangye1());
                bean.setLunci(baseBean.getLunci());
                data.add(0, bean);
                ChooseProjectToMeBuilder builder = new ChooseProjectToMeBuilder();
                builder.setData(data);
                builder.setTitle("选择对比项目");
                builder.setFragmentClass(ChooseProjectFragment.class);
                CommonActivity.toMe(mActivity, builder);
            }

            @Override
            public void onAllocationClick() {
                dialog.dismiss();
                AllocationProjectActivity.toMe(mActivity, mPresenter.getTicket());
            }

            @Override
            public void onClaimStateClick(String state) {
                // Maps the raw claim state: "0" becomes 0, "1" becomes 1, "2" becomes 3, "3"
                // becomes 4, and anything else becomes -1.
                int stateInt = -1;
                switch (state) {
                    case "0":
                        stateInt = 0;
                        break;
                    case "1":
                        stateInt = 1;
                        break;
                    case "2":
                        stateInt = 3;
                        break;
                    case "3":
                        stateInt = 4;
                        break;
                }
                // States 3 and 4 do nothing, while 0, 1 and unknown states open claim registration
                // if checkPermission accepts the stored claim-function value.
                if (stateInt != 3 && stateInt != 4) {
                    if (checkPermission(SPrefUtils.loadFuncCliamPro(mActivity))) {
                        Intent intent = new Intent(mActivity, ClaimRegisterActivity.class);
                        intent.putExtra("claim_register_intent_product", mPresenter.getTitle());
                        intent.putExtra("claim_register_intent_ticket", mPresenter.getTicket());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Inflates the project card and caches its child views in fields, so the presenter callbacks
     * can update them later without searching the tree again.
     */
    private View contentHeaderView() {
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(mActivity).inflate
                (R.layout.detail_product_card, null);
        contentHeaderIcon = contentHeaderView.findViewById(R.id.product_card_icon);
        contentHeaderName = contentHeaderView.findViewById(R.id.product_card_name);
        contentHeaderLable = contentHeaderView.findViewById(R.id.product_card_turn);
        contentHeaderDesc = contentHeaderView.findViewById(R.id.product_card_desc);
        contentHeaderFinanc = contentHeaderView.findViewById(R.id.product_card_financ);
        contentHeaderGradle = contentHeaderView.findViewById(R.id.product_card_gradle);
        product_card_operation = contentHeaderView.findViewById(R.id.product_card_operation);
        product_flex_plate = contentHeaderView.findViewById(R.id.product_flex_plate);
        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        return contentHeaderView;
    }

    /**
     * Inflates the read-count card; it returns null when there is no activity, and the count
     * fields then stay null, which showTopRead checks for.
     */
    private View contentReadNum() {
        if (mActivity == null) {
            return null;
        }
        contentReadNum = (LinearLayout) LayoutInflater.from(mActivity).inflate
                (R.layout.project_top_read_num, null);
        tv_money_read_num = contentReadNum.findViewById(R.id.tv_money_read_num);
        tv_num_read_num = contentReadNum.findViewById(R.id.tv_num_read_num);
        tv_num_read = contentReadNum.findViewById(R.id.tv_num_read);
        tv_unicorn = contentReadNum.findViewById(R.id.tv_unicorn);
        return contentReadNum;
    }

    /**
     * Inflates the BP row; updateClaimView later shows or hides it from the claim data.
     */
    private View contentBpUpdate() {
        contactBpLl = (LinearLayout) LayoutInflater.from(mActivity).inflate
                (R.layout.detail_bp_update, null);
        contactBp = contactBpLl.findViewById(R.id.detail_contact_bp);
        contactBpTv = contactBpLl.findViewById(R.id.detail_contact_bp_text);
        contentBpUpdateTv = contactBpLl.findViewById(R.id.detail_contact_bp_update);
        return contactBpLl;
    }

    /**
     * Inflates the financing-need card, whose children updateNeedAndBpView shows and hides.
     */
    private View contentFinancingNeedView() {
        contentFinancingNeedView = (ConstraintLayout) LayoutInflater.from(mActivity).inflate
                (R.layout.detail_financing_need, null);
        contentFinancingNeedViewInform = contentFinancingNeedView.findViewById(R.id.detail_financing_need_inform);
        contentFinancingNeedViewUpdate = contentFinancingNeedView.findViewById(R.id.detail_financing_need_update);
        contentFinancingNeedViewEye = contentFinancingNeedView.findViewById(R.id.detail_financing_need_eye);
        contentFinancingNeedViewDown = contentFinancingNeedView.findViewById(R.id.detail_financing_need_down);
        contentFinancingNeedViewArrow = contentFinancingNeedView.findViewById(R.id.detail_financing_need_arrow);
        return contentFinancingNeedView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the BP upload request is handled, and only when the result code is 0 and extras are
        // present; the chosen BP's link, name and id update the claim, then the id is linked to
        // this project's ticket.
        if (requestCode == PROJECT_DETAIL_BP_REQUEST_CODE) {
            if (resultCode == 0) {
                if (data != null) {
                    String bpName = data.getStringExtra("bp_selected_name");
                    String productId = data.getStringExtra("bp_selected_id");
                    String productLink = data.getStringExtra("bp_selected_link");
                    mPresenter.updateClaimData(productLink, bpName, productId);
                    mPresenter.relateBpProduct(productId, DetailUtils.getDetailUtils().getTicket(detailUrl));
                }
            }
        }
    }

    /**
     * Compares window coordinates: when the nav title's bottom is at or above the header card's
     * top, the card is still visible and the title is hidden. For example, a title at y=40 with
     * height 44 ends at 84, so a card top at 120 hides it, and a card top at 60 after scrolling
     * shows it.
     */
    private void resetHeadView() {
        int[] location = {0, 0};
        title.getLocationInWindow(location);

        int height = title.getHeight();
        int titleBottom = location[1] + height;

        // Reuses the same location array; titleBottom was already computed, so overwriting it here
        // is harmless.
        contentHeaderView.getLocationInWindow(location);
        int headerTop = location[1];
        if (titleBottom <= headerTop) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interrupts the screenshot worker only while it is running; the worker never checks for
     * interruption.
     */
    public void stopThread() {
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    private void initData() {
        mPresenter.getFirstData();
    }

    @Override
    public void updateCardIcon(String url) {
        cardIconUrl = url;
        GlideUtils.getGlideUtils().cornersTransformation(url, contentHeaderIcon);
    }

    @Override
    public void updateShareUrl(String url) {
        // An empty URL from the presenter falls back to the detail URL, so a share still has a
        // link.
        if (TextUtils.isEmpty(url)) url = detailUrl;
        // Copy mode copies the link with a tip; every other mode builds a WeChat web-page message
        // for the scene held in msgMode.
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
        } else {
            WXMediaMessage msg = new WXMediaMessage();
            // The share text joins the service line and the quoted project name, both read from
            // the header views as they are now.
            String text = "项目库|" + contentHeaderDesc.getText().toString() + "\"" + contentHeaderName.getText().toString() + "\"" +
                    "的股东组成、融资历史、团队成员都在企名片Pro数据终端";
            // Timeline shares get the full text as the title, and session shares get the name as
            // the title with the text as the description; favorite shares get neither.
            if (WXSceneTimeline == msgMode) {
                msg.title = text;
            } else {
                if (msgMode == WXSceneSession) {
                    msg.title = contentHeaderName.getText().toString();
                    msg.description = text;
                }
            }
            // The thumbnail is added only when the icon view is showing a BitmapDrawable.
            if (contentHeaderIcon.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) contentHeaderIcon.getDrawable()).getBitmap();
                // The icon bitmap is compressed with a size argument of 32f before being attached
                // as the thumbnail.
                float compressSize = 32f;
                byte[] im = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, compressSize);
                msg.thumbData = im;
            }

            //增加webpage对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            msg.mediaObject = webpage;

            WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, msgMode);
        }
    }

    @Override
    public void updateCardFinancVisibility(boolean show) {
        // Uses INVISIBLE rather than GONE, so the financing label keeps its space in the card
        // layout.
        contentHeaderFinanc.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void updateProductGradle(int gradle) {
        // Grades 1 to 5 pick a star image, and any other value hides the view; the star cases
        // don't set it visible again, so a view hidden earlier stays hidden.
        switch (gradle) {
            default:
                contentHeaderGradle.setVisibility(View.GONE);
                break;
            case 1:
                contentHeaderGradle.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                contentHeaderGradle.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                contentHeaderGradle.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                contentHeaderGradle.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                contentHeaderGradle.setImageResource(R.drawable.featured_five_star);
                break;
        }
    }

    @Override
    public void updateNeedAndBpView(boolean updated, boolean up, String text, boolean showEye, SingleClickListener l) {
        contentFinancingNeedViewInform.setText(text);
        contentFinancingNeedViewInform.setVisibility(View.VISIBLE);
        contentFinancingNeedView.setOnClickListener(l);
        contentFinancingNeedView.setVisibility(View.VISIBLE);

        // showEye decides between the eye icon and the arrow; the eye always gets its listener,
        // even when hidden.
        if (showEye) {
            contentFinancingNeedViewEye.setVisibility(View.VISIBLE);
            contentFinancingNeedViewArrow.setVisibility(View.GONE);
        } else {
            contentFinancingNeedViewEye.setVisibility(View.GONE);
            contentFinancingNeedViewArrow.setVisibility(View.VISIBLE);
        }
        contentFinancingNeedViewEye.setOnClickListener(new FinancingNeedEyeClickListener(this));

        // up overrides the eye/arrow choice, hiding both and showing the down button, which asks
        // the presenter to update the op flag.
        if (up) {
            contentFinancingNeedViewArrow.setVisibility(View.GONE);
            contentFinancingNeedViewEye.setVisibility(View.GONE);
            contentFinancingNeedViewDown.setVisibility(View.VISIBLE);
            contentFinancingNeedViewDown.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    mPresenter.updateOpFlag();
                }
            });
        } else {
            contentFinancingNeedViewDown.setVisibility(View.GONE);
        }

        // When not yet updated, the update button appears; if the text equals the exact prompt
        // string checked below, it reads as an upload button, the arrow is hidden and the card
        // stops being clickable.
        if (updated) {
            contentFinancingNeedViewUpdate.setVisibility(View.GONE);
        } else {
            contentFinancingNeedViewUpdate.setVisibility(View.VISIBLE);
            contentFinancingNeedViewUpdate.setOnClickListener(new UploadBpClickListener(this));

            if (TextUtils.equals(text, "请上传BP")) {
                contentFinancingNeedViewUpdate.setText("上传");
                contentFinancingNeedViewArrow.setVisibility(View.GONE);
                contentFinancingNeedView.setOnClickListener(null);
            } else {
                contentFinancingNeedViewUpdate.setText("更新");
            }
        }

    }

    @Override
    public void showBpView(String name, String link, View.OnClickListener listener) {
        // Forwards to the introduction tab, and does nothing until updateTabView has created it.
        if (mIntroduceFragment != null) mIntroduceFragment.setBpView(name, link, listener);
    }

    @Override
    public void updateClaimView(DetailProductResponseBean.ClaimInfoBean claimInfo) {
        // An empty BP link hides the BP row; otherwise it shows the BP name with a button that
        // opens it.
        if (TextUtils.isEmpty(claimInfo.getBpLink())) {
            contactBp.setVisibility(View.GONE);
        } else {
            contentBpUpdateTv.setText("查看");
            contactBp.setVisibility(View.VISIBLE);
            contactBpTv.setText(claimInfo.getBpName());
            contentBpUpdateTv.setOnClickListener(new ViewBpClickListener(this, claimInfo));
        }
    }

    @Override
    public void updateNeedEye(boolean isEye) {
        // Swaps the eye icon to show whether the financing info is visible.
        contentFinancingNeedViewEye.setImageResource(isEye ? R.drawable.eye_selected : R.drawable.eye_unselected);
    }

    @Override
    public void updateNeedUpdate(boolean toUpdate) {
        contentFinancingNeedViewUpdate.setVisibility(toUpdate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateHeaderClaimView(String claimState) {
        // Maps "0" to "3" onto the same integers; any other string leaves -1, which matches no
        // case and leaves the operation button as it was.
        int stateInt = -1;
        switch (claimState) {
            case "0":
                stateInt = 0;
                break;
            case "1":
                stateInt = 1;
                break;
            case "2":
                stateInt = 2;
                break;
            case "3":
                stateInt = 3;
                break;
        }
        switch (stateInt) {
            case 0:
            case 1:
                // States 0 and 1 hide the button, 2 shows a non-clickable pending label, and 3
                // shows an edit button with its listener.
                product_card_operation.setVisibility(View.GONE);
                break;
            case 2:
                product_card_operation.setBackgroundResource(R.mipmap.bg_project_uneble_operation);
                product_card_operation.setTextColor(getResources().getColor(R.color.text_color));
                product_card_operation.setText("审核中");
                product_card_operation.setOnClickListener(null);
                product_card_operation.setVisibility(View.VISIBLE);
                break;
            case 3:
                product_card_operation.setBackgroundResource(R.mipmap.bg_project_operation);
                product_card_operation.setTextColor(getResources().getColor(R.color.white));
                product_card_operation.setText("编辑");
                product_card_operation.setOnClickListener(new EditProductClickListener(this));
                product_card_operation.setVisibility(View.VISIBLE);
                break;
        }
        // The raw state string is also passed to the operations dialog, which exists only after
        // initView.
        if (dialog == null) return;
        dialog.setClaimState(claimState);
    }

    @Override
    public void updateCardName(String name) {
        // Returns early until initView has built the header views; otherwise it sets both the card
        // name and the nav title and hides the card's head image.
        if (contentHeaderName == null || title == null || cardHeadImageView == null)
            return;
        contentHeaderName.setText(name);
        title.setText(name);
        cardHeadImageView.setVisibility(View.GONE);
    }

    @Override
    public void updateCardTurn(String turn, boolean show) {
        // The text is set even when hidden, so showing the label later needs no second call.
        contentHeaderLable.setVisibility(show ? View.VISIBLE : View.GONE);
        contentHeaderLable.setText(turn);
    }

    @Override
    public void updatePlate(List<String> data) {
        // A null list keeps the current chips; any other list replaces them all, one chip per
        // entry, with null or empty entries shown as blank chips and a 6dp right margin between
        // chips.
        if (data == null) return;
        product_flex_plate.removeAllViews();
        for (String text : data) {
            if (TextUtils.isEmpty(text)) text = "";
            TextView textView = (TextView) LayoutInflater.from(mActivity).inflate
                    (R.layout.layout_item_plate, null);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,
                    0,
                    DisplayUtil.dip2px(mActivity, 6f),
                    0);
            textView.setLayoutParams(params);
            textView.setText(text);
            product_flex_plate.addView(textView);
        }
    }

    @Override
    public void updateCardService(String service) {
        contentHeaderDesc.setText(service);
    }

    @Override
    public void showVisitNumSuccess(int haveVisit, int manyCanUse, int status) {
        // Status 1 opens chat right away; otherwise the remaining count decides whether a
        // confirmation dialog comes first.
        if (status == 1) {
            mPresenter.toChat();
        } else {
            // Remaining count is allowed uses minus uses so far; for example 5 allowed and 3 used
            // leaves 2.
            int remainNum = manyCanUse - haveVisit;
            SpannableString dialogContent;
            if (remainNum == 0) {
                dialogContent = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                dialogContent = new SpannableString("今日还剩" + remainNum + "次免费机会");
                // The span runs from index 4 to length minus 5, which covers just the number
                // between the fixed prefix of 4 characters and suffix of 5; for a count of 2 the
                // text is 10 characters long and the span is 4 to 5.
                dialogContent.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)),
                        4,
                        dialogContent.length() - 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // Only a count of 1, 2 or 3 asks for confirmation first; any other value, including 0
            // or a negative one, goes straight to contact and chat.
            if (remainNum == 3 || remainNum == 2 || remainNum == 1) {
                new MaterialDialog.Builder(mActivity)
                        .content(dialogContent)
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
                mPresenter.toContactUser();
                mPresenter.toChat();
            }
        }
    }

    @Override
    public void showVisitNumFailed(int state, String content) {
        // Hands the failure state to the activity's permission handling; the message text is not
        // used here.
        mActivity.checkPermission(state);
    }

    @Override
    public void setPresenter(ProjectDetailContract.Presenter presenter) {
        // Must be called before onViewCreated, because the view setup calls into the presenter at
        // once.
        this.mPresenter = presenter;
    }

    @Override
    public void toDetailChat(String leaderId, String leaderName, String leaderAvatar) {
        mActivity.toChat(leaderId, leaderName, leaderAvatar);
    }

    @Override
    public void initTrackView(boolean isTrack) {
        // The dialog is created in initView, so a track state that arrives earlier is dropped.
        if (dialog == null) return;
        dialog.setFork(isTrack);
    }

    @OnClick(R.id.bottom_more)
    void onBottomMoreClick() {
        // Guards against showing the same dialog fragment twice while it is already visible.
        if (dialog != null && !dialog.isVisible()) {
            dialog.show(getChildFragmentManager(), "more");
        }
    }

    @OnClick(R.id.bottom_comment)
    void onBottomCommentClick() {
        // Reuses the floating button's path, including its login check and permission check.
        onFabClick();
    }

    @Override
    public void openActivityForResult(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    @Override
    public void updateWorkContact(String text, View.OnClickListener l) {
        // Shows the contact button and replaces its label and listener each time it is called.
        workContact.setVisibility(View.VISIBLE);
        workContact.setText(text);
        workContact.setOnClickListener(l);
    }

    @Override
    public void updateWorkFlowView(boolean collect, View.OnClickListener listener) {
        // Icon, label and listener are reset on every call, so the collect flag alone decides how
        // the button looks.
        collectionIv.setImageResource(collect ? R.drawable.menu_collection_selected : R.drawable.menu_collection_normal);
        collectionLl.setVisibility(View.VISIBLE);
        collectionTv.setText(collect ? "已收藏" : "收藏");
        collectionLl.setOnClickListener(listener);
    }

    @Override
    public void updateBottomView(boolean showContacted, String ticket, String name, SingleClickListener l) {
        // When showContacted is true the contact button is shown with the name as its final label
        // and the given listener; otherwise it is hidden.
        if (showContacted) {
            workContact.setVisibility(View.VISIBLE);
            workContact.setText(ticket);
            workContact.setText(name);
            workContact.setOnClickListener(l);
        } else {
            workContact.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGetContact(int status) {
        // status is the remaining free count; 0 shows the exhausted message, and any other value
        // shows the count using the same index 4 to length-minus-5 span as showVisitNumSuccess.
        SpannableString dialogContent;
        if (status == 0) {
            dialogContent = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
        } else {
            dialogContent = new SpannableString("今日还剩" + status + "次免费机会");
            dialogContent.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)),
                    4,
                    dialogContent.length() - 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        new MaterialDialog.Builder(mActivity)
                .content(dialogContent)
                .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .positiveText("委托联系")
                .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .onPositive((dialog, which) -> {
                    // With nothing left, the confirm handler returns before asking the presenter
                    // for the contact.
                    if (status == 0) return;
                    mPresenter.getContact();
                    dialog.dismiss();
                })
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void updateChatView(boolean isRegistered) {
        // Registered projects open the member contact flow after logging an analytics point;
        // unregistered ones only show an info dialog.
        chatLl.setOnClickListener(view->{
            if(isRegistered){
                AppDotUtil.getInstance().insertData("300096");
                mPresenter.toDetailMoreContract();
            }else{
                new MaterialDialog.Builder(mActivity)
                        .title("提示")
                        .content("该项目暂无成员认证")
                        .positiveText("知道了")
                        .onPositive((dialog1, which) -> {
                            dialog1.dismiss();
                        })
                        .show();
            }
        });
    }

    /**
     * Rebuilds every tab from scratch: introduction, data, an optional business tab when hasTaste
     * is true, news, then comments; titles and fragments are added in matching order so a position
     * maps to the same tab in both lists.
     */
    @Override
    public void updateTabView(boolean hasTaste, boolean isFinancial) {
        tabTitle = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabTitle.add(TAB_STR_INTRODUCE);
        // Kept in a field because showBpView, the compare action and the screenshot all read from
        // this tab later.
        mIntroduceFragment = ProjectIntroduceFragment.newInstance(detailUrl, isFinancial);
        mIntroduceFragment.setListener(new ProjectIntroduceFragment.onChangeTabListener() {
            @Override
            public void onChangeTab(String text) {
                changeTab(text);
            }
        });
        fragments.add(mIntroduceFragment);
        tabTitle.add(TAB_STR_ANALYSIS);
        ProjectDataTabFragment.DataTabBuilder builder = new ProjectDataTabFragment.DataTabBuilder();
        builder.setTicket(getTicket());
        builder.setCn(isFinancial);
        // The data and news tabs read the project name from the header at this moment, so it
        // should already have been set through updateCardName.
        builder.setTitle(contentHeaderName.getText().toString());
        fragments.add(CommonFragment.getInstance(ProjectDataTabFragment.class, builder));
        if(hasTaste){
            fragments.add(ProductBusinessFragment.newInstance(getTicket()));
            tabTitle.add(TAB_STR_BUSINESS);
        }
        tabTitle.add(TAB_STR_NEWS);
        fragments.add(ProductNewsFragment.newInstance(contentHeaderName.getText().toString(), detailUrl));

        Bundle bundle = new Bundle();
        bundle.putString("dynamic_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
        bundle.putString("dynamic_list_type", "dynamic_list_type_publish");
        bundle.putString("type", "product");
        tabTitle.add(TAB_STR_COMMENT);
        fragments.add(DynamicsListFragment.newInstance(bundle));
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        // The offscreen limit equals the number of tabs, so every child fragment stays alive while
        // switching.
        mViewPager.setOffscreenPageLimit(fragments.size());

        String[] titles = tabTitle.toArray(new String[0]);
        mTabLayout.setViewPager(mViewPager, titles);
        // The introduction tab opens first, and it has no floating button.
        mFloatingActionButton.hide();

        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Turns the position back into a tab type through its title, so this still works
                // whether or not the business tab exists; for example, without it, position 2 is
                // news.
                String tabStr = tabTitle.get(position);
                int type = -1;
                switch (tabStr) {
                    case TAB_STR_INTRODUCE:
                        type = 0;
                        break;
                    case TAB_STR_ANALYSIS:
                        type = 1;
                        break;
                    case TAB_STR_NEWS:
                        type = 3;
                        break;
                    case TAB_STR_BUSINESS:
                        type = 2;
                        break;
                    case TAB_STR_COMMENT:
                        type = 4;
                        break;
                    default:
                        break;
                }
                // Introduction and data show the bottom bar; business and news hide it; comments
                // hide it and show the floating button.
                switch (type) {
                    case 0:
                    case 1:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                    case 3:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 4:
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same mapping as the tab listener, so swiping and tapping leave the floating
                // button and bottom bar the same way.
                String tabStr = tabTitle.get(position);
                int type = -1;
                switch (tabStr) {
                    case TAB_STR_INTRODUCE:
                        type = 0;
                        break;
                    case TAB_STR_ANALYSIS:
                        type = 1;
                        break;
                    case TAB_STR_NEWS:
                        type = 3;
                        break;
                    case TAB_STR_BUSINESS:
                        type = 2;
                        break;
                    case TAB_STR_COMMENT:
                        type = 4;
                        break;
                    default:
                        break;
                }
                switch (type) {
                    case 0:
                    case 1:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                    case 3:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 4:
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selects the first tab whose title matches; no match leaves the tab unchanged, and it relies
     * on updateTabView having built tabTitle.
     */
    public void changeTab(String text) {
        for (int i = 0; i < tabTitle.size(); i++) {
            if (tabTitle.get(i).equals(text)) {
                mTabLayout.setCurrentTab(i);
                break;
            }
        }
    }

    @Override
    public void showTopRead(String money, String visitNum, String unicornText) {
        // Returns until the read-count card has been inflated.
        if (tv_money_read_num == null || tv_num_read_num == null
                || tv_num_read == null || tv_unicorn == null) return;

        tv_money_read_num.setText(money);
        tv_unicorn.setText(unicornText);
        // An empty unicorn text hides the label and removes its click; otherwise a click opens the
        // unicorn screen with that text.
        tv_unicorn.setVisibility(TextUtils.isEmpty(unicornText) ? View.GONE : View.VISIBLE);
        tv_unicorn.setOnClickListener(TextUtils.isEmpty(unicornText) ? null : view -> UnicornActivity.toMe(getContext(), unicornText));

        // Empty or "0" visit counts show "-", which onReceiveEvent treats as "no count" and leaves
        // gray and not clickable.
        String num = TextUtils.isEmpty(visitNum) ? "-" : visitNum;
        if("0".equals(visitNum))num = "-";
        tv_num_read_num.setText(num);
        tv_num_read_num.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
    }

    /**
     * Arrives only between onResume and onStop, while registered; the "blue_visit_num" action
     * turns a real visit count blue and makes both the count and its label open peer exchange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(String action) {
        if (action.equals("blue_visit_num")) {
            if (tv_num_read_num.getText().equals("-")) return;
            tv_num_read_num.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_theme));
            // The label forwards its clicks to the count, so both share the one handler set below.
            tv_num_read.setOnClickListener(view -> tv_num_read_num.performClick());
            tv_num_read_num.setOnClickListener(view -> {
                AppDotUtil.getInstance().insertData("300098");
                MobclickAgent.onEvent(mActivity, "project_detail_talk_peer");
                Intent intent = new Intent(mActivity, PeerExchangeActivity.class);
                intent.putExtra("peer_exchange_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
                intent.putExtra("peer_exchange_from", "peer_exchange_from_product");
                startActivity(intent);
            });
        }
    }

    @Override
    public void onStop() {
        // Unregisters here so events stop once the fragment is no longer visible, and onResume
        // registers it again.
        super.onStop();
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
    }

    public void addNote() {
        mPresenter.addNote();
    }

    /**
     * Delegates to the presenter, so it must not be called before setPresenter.
     */
    public String getTicket() {
        return mPresenter.getTicket();
    }

    /**
     * Builds the long screenshot on a worker thread and opens it on the UI thread; while a worker
     * is alive, a second request only shows a toast.
     */
    public void onCutClick() {
        if (thread == null || !thread.isAlive()) {
            AppEventBus.showProgress();
            thread = new Thread(() -> {
                // Starts from the header cards, then combines in the tab strip and the
                // introduction tab's bitmap, in that order; a missing tab or introduction bitmap
                // is skipped, but a null combined bitmap ends the work.
                bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
                if (!checkBitmap(bitmap)) return;
                Bitmap tabBitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(tabLl);
                if (tabBitmap != null) {
                    bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap, tabBitmap);
                }
                if (!checkBitmap(bitmap)) return;
                Bitmap introBitmap = mIntroduceFragment.getBitMap();
                if (introBitmap != null) {
                    bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap, introBitmap);
                }
                if (!checkBitmap(bitmap)) return;
                // The thumbnail and the saved file both come from the final combined bitmap.
                thumbData = BitmapUtils.getBitmapUtils().getWXThumb(bitmap);
                if (!checkBitmap(bitmap)) return;
                path = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");
                // Results go back to the UI thread only while the fragment still has an activity;
                // otherwise the worker ends without hiding the progress.
                if (mActivity != null)
                    mActivity.runOnUiThread(() -> {
                        AppEventBus.hideProgress();
                        Intent intent = new Intent(mActivity, LargeImageActivity.class);
                        intent.putExtra("filePath", path);
                        intent.putExtra("thumbData", thumbData);
                        startActivity(intent);
                    });
            });
            thread.start();
        } else {
            Toast.makeText(mActivity, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called on the worker thread; a null bitmap hides the progress and shows the failure toast on
     * the UI thread, and the caller stops.
     */
    private boolean checkBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            mActivity.runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Toast.makeText(mActivity, "图片过长，保存失败", Toast.LENGTH_SHORT).show();
            });
            return false;
        }
        return true;
    }
}
