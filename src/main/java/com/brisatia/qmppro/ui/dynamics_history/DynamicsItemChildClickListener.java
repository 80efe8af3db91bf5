/*
 * Handles taps on child views inside a dynamics row, behind a login check. onItemChildClick builds
 * an AspectJ join point for itself from a static part prepared when the class loads. It passes
 * that join point to checkLoginThenHandleItemChildClick. That method needs LoginAssistant to be
 * initialized and the method to carry @CheckLogin, and then either runs handleItemChildClick or
 * starts login. handleItemChildClick stores the tapped row as the presenter's mItemBean before
 * acting, so delete and like later target that row.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DynamicsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Built once in the static initializer; every onItemChildClick call depends on it being set.
     */
    private static JoinPoint.StaticPart onItemChildClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicsHistoryPresenterImpl.java", DynamicsItemChildClickListener.class);
        // The declaring type name is resolved reflectively, so it must match this class
        onItemChildClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemChildClick", "com.brisatia.qmppro.ui.dynamics_history.DynamicsItemChildClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 121);
    }

    @Override
    @CheckLogin
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Join point arguments are an Object array, so the int position is boxed through
        // Conversions.intObject; this listener is both the this and the target.
        JoinPoint makeJP = Factory.makeJP(DynamicsItemChildClickListener.onItemChildClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        DynamicsItemChildClickListener.checkLoginThenHandleItemChildClick(this, adapter, view, position, makeJP, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    final DynamicsHistoryPresenterImpl presenter;

    DynamicsItemChildClickListener(DynamicsHistoryPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    private static final void handleItemChildClick(final DynamicsItemChildClickListener onItemChildClickListener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // The selection is updated for any tapped view id, including ids the switch ignores.
        onItemChildClickListener.presenter.mItemBean = (DynamicsItemBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.comment_icon:
                Intent intent = new Intent(onItemChildClickListener.presenter.mView.getContext(), DynamicsCommentActivity.class);
                // The comment screen gets the transmit ticket if present, else the own ticket,
                // plus a flag that is true only when anonymous is "1".
                intent.putExtra("dynamics_comment_ticket", TextUtils.isEmpty(onItemChildClickListener.presenter.mItemBean.getTransmitTicket()) ? onItemChildClickListener.presenter.mItemBean.getTicket() : onItemChildClickListener.presenter.mItemBean.getTransmitTicket());
                intent.putExtra("dynamics_comment_from", TextUtils.equals(onItemChildClickListener.presenter.mItemBean.getAnonymous(), "1"));
                // Started from the fragment with request code 0, so the fragment receives the
                // result.
                onItemChildClickListener.presenter.mView.getFragment().startActivityForResult(intent, 0);
                break;
            case R.id.dynamics_icon_view:
            case R.id.dynamics_top_title:
                // Only anonymous "0" navigates: a uuid opens UserInformActivity, otherwise
                // PersonDetailActivity gets the person id. Any other anonymous value does nothing.
                if (TextUtils.equals(onItemChildClickListener.presenter.mItemBean.getAnonymous(), "0")) {
                    if (!TextUtils.isEmpty(onItemChildClickListener.presenter.mItemBean.getUuid())) {
                        onItemChildClickListener.presenter.mView.getContext().startActivity(new Intent(onItemChildClickListener.presenter.mView.getContext(), UserInformActivity.class)
                                .putExtra("card_unionids_intent", onItemChildClickListener.presenter.mItemBean.getUuid()));
                    } else {
                        onItemChildClickListener.presenter.mView.getContext().startActivity(new Intent(onItemChildClickListener.presenter.mView.getContext(), PersonDetailActivity.class)
                                .putExtra("detail", onItemChildClickListener.presenter.mItemBean.getPersonId()));
                    }
                }
                break;
            case R.id.dynamics_top_delete:
                // Only the confirmation dialog opens here; the deletion request is in delDynamic,
                // which uses the mItemBean stored above.
                onItemChildClickListener.presenter.mView.showDelDynamicDialog();
                break;
            case R.id.like_icon:
                onItemChildClickListener.presenter.onLikeClick();
                break;
            default:
                break;
        }
    }

    /**
     * AOP的环绕方法
     *
     * @param proceedingJoinPoint 被代理类传递的对象
     * @param loginFilterAspect   登录拦截的切面
     */
    private static final void checkLoginThenHandleItemChildClick(DynamicsItemChildClickListener onItemChildClickListener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // 检测有没有初始化
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }

        // The annotation is read from the join point's method signature, so a non-method join
        // point is rejected.
        Signature signature = proceedingJoinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }

        MethodSignature methodSignature = (MethodSignature) signature;

        // getMethod resolves the method from the static part's declared type and parameter types.
        CheckLogin checkLogin = methodSignature.getMethod().getAnnotation(CheckLogin.class);

        // Without the annotation the tap is dropped silently.
        if (checkLogin == null) {
            return;
        }

        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        // When the user is not logged in, login starts and the tap is not replayed, so the user
        // must tap again.
        if (iLogin.isLogin(applicationContext)) {
            // 已经登录成功
            DynamicsItemChildClickListener.handleItemChildClick(onItemChildClickListener, adapter, view, position, proceedingJoinPoint);
        } else {
            // 需要登录并跳转
            iLogin.login(applicationContext);
        }
    }
}
