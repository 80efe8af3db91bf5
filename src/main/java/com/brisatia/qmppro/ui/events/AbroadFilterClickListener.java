/*
 * Opens the filter panel for the abroad financing page, but only after a login check. The static
 * part of the join point is built once when the class loads. Each onClick wraps that static part
 * and the clicked view in a join point and hands it to onClickAdvice. onClickAdvice needs the
 * login SDK to be registered with LoginAssistant, and it looks up @CheckLogin through the join
 * point's method signature. It then either runs doClick or starts login. doClick keeps the panel
 * and the abroadFilter flag on the owning EventLibraryFragment, not on the listener.
 */
package com.brisatia.qmppro.ui.events;

import android.content.Context;
import android.view.View;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.components.filterview.NewFilterView;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.child.financ.FinanceFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class AbroadFilterClickListener implements View.OnClickListener {
    final EventLibraryFragment libraryFragment;
    final FinanceFragment abroadFragment;

    AbroadFilterClickListener(EventLibraryFragment libraryFragment, FinanceFragment abroadFragment) {
        this.libraryFragment = libraryFragment;
        this.abroadFragment = abroadFragment;
    }

    /**
     * Built in initJoinPoints when the class loads and reused for every click, so only the
     * per-click join point is new.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EventLibraryFragment.java", AbroadFilterClickListener.class);
        // The advice gets the Method back from this signature, so the class name, method name and
        // parameter type here must keep matching the real onClick or the @CheckLogin lookup
        // breaks.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisatia.qmppro.ui.events.AbroadFilterClickListener", "android.view.View", "view", "", "void"), 184);
    }

    @Override
    @CheckLogin
    public void onClick(View v) {
        // The listener is passed as both this and target, and the view is the only argument; the
        // same object is then handed over again as a ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);

        // All of the click's work happens inside the advice; nothing runs after it returns.
        onClickAdvice(this, v, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickAdvice(AbroadFilterClickListener listener, View v, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With no ILogin registered, NoInitException is thrown and propagates out of onClick, so
        // the click is not ignored silently.
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = proceedingJoinPoint.getSignature();
        // The annotation lookup below needs a method signature; any other kind of signature throws
        // AnnotationException.
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        MethodSignature methodSignature = (MethodSignature) signature;
        CheckLogin checkLogin = methodSignature.getMethod()
                .getAnnotation(CheckLogin.class);
        // If the resolved method has no @CheckLogin, the click is dropped: doClick does not run
        // and login is not started.
        if (checkLogin == null) {
            return;
        }
        Context context = LoginAssistant.getInstance().getApplicationContext();
        // When logged in, the handler runs; otherwise login is started and this click is not
        // replayed here.
        if (iLogin.isLogin(context)) {
            doClick(listener, v, proceedingJoinPoint);
        } else {
            iLogin.login(context);
        }
    }

    private static final void doClick(AbroadFilterClickListener listener, View v, JoinPoint joinPoint) {
        // The panel opens only if checkPermission accepts the stored event-library filter setting;
        // otherwise the click does nothing.
        if (listener.libraryFragment.checkPermission(SPrefUtils.loadFuncEventLibFilte(listener.libraryFragment.mActivity))) {
            // The panel is created lazily on the first permitted click and kept on the library
            // fragment, so later clicks reuse it with the same callback.
            if (listener.libraryFragment.abroadFilterView == null) {
                listener.libraryFragment.abroadFilterView = new NewFilterView(listener.libraryFragment.getContext(), 4, new String[]{"领域", "qmp_filter_abroad", "轮次", "qmp_filter_abroad_turn"});
                listener.libraryFragment.abroadFilterView.setOnFilterViewListener(hasSelect -> {
                    if (hasSelect) {
                        // On a selection, abroadFilter becomes true if either stored list has an
                        // item with selected == 1. The abroad page then gets the flag and is
                        // refreshed.
                        listener.libraryFragment.abroadFilter = listener.libraryFragment.hasFilter("qmp_filter_abroad") || listener.libraryFragment.hasFilter("qmp_filter_abroad_turn");
                        listener.abroadFragment.filterResult(listener.libraryFragment.abroadFilter);
                        listener.abroadFragment.startRefresh();
                    }
                });
            }
            // showUserHangye is requested on every open, just before the panel is shown.
            listener.libraryFragment.mPresenter.showUserHangye();
            listener.libraryFragment.abroadFilterView.show();
        }
    }


}
