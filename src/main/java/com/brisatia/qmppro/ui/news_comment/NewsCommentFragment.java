/*
 * Shows one news item: either a web page in a WebView or a dynamic post (text, images or a link
 * card), with comment and forward counts, related items, a media source card and a bottom bar. The
 * presenter must be given through setPresenter before onViewCreated. It receives the arguments
 * bundle, loads data, and fills the screen through the NewsCommentContract.View methods here.
 * Like, collect, subscribe and opening the media page go through the same AspectJ login check as
 * the separate listener classes: each either runs its body or starts login. The comment editor is
 * a bottom dialog built on first use. On dismiss, its text is copied back into the bottom hint
 * bar, and tapping that bar reopens the editor with the text.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.response.DynamicsDetailResponseBean;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.LoadingView;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.media_theme.MediaThemeActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsCommentFragment extends BaseFragment implements NewsCommentContract.View {

    /**
     * Static parts for the four login-checked methods. They are built once by initJoinPoints in
     * the static initializer.
     */
    private static JoinPoint.StaticPart likeClickJoinPoint = null;
    private static JoinPoint.StaticPart collectionJoinPoint = null;
    private static JoinPoint.StaticPart subscribeClickJoinPoint = null;
    private static JoinPoint.StaticPart mediaClickJoinPoint = null;

    @BindView(R.id.news_comment_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.news_comment_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.comment_news_image)
    RecyclerView imageRecycler;
    @BindView(R.id.news_comment_dynamic)
    View dynamicView;
    @BindView(R.id.news_comment_comment)
    CustomTextView commentListTv;
    @BindView(R.id.news_comment_command_ll)
    LinearLayout commandLl;
    @BindView(R.id.news_comment_command)
    RecyclerView newsCommandView;
    @BindView(R.id.news_comment_forward)
    CustomTextView forwardListTv;
    @BindView(R.id.comment_news_time)
    TextView timeTv;
    @BindView(R.id.comment_news_desc)
    TextView descTv;

    @BindView(R.id.link_ll)
    LinearLayout linkLl;
    @BindView(R.id.news_comment_relation)
    TextView relationTv;

    @BindView(R.id.comment_default_bottom)
    LinearLayout defaultBottomLl;
    @BindView(R.id.comment_default_comment)
    ConstraintLayout commentCl;
    @BindView(R.id.comment_default_bottom_text)
    TextView bottomHintView;
    @BindView(R.id.comment_default_comment_text)
    TextView commentTv;
    @BindView(R.id.comment_default_awesome_img)
    ImageView awesomeImageView;
    @BindView(R.id.comment_default_awesome_text)
    TextView awesomeTv;
    @BindView(R.id.comment_default_share)
    View shareView;

    @BindView(R.id.comment_default_forward)
    ConstraintLayout forwardCl;
    @BindView(R.id.comment_default_forward_text)
    TextView forwardTv;

    @BindView(R.id.news_comment_scroll)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.news_comment_scroll_linear)
    LinearLayout scrollLl;

    @BindView(R.id.news_media_cl)
    ConstraintLayout mediaCl;
    @BindView(R.id.news_media_icon)
    CustomIconView mMediaIconView;
    @BindView(R.id.news_media_title)
    TextView mMediaTitleTv;
    @BindView(R.id.news_media_time)
    TextView mMediaTimeTv;
    @BindView(R.id.news_media_subscribe)
    TextView mMediaSucScribeTv;

    /**
     * WebView used in web mode. updateFlashView hides it, and loadWebView hides the dynamic view,
     * so only one of the two shows.
     */
    @BindView(R.id.mews_comment_web)
    WebView webView;

    /**
     * Views of the anonymity chooser in the comment dialog. Only initCommentView assigns them, so
     * they stay null until the editor first opens.
     */
    LinearLayout anonymousToastView;
    LinearLayout anonymousToastName, anonymousToastCompany, anonymousToastRole;
    TextView anonymousToastNameText, anonymousToastCompanyText, anonymousToastRoleText;
    /**
     * Full-screen related-items popup, created on the first onRelationClick and then reused.
     * RelationItemClickListener dismisses it after a pick.
     */
    PopupWindow mWindow;
    private View mContentView;
    /**
     * Latest list from updateRelationBean. While it is null, onRelationClick shows nothing.
     */
    private List<RelationBean> relationBeans;
    private ImageView anonymousArrow;
    private TextView anonymousText;
    /**
     * The comment editor dialog and the delete confirmation, each built at most once: the first by
     * initCommentView, the second by delDialog.
     */
    private MaterialDialog commentAddView, delDialog;
    private EditText editView;
    private LinearLayout anonymousView;

    /**
     * Wall-clock ms when the page last became visible. It starts at 0.
     */
    private long currentTime = 0;
    /**
     * Set through setPresenter. onViewCreated calls it right away, so it must be set before the
     * view is created.
     */
    NewsCommentContract.Presenter mPresenter;
    private String from;
    private String ticket;
    private LoadingView loading;
    private String mUrl;
    /**
     * Page title reported by the WebView. It is used as the share title, in feedback and as the
     * collection name, and stays null until a page reports one.
     */
    private String title;
    /**
     * Set by updateMediaSourceId and passed to MediaThemeActivity by onMediaClickBody.
     */
    private String mediaSourceId;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewsCommentFragment.java", NewsCommentFragment.class);
        likeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onLikeClick", "com.brisatia.qmppro.ui.news_comment.NewsCommentFragment",
                        "", "", "", "void"), 246);
        collectionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collection", "com.brisatia.qmppro.ui.news_comment.NewsCommentFragment",
                        "", "", "", "void"), 312);
        subscribeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onSubscribeClick",
                        "com.brisatia.qmppro.ui.news_comment.NewsCommentFragment", "", "", "", "void"), 318);
        mediaClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onMediaClick", "com.brisatia.qmppro.ui.news_comment.NewsCommentFragment",
                        "", "", "", "void"), 919);
    }

    /**
     * Like tap. It becomes a join point so onLikeClickAdvice runs onLikeClickBody only for a
     * logged-in user.
     */
    @OnClick(R.id.comment_default_like)
    @CheckLogin
    void onLikeClick() {
        JoinPoint joinPoint = Factory.makeJP(likeClickJoinPoint, this, this);
        onLikeClickAdvice(this, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Records the tap in analytics and in AppDotUtil's log, then hands the like to the presenter.
     * The result comes back through updateLikeNum.
     */
    private static final void onLikeClickBody(NewsCommentFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mActivity, "newsdetail_func_click", "资讯详情页_点赞操作次数");
        AppDotUtil.getInstance().insertData("300005");
        fragment.mPresenter.touchLikeView();
    }

    // Runs the method only for a logged-in user, otherwise starts the login flow.
    private static final void onLikeClickAdvice(NewsCommentFragment fragment, JoinPoint joinPoint,
            LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // Shared pattern for all four advice methods here: an uninitialised login raises
            // NoInitException, a missing annotation drops the call, and a logged-out user gets
            // login instead of the body.
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            // The annotation is read from the method resolved from the signature, not from this
            // advice.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onLikeClickBody(fragment, proceedingJoinPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through unwrapped via rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Toggles the related-items popup. The window is created once, but its list and listeners are
     * set up again on each tap so they reflect the current relationBeans.
     */
    @OnClick(R.id.news_comment_relation)
    void onRelationClick() {
        if (mWindow == null) {
            mContentView = LayoutInflater.from(mActivity).inflate(R.layout.news_comment_relation, null, false);
            mWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mWindow.setOutsideTouchable(true);         // 点击窗口外侧是否消失
            mWindow.setTouchable(true);             // 窗口是否可触摸
            // Must follow the mWindow assignment, because it writes into that window by
            // reflection.
            fitPopupWindowOverStatusBar(true);
        }
        // With no related data, the tap does nothing, even the first time when the window has just
        // been created.
        if (relationBeans != null) {
            // Tapping anywhere on the full-screen content closes the popup.
            mContentView.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    mWindow.dismiss();
                }
            });
            RecyclerView recyclerView = mContentView.findViewById(R.id.relation_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            NewsRelationAdapter adapter = new NewsRelationAdapter();
            adapter.setNewData(relationBeans);
            adapter.setOnItemClickListener(new RelationItemClickListener(this));
            recyclerView.setAdapter(adapter);

            // A second tap while the popup shows closes it instead of showing it again.
            if (mWindow.isShowing()) {
                mWindow.dismiss();// 关闭
            } else {
                mWindow.showAtLocation(mContentView, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Has no click binding in this class. It is public and gated by the same login check as the
     * taps.
     */
    @CheckLogin
    public void collection() {
        JoinPoint joinPoint = Factory.makeJP(collectionJoinPoint, this, this);
        collectionAdvice(this, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void collectionBody(NewsCommentFragment fragment, JoinPoint joinPoint) {
        // Uses the current page title, which is null until the WebView reports one.
        fragment.mPresenter.collection(fragment.title);
    }

    private static final void collectionAdvice(NewsCommentFragment fragment, JoinPoint joinPoint,
            LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                collectionBody(fragment, proceedingJoinPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @CheckLogin
    @OnClick(R.id.news_media_subscribe)
    void onSubscribeClick() {
        JoinPoint joinPoint = Factory.makeJP(subscribeClickJoinPoint, this, this);
        onSubscribeClickAdvice(this, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onSubscribeClickBody(NewsCommentFragment fragment, JoinPoint joinPoint) {
        // The presenter does the subscribing; its state comes back through updateSubscribeView.
        fragment.mPresenter.subscribe();
    }

    private static final void onSubscribeClickAdvice(NewsCommentFragment fragment, JoinPoint joinPoint,
            LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onSubscribeClickBody(fragment, proceedingJoinPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @CheckLogin
    @OnClick(R.id.news_media_cl)
    void onMediaClick() {
        JoinPoint joinPoint = Factory.makeJP(mediaClickJoinPoint, this, this);
        onMediaClickAdvice(this, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Opens the media page for mediaSourceId, which is null until updateMediaSourceId has been
     * called.
     */
    private static final void onMediaClickBody(NewsCommentFragment fragment, JoinPoint joinPoint) {
        Intent intent = new Intent(fragment.mActivity, MediaThemeActivity.class);
        intent.putExtra("media_source_id", fragment.mediaSourceId);
        fragment.startActivity(intent);
    }

    private static final void onMediaClickAdvice(NewsCommentFragment fragment, JoinPoint joinPoint,
            LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onMediaClickBody(fragment, proceedingJoinPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_comment, container, false);
        // Binds every @BindView field, so those fields are null before this point.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no bundle was set, so the fragment has to be created
        // through newInstance with a bundle.
        Bundle bundle = requireArguments();
        if (bundle != null) {
            from = bundle.getString("news_comment_from");
            ticket = bundle.getString("news_comment_ticket");
            mUrl = bundle.getString("news_comment_url");
            // The presenter gets the whole bundle before any views are filled.
            mPresenter.setArg(bundle);
            showLoadingView();
            // Only a non-empty URL switches to web mode. Otherwise the loading view stays until
            // dismissLoadingView is called.
            if (!TextUtils.isEmpty(mUrl)) {
                showLoadingView();
                loadWebView(mUrl);
            }
        }
        initRecyclerView();
        initBottomView();
        // Channel details are requested only when a ticket was given and the scroll row is still
        // empty.
        if (!TextUtils.isEmpty(ticket) && scrollLl.getChildCount() == 0) {
            mPresenter.channelDetail(ticket, scrollLl);
        }
    }

    /**
     * Intended factory; the bundle becomes the arguments that onViewCreated reads.
     */
    public static NewsCommentFragment newInstance(Bundle bundle) {
        NewsCommentFragment commentFragment = new NewsCommentFragment();
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Start of the viewing interval measured in onSupportInvisible.
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Whole seconds, truncated. For example, visible at 10000 ms and hidden at 73500 ms gives
        // 63.
        int time = (int) ((System.currentTimeMillis() - currentTime) / 1000);
        Map<String, String> map = new HashMap<>(1);
        map.put("资讯", "资讯_新闻详情页浏览时长");
        MobclickAgent.onEventValue(mActivity, "page_timer", map, time);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager commandLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        newsCommandView.setLayoutManager(commandLayoutManager);
        newsCommandView.setNestedScrollingEnabled(false);
    }

    /**
     * The bottom bar starts with forward and share hidden. The hint bar and the comment button
     * both open the editor through login-checked listeners.
     */
    private void initBottomView() {
        defaultBottomLl.setVisibility(View.VISIBLE);
        forwardCl.setVisibility(View.GONE);
        bottomHintView.setOnClickListener(new BottomHintClickListener(this));
        commentCl.setOnClickListener(new CommentButtonClickListener(this));
        shareView.setVisibility(View.GONE);
        forwardCl.setOnClickListener(new ForwardButtonClickListener(this));
    }

    /**
     * Builds a WeChat webpage message and sends it on a new thread, because Jsoup fetches the page
     * over the network. flag is passed through unchanged to WeChatUtils.
     */
    public void share(int flag) {
        final Resources resources = getResources();
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXMediaMessage msg = new WXMediaMessage();
                msg.title = title;
                Bitmap bitmap = null;
                Document doc = null;
                try {
                    // Downloads and parses mUrl with a 5000 ms timeout.
                    doc = Jsoup.parse(new URL(mUrl), 5000);
                    Elements links = doc.getElementsByTag("img");
                    if (links.size() > 0) {
                        // The first img whose absolute src contains "news" becomes the thumbnail.
                        // Later matches and images without a src are skipped.
                        for (Element item : links) {
                            String src = item.attr("abs:src");
                            if (!TextUtils.isEmpty(src)) {
                                if (src.contains("news")) {
                                    bitmap = BitmapUtils.getLocalOrNetBitmap(src);
                                    break;
                                }
                            }
                        }
                    }
                    // When no image matched or loading returned null, the launcher icon is used so
                    // the message always has a thumbnail.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
                    }
                    byte[] bytes = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
                    msg.thumbData = bytes;

                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = mUrl;
                    msg.mediaObject = webpageObject;

                    WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, flag);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void feedBack(String feedBack) {
        // Sends the title, URL and user text, with a fixed category string, to the presenter.
        mPresenter.feedBack(title, mUrl, feedBack, "新闻资讯");
    }

    @Override
    public void setPresenter(NewsCommentContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void hideScrollView() {
        mHorizontalScrollView.setVisibility(View.GONE);
    }

    @Override
    public void updateLikeNum(int like, String num) {
        // A like value of 0 shows the unliked icon and any other value shows the liked one. The
        // count is hidden only when it is exactly "0".
        awesomeImageView.setImageResource(like == 0 ? R.drawable.comment_awesome : R.drawable.flash_item_liked);
        awesomeTv.setText(num);
        awesomeTv.setVisibility(TextUtils.equals(num, "0") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateFlashView(DynamicsDetailResponseBean bean) {
        // Switches to post mode: the web view and the recommendation block are hidden.
        dynamicView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        commandLl.setVisibility(View.GONE);
        timeTv.setText(DateUtils.formatHourOrYesterdayOrDate(bean.getCreateTime()));
        descTv.setText(bean.getContent());
        // Long-pressing the text copies the full content; returning true stops the event there.
        descTv.setOnLongClickListener(view -> {
            SocialUtils.getSocialUtils().copyText(bean.getContent());
            return true;
        });

        // A link card takes precedence: when linkUrl is set, the image grid is left as it was.
        if (!TextUtils.isEmpty(bean.getLinkUrl())) {
            DynamicsViewUtils.setLinkView(linkLl, bean.getLinkImg(), bean.getLinkTitle());
            linkLl.setVisibility(View.VISIBLE);
        } else {
            if (bean.getImages() != null) {
                if (bean.getImages().size() > 0) {
                    imageRecycler.setVisibility(View.VISIBLE);
                    int size = bean.getImages().size();
                    StaggeredGridLayoutManager layoutManager;
                    // One image spans the full width. Two or more use three columns.
                    if (size == 1) {
                        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                    } else {
                        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        if (size == 4) {
                            // Inserts null at index 2 of the bean's own list, so four images with
                            // three columns fall as two, an empty cell, then two. The list grows
                            // to five entries.
                            bean.getImages().add(2, null);
                        }
                    }
                    imageRecycler.setLayoutManager(layoutManager);
                    DynamicsImageAdapter imageAdapter = new DynamicsImageAdapter(mActivity, null, false);
                    imageRecycler.setAdapter(imageAdapter);
                    imageAdapter.setNewData(bean.getImages());
                    imageAdapter.notifyDataSetChanged();
                } else {
                    imageRecycler.setVisibility(View.GONE);
                }
            } else {
                imageRecycler.setVisibility(View.GONE);
            }
        }
        // Set whether or not there is a link, so a tap opens WebViewActivity with the bean's
        // linkUrl.
        linkLl.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", bean.getLinkUrl());
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.news_comment_comment)
    void onCommentListClick() {
        commentListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        forwardListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        commentListTv.setBold(true);
        forwardListTv.setBold(false);

        // Highlights the comment tab and shows the presenter's comment adapter, the same styling
        // as setCommentAdapter.
        mRecyclerView.setAdapter(mPresenter.getCommentAdapter());
    }

    @OnClick(R.id.news_comment_forward)
    void onForwardListClick() { }

    /**
     * Entry point for every editor-opening tap. The text is what the bottom hint currently shows.
     */
    @Override
    public void editCommentView(String text) {
        AppDotUtil.getInstance().insertData("300006");
        int type = SPrefUtils.loadClaimType(mActivity);
        // Claim types 0, 1 and 3 go to checkPermission and the editor does not open. Any other
        // type opens it.
        if (type == 0 || type == 1 || type == 3) {
            checkPermission(70000);
        } else {
            // Builds the dialog only on the first call. Later calls reuse it along with its draft
            // and anonymity choice.
            initCommentView();
            MobclickAgent.onEvent(mActivity, "newsdetail_func_click", "资讯详情页_评论操作次数");

            if (!commentAddView.isShowing()) {
                commentAddView.show();
            }
            // The placeholder is what the dismiss listener writes when the editor is empty, so it
            // is never copied into the editor. Other text is restored with the cursor at the end.
            if (!TextUtils.equals(text, "抢沙发…")) {
                editView.setText(text);
                editView.setSelection(text.length());
            }
            editView.requestFocus();
            showSoftInput(editView);
        }
    }

    private void initCommentView() {
        if (commentAddView == null) {
            // The dialog and all editor views below are created once. The null check keeps the
            // listeners and the presenter's anonymity setting from being reset on later opens.
            commentAddView = new MaterialDialog.Builder(getContext()).customView(R.layout.ll_dynamics_comment_add, false).build();
            WindowManager.LayoutParams layoutParams = commentAddView.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            commentAddView.setOnShowListener(dialog -> {
                // The keyboard is raised on show only while the anonymity chooser is closed.
                if (anonymousToastView.getVisibility() == View.GONE && editView.isFocusable()) {
                    showInput(editView);
                }
            });
            // On close, the draft (or the placeholder when empty) is copied into the bottom hint,
            // the chooser is closed, and the keyboard is hidden if it is up.
            commentAddView.setOnDismissListener(d -> {
                if (TextUtils.isEmpty(editView.getText())) {
                    bottomHintView.setText("抢沙发…");
                } else {
                    bottomHintView.setText(editView.getText());
                }
                anonymousToastView.setVisibility(View.GONE);
                updateIm();
            });
            commentAddView.getWindow().setAttributes(layoutParams);

            View view = commentAddView.getCustomView();
            editView = view.findViewById(R.id.comment_text);
            // Read before the input changes and set again after them, because setSingleLine(false)
            // replaces a TextView's height limit with a line limit.
            int maxHeight = editView.getMaxHeight();
            editView.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
            editView.setSingleLine(false);
            editView.setMaxHeight(maxHeight);
            editView.setOnEditorActionListener((v, actionId, event) -> {
                // Send, search and done actions, or an Enter key-down event, all submit.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    // Blank text is not sent. On a send, the editor is cleared and the dialog
                    // closes.
                    if (!TextUtils.isEmpty(editView.getText().toString())) {
                        mPresenter.addComment(editView.getText().toString());
                        refreshAddView();
                    }
                    // The key is consumed even when nothing was sent, so Enter never inserts a
                    // newline.
                    return true;
                }
                return false;
            });
            anonymousView = view.findViewById(R.id.role_checked);
            anonymousText = view.findViewById(R.id.role_checked_text);
            anonymousArrow = view.findViewById(R.id.role_checked_arrow);
            anonymousToastView = view.findViewById(R.id.anonymous_toast_view);
            anonymousToastName = view.findViewById(R.id.anonymous_toast_name);
            anonymousToastNameText = view.findViewById(R.id.anonymous_toast_name_text);
            anonymousToastCompany = view.findViewById(R.id.anonymous_toast_company);
            anonymousToastCompanyText = view.findViewById(R.id.anonymous_toast_company_text);
            anonymousToastRole = view.findViewById(R.id.anonymous_toast_role);
            anonymousToastRoleText = view.findViewById(R.id.anonymous_toast_role_text);
            anonymousView.setOnClickListener(v -> updateAnonymousView());
            // The labels are filled from stored preferences once, when the dialog is built.
            anonymousToastNameText.setText("实名：" + SPrefUtils.loadUserNickName(mActivity) + " " + SPrefUtils.loadUserCompany(mActivity));
            anonymousToastName.setOnClickListener(v -> {
                // Each option sets the same mode in both the label and the presenter: 0 real name,
                // 2 company, 1 nickname. It then closes the chooser.
                setAnonymousData(0);
                mPresenter.setAnonymous(0);
                updateAnonymousView();
            });
            anonymousToastCompanyText.setText("公司：" + SPrefUtils.loadUserCompany(mActivity) + "员工");
            anonymousToastCompany.setOnClickListener(v -> {
                setAnonymousData(2);
                mPresenter.setAnonymous(2);
                updateAnonymousView();
            });
            anonymousToastRoleText.setText("花名：" + SPrefUtils.loadUserFlowerName(mActivity));
            anonymousToastRole.setOnClickListener(v -> {
                setAnonymousData(1);
                mPresenter.setAnonymous(1);
                updateAnonymousView();
            });

            // A new dialog starts in mode 0 in both the presenter and the label.
            mPresenter.setAnonymous(0);
            setAnonymousData(0);
        }
    }

    /**
     * Called on dismiss. toggleSoftInput flips the keyboard, so it is guarded by showIm to avoid
     * opening the keyboard when it is already hidden.
     */
    private void updateIm() {
        if (showIm()) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        }
    }

    /**
     * Treats the keyboard as shown when the root view is more than 100 px taller than the visible
     * frame's bottom plus top. For example, root 2000, top 60 and bottom 1200 gives 740, so true;
     * bottom 1940 gives 0, so false.
     */
    private boolean showIm() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int heightDiff = mActivity.getWindow().getDecorView().getRootView().getHeight() - r.bottom - r.top;
        return heightDiff > 100;
    }

    /**
     * Toggles the chooser panel and its arrow. Closing it while the keyboard is down closes the
     * whole dialog too.
     */
    private void updateAnonymousView() {
        if (anonymousToastView.getVisibility() == View.VISIBLE) {
            anonymousToastView.setVisibility(View.GONE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_down);
            if (!showIm()) {
                dismissCommentView();
            }
        } else {
            anonymousToastView.setVisibility(View.VISIBLE);
            anonymousArrow.setImageResource(R.drawable.anonymous_arrow_up);
        }
    }

    /**
     * Requires initCommentView to have run, since commentAddView is null before the editor first
     * opens.
     */
    public void dismissCommentView() {
        commentAddView.dismiss();
    }

    public void refreshAddView() {
        // Does nothing before the editor exists. Otherwise it clears the draft, so the dismiss
        // listener writes the placeholder into the hint.
        if (editView != null) {
            editView.setText("");
            commentAddView.dismiss();
        }
    }

    private void setAnonymousData(int type) {
        // 1 shows the nickname label and 2 the company label. Any other value, 0 included, shows
        // the real-name label.
        if (type == 1) {
            anonymousText.setText("花名");
        } else if (type == 2) {
            anonymousText.setText("公司");
        } else {
            anonymousText.setText("实名");
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Shows the web view in place of the post view, configures it, and starts the load. The
     * clients keep title and progress in step.
     */
    private void loadWebView(String mUrl) {
        webView.setVisibility(View.VISIBLE);
        dynamicView.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        // Pages may mix https and http content in compatibility mode.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        String userAgent = webSettings.getUserAgentString();
        // The WebView's own user agent gets "; qmp_android" appended.
        webSettings.setUserAgentString(userAgent + "; qmp_android");

        webView.loadUrl(mUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http(s) links are loaded in place; other schemes are ignored
                if (url.contains("http://") || url.contains("https://")) {
                    view.loadUrl(url);
                }
                // Always reports the URL as handled, so the WebView itself never navigates.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Keeps the title that share, feedBack and collection read.
                title = view.getTitle();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The null check skips updates when the progress bar is no longer bound.
                if (mProgressBar != null) {
                    // At 100 the loading dialog and progress bar are hidden; any lower value shows
                    // the bar at that percent.
                    if (newProgress == 100) {
                        dismissLoadingView();
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title parameter shadows the field, so the field is reached through
                // NewsCommentFragment.this and filled from the view's title.
                NewsCommentFragment.this.title = view.getTitle();
            }
        });
    }

    public void copyUrl() {
        // Copies the page URL with a fixed tip string.
        SocialUtils.getSocialUtils().copyText(mUrl, getString(R.string.copy_url_tip));
    }

    /**
     * Inflates a new placeholder view on each call. A tap on it opens the editor through a
     * login-checked listener.
     */
    @Override
    public View getCommentEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_comment_empty, null);
        TextView textView = view.findViewById(R.id.comment_empty_text);
        textView.setText("暂无评论，点击抢沙发");
        ImageView emptyImg = view.findViewById(R.id.comment_empty_img);
        view.setOnClickListener(new CommentEmptyViewClickListener(this));
        return view;
    }

    @Override
    public void delDialog() {
        // The dialog is built once. Confirming calls the presenter's delComment; which comment it
        // deletes is up to the presenter.
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delComment())
                    .build();
        }
        delDialog.show();
    }

    /**
     * Same tab highlighting as onCommentListClick, so an adapter coming from the presenter also
     * marks the comment tab.
     */
    @Override
    public void setCommentAdapter(NewsCommentAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        commentListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        forwardListTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
        commentListTv.setBold(true);
        forwardListTv.setBold(false);
    }

    @Override
    public void updateCommentNumber(String num) {
        // For example, "5" becomes "评论(5)" on the tab. The bottom-bar count is hidden only when it
        // is exactly "0".
        commentListTv.setText("评论(" + num + ")");
        commentTv.setText(num);
        commentTv.setVisibility(TextUtils.equals(num, "0") ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateTransmitNumber(String num) {
        // Forward tab and bottom-bar count follow the same rules as updateCommentNumber.
        forwardListTv.setText("转发(" + num + ")");
        forwardTv.setText(num);
        forwardTv.setVisibility(TextUtils.equals(num, "0") ? View.GONE : View.VISIBLE);
    }

    /**
     * New placeholder per call. A tap starts a forward after the login check.
     */
    @Override
    public View getForwardEmptyView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.include_comment_empty, null);
        TextView textView = view.findViewById(R.id.comment_empty_text);
        textView.setText("暂无转发，立即转发");
        ImageView emptyImg = view.findViewById(R.id.comment_empty_img);
        view.setOnClickListener(new ForwardEmptyViewClickListener(this));
        return view;
    }

    @Override
    public void showScrollView() {
        mHorizontalScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The host activity must be a NewsCommentActivity, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void updateCollection(boolean isCollection) {
        ((NewsCommentActivity) mActivity).updateCollection(isCollection);
    }

    @Override
    public void updateCommandAdapter(NewsCommandAdapter adapter) {
        newsCommandView.setAdapter(adapter);
    }

    @Override
    public void showCommandView() {
        // Can be called before views are bound; then it does nothing.
        if (commandLl == null) {
            return;
        }
        commandLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCommandView() {
        commandLl.setVisibility(View.GONE);
    }

    @Override
    public void updateRelationBean(List<RelationBean> relationBeans) {
        // The list is kept for onRelationClick. For example, 3 items show "相关3个", and an empty
        // list hides the entry.
        this.relationBeans = relationBeans;
        if (relationBeans.size() == 0) {
            relationTv.setVisibility(View.GONE);
        } else {
            relationTv.setVisibility(View.VISIBLE);
            relationTv.setText("相关" + relationBeans.size() + "个");
        }
    }

    @Override
    public void updateMediaView(boolean gone, String name, String iconUrl, String event) {
        // The card is hidden when gone is true, but its icon, title and time text are still
        // updated.
        mediaCl.setVisibility(gone ? View.GONE : View.VISIBLE);
        mMediaIconView.setText(name).setIconIv(iconUrl).setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
        mMediaTitleTv.setText(name);
        mMediaTimeTv.setText(event);
    }

    @Override
    public void updateSubscribeView(boolean sub) {
        // The selected state follows the subscription so the view can style both states.
        mMediaSucScribeTv.setText(sub ? "已订阅" : "订阅");
        mMediaSucScribeTv.setSelected(sub);
    }

    @Override
    public void updateMediaSourceId(String id) {
        mediaSourceId = id;
    }

    @Override
    public void showLoadingView() {
        // One LoadingView is created lazily and reused for every show.
        if (loading == null) {
            loading = new LoadingView(mActivity);
        }
        loading.show();
    }

    @Override
    public void dismissLoadingView() {
        // Safe to call repeatedly; it does nothing when the loading view was never created or is
        // already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * 将 PopupWindow 浮于 statusBar 之上
     */
    public void fitPopupWindowOverStatusBar(boolean fit) {
        // Sets PopupWindow's private mLayoutInScreen field by reflection, only on API 21 and up,
        // and must run after mWindow exists. If the field cannot be found or set, the error is
        // printed and the window is left unchanged.
        Class c = PopupWindow.class;
        Field field = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                field = c.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(mWindow, fit);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws any Throwable without wrapping. The declared RuntimeException return type only lets
     * callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
