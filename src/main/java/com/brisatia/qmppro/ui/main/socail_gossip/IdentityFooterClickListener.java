/*
 * Handles clicks for a WindSoundFragment, with a login check woven around the click by hand. The
 * static block describes onSingleClick once. Each click builds a join point and passes it to the
 * advice, which runs the body only for a logged-in user and otherwise starts login. The body reads
 * the stored claim type and either shows a toast or opens PersonIdentityActivity. A login helper
 * must be registered with LoginAssistant before the first click, or every click throws.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.person_identity.PersonIdentityActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Footer click listener. Single-click handling comes from the base class, and the login check
 * wraps the body.
 */
class IdentityFooterClickListener extends SingleClickListener {
    /**
     * Built once by the static block and shared by every click; makeJP combines it with the
     * clicked view.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Supplies mActivity for the toasts and the claim-type lookup, and starts the identity screen.
     */
    final WindSoundFragment fragment;

    static {
        initJoinPoints();
    }

    /**
     * Describes onSingleClick with its one View parameter, so the advice can find the CheckLogin
     * annotation on it through reflection.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("WindSoundFragment.java", IdentityFooterClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onSingleClick",
                        "com.brisatia.qmppro.ui.main.socail_gossip.IdentityFooterClickListener", "android.view.View", "v", "", "void"),
                159);
    }

    IdentityFooterClickListener(WindSoundFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    @CheckLogin
    protected void onSingleClick(View v) {
        // v is passed into the join point so the body receives the same view.
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        // The same join point goes in both as JoinPoint and as ProceedingJoinPoint; only the
        // proceeding one is read by the advice.
        onSingleClickAdvice(this, v, point, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click only for a logged-in user, otherwise starts the login.
    private static void onSingleClickAdvice(IdentityFooterClickListener listener, View v, JoinPoint point,
                                            LoginFilterAspect aspect, ProceedingJoinPoint proceedingPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            // With no registered helper, every click throws NoInitException, which the catch below
            // passes on unchanged.
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingPoint.getSignature();
            // clickJoinPoint was made with makeMethodSig, so for this listener the signature is a
            // MethodSignature and this branch does not trigger.
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            // Without CheckLogin the click does nothing at all.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            // Both the login check and the login start use the application context from
            // LoginAssistant, not the fragment's activity.
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onSingleClickBody(listener, v, proceedingPoint);
            } else {
                // The click is dropped after login starts; the user has to tap again once logged
                // in.
                login.login(applicationContext);
            }
        } catch (Throwable thrown) {
            // The original throwable is passed through unwrapped.
            throw rethrow(thrown);
        }
    }

    private static void onSingleClickBody(IdentityFooterClickListener listener, View v, JoinPoint point) {
        // Claim types 1 and 2 only show a toast. Every other value, including 0, opens
        // PersonIdentityActivity.
        int type = SPrefUtils.loadClaimType(listener.fragment.mActivity);
        switch (type) {
            case 1:
                Toast.makeText(listener.fragment.mActivity, "正在审核中", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(listener.fragment.mActivity, "审核成功，刷新加载更多", Toast.LENGTH_SHORT).show();
                break;
            default:
                // fragment.startActivity needs the fragment to be attached, which holds while its
                // footer can be clicked.
                Intent intent = new Intent(listener.fragment.mActivity, PersonIdentityActivity.class);
                listener.fragment.startActivity(intent);
                break;
        }
    }

    /**
     * The generic T lets a checked throwable leave without a throws clause; the RuntimeException
     * return type only lets callers write throw rethrow(...), since it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
