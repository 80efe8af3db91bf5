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
class ProjectDetailFragment$8 extends SingleClickListener {
    final ProjectDetailFragment outer;
    /**
     * The static part is built once when the class loads; each click only builds the join point
     * for that call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProjectDetailFragment.java", ProjectDetailFragment$8.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.detail.project.ProjectDetailFragment$8", "android.view.View", "v", "", "void"), 714);
    }

    @CheckLogin
    @Override
    protected void onSingleClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onSingleClick_aroundBody1$advice(this, view, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The result comes back to the fragment's onActivityResult, which acts only on this request
     * code.
     */
    private static final void onSingleClick_aroundBody0(ProjectDetailFragment$8 listener, View view, JoinPoint joinPoint) {
        // 3301: the fragment's BP selection request code
        listener.outer.startActivityForResult(new Intent(listener.outer.mActivity, BpSelectedActivity.class), 3301);
    }

    ProjectDetailFragment$8(ProjectDetailFragment projectDetailFragment) {
        this.outer = projectDetailFragment;
    }

    private static final void onSingleClick_aroundBody1$advice(ProjectDetailFragment$8 listener, View view, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = proceedingJoinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        CheckLogin checkLogin = (CheckLogin) ((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class);
        if (checkLogin == null) {
            return;
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (iLogin.isLogin(applicationContext)) {
            onSingleClick_aroundBody0(listener, view, proceedingJoinPoint);
        } else {
            iLogin.login(applicationContext);
        }
    }
}
