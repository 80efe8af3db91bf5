/*
 * Opens the product encyclopedia editor from the introduce tab, but only for a logged-in user. The
 * static block builds an AspectJ join-point descriptor for onSingleClick once. Each click wraps
 * this listener and the view in a join point and hands it to checkLoginAdvice. That method looks
 * up the ILogin provider from LoginAssistant and confirms the method carries CheckLogin. It then
 * either calls openEncyclopediaEdit, which fills the entry from the presenter's state, or starts
 * the provider's login. Any Throwable raised on this path leaves as an unchecked throw through
 * sneakyThrow.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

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
import com.brisatia.qmppro.ui.encyclopedia_edit.EncyclopediaEditActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ProductBkClickListener extends SingleClickListener {
    /**
     * Package-private presenter; openEncyclopediaEdit reads its view, detail response, product
     * name and ticket at click time, not at construction.
     */
    final ProjectIntroducePresenterImpl presenter;
    /**
     * Entry bean that is mutated in place (company, product, ticket) on every click before it is
     * put into the intent.
     */
    final DetailProductResponseBean.ProductBkBean productBk;

    ProductBkClickListener(ProjectIntroducePresenterImpl presenter, DetailProductResponseBean.ProductBkBean productBk) {
        this.presenter = presenter;
        this.productBk = productBk;
    }

    /**
     * Filled once by the static initializer before any instance can exist, so makeJP in
     * onSingleClick never receives null.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The descriptor names the method execution of onSingleClick(View v) returning void on
        // this class; checkLoginAdvice later reads the real Method back from it to find the
        // CheckLogin annotation.
        Factory factory = new Factory("ProjectIntroducePresenterImpl.java", ProductBkClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.detail.project.child.introduce.ProductBkClickListener", "android.view.View", "v", "", "void"), 1159);
    }

    /**
     * The CheckLogin annotation on this override is required: checkLoginAdvice reads it back by
     * reflection and returns without doing anything if it is missing.
     */
    @Override
    @CheckLogin
    protected void onSingleClick(View v) {
        // A new join point is built per click, with this listener as both this and target and the
        // view as its only argument; the cast to ProceedingJoinPoint on the next line relies on
        // the factory's join point implementing that interface.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        checkLoginAdvice(this, v, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Opens the editor only for a logged-in user; otherwise starts the login flow
    private static void checkLoginAdvice(ProductBkClickListener ProductBkClickListener_this, View v, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint pjp) {
        try {
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            // Fails loudly with NoInitException when no login provider has been registered, rather
            // than silently ignoring the click.
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = pjp.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            CheckLogin checkLogin = (CheckLogin) ((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class);
            if (checkLogin == null) {
                return;
            }
            // The login state is checked against the application context held by LoginAssistant,
            // not the clicked view's context.
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (iLogin.isLogin(applicationContext)) {
                openEncyclopediaEdit(ProductBkClickListener_this, v, pjp);
            } else {
                // When not logged in, only the login flow is started; this method does not open
                // the editor afterwards, so the user has to click again.
                iLogin.login(applicationContext);
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables alike are rethrown unchanged; the unchecked cast in
            // sneakyThrow lets them pass through onSingleClick, which declares no throws clause.
            throw sneakyThrow(th);
        }
    }

    private static void openEncyclopediaEdit(ProductBkClickListener ProductBkClickListener_this, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(ProductBkClickListener_this.presenter.mView.getContext(), EncyclopediaEditActivity.class);
        // Needs presenter.detailProductResponseBean and its company basic block to be non-null;
        // the presenter creates this listener inside updateBasicView, after that response has been
        // stored.
        ProductBkClickListener_this.productBk.setCompany(ProductBkClickListener_this.presenter.detailProductResponseBean.getCompanyBasic().getCompany());
        ProductBkClickListener_this.productBk.setProduct(ProductBkClickListener_this.presenter.productName);
        ProductBkClickListener_this.productBk.setTicket(ProductBkClickListener_this.presenter.ticket);
        intent.putExtra("BAIKE_DATA", ProductBkClickListener_this.productBk);
        ProductBkClickListener_this.presenter.mView.getContext().startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
