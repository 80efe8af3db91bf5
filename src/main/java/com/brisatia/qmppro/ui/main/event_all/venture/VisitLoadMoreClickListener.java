/*
 * Guards a load-more action with a login check. Each click goes from onSingleClick, which builds
 * an AspectJ join point, to onSingleClickAdvice. That method throws when no login provider is
 * registered, returns early when @CheckLogin is missing, and starts login for a logged-out user;
 * otherwise it runs onSingleClickBody. With isLoadMore true, the body logs an AppDotUtil event and
 * calls getJgVisitTagMoreList on the fragment's presenter. Failures leave through rethrow
 * unchanged.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import android.content.Context;
import android.view.View;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * Click listener for a load-more control; it does nothing unless the user is logged in and
 * isLoadMore was true at construction.
 */
class VisitLoadMoreClickListener extends SingleClickListener {
    /**
     * Static join point data for onSingleClick, built once when the class loads.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final VentureFragment fragment;
    final boolean isLoadMore;

    @Override
    @CheckLogin
    protected void onSingleClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        VisitLoadMoreClickListener.onSingleClickAdvice(this, v, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only for a logged-in user, otherwise starts the login.
    private static final void onSingleClickAdvice(VisitLoadMoreClickListener listener, View v, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // The provider comes from the LoginAssistant singleton on each click; if none is set,
            // NoInitException is thrown.
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login != null) {
                Signature signature = proceedingJoinPoint.getSignature();
                if (signature instanceof MethodSignature) {
                    MethodSignature methodSignature = (MethodSignature) signature;
                    Method method = methodSignature.getMethod();
                    if (method.getAnnotation(CheckLogin.class) == null) {
                        return;
                    }
                    Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
                    if (login.isLogin(applicationContext)) {
                        // Logged in: the body runs now, synchronously within this click call.
                        onSingleClickBody(listener, v, proceedingJoinPoint);
                    } else {
                        login.login(applicationContext);
                    }
                } else {
                    throw new AnnotationException("CheckLogin 注解只能用于方法上");
                }
            } else {
                // Thrown rather than ignoring the click, so a missing login setup shows up on the
                // first tap.
                throw new NoInitException("LoginSDK 没有初始化！");
            }
        } catch (Throwable th) {
            // Also rethrows the two exceptions above unwrapped.
            throw rethrow(th);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VentureFragment.java", VisitLoadMoreClickListener.class);
        // "4" is the protected modifier bit, matching onSingleClick; the declaring-type and
        // parameter strings feed the getMethod lookup in the advice.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.main.event_all.venture.VisitLoadMoreClickListener", "android.view.View", "v", "", "void"), 807);
    }

    static {
        // Must run before any click, because onSingleClick reads clickJoinPoint; class loading
        // guarantees that order.
        initJoinPoints();
    }

    VisitLoadMoreClickListener(VentureFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    private static final void onSingleClickBody(VisitLoadMoreClickListener listener, View v, JoinPoint joinPoint) {
        // With isLoadMore false, a logged-in click does nothing at all.
        if (listener.isLoadMore) {
            // The event code is shared with the other load-more listeners; the label string
            // identifies this one.
            AppDotUtil.getInstance().insertData("300095", "一线机构都在看赛道");
            listener.fragment.mPresenter.getJgVisitTagMoreList();
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so checked Throwables escape undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
