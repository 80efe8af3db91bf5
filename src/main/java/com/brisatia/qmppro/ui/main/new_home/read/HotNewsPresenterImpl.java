/*
 * Loads hot-news pages into a HotNewsAdapter and handles row taps: a plain tap marks the item read
 * and opens the comment screen, and a tap on a close icon asks for feedback. Feedback first passes
 * a login check, so a logged-in user picks a reason in a dialog and that reason is posted to the
 * feedback endpoint. Paging state lives in page and mRequestBean; getFirstData resets it and
 * getMoreData advances it.
 */
package com.brisatia.qmppro.ui.main.new_home.read;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.HotNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.HotNewsResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class HotNewsPresenterImpl extends BasePresenterImpl implements HotNewsContract.Presenter {
    private HotNewsContract.View mView;

    private HotNewsAdapter mAdapter;
    private HotNewsRequestBean mRequestBean;

    @CheckLogin
    void feedBackItem(String title, String itemUrl) {
        // Builds a join point from the static part that the static initializer sets, then routes
        // the call through the login check instead of showing the dialog directly.
        JoinPoint joinPoint = Factory.makeJP(feedBackItemJoinPoint, this, this, title, itemUrl);
        feedBackItemAroundAdvice(this, title, itemUrl, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 登录校验：已登录则弹出反馈框，否则跳转登录
    private static void feedBackItemAroundAdvice(HotNewsPresenterImpl presenter, String title, String itemUrl,
            JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Every failure, including the two checks below, goes to rethrow, which throws the same
        // throwable unwrapped.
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
                feedBackItemBody(presenter, title, itemUrl, proceedingJoinPoint);
            } else {
                // When the user is not logged in, the login flow starts instead and the dialog is
                // not shown.
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void feedBackItemBody(HotNewsPresenterImpl presenter, String title, String itemUrl, JoinPoint joinPoint) {
        // Choosing one of the four fixed reasons sends that reason as the feedback description.
        new FeedDialog.Builder(presenter.mView.getContext())
                .setTitle("资讯反馈")
                .setFeedData(new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"})
                .setOnBottomClick(content -> {
                    presenter.editFeedback(title, itemUrl, content);
                })
                .create()
                .show();
    }

    /**
     * Set on each getFirstData call; it also decides whether load-more is attached when the
     * adapter is first built.
     */
    private boolean isFromHome;
    private int page;

    public HotNewsPresenterImpl(HotNewsContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isFromHome) {
        // Reset to 0 because getMoreData pre-increments, so the first request asks for page 1 and
        // each load-more asks for the next page, e.g. 2 and then 3.
        page = 0;

        this.isFromHome = isFromHome;
        mRequestBean = new HotNewsRequestBean();
        mRequestBean.setNum(isFromHome ? 3 : 20);
        // The adapter is created only once and later refreshes reuse it, so its load-more setup
        // reflects the isFromHome value of the first call.
        if (mAdapter == null) initAdapter();
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new HotNewsAdapter();
        mAdapter.setHasStableIds(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotNewsResponseBean.ListBean item = mAdapter.getItem(position);
            // Marking the item read and notifying makes the adapter redraw the title in the read
            // color before the comment screen opens.
            item.setIsRead("1");
            mAdapter.notifyDataSetChanged();

            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_common");
            intent.putExtra("news_comment_ticket", item.getTicket());
            intent.putExtra("news_comment_url", item.getQmpUrl());
            mView.getContext().startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HotNewsResponseBean.ListBean item = mAdapter.getItem(position);
            feedBackItem(item.getTitle(), item.getQmpUrl());
        });

        // Load-more is attached only to the full list; the home list stays at a single request of
        // 3 items.
        if (!isFromHome) mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());

        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        mRequestBean.setPage(++page);
        RequestManager.getInstance().post("activity/hotNewsList", mRequestBean, new ResponseManager.ResponseListener<HotNewsResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(HotNewsResponseBean responseBean) {
                mView.stopRefresh(true);
                BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, responseBean.getList(), isFromHome, page);
            }

            @Override
            public void onFailed(String failedMessage) {
                mView.stopRefresh(false);
                // The page counter is replaced by the helper's return value, so the next request
                // uses that value plus one.
                page = BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
            }
        });
    }

    public void editFeedback(String title, String itemUrl, String content) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();

        requestBean.setC1(title);
        requestBean.setC2(itemUrl);
        requestBean.setDesc(content);
        requestBean.setProduct("");
        requestBean.setType("推荐");

        // The progress indicator is hidden on both outcomes; only success shows a confirmation
        // toast, and a failure shows nothing else.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean editFeedBackResponse) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String failedMessage) {
                AppEventBus.hideProgress();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 反馈资讯
     */
    private static JoinPoint.StaticPart feedBackItemJoinPoint = null;

    static {
        // Runs when the class initializes, so the static part exists before any feedBackItem call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HotNewsPresenterImpl.java", HotNewsPresenterImpl.class);
        feedBackItemJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "feedBackItem", "com.brisatia.qmppro.ui.main.new_home.read.HotNewsPresenterImpl", "java.lang.String:java.lang.String", "title:newsUrl", "", "void"), 98);
    }
}
