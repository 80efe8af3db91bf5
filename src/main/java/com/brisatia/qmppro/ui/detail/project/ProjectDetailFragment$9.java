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
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * The 查看 button on the BP row. It opens the BP link in the PDF viewer, and only for a logged-in
 * user.
 */
class ProjectDetailFragment$9 extends SingleClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Captured when the row was updated, so the click uses the claim info from that update, not
     * any later one.
     */
    final DetailProductResponseBean.ClaimInfoBean val$claimInfo;
    final ProjectDetailFragment outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProjectDetailFragment.java", ProjectDetailFragment$9.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.detail.project.ProjectDetailFragment$9", "android.view.View", "v", "", "void"), 748);
    }

    @CheckLogin
    @Override
    protected void onSingleClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onSingleClick_aroundBody1$advice(this, view, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Both the title and the link come from the captured claim info.
     */
    private static final void onSingleClick_aroundBody0(ProjectDetailFragment$9 listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.outer.mActivity, PdfActivity.class);
        intent.putExtra("pdf_url", listener.val$claimInfo.getBpLink());
        intent.putExtra("pdf_title", listener.val$claimInfo.getBpName());
        listener.outer.startActivity(intent);
    }

    ProjectDetailFragment$9(ProjectDetailFragment projectDetailFragment, DetailProductResponseBean.ClaimInfoBean claimInfoBean) {
        this.outer = projectDetailFragment;
        this.val$claimInfo = claimInfoBean;
    }

    private static final void onSingleClick_aroundBody1$advice(ProjectDetailFragment$9 listener, View view, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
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
