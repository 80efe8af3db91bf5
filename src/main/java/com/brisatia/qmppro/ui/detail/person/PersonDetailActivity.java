/*
 * Shows one person's detail page. A header card sits inside the collapsing app bar, three tabbed
 * fragments (introduction, news, comments) sit in a ViewPager, and a bottom bar offers follow,
 * chat, service and feedback. The activity is the View side of PersonDetailContract. The presenter
 * built in onCreate gets the id, ticket and source, and onResume builds the views and requests the
 * first data once. The presenter then calls back through the show and update methods, which fill
 * the header and pass response beans on to the fragments. Sharing is driven by msgMode: it either
 * copies a link, builds a WeChat web-page message, or stacks several views into one long image on
 * a worker thread.
 */
package com.brisatia.qmppro.ui.detail.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.view.ProjectDetailShareView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.detail.person.child.PersonNewsFragment;
import com.brisatia.qmppro.ui.detail.person.child.comment.PersonCommentFragment;
import com.brisatia.qmppro.ui.detail.person.child.introduce.PersonIntroduceFragment;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;
import com.brisatia.qmppro.ui.large_image.LargeImageActivity;
import com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity;
import com.brisatia.qmppro.ui.personrole.bean.PersonRegisterResponseBean;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailActivity extends BaseAppCompatActivity implements PersonDetailContract.View {
    /**
     * These titles also act as keys. tabTitle holds them in page order, both tab listeners switch
     * on them, and changeTab matches against them, so renaming one means every use must still
     * agree.
     */
    public static final String TAB_STR_NEWS = "新闻";
    public static final String TAB_STR_COMMENT = "评论";
    public static final String TAB_STR_INTRODUCE = "简介";
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.business_other)
    ConstraintLayout otherView;
    @BindView(R.id.bottom)
    LinearLayout      bottomView;
    @BindView(R.id.view_pager)
    ViewPager         mViewPager;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout  mTabLayout;
    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;
    @BindView(R.id.top)
    ConstraintLayout      navbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mToolbarLayout;

    @BindView(R.id.detail_navbar_title)
    TextView  title;
    @BindView(R.id.detail_navbar_logo)
    ImageView logoView;
    @BindView(R.id.detail_navbar_back)
    ImageView back;
    /**
     * Looked up from the nav bar in initNavBarView rather than bound, then shown and wired to open
     * the share menu.
     */
    private ImageView menuShare;
    private ImageView menuView;

    @BindView(R.id.bottom_focus)
    LinearLayout     workFollow;
    @BindView(R.id.bottom_focus_img)
    ImageView        workFollowIv;
    @BindView(R.id.bottom_focus_text)
    TextView         workFollowTv;
    @BindView(R.id.bottom_chat)
    TextView         chat;
    @BindView(R.id.bottom_service)
    LinearLayout     service;
    @BindView(R.id.bottom_feed)
    LinearLayout     feed;
    @BindView(R.id.project_detail_tab)
    LinearLayout     tabLl;
    @BindView(R.id.project_detail_header)
    LinearLayout     content;

    /**
     * Assigned only in setPresenter; every other method assumes it is already set.
     */
    private PersonDetailContract.Presenter mPresenter;
    private String personId;
    /**
     * Short link from updateShortUrl, kept as the fallback when updateShareUrl receives an empty
     * URL.
     */
    private String detailUrl = "";
    private Context context;
    List<String> tabTitle;
    /**
     * Taken from the launch intent; passed to the presenter and used to seed the comment
     * fragment's builder.
     */
    private String ticket = "";
    /**
     * Set by updateChatView; while true, onChatClick shows a toast instead of starting a chat
     * check.
     */
    boolean personNoClaim = false;
    int entrustState = 1;
    /**
     * Name and icon cached by showHeadView so share text and "add to contacts" can reuse them
     * later.
     */
    private String personName = "";
    private String personIcon = "";
    /**
     * Number of showLoadingView calls not yet matched by dismissLoadingView; the indicator is
     * hidden only when this returns to zero.
     */
    private int showLoadingCount = 0;
    private String from;

    /**
     * Worker that builds the share image; onCutClick refuses to start another while this one is
     * alive.
     */
    private Thread thread;

    /**
     * Created in initView; they stay null before it runs, which is why the update methods check
     * personIntroduceFragment first.
     */
    PersonIntroduceFragment personIntroduceFragment;
    PersonNewsFragment personNewsFragment;
    PersonCommentFragment personCommentFragment;

    /**
     * Share target picked in showMenu: 0, 1 or 2 for the WeChat options, or COPY_URL to copy the
     * link. updateShareUrl reads it once the URL arrives.
     */
    private int msgMode = 0;
    private int COPY_URL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_detail);
        context = this;
        // The launch intent must carry extras; without them bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getExtras();
        personId = bundle.getString("detail");
        ticket = bundle.getString("intent_detail_person_ticket");
        from = bundle.getString("intent_detail_person_from");
        // Must follow setContentView, because binding looks the annotated views up in the layout
        // that was just set.
        ButterKnife.bind(this);

        AppDotUtil.getInstance().insertData("300072","","人物");

        // The next lines use mPresenter, which only setPresenter assigns, so they rely on the new
        // presenter having registered itself through it.
        new PersonDetailPresenter(this);
        mPresenter.setDetailId(personId);
        mPresenter.setTicket(ticket);
        mPresenter.setFrom(from);
    }

    @Override
    public void onResume() {
        super.onResume();
        // content has no children only until initView adds the header card, so views are built and
        // first data is requested on the first resume alone.
        if (content.getChildCount() == 0) {
            initView();
            initData();
        }
    }

    /**
     * Re-runs the presenter's first-data request without rebuilding any views.
     */
    public void refreshNews() {
        initData();
    }

    @Override
    protected void onStop() {
        // Stops a still-running share-image thread before the activity leaves the foreground.
        stopThread();
        super.onStop();
    }

    /**
     * Shows the logo, makes back finish the activity, and reveals the share icon, which opens
     * showMenu.
     */
    @Override
    public void initNavBarView() {
        logoView.setVisibility(View.VISIBLE);
        back.setOnClickListener(view -> finish());
        menuShare = navbar.findViewById(R.id.detail_navbar_share);
        menuShare.setVisibility(View.VISIBLE);
        menuShare.setOnClickListener(view -> showMenu());
    }

    @Override
    public void initFeedView() {
        feed.setVisibility(View.VISIBLE);
        // The dialog's bottom action hands whatever the user picked or typed to
        // presenter.editFeedBack.
        feed.setOnClickListener(view -> {
            AppDotUtil.getInstance().insertData("300078");

            new FeedDialog.Builder(this)
                    .setTitle("人物反馈")
                    .setIsShowEdit(true)
                    .setHint("请在此填写线索、问题或者意见")
                    .setOnBottomClick(content -> mPresenter.editFeedBack(content))
                    .setFeedData(getResources().getStringArray(R.array.feed_back_person)).create().show();
        });
    }

    @Override
    public void initServiceView() {
        service.setVisibility(View.VISIBLE);
        service.setOnClickListener(view -> {
            AppDotUtil.getInstance().insertData("300077");

            startActivity(new Intent(this, CustomerServiceActivity.class));
        });
    }

    @Override
    public void showLoadingView() {
        // Calls must come in pairs. For example, two requests start, so the count is 2; the first
        // dismiss leaves 1 and the indicator stays; the second brings it to 0 and hides it.
        showLoadingCount++;
        showLoading();
    }

    @Override
    public void dismissLoadingView() {
        showLoadingCount--;
        if (showLoadingCount == 0) {
            dismissLoading();
        }
    }

    @Override
    public void updateFlowView(boolean isFlow, View.OnClickListener clickListener) {
        // Text and icon reflect the followed state, but the click behaviour comes entirely from
        // the presenter's listener. The button stays hidden until the first call.
        workFollowTv.setText(isFlow ? "已关注" : "关注");
        workFollowIv.setImageResource(isFlow ? R.drawable.person_focus_selected : R.drawable.person_focus_normal);
        workFollow.setOnClickListener(clickListener);
        workFollow.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the nav title and the header card, and caches name and icon for later sharing and
     * contacts.
     */
    @Override
    public void showHeadView(String icon, String name, StringBuffer same) {
        personName = name;
        personIcon = icon;
        title.setText(personName);
        if (!TextUtils.isEmpty(personIcon)) {
            GlideUtils.getGlideUtils().enlargeCircleIcon(personIcon, contentHeaderIcon);
            // Tapping the avatar opens the image preview with a one-item list holding this icon
            // URL.
            contentHeaderIcon.setOnClickListener(view -> {
                Intent intent = new Intent(PersonDetailActivity.this, ImagePreviewActivity.class);
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(icon);
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, imageUrls);
                startActivity(intent);
            });
        } else {
            contentHeaderIcon.setImageResource(R.drawable.default_user_icon);
        }
        contentHeaderName.setText(personName);
        // The buffer is changed in place: its last character is dropped before display. For
        // example, "A/B/" shows as "A/B", and the caller's buffer is left shortened. An empty
        // buffer hides the type row.
        if (same.length() > 0) {
            same.delete(same.length() - 1, same.length());
            contentHeaderType.setText(same.toString());
            contentHeaderType.setVisibility(View.VISIBLE);
        } else {
            contentHeaderType.setVisibility(View.GONE);
        }
    }

    /**
     * Adds company and job. The company is clickable only when a listener is given; with a null
     * listener it is drawn in the secondary text colour instead.
     */
    @Override
    public void showHeadView(String icon, String name, StringBuffer same, String company, View.OnClickListener listener, String job) {
        showHeadView(icon, name, same);
        contentHeaderCompany.setText(company);
        if (listener == null) {
            contentHeaderCompany.setTextColor(ContextCompat.getColor(this, R.color.text_level_2));
        } else {
            contentHeaderCompany.setOnClickListener(listener);
        }
        contentHeaderJob.setText(job);
    }

    @Override
    public void showGetContact(int num) {
        // num is the count of remaining entrust attempts. At zero or below, the positive button is
        // grey and only closes the dialog; above zero it also asks the presenter for the contact.
        new MaterialDialog.Builder(this)
                .content("快速联系该用户，试试委托联系(今日还有" + num + "次机会)")
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("委托联系")
                .positiveColor(ContextCompat.getColor(this, num > 0 ? R.color.text_color : R.color.qmp_text_c))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    if (num > 0) {
                        mPresenter.getPersonContact();
                    }
                })
                .negativeText("知道了")
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .canceledOnTouchOutside(true)
                .show();
    }

    @Override
    public void showVisitNumSuccess(int circle, int access, int zcount) {
        // When zcount is 1, chat starts at once with no quota prompt; any other value goes through
        // the free-use count below.
        if (zcount == 1) {
            mPresenter.toChat();
        } else {
            // Remaining free uses today, e.g. access 5 and circle 3 give 2.
            int restCount = access - circle;

            SpannableString content;
            if (restCount == 0) {
                content = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                content = new SpannableString("今日还剩" + restCount + "次免费机会");
                // The span colours only the number: it skips the 4 characters before it and the 5
                // after it. For restCount 12 the text has 11 characters, so the span covers
                // indices 4 to 6, which is "12".
                content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)), 4, content.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A confirm dialog appears only for 1 to 3 remaining uses. Any other value, including
            // 0, skips it and goes straight to toContactUser and toChat.
            if (restCount == 3 || restCount == 2 || restCount == 1) {
                new MaterialDialog.Builder(this)
                        .content(content)
                        .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            mPresenter.toContactUser();
                            mPresenter.toChat();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                mPresenter.toContactUser();
                mPresenter.toChat();
            }
        }

    }

    @Override
    public void showVisitNumFailed(int error, String desc) {
        // Hands the error code and description to the base class's checkPermission.
        checkPermission(error, desc);
    }

    /**
     * Each contact row is revealed only when its value is non-empty. The contact block itself is
     * made visible in every case.
     */
    @Override
    public void showContactView(String wechat, String phone, String mail, String card) {
        if (!TextUtils.isEmpty(phone)) {
            contentHeaderContactPhone.setVisibility(View.VISIBLE);
            contentHeaderContactPhoneText.setOnClickListener(v -> new MaterialDialog.Builder(this)
                    .items(R.array.phone_call)
                    .title(phone)
                    .titleColor(ContextCompat.getColor(this, R.color.text_level_2))
                    .titleGravity(GravityEnum.CENTER)
                    .itemsGravity(GravityEnum.CENTER)
                    .itemsColor(ContextCompat.getColor(this, R.color.text_color))
                    .itemsCallback((dialog, itemView, position, text) -> {
                        // Items are matched by position in R.array.phone_call: 0 places a call, 1
                        // copies the number, 2 adds a contact under the cached person name.
                        switch (position) {
                            case 0:
                                SocialUtils.getSocialUtils().call(this, phone);
                                break;
                            case 1:
                                SocialUtils.getSocialUtils().copyText(phone);
                                break;
                            case 2:
                                SocialUtils.getSocialUtils().addContacts(this, personName, phone);
                                break;
                        }
                    })
                    .canceledOnTouchOutside(true)
                    .show());
            contentHeaderContactPhoneText.setText(phone);
            contentHeaderContactPhoneText.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        }
        if (!TextUtils.isEmpty(mail)) {
            contentHeaderContactMail.setVisibility(View.VISIBLE);
            // Mail, like WeChat below, is copied on long press rather than tap.
            contentHeaderContactMailText.setOnLongClickListener(view -> {
                SocialUtils.getSocialUtils().copyText(mail);
                return true;
            });
            contentHeaderContactMailText.setText(mail);
        }
        if (!TextUtils.isEmpty(wechat)) {
            contentHeaderContactWeixinText.setText(wechat);
            contentHeaderContactWeixin.setVisibility(View.VISIBLE);
            contentHeaderContactWeixinText.setOnLongClickListener(view -> {
                SocialUtils.getSocialUtils().copyText(wechat);
                return true;
            });
        }
        contentHeaderContact.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(card)) {
            contentHeaderContactCard.setVisibility(View.VISIBLE);
            // Card thumbnail with rounded corners; tapping it opens the full image in the preview
            // screen.
            GlideUtils.getGlideUtils().cornersTransformation(card, contentHeaderContactCard);
            contentHeaderContactCard.setOnClickListener(v -> {
                Intent intent = new Intent(PersonDetailActivity.this, ImagePreviewActivity.class);
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(card);
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, imageUrls);
                startActivity(intent);
            });
        }
    }

    @Override
    public void updatePersonId(String personId) {
        // Lets the presenter replace the id from the intent; onChatClick compares this value with
        // the signed-in user's id.
        this.personId = personId;
    }

    @OnClick(R.id.bottom_chat)
    void onChatClick() {
        // Chatting with oneself is blocked by comparing with the person id saved in preferences.
        // This check comes before the claim check.
        if (TextUtils.equals(personId, SPrefUtils.loadPersonId(this))) {
            Toast.makeText(this, "您不能联系自己", Toast.LENGTH_SHORT).show();
            return;
        }
        if (personNoClaim) {
            Toast.makeText(this, "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.toCheckChat();
        }
    }

    @Override
    public void updateChatView(boolean noClaim, int type1) {
        chat.setVisibility(View.VISIBLE);
        personNoClaim = noClaim;
        entrustState = type1;
        if (personNoClaim) {
            contentHeaderClaimIcon.setVisibility(View.GONE);
        } else {
            contentHeaderClaimIcon.setVisibility(View.VISIBLE);
        }

        if (personNoClaim) {
            chat.setBackgroundColor(ContextCompat.getColor(this, R.color.person_chat_common));
        } else {
            chat.setBackgroundColor(ContextCompat.getColor(this, R.color.contact_bg));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to PersonDetailActivityPermissionsDispatcher, the helper showMenu uses
        // to start onCutClick behind a permission check.
        PersonDetailActivityPermissionsDispatcher.onRequestPermissionsResult(PersonDetailActivity.this, requestCode, grantResults);
    }

    void onCutClick() {
        // Only one image build may run at a time; a second tap just shows a toast.
        if (thread != null && thread.isAlive()) {
            Toast.makeText(context, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }
        AppEventBus.showProgress();
        // Builds one long image by appending, in order: the header content, the tab strip, the
        // introduction fragment's root group and the business view. Each piece that comes back
        // null is skipped, but a null running total aborts through checkBitmap.
        thread = new Thread(() -> {
            Bitmap bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            if (!checkBitmap(bitmap)) {
                return;
            }
            Bitmap tabBitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(tabLl);
            if (tabBitmap != null) {
                bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap, tabBitmap);
            }
            if (!checkBitmap(bitmap)) {
                return;
            }
            // Needs the introduction fragment's view to exist. setOffscreenPageLimit in initView
            // keeps every page alive so it is not torn down.
            Bitmap msgBitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap((LinearLayout) personIntroduceFragment.getView().findViewById(R.id.detail_group_view_root));
            if (msgBitmap != null) {
                bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap, msgBitmap);
            }
            if (!checkBitmap(bitmap)) {
                return;
            }
            Bitmap businessBitmap = BitmapUtils.getBitmapUtils().getConstraintLayout(otherView);
            if (businessBitmap != null) {
                bitmap = BitmapUtils.getBitmapUtils().addBitmap(bitmap, businessBitmap);
            }
            if (!checkBitmap(bitmap)) {
                return;
            }
            // A thumbnail and a saved file are made here; both are passed to LargeImageActivity
            // instead of the bitmap itself.
            byte[] thum = BitmapUtils.getBitmapUtils().getWXThumb(bitmap);
            String fileData = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");
            runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Intent i = new Intent(PersonDetailActivity.this, LargeImageActivity.class);
                i.putExtra("filePath", fileData);
                i.putExtra("thumbData", thum);
                startActivity(i);
            });
            // The posted runnable uses only the file path and thumbnail bytes, so the stacked
            // bitmap can be recycled right after posting.
            bitmap.recycle();
        });
        thread.start();
    }

    /**
     * Returns false for a null bitmap so the worker returns early. It also hides the progress view
     * and shows the failure toast, posted to the UI thread because this runs on the worker.
     */
    private boolean checkBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Toast.makeText(PersonDetailActivity.this, "图片过长，保存失败", Toast.LENGTH_SHORT).show();
            });
            return false;
        } else {
            return true;
        }
    }

    void onCutPermissionDenied() {
        Toast.makeText(this, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    private void stopThread() {
        if (thread != null && thread.isAlive()) {
            // Interrupts only a thread that is still alive; called from onStop.
            thread.interrupt();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void showMenu() {
        AppDotUtil.getInstance().insertData("300076");

        // Each of the four share choices sets msgMode before requesting the share URL, because
        // updateShareUrl reads msgMode when the URL arrives. The image choice goes through the
        // permission check to onCutClick.
        ProjectDetailShareView.getInstance().locationView(navbar).inActivity(this).showCopyView(true).setShareListener(new ProjectDetailShareView.ShareListener() {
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
                PersonDetailActivityPermissionsDispatcher.onCutClickWithPermissionCheck(PersonDetailActivity.this);
            }
        }).show();
    }

    private void initView() {
        setImmerseLayout();
        navbar.setBackgroundColor(0xffffffff);
        mPresenter.setBarView();
        // The bottom bar starts hidden; dismissImage or selecting the introduction tab shows it.
        bottomView.setVisibility(View.GONE);
        // Re-checks whether the nav title should show each time the app bar moves.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> resetHeadView());

        // Adding the header card here is also what makes the onResume guard false on later
        // resumes.
        content.addView(contentHeaderView());
        resetHeadView();

        tabTitle = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        tabTitle.add(TAB_STR_INTRODUCE);
        personIntroduceFragment = CommonFragment.getInstance(PersonIntroduceFragment.class, new CommonToMeBuilder());
        // Lets the introduction fragment switch tabs by title through changeTab; it also shares
        // this presenter.
        personIntroduceFragment.setListener(new PersonIntroduceFragment.OnChangeTabListener() {
            @Override
            public void onChangeTab(String tab) {
                changeTab(tab);
            }
        });
        personIntroduceFragment.setPersonDetailPresenter(mPresenter);
        fragments.add(personIntroduceFragment);

        tabTitle.add(TAB_STR_NEWS);
        personNewsFragment = CommonFragment.getInstance(PersonNewsFragment.class, new CommonToMeBuilder());
        fragments.add(personNewsFragment);

        tabTitle.add(TAB_STR_COMMENT);
        CommonToMeBuilder commentBuilder = new CommonToMeBuilder();
        // Seeds the comment fragment with the intent's ticket; updateBaseData later replaces it
        // with the one from the response.
        commentBuilder.setTicket(ticket);
        personCommentFragment = CommonFragment.getInstance(PersonCommentFragment.class, commentBuilder);
        fragments.add(personCommentFragment);

        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all three fragments and their views alive, which
        // onCutClick depends on.
        mViewPager.setOffscreenPageLimit(fragments.size());
        String[] strings = tabTitle.toArray(new String[]{});
        mTabLayout.setViewPager(mViewPager, strings);
        mFloatingActionButton.hide();
        mTabLayout.setCurrentTab(0);

        // Both this listener and the page listener apply the same mapping: the introduction tab
        // shows the bottom bar, news hides the bar and the button, and comments shows the floating
        // publish button.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (tabTitle.get(position)) {
                    case PersonDetailActivity.TAB_STR_INTRODUCE:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    case PersonDetailActivity.TAB_STR_NEWS:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case PersonDetailActivity.TAB_STR_COMMENT:
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                    default:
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
                switch (tabTitle.get(position)) {
                    case PersonDetailActivity.TAB_STR_INTRODUCE:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.VISIBLE);
                        break;
                    case PersonDetailActivity.TAB_STR_NEWS:
                        mFloatingActionButton.hide();
                        bottomView.setVisibility(View.GONE);
                        break;
                    case PersonDetailActivity.TAB_STR_COMMENT:
                        mFloatingActionButton.show();
                        bottomView.setVisibility(View.GONE);
                        break;
                    default:
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hides the nav title while its bottom edge is at or above the header card's top in window
     * coordinates. For example, title bottom 200 and card top 250 keep it hidden; once scrolling
     * lifts the card top to 150, it shows. The array is reused for the card's position.
     */
    private void resetHeadView() {
        int[] titleLoc = new int[]{0, 0};
        title.getLocationInWindow(titleLoc);
        int titleBottomY = titleLoc[1] + title.getHeight();
        contentHeaderView.getLocationInWindow(titleLoc);
        if (titleBottomY <= titleLoc[1]) {
            title.setVisibility(View.INVISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
        }
    }

    public void changeTab(String tab) {
        // Linear search by title; a title not in the list leaves the current tab unchanged.
        for (int i = 0; i < tabTitle.size(); i++) {
            if (tabTitle.get(i).equals(tab)) {
                mTabLayout.setCurrentTab(i);
                break;
            }
        }
    }

    /**
     * Filled by contentHeaderView during initView; the show methods use them, so they must not run
     * before it.
     */
    ImageView               contentHeaderIcon;
    TextView                contentHeaderName;
    TextView                contentHeaderType;
    ConstraintLayout        contentHeaderTextView;
    TextView                contentHeaderCompany;
    TextView                contentHeaderJob;
    LinearLayout            contentHeaderContact;
    LinearLayout            contentHeaderContactPhone;
    TextView        contentHeaderContactPhoneText;
    LinearLayout            contentHeaderContactWeixin;
    TextView        contentHeaderContactWeixinText;
    LinearLayout            contentHeaderContactMail;
    TextView        contentHeaderContactMailText;
    ImageView               contentHeaderContactCard;
    ConstraintLayout contentHeaderView;
    ImageView contentHeaderClaimIcon;

    private View contentHeaderView() {
        // Inflated without a parent; the layout parameters come from content when initView adds
        // the card.
        contentHeaderView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.detail_person_card, null);
        contentHeaderIcon = contentHeaderView.findViewById(R.id.person_card_icon);
        contentHeaderName = contentHeaderView.findViewById(R.id.person_card_name);
        contentHeaderType = contentHeaderView.findViewById(R.id.person_card_type);
        contentHeaderTextView = (ConstraintLayout) contentHeaderView.findViewById(R.id.person_card_text_view);
        contentHeaderCompany = contentHeaderView.findViewById(R.id.person_card_company);
        contentHeaderJob = contentHeaderView.findViewById(R.id.person_card_job);
        // Any change to the company or job text re-runs the width balancing, since both share one
        // row.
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
        contentHeaderContact = contentHeaderView.findViewById(R.id.detail_contact);
        contentHeaderContactPhone = contentHeaderContact.findViewById(R.id.detail_contact_phone);
        contentHeaderContactPhoneText = contentHeaderContact.findViewById(R.id.detail_contact_phone_text);
        contentHeaderContactWeixin = contentHeaderContact.findViewById(R.id.detail_contact_wechat);
        contentHeaderContactWeixinText = contentHeaderContact.findViewById(R.id.detail_contact_wechat_text);
        contentHeaderContactMail = contentHeaderContact.findViewById(R.id.detail_contact_mail);
        contentHeaderContactMailText = contentHeaderContact.findViewById(R.id.detail_contact_mail_text);
        contentHeaderContactCard = contentHeaderView.findViewById(R.id.contact_card);
        contentHeaderClaimIcon = contentHeaderView.findViewById(R.id.card_claim_state);

        cardHeadImageView = contentHeaderView.findViewById(R.id.card_head_image);
        cardHeadImageView.setImageResource(R.drawable.card_head_image);
        return contentHeaderView;
    }

    private ImageView cardHeadImageView;
    /**
     * Widths in pixels read from the views: the whole text area, the company, and the job plus its
     * left padding.
     */
    private int cardWorkLength;
    private int cardCompanyLength;
    private int cardZhiweiLength;

    /**
     * Width 0 means the view is not measured yet. A retry is posted to run after layout, and the
     * immediate call at the end simply returns until both widths are known.
     */
    private void circleHeadWorkLength() {
        cardWorkLength = contentHeaderTextView.getWidth();//右边文字整个区域宽度
        cardCompanyLength = contentHeaderCompany.getWidth();
        if (cardCompanyLength == 0) {
            contentHeaderCompany.post(() -> {
                //根据控件耗时时间，更新控件Width
                cardWorkLength = contentHeaderTextView.getWidth();
                cardCompanyLength = contentHeaderCompany.getWidth();
                resetWorkLength();
            });
        }
        // The job width includes its left padding, so "unmeasured" is detected as this sum
        // equalling the padding alone.
        cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
        if (cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            contentHeaderJob.post(() -> {
                //根据控件耗时时间，更新控件Width
                cardWorkLength = contentHeaderTextView.getWidth();
                cardZhiweiLength = contentHeaderJob.getWidth() + contentHeaderJob.getPaddingLeft();
                resetWorkLength();
            });
        }
        resetWorkLength();
    }

    private void resetWorkLength() {
        // Waits until both the company and the job views have been measured.
        if (cardCompanyLength == 0 || cardZhiweiLength == contentHeaderJob.getPaddingLeft()) {
            return;
        }
        // Shrinks the company only when both do not fit on one row. For example, row 600, company
        // 400 and job 300 give 700 > 600; the job fits, so the company becomes 300. A job wider
        // than the row (say 650) instead pins the company to its measured 400.
        if (cardCompanyLength + cardZhiweiLength > cardWorkLength) {
            if (cardZhiweiLength > cardWorkLength) { //职位大于一行
                contentHeaderCompany.setWidth(cardCompanyLength);
            } else {
                contentHeaderCompany.setWidth(cardWorkLength - cardZhiweiLength);
            }
        }
    }

    private void initData() {
        mPresenter.getFirstData();
    }

    @Override
    public void updateBaseData(PersonDetailResponseBean personDetailResponseBean) {
        if (personIntroduceFragment != null) {
            personIntroduceFragment.setPersonDetailResponseBean(personDetailResponseBean);

            personNewsFragment.setData(personDetailResponseBean.getList().getName(), personDetailResponseBean);
            // Replaces the ticket set at creation with the one carried in the response.
            personCommentFragment.setTicket(personDetailResponseBean.getList().getTicket());
        }
    }

    @Override
    public void updateServiceCaseView(PersonFacaseResponseBean personFacaseResponseBean) {
        if (personIntroduceFragment != null) {
            personIntroduceFragment.setPersonFacaseResponseBean(personFacaseResponseBean);
        }
    }

    @Override
    public void updateBusinessView(PersonRegisterResponseBean personRegisterResponseBean) {
        if (personIntroduceFragment != null) {
            personIntroduceFragment.setPersonRegisterResponseBean(personRegisterResponseBean);
        }
    }

    public void showApproveView(String desc) {
        // Shows desc with a verify button and a cancel button; touching outside does not close it.
        new MaterialDialog.Builder(this)
                .content(desc)
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("去认证")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> dialog.dismiss())
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .onPositive((dialog, which) -> startActivity(new Intent(this, PersonIdentityActivity.class)))
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only when the request started by startPublishDynamics with code 1100 returns
        // result 1200, then reloads the relation list.
        if (requestCode == 1100 && resultCode == 1200) {
            mPresenter.getDetailRelationList();
        }
    }

    @OnClick(R.id.fab)
    @CheckLogin
    void onFabClick() {
        // Gated by the login-check annotation and the base class's checkPermission on a flag from
        // preferences. The presenter then builds the intent that comes back through
        // startPublishDynamics.
        if (checkPermission(SPrefUtils.loadFuncActivityPost(this))) {
            AppDotUtil.getInstance().insertData("300015");
            mPresenter.toPublishDynamics();
        }
    }

    @Override
    public void startPublishDynamics(Intent intent) {
        // Request code 1100 is what onActivityResult matches; the transition slides the new screen
        // up.
        startActivityForResult(intent, 1100);
        overridePendingTransition(R.anim.activity_start_up, R.anim.activity_define_black);
    }

    @Override
    public void updateInvestInfoData(PersonInvestInfoResponseBean bean) {
        if (personIntroduceFragment != null) {
            personIntroduceFragment.setPersonInvestInfoResponseBean(bean);
        }
    }

    @Override
    public void updateShare(UserPersonActivityResponseBean bean) {
        // Unlike the other update methods, this does not check for a null fragment, so it depends
        // on initView having run.
        personIntroduceFragment.setUserPersonActivityResponseBean(bean);
    }

    @Override
    public void updateShortUrl(String s) {
        // Kept only as a fallback for updateShareUrl.
        detailUrl = s;
    }

    @Override
    public void updateShareUrl(String s) {
        // An empty URL falls back to the short link from updateShortUrl.
        if (TextUtils.isEmpty(s)) {
            s = detailUrl;
        }
        // Copy mode copies the link with a tip and stops before any WeChat message is built.
        if (msgMode == COPY_URL) {
            SocialUtils.getSocialUtils().copyText(s, getString(R.string.copy_url_tip));
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("人物库|");
        // The "company-job" part is added only when the company text is non-empty; the job text is
        // then added even if it is empty.
        if (!TextUtils.isEmpty(contentHeaderCompany.getText().toString())) {
            stringBuilder.append(contentHeaderCompany.getText().toString() + "-");
            stringBuilder.append(contentHeaderJob.getText().toString());
        }
        stringBuilder.append("\"" + personName + "\"的人物信息都在Acme数据终端");
        // Mode 1 puts the whole text in the title; mode 0 uses the name as title and the text as
        // description; mode 2 sets neither field.
        if (1 == msgMode) {
            msg.title = stringBuilder.toString();
        } else if (msgMode == 0) {
            msg.title = personName;
            msg.description = stringBuilder.toString();
        }

        // The thumbnail comes from the header avatar, so that view's drawable must be a
        // BitmapDrawable, both the loaded icon and the default image.
        Bitmap bitmap = ((BitmapDrawable) contentHeaderIcon.getDrawable()).getBitmap();
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32f);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = s;
        msg.mediaObject = webpage;
        // msgMode is passed through as the WeChat share target.
        WeChatUtils.getWechatUtils().shareToWechat(this, msg, msgMode);
    }

    @Override
    public void toDetailChat(String name, String icon, String type) {
        // Delegates to the base class's toChat with the name, icon and type from the presenter.
        toChat(name, icon, type);
    }

    @Override
    public void setPresenter(PersonDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void dismissImage(int start) {
        // Only start value 1 hides the placeholder head image and shows the bottom bar; other
        // values do nothing.
        if (start == 1) {
            cardHeadImageView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setPopMenu() {
        //no action
    }

    @Override
    public void updateDynamics(GetDetailActivityResponseBean getDetailActivityResponseBean) {
        //no action
    }
}
