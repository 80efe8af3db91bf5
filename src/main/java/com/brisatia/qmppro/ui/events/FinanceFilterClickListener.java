/*
 * Opens the filter panel for the first financing page, but only after a login check. The join
 * point's static part is made once at class load. Each onClick builds a join point from it and
 * passes it to onClickAdvice, which requires a registered ILogin. onClickAdvice resolves
 * @CheckLogin from the method signature and then runs doClick or starts login. doClick records
 * "300019" through AppDotUtil and then opens a panel that lives on EventLibraryFragment. The
 * panel's callback writes the shared financFilter flag and refreshes the financing page.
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
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.child.financ.FinanceFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class FinanceFilterClickListener implements View.OnClickListener {
    final EventLibraryFragment libraryFragment;
    final FinanceFragment financeFragment;

    FinanceFilterClickListener(EventLibraryFragment libraryFragment, FinanceFragment financeFragment) {
        this.libraryFragment = libraryFragment;
        this.financeFragment = financeFragment;
    }

    /**
     * Made once in initJoinPoints at class load; each click wraps it in a new join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EventLibraryFragment.java", FinanceFilterClickListener.class);
        // The advice resolves the Method from this signature, so these class, method and parameter
        // strings must keep matching the real onClick.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.brisatia.qmppro.ui.events.FinanceFilterClickListener", "android.view.View", "view", "", "void"), 152);
    }

    @Override
    @CheckLogin
    public void onClick(View v) {
        // The listener is both this and target, and the clicked view is the only argument; the
        // advice gets this object both as a JoinPoint and as a ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);

        onClickAdvice(this, v, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);

    }

    private static final void onClickAdvice(FinanceFilterClickListener listener, View v, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        // An unset ILogin makes NoInitException escape from onClick instead of the click being
        // ignored.
        if (iLogin == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = proceedingJoinPoint.getSignature();
        // The annotation can only be looked up through a method signature; any other kind throws
        // AnnotationException.
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        MethodSignature methodSignature = (MethodSignature) signature;
        CheckLogin checkLogin = methodSignature.getMethod()
                .getAnnotation(CheckLogin.class);
        // A method without @CheckLogin drops the click with no login prompt.
        if (checkLogin == null) {
            return;
        }
        Context context = LoginAssistant.getInstance().getApplicationContext();
        // A logged-in user reaches doClick; otherwise login is started and this click ends here.
        if (iLogin.isLogin(context)) {
            doClick(listener, v, proceedingJoinPoint);
        } else {
            iLogin.login(context);
        }
    }

    private static final void doClick(FinanceFilterClickListener listener, View v, JoinPoint joinPoint) {
        // "300019" is recorded on every logged-in click, before the permission check, so it is
        // counted even when the panel does not open.
        AppDotUtil.getInstance().insertData("300019");
        if (listener.libraryFragment.checkPermission(SPrefUtils.loadFuncEventLibFilte(listener.libraryFragment.mActivity))) {
            // The panel is created once, on the first permitted click, and kept on the library
            // fragment; later clicks reuse it and its callback.
            if (listener.libraryFragment.financFilterView == null) {
                listener.libraryFragment.financFilterView = new NewFilterView(listener.libraryFragment.getContext(), 4, new String[]{"领域", "qmp_filter_financ", "轮次", "qmp_filter_financ_turn"});
                listener.libraryFragment.financFilterView.setOnFilterViewListener(hasSelect -> {
                    if (hasSelect) {
                        // When hasSelect is true, the flag is true if the financing industry list
                        // or the round list has any item with selected == 1. The page is then told
                        // the result and refreshed.
                        listener.libraryFragment.financFilter = listener.libraryFragment.hasFilter("qmp_filter_financ") ||
                                listener.libraryFragment.hasFilter("qmp_filter_financ_turn");
                        listener.financeFragment.filterResult(listener.libraryFragment.financFilter);
                        listener.financeFragment.startRefresh();
                    }
                });
            }
            // showUserHangye is requested on every open, before the panel is shown.
            listener.libraryFragment.mPresenter.showUserHangye();
            listener.libraryFragment.financFilterView.show();
        }
    }


}
