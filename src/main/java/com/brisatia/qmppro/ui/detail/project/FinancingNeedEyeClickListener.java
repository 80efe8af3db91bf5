/*
 * Toggles the user's open flag on the financing-need card, but only for a logged-in user. onClick
 * builds a join point for the call and hands it to onClickAdvice. onClickAdvice gets the login
 * provider from LoginAssistant, checks that the called method carries @CheckLogin, and then either
 * runs onClickBody or asks the provider to log in. The static initializer builds the shared
 * join-point part before any click.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.content.Context;
import android.view.View;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Eye icon handler on the financing-need card. The click body runs only after the login check
 * below passes.
 */
class FinancingNeedEyeClickListener implements View.OnClickListener {
    final ProjectDetailFragment fragment;
    /**
     * The static part is built once when the class loads; each click only builds the join point
     * for that call.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProjectDetailFragment.java", FinancingNeedEyeClickListener.class);
        // Describes this class's onClick with one View parameter. The advice looks up @CheckLogin
        // through this signature, so it must keep matching the real onClick.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisatia.qmppro.ui.detail.project.FinancingNeedEyeClickListener", "android.view.View", "view", "", "void"), 687);
    }

    @CheckLogin
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // Every click goes through the advice; onClickBody is never called directly from here.
        onClickAdvice(this, view, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The click body itself: toggles the open flag through the presenter.
     */
    private static final void onClickBody(FinancingNeedEyeClickListener listener, View view, JoinPoint joinPoint) {
        listener.fragment.mPresenter.updateUserOpenFlag();
    }

    FinancingNeedEyeClickListener(ProjectDetailFragment projectDetailFragment) {
        this.fragment = projectDetailFragment;
    }

    private static final void onClickAdvice(FinancingNeedEyeClickListener listener, View view, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Throws NoInitException when no login provider is registered, so LoginAssistant must be
        // set up before the first click.
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = proceedingJoinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        CheckLogin checkLogin = ((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class);
        // Without the annotation the click is silently dropped: neither the body nor the login
        // prompt runs.
        if (checkLogin == null) {
            return;
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (iLogin.isLogin(applicationContext)) {
            onClickBody(listener, view, proceedingJoinPoint);
        } else {
            // When the user is logged out, only the login prompt runs. This click is not replayed
            // here, so the flag changes only on a later click.
            iLogin.login(applicationContext);
        }
    }
}
