/*
 * Forwards a click to another view, but only for a logged-in user. onSingleClick wraps itself in
 * an AspectJ join point and calls onSingleClickAdvice. That method gets the login provider and
 * confirms @CheckLogin on the method, then either runs onSingleClickBody or starts login. Unlike
 * the load-more listeners, it has no flag and records no AppDotUtil event; the body just triggers
 * the fragment's mPreferAdjust.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

/**
 * Holds only the owning fragment; every logged-in click is forwarded with no further condition.
 */
class PreferAllClickListener extends SingleClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final VentureFragment fragment;

    @Override
    @CheckLogin
    protected void onSingleClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        PreferAllClickListener.onSingleClickAdvice(this, v, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only for a logged-in user, otherwise starts the login.
    private static final void onSingleClickAdvice(PreferAllClickListener listener, View v, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // Throws NoInitException when no provider is registered with LoginAssistant, so setup
            // must happen before the first click.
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
                        onSingleClickBody(listener, v, proceedingJoinPoint);
                    } else {
                        // Without a login, the forward does not happen for this click.
                        login.login(applicationContext);
                    }
                } else {
                    throw new AnnotationException("CheckLogin 注解只能用于方法上");
                }
            } else {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
        } catch (Throwable th) {
            // Exceptions, including the two thrown above, leave unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VentureFragment.java", PreferAllClickListener.class);
        // "4" marks the method protected, like onSingleClick; these strings describe the method
        // the advice later fetches with getMethod.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.main.event_all.venture.PreferAllClickListener", "android.view.View", "v", "", "void"), 692);
    }

    static {
        initJoinPoints();
    }

    PreferAllClickListener(VentureFragment fragment) {
        this.fragment = fragment;
    }

    private static final void onSingleClickBody(PreferAllClickListener listener, View v, JoinPoint joinPoint) {
        // callOnClick runs mPreferAdjust's click listener directly, without the click sound or
        // accessibility event that performClick adds; mPreferAdjust is read at click time.
        listener.fragment.mPreferAdjust.callOnClick();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // Erased cast: rethrows any Throwable without declaring it.
        throw (T) x;
    }
}
