/*
 * Shows an organization's detail page: a header card, a row of tabbed child pages, a bottom action
 * bar, a share menu and a long-screenshot export. The presenter drives it. onViewCreated hands it
 * the detail URL, and the presenter then calls back into the init and update methods to fill the
 * views. The share flow is split across two calls: the menu stores the chosen target in msgMode,
 * then asks the presenter for a link, and updateShareUrl reads msgMode when the link arrives.
 * tabTitle is built in updateTabView and read by both tab listeners and by changeTab, so those
 * need updateTabView to have run first.
 */
package com.brisatia.qmppro.ui.detail.organization;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.ProjectDetailShareView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.organization.child.agency_analysis.AgencyAnalysisFragment;
import com.brisatia.qmppro.ui.detail.organization.child.agency_business.AgencyBusinessFragment;
import com.brisatia.qmppro.ui.detail.organization.child.introduce.OrganizationIntroduceFragment;
import com.brisatia.qmppro.ui.detail.organization.child.news.child.AgencyNewsFragment;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListFragment;
import com.brisatia.qmppro.ui.large_image.LargeImageActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Annotation processing generates OrganizationDetailFragmentPermissionsDispatcher, which the
 * storage-permission flow below calls into.
 */
@RuntimePermissions
public class OrganizationDetailFragment extends BaseFragment implements OrganizationDetailContract.View {

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.bottom_feed)
    LinearLayout feedLl;
    @BindView(R.id.bottom_track)
    LinearLayout track;
    @BindView(R.id.bottom_track_text)
    TextView trackTv;
    @BindView(R.id.bottom_track_img)
    ImageView trackIv;
    @BindView(R.id.bottom_service)
    LinearLayout service;
    @BindView(R.id.bottom)
    LinearLayout bottomView;
    @BindView(R.id.detail_navbar_title)
    TextView title;
    @BindView(R.id.detail_navbar)
    ConstraintLayout navbar;
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    @BindView(R.id.detail_navbar_logo)
    ImageView logoView;
    @BindView(R.id.bottom_contact)
    TextView workContact;
    @BindView(R.id.project_detail_header)
    LinearLayout content;
    @BindView(R.id.project_detail_tab)
    LinearLayout tabLl;
    @BindView(R.id.bottom_collection_img)
    ImageView collectionIv;
    @BindView(R.id.bottom_collection_text)
    TextView collectionTv;
    @BindView(R.id.bottom_collection)
    LinearLayout collectionLl;
    TextView contentHeaderName;
    TextView contentHeaderType;
    TextView contentHeaderDesc;
    CustomIconView contentHeaderIcon;
    ImageView contentHeaderGradle;
    RelativeLayout contentHeaderView;
    List<String> tabTitle;
    /**
     * Assigned through setPresenter. It must be set before onViewCreated, which calls it straight
     * away.
     */
    private OrganizationDetailContract.Presenter mPresenter;
    /**
     * Assigned directly by newInstance rather than kept in the arguments Bundle. It is the
     * presenter's key, the fallback share link, and the source of the ticket passed to several
     * tabs.
     */
    private String detailUrl;
    private String orgName = "";
    private OrganizationIntroduceFragment mIntroduceFragment;
    /**
     * Share target chosen in the menu: 0 for chat, 1 for timeline, 2 for favorite, or COPY_URL for
     * copying the link. It is written just before getShareUrl and read when the presenter answers
     * in updateShareUrl.
     */
    private int msgMode = 0;
    private int COPY_URL = 3;
    private ImageView menuShare;
    /**
     * Background job that builds the long screenshot. onCutClick checks it so that only one job
     * runs at a time.
     */
    private Thread thread;
    private String contentHeaderIconUrl;
    private ImageView cardHeadImageView;
    /**
     * Share description built in updateHeadView. It stays empty if a share happens before the
     * header data arrives.
     */
    String miaoshu = "";
    /**
     * These titles are both the visible tab labels and the keys the tab listeners and changeTab
     * switch on, so renaming one changes all three lookups.
     */
    public static final String TAB_STR_INTRODUCE ="简介";
    public static final String TAB_STR_ANALYSIS ="分析";
    public static final String TAB_STR_NEWS ="新闻";
    public static final String TAB_STR_BUSINESS ="业务";
    public static final String TAB_STR_COMMENT ="评论";

    /**
     * The Bundle is left empty; the URL goes straight into the field, so setPresenter and this
     * call must both happen before the fragment's view is created.
     */
    public static OrganizationDetailFragment newInstance(String detailUrl) {
        Bundle bundle = new Bundle();
        OrganizationDetailFragment f = new OrganizationDetailFragment();
        f.setArguments(bundle);
        f.detailUrl = detailUrl;
        return f;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    //权限返回
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the generated dispatcher call onCutClickPermission on grant, or
        // onCutPermissionDenied on denial.
        OrganizationDetailFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //截屏授权
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onCutClickPermission() {
        // Reached only through the dispatcher once storage write permission is granted.
        onCutClick();
    }

    //拒绝后提示
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onCutPermissionDenied() {
        Toast.makeText(mActivity, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View consumeFragmentView = inflater.inflate(R.layout.fragment_organization_detail, container, false);
        mUnbinder = ButterKnife.bind(this, consumeFragmentView);
        return consumeFragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter needs the URL before initView calls setBarView and before initData
        // requests the first load.
        mPresenter.setDetailUrl(detailUrl);
        initView();
        initData();
    }

    @CheckLogin()
    @OnClick(R.id.fab)
    void onFabClick() {
        // Runs only after the login check passes, and only when the permission flag loaded from
        // preferences allows posting. The presenter's answer comes back through
        // startPublishDynamics.
        if (checkPermission(SPrefUtils.loadFuncActivityPost(mActivity))) {
            AppDotUtil.getInstance().insertData("300015");
            mPresenter.toPublishDynamics();
        }
    }

    @Override
    public void initNavBarView() {
        // Back finishes the host activity. The share icon is found inside the navbar and opens the
        // share menu after a login check.
        logoView.setVisibility(View.VISIBLE);
        back.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mActivity.finish();
            }
        });
        menuShare = navbar.findViewById(R.id.detail_navbar_share);
        menuShare.setVisibility(View.VISIBLE);
        menuShare.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(View v) {
                AppDotUtil.getInstance().insertData("300046");
                showMenu();
            }
        });
    }

    /**
     * Every link-based choice records its mode and then asks the presenter for a URL; the actual
     * share happens later in updateShareUrl. The image choice instead goes through the storage
     * permission check before reaching onCutClick.
     */
    final void showMenu() {
        ProjectDetailShareView
                .getInstance()
                .locationView(navbar)
                .inActivity(mActivity)
                .showCopyView(true)
                .setShareListener(new ProjectDetailShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        msgMode = 0;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        msgMode = 1;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        msgMode = 2;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onCopyListener() {
                        msgMode = COPY_URL;
                        mPresenter.getShareUrl();
                    }

                    @Override
                    public void onShareImgListener() {
                        OrganizationDetailFragmentPermissionsDispatcher.onCutClickPermissionWithPermissionCheck(OrganizationDetailFragment.this);
                    }
                })
                .show();
    }

    /**
     * The header card is inflated and added before the first refreshHeadView, because that method
     * reads the contentHeaderView field. Each app bar offset change re-runs the same check, so the
     * navbar title follows the scroll position.
     */
    private void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_bg_color)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mPresenter.setBarView();
        AppDotUtil.getInstance().insertData("300040", "", "机构");
        //设置背景
        navbar.setBackgroundColor(Color.WHITE);

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> refreshHeadView());
        content.addView(contentHeaderView());

        refreshHeadView();
    }

    @Override
    public void initFeedView() {
        feedLl.setVisibility(View.VISIBLE);
        // Feedback entered in the dialog is handed to the presenter's editFeedBack.
        feedLl.setOnClickListener(view -> {
            AppDotUtil.getInstance().insertData("300071");
            new FeedDialog.Builder(mActivity)
                    .setTitle("机构反馈")
                    .setIsShowEdit(true)
                    .setHint("请在此填写线索、问题或者意见")
                    .setOnBottomClick(feedback -> mPresenter.editFeedBack(feedback))
                    .setFeedData(getResources().getStringArray(R.array.feed_back_agency))
                    .create()
                    .show();
        });
    }

    /**
     * The label and icon reflect isTracked at the time of this call. A click only asks the
     * presenter to toggle, so the view changes when the presenter calls this method again.
     */
    @Override
    public void initTrackView(boolean isTracked) {
        track.setVisibility(View.VISIBLE);
        trackTv.setText(isTracked ? "已追踪" : "追踪");
        trackIv.setImageResource(isTracked ? R.drawable.menu_track_selected : R.drawable.menu_track);
        track.setOnClickListener(view -> {
            mPresenter.trackData();
        });
    }

    @Override
    public void initServiceView() {
        service.setVisibility(View.VISIBLE);
        service.setOnClickListener(view -> {
            AppDotUtil.getInstance().insertData("300070");
            startActivity(new Intent(mActivity, CustomerServiceActivity.class));
        });
    }

    private View contentHeaderView() {
        // Inflated with no parent and returned for initView to attach. Its child views are cached
        // in fields that updateHeadView, updateShareUrl and updateTabView read later.
        contentHeaderView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.detail_organization_card, null);
        contentHeaderIcon = contentHeaderView.findViewById(R.id.organization_card_icon);
        contentHeaderName = contentHeaderView.findViewById(R.id.organization_card_name);
        contentHeaderType = contentHeaderView.findViewById(R.id.organization_card_type);
        contentHeaderDesc = contentHeaderView.findViewById(R.id.organization_card_desc);
        contentHeaderGradle = contentHeaderView.findViewById(R.id.organization_card_star);
        cardHeadImageView = (ImageView) contentHeaderView.findViewById(R.id.card_head_image);
        // Placeholder image shown until updateHeadView hides it.
        cardHeadImageView.setImageResource(R.drawable.card_head_image);
        return contentHeaderView;
    }

    void onCutClick() {
        // A second tap while a job is still alive only shows a toast, so two jobs never write the
        // same cache file at once.
        if (thread != null && thread.isAlive()) {
            Toast.makeText(mActivity, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        AppEventBus.showProgress();
        // Runs off the UI thread. It captures the header, then combines the tab strip and the
        // intro page's bitmap onto it. After each step checkBitmap stops the job on a null result,
        // hiding progress and showing a toast.
        thread = new Thread(() -> {
            Bitmap headBitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            if (!checkBitmap(headBitmap)) {
                return;
            }
            Bitmap tabBitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(tabLl);
            if (tabBitmap != null) {
                headBitmap = BitmapUtils.getBitmapUtils().addBitmap(headBitmap, tabBitmap);
            }
            if (!checkBitmap(headBitmap)) {
                return;
            }
            // mIntroduceFragment is created in updateTabView, so this path needs the tabs to have
            // been built.
            Bitmap introBitmap = mIntroduceFragment.getBitMap();
            if (introBitmap != null) {
                headBitmap = BitmapUtils.getBitmapUtils().addBitmap(headBitmap, introBitmap);
            }
            if (!checkBitmap(headBitmap)) {
                return;
            }
            // Both the thumbnail bytes and the saved file path are produced here, on the worker
            // thread, before anything is posted to the UI thread.
            byte[] bitmapByte = BitmapUtils.getBitmapUtils().getWXThumb(headBitmap);
            String imagePath = BitmapUtils.getBitmapUtils().savaImage(headBitmap, "cache.jpg");
            // The posted runnable uses only the path and the thumbnail bytes, so recycling the
            // bitmap afterwards does not affect it.
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    AppEventBus.hideProgress();
                    Intent intent = new Intent(mActivity, LargeImageActivity.class);
                    intent.putExtra("filePath", imagePath);
                    intent.putExtra("thumbData", bitmapByte);
                    startActivity(intent);
                });
            }
            headBitmap.recycle();
        });
        thread.start();
    }

    /**
     * Interrupts a running screenshot job. If no job exists or the job has finished, nothing
     * happens.
     */
    public void stopThread() {
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    /**
     * The title is hidden while its bottom edge is at or above the card's top, that is, while the
     * card is still in view. For example, a title at y=40 with height 50 gives 90; a card top at
     * 120 hides the title, and after scrolling to a card top of 60 the title shows again.
     */
    private void refreshHeadView() {
        int[] location = {0, 0};
        title.getLocationInWindow(location);
        int titleY = location[1] + title.getHeight();

        contentHeaderView.getLocationInWindow(location);
        int headViewBottom = location[1];
        if (titleY <= headViewBottom) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        mPresenter.getFirstData();
    }

    @Override
    public void updateHeadView(String imageUrl, String name, String content, String type, String rank, String shareUrl) {
        // Also fills miaoshu, which updateShareUrl uses as the share title or description.
        orgName = name;
        miaoshu = "机构库|知名投资机构\"" + name + "\"的基本信息、投资动态、团队成员都在企名片Pro数据终端";
        title.setText(name);

        contentHeaderIconUrl = imageUrl;
        contentHeaderIcon.show();
        GlideUtils.getGlideUtils().cornersTransformation(contentHeaderIconUrl, contentHeaderIcon.getIconIv());
        contentHeaderName.setText(name);
        contentHeaderType.setVisibility(View.VISIBLE);
        contentHeaderDesc.setText(content);
        // replaceAll takes a regex, hence the escaped pipe. A type of "VC|PE" is shown as "VC/PE".
        // A null type would throw here.
        contentHeaderType.setText(type.replaceAll("\\|", "/"));
        contentHeaderGradle.setVisibility(View.VISIBLE);
        //"1"一星，"2"两星机构，"3"三星机构，"4"四星机构,"5"五星机构
        switch (Integer.valueOf(rank)) {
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
            default:
                contentHeaderGradle.setVisibility(View.GONE);
                break;
        }

        // Real header data has arrived, so the placeholder image from contentHeaderView is
        // removed.
        cardHeadImageView.setVisibility(View.GONE);
    }

    @Override
    public void updateShareUrl(String url) {
        // An empty or null link from the presenter falls back to the page's own detail URL.
        if (TextUtils.isEmpty(url)) {
            url = detailUrl;
        }

        // Copy mode only copies the link to the clipboard and stops here, so no thumbnail is read
        // for it.
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(url, getString(R.string.copy_url_tip));
            return;
        }

        WXMediaMessage msg = new WXMediaMessage();
        // Timeline shares carry only the description as title. Chat shares carry the name as title
        // plus the description. Favorite (mode 2) sets neither.
        if (1 == msgMode) {
            msg.title = miaoshu;
        } else if (0 == msgMode) {
            msg.title = contentHeaderName.getText().toString();
            msg.description = miaoshu;
        }

        Drawable bitmapDrawable = contentHeaderIcon.getIconIv().getDrawable();
        // This cast assumes the header icon's drawable is a BitmapDrawable; any other drawable
        // type would throw ClassCastException.
        Bitmap bitmap = ((BitmapDrawable)bitmapDrawable).getBitmap();
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32.0F);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;

        // msgMode is passed through unchanged, so the mode numbers must match what shareToWechat
        // expects for each target.
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, msgMode);
    }

    @Override
    public void showVisitNumSuccess(int used, int total, int type) {
        // Type 1 opens chat directly. Other types first work out today's free uses left before
        // contacting.
        if (type == 1) {
            mPresenter.toChat();
        } else {
            int remainder = total - used;//剩余数量
            Spannable span;
            if (remainder == 0) {
                span = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                span = new SpannableString("今日还剩" + remainder + "次免费机会");
                // The colored range runs from index 4 to length minus 5, which covers exactly the
                // number. For total 5 and used 3, the text "今日还剩2次免费机会" has length 10, so only
                // index 4, the "2", is colored.
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, span.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A confirm dialog appears only when 1 to 3 uses remain; confirming records the
            // contact and opens chat, and cancel does nothing. Any other remainder, including 0,
            // skips the dialog and proceeds directly.
            if (remainder == 3 || remainder == 2 || remainder == 1) {
                new MaterialDialog.Builder(mActivity)
                        .content(span)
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
    public void showVisitNumFailed(int code, String msg) {
        // The error code and message are passed to the host activity's checkPermission.
        mActivity.checkPermission(code, msg);
    }


    @Override
    public void updateTabView(boolean showAnalysis, boolean showBusiness) {
        // Titles and pages are appended in matching order: intro, analysis, optional business,
        // news, comment. A tab position therefore indexes the same page in both lists. Analysis is
        // always added and only receives showAnalysis as a flag.
        tabTitle = new ArrayList<>();
        tabTitle.add(TAB_STR_INTRODUCE);

        List<Fragment> fragmentList = new ArrayList<>();
        mIntroduceFragment = OrganizationIntroduceFragment.newInstance(detailUrl);
        // Lets the intro page switch tabs by title through changeTab.
        mIntroduceFragment.setListener(new OrganizationIntroduceFragment.ChangeTagListener() {
            @Override
            public void onChangeTab(String tabName) {
                changeTab(tabName);
            }
        });
        fragmentList.add(mIntroduceFragment);

        tabTitle.add(TAB_STR_ANALYSIS);
        fragmentList.add(AgencyAnalysisFragment.newInstance(DetailUtils.getDetailUtils().getTicket(detailUrl), false, showAnalysis));
        if (showBusiness) {
            fragmentList.add(AgencyBusinessFragment.newInstance(DetailUtils.getDetailUtils().getTicket(detailUrl)));
            tabTitle.add(TAB_STR_BUSINESS);
        }

        tabTitle.add(TAB_STR_NEWS);

        // This reads the name currently shown in the header card, so the news page gets the
        // organization name only if updateHeadView ran before this method.
        fragmentList.add(AgencyNewsFragment.newInstance(contentHeaderName.getText().toString(), detailUrl));

        tabTitle.add(TAB_STR_COMMENT);
        Bundle bundle = new Bundle();
        bundle.putString("dynamic_ticket", DetailUtils.getDetailUtils().getTicket(detailUrl));
        bundle.putString("dynamic_list_type", "dynamic_list_type_publish");
        bundle.putString("type", "jigou");
        fragmentList.add(DynamicsListFragment.newInstance(bundle));



        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive once created, so swiping
        // never rebuilds a page.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.setViewPager(mViewPager, tabTitle.toArray(new String[]{}));

        // The first page is the intro tab, where the publish button stays hidden.
        mFloatingActionButton.hide();
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Titles are mapped to a type, and the type sets the publish button and bottom bar.
            // Intro and analysis show the bar. Business and news hide both. Comment shows the
            // button and hides the bar. For example, without business, position 2 is news, giving
            // type 3, which hides both.
            @Override
            public void onTabSelect(int position) {
                int fragmentType = -1;
                switch (tabTitle.get(position)) {
                    case TAB_STR_INTRODUCE:
                        fragmentType = 0;
                        break;
                    case TAB_STR_BUSINESS:
                        fragmentType = 2;
                        break;
                    case TAB_STR_ANALYSIS:
                        fragmentType = 1;
                        break;
                    case TAB_STR_NEWS:
                        fragmentType = 3;
                        break;
                    case TAB_STR_COMMENT:
                        fragmentType = 4;
                        break;
                }
                switch (fragmentType) {
                    case 2:
                    case 3:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 4:
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 0:
                    case 1:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Swipes do not go through the tab listener, so the same title-to-visibility mapping is
        // repeated here to keep the button and bar right after a swipe.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                int fragmentType = -1;
                switch (tabTitle.get(position)) {
                    case TAB_STR_INTRODUCE:
                        fragmentType = 0;
                        break;
                    case TAB_STR_BUSINESS:
                        fragmentType = 2;
                        break;
                    case TAB_STR_ANALYSIS:
                        fragmentType = 1;
                        break;
                    case TAB_STR_NEWS:
                        fragmentType = 3;
                        break;
                    case TAB_STR_COMMENT:
                        fragmentType = 4;
                        break;
                }
                switch (fragmentType) {
                    case 2:
                    case 3:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 4:
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case 0:
                    case 1:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Finds the first tab whose title equals tabName and selects it. An unknown name leaves the
     * current tab as it is. tabTitle must already be built by updateTabView.
     */
    public void changeTab(String tabName) {
        for (int i = 0; i < tabTitle.size(); i++) {
            if (tabTitle.get(i).equals(tabName)) {
                mTabLayout.setCurrentTab(i);
                break;
            }
        }
    }

    @Override
    public void updateWorkContact(String value, View.OnClickListener onClickListener) {
        // The presenter supplies both the label and the click action; this method only makes the
        // view visible and binds them.
        workContact.setVisibility(View.VISIBLE);
        workContact.setText(value);
        workContact.setOnClickListener(onClickListener);
    }

    @Override
    public void updateFlowView(boolean isAttent, View.OnClickListener onClickListener) {
        // The collected state changes only when the presenter calls this method again; the click
        // handler comes from the presenter.
        collectionIv.setImageResource(isAttent ? R.drawable.menu_collection_selected : R.drawable.menu_collection_normal);
        collectionTv.setText(isAttent ? "已收藏" : "收藏");
        collectionLl.setVisibility(View.VISIBLE);
        collectionLl.setOnClickListener(onClickListener);
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        // The publish screen opens with request code 1100, and the custom slide-up transition is
        // applied right after.
        startActivityForResult(intent, 1100);
        mActivity.overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void toDetailChat(String userName, String oldName, String contact) {
        // The host activity opens the chat using the user name, old name and contact from the
        // presenter.
        mActivity.toChat(userName, oldName, contact);
    }

    @Override
    public void setPresenter(OrganizationDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private boolean checkBitmap(Bitmap bitmap) {
        // Called from the screenshot worker thread, so the progress hide and the toast are posted
        // to the UI thread. A false result tells the caller to abandon the job.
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
