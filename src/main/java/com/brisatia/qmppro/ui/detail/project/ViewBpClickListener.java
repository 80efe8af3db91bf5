/*
 * Opens the business plan named in the project's claim info in the PDF viewer, gated on login.
 * Each instance carries the fragment and the claim info given to its constructor. onSingleClick
 * wraps the call in a join point and passes it to onSingleClickAdvice. onSingleClickAdvice needs
 * LoginAssistant's login provider and requires @CheckLogin on the resolved method. It then runs
 * onSingleClickBody for a logged-in user and starts login otherwise.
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
class ViewBpClickListener extends SingleClickListener {
    /**
     * Shared by all instances and filled once by initJoinPoints; each onSingleClick adds only the
     * target and argument for that call.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Captured when the row was updated, so the click uses the claim info from that update, not
     * any later one.
     */
    final DetailProductResponseBean.ClaimInfoBean claimInfo;
    final ProjectDetailFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProjectDetailFragment.java", ViewBpClickListener.class);
        // Must describe this class's onSingleClick with one View parameter, because the advice
        // reads the @CheckLogin annotation from the method this signature resolves to.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.detail.project.ViewBpClickListener", "android.view.View", "v", "", "void"), 748);
    }

    @CheckLogin
    @Override
    protected void onSingleClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onSingleClickAdvice(this, view, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Both the title and the link come from the captured claim info.
     */
    private static final void onSingleClickBody(ViewBpClickListener listener, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.fragment.mActivity, PdfActivity.class);
        // PdfActivity receives the BP link under pdf_url and its name under pdf_title. A null link
        // from the claim info is put into the intent as null.
        intent.putExtra("pdf_url", listener.claimInfo.getBpLink());
        intent.putExtra("pdf_title", listener.claimInfo.getBpName());
        listener.fragment.startActivity(intent);
    }

    ViewBpClickListener(ProjectDetailFragment projectDetailFragment, DetailProductResponseBean.ClaimInfoBean claimInfoBean) {
        this.fragment = projectDetailFragment;
        this.claimInfo = claimInfoBean;
    }

    private static final void onSingleClickAdvice(ViewBpClickListener listener, View view, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            // Throws NoInitException if no login provider is set, so the PDF cannot open before
            // LoginAssistant is initialized.
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = proceedingJoinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        CheckLogin checkLogin = ((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class);
        if (checkLogin == null) {
            // Returns with nothing opened when the annotation cannot be found on the resolved
            // method.
            return;
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (iLogin.isLogin(applicationContext)) {
            onSingleClickBody(listener, view, proceedingJoinPoint);
        } else {
            // A logged-out tap only starts login. This tap is not carried over, so the PDF opens
            // only on a later tap.
            iLogin.login(applicationContext);
        }
    }
}
