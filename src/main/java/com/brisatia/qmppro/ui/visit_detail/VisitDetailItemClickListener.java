/*
 * Opens the detail page for a tapped visitor row, but only after a login check. onItemClick packs
 * its arguments into an AspectJ join point and hands them to the advice method. The advice checks
 * that the login helper is set up and that the intercepted method carries @CheckLogin, then runs
 * the real body when the user is logged in and starts login otherwise. The body writes the tapped
 * row into the presenter's shared mListBean before navigating, so later contact or chat calls see
 * the same visitor.
 */
package com.brisatia.qmppro.ui.visit_detail;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class VisitDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static description of the intercepted method, built once in the static initializer and
     * shared by every click.
     */
    private static JoinPoint.StaticPart itemClickJoinPoint = null;
    final VisitDetailPresenterImpl presenter;

    VisitDetailItemClickListener(VisitDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    @CheckLogin
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is boxed because join-point arguments are held in an Object array.
        JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClickAdvice(this, adapter, view, position, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VisitDetailPresenterImpl.java", VisitDetailItemClickListener.class);
        itemClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.brisatia.qmppro.ui.visit_detail.VisitDetailItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 82);
    }

    // login check woven around onItemClick
    private static void onItemClickAdvice(VisitDetailItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, LoginFilterAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // The login helper must be set up before any click; otherwise NoInitException is
            // thrown and passed out unchanged.
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            // Only method signatures can carry the annotation being checked, so any other kind of
            // join point is rejected.
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            // Without @CheckLogin on the intercepted method the click is dropped, and neither the
            // body nor login runs.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (iLogin.isLogin(applicationContext)) {
                onItemClickBody(listener, adapter, view, position, proceedingJoinPoint);
            } else {
                // When the user is not logged in, the tap only starts login, and the detail page
                // is not opened from here afterwards.
                iLogin.login(applicationContext);
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrow with its original type.
            throw rethrow(throwable);
        }
    }

    private static void onItemClickBody(VisitDetailItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // Storing the item on the presenter makes it the current visitor for toChat and
        // toContactUser.
        listener.presenter.mListBean = (VisitDetailPersonResponseBean.ListBean) adapter.getItem(position);
        DetailUtils.getDetailUtils().toDetail(listener.presenter.mView.getContext(), listener.presenter.mListBean.getDetail());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
