/*
 * Handles clicks on the recommendation list's footer and runs them only for a logged-in user. A
 * static join point describing onSingleClick is built once when the class loads. Each click wraps
 * itself in a join point and hands it, with the login aspect, to checkLoginAndClick. That method
 * gets the login implementation from the login assistant, checks the clicked method for the
 * CheckLogin annotation, and then either runs onClickLoggedIn or starts login. Once logged in,
 * only a footer created for a full batch acts: it shows progress and asks the fragment's presenter
 * for the next batch.
 */
package com.brisatia.qmppro.ui.show_recommend;

import android.content.Context;
import android.view.View;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class RecommendFooterClickListener extends SingleClickListener {
    /**
     * Shared by all instances and set once in the static block, which runs before any instance can
     * receive a click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ShowRecommendFragment fragment;
    final boolean isLoadMore;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShowRecommendFragment.java", RecommendFooterClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onSingleClick",
                        "com.brisatia.qmppro.ui.show_recommend.RecommendFooterClickListener", "android.view.View", "v", "", "void"),
                141);
    }

    RecommendFooterClickListener(ShowRecommendFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    @CheckLogin
    protected void onSingleClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // checkLoginAndClick reads the CheckLogin annotation from this join point's method
        // signature.
        checkLoginAndClick(this, v, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the user is logged in, otherwise opens the login
    private static void checkLoginAndClick(RecommendFooterClickListener listener, View v, JoinPoint joinPoint,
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
            // If the method has no CheckLogin annotation, the click is dropped without running the
            // handler or asking for login.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onClickLoggedIn(listener, v);
            } else {
                // When the user is logged out, only the login flow starts and this click's handler
                // does not run.
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            // rethrow lets any caught Throwable, checked ones included, leave this method
            // unchanged without a throws clause. The throw keyword only tells the compiler this
            // path ends.
            throw rethrow(throwable);
        }
    }

    private static void onClickLoggedIn(RecommendFooterClickListener listener, View v) {
        // A footer built with isFullData false also reaches this point but does nothing.
        if (listener.isLoadMore) {
            if (listener.fragment.isHome) {
                AppDotUtil.getInstance().insertData("300095", "找热点项目");
            }
            AppEventBus.showProgress();
            listener.fragment.mPresenter.getMoreData();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast is never
        // checked at run time and the original exception propagates as it is.
        throw (T) thrown;
    }
}
