/*
 * Opens BP selection from the project detail screen for a logged-in user, and asks a logged-out
 * user to log in instead. The SingleClickListener base calls onSingleClick, which wraps the call
 * in a join point and hands it to onSingleClickAdvice. That method gets the login provider from
 * LoginAssistant, checks that the signature carries @CheckLogin, and then either runs
 * onSingleClickBody or starts login. The static initializer builds the shared join-point part
 * before any instance can receive a click.
 */
package com.brisatia.qmppro.ui.detail.project;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.bp_select.BpSelectedActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Upload/update BP button handler. It opens BP selection for a result, and only for a logged-in
 * user.
 */
class UploadBpClickListener extends SingleClickListener {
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
        Factory factory = new Factory("ProjectDetailFragment.java", UploadBpClickListener.class);
        // Names this class's onSingleClick with one View parameter. @CheckLogin is read from the
        // method this resolves to, so a rename of onSingleClick must be made here too.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.detail.project.UploadBpClickListener", "android.view.View", "v", "", "void"), 714);
    }

    @CheckLogin
    @Override
    protected void onSingleClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onSingleClickAdvice(this, view, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result comes back to the fragment's onActivityResult, which acts only on this request
     * code.
     */
    private static final void onSingleClickBody(UploadBpClickListener listener, View view, JoinPoint joinPoint) {
        listener.fragment.startActivityForResult(new Intent(listener.fragment.mActivity, BpSelectedActivity.class), ProjectDetailFragment.PROJECT_DETAIL_BP_REQUEST_CODE);
    }

    UploadBpClickListener(ProjectDetailFragment projectDetailFragment) {
        this.fragment = projectDetailFragment;
    }

    private static final void onSingleClickAdvice(UploadBpClickListener listener, View view, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            // A missing login provider throws NoInitException on the click rather than being
            // ignored.
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = proceedingJoinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        CheckLogin checkLogin = ((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class);
        // A null annotation returns before any login check, so the button then does nothing.
        if (checkLogin == null) {
            return;
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (iLogin.isLogin(applicationContext)) {
            onSingleClickBody(listener, view, proceedingJoinPoint);
        } else {
            // When the user is logged out, this opens login and drops the click. BP selection
            // opens only on a tap after login succeeds.
            iLogin.login(applicationContext);
        }
    }
}
