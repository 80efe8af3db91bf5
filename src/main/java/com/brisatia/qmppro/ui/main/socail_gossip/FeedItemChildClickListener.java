/*
 * Handles taps on the child views of feed rows, letting them through only for a logged-in user.
 * onItemChildClick packs its own call into a join point and passes it to onItemChildClickAdvice,
 * which asks the ILogin held by LoginAssistant whether the user is logged in. If so,
 * onItemChildClickBody runs; if not, login is started instead. The body stores the tapped row in
 * the presenter's listBean and dispatches on the view id, and presenter methods such as
 * onLikeClick and getDynamicsShareBean then act on that shared row.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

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
import com.brisatia.qmppro.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FeedItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Shared by every instance and built once in the static block, so it is set before any click
     * arrives.
     */
    private static JoinPoint.StaticPart itemChildClickJoinPoint = null;

    /**
     * The body reads and writes this presenter's package-private listBean, mAdapter and mView.
     */
    final WindSoundPresenterImpl presenter;

    static {
        // Runs on class load, so itemChildClickJoinPoint is never null when onItemChildClick
        // builds its join point.
        initJoinPoints();
    }

    // Describes onItemChildClick for the login-check aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("WindSoundPresenterImpl.java", FeedItemChildClickListener.class);
        // The parameter types and names are colon-separated and match onItemChildClick's own
        // parameters, so the advice reads the right method from this signature.
        itemChildClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemChildClick",
                        "com.brisatia.qmppro.ui.main.socail_gossip.FeedItemChildClickListener",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                        "adapter:view:position", "", "void"), 109);
    }

    FeedItemChildClickListener(final WindSoundPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @CheckLogin
    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // Packs the three arguments into a join point, boxing position. The same object is passed
        // to the advice twice, once cast to ProceedingJoinPoint, which is where the signature is
        // read.
        final JoinPoint joinPoint = Factory.makeJP(itemChildClickJoinPoint, this, this, new Object[] { baseQuickAdapter, view, Conversions.intObject(position) });
        onItemChildClickAdvice(this, baseQuickAdapter, view, position, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click handling only when the user is logged in, otherwise starts the login
    private static void onItemChildClickAdvice(FeedItemChildClickListener listener, BaseQuickAdapter adapter,
            View view, int position, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // No ILogin registered means NoInitException, so LoginAssistant must be set up before
            // any tap reaches here.
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK \u6ca1\u6709\u521d\u59cb\u5316\uff01");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin \u6ce8\u89e3\u53ea\u80fd\u7528\u4e8e\u65b9\u6cd5\u4e0a");
            }
            // If the reflected method has no @CheckLogin, the method returns without running the
            // body or starting login, so the tap is dropped.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            // When logged in, the tap is handled now. When not, only login.login runs, and the tap
            // is not replayed after the login.
            if (login.isLogin(applicationContext)) {
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow. The throw
            // keyword is only there for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    private static void onItemChildClickBody(FeedItemChildClickListener listener, BaseQuickAdapter adapter,
            View view, int position, JoinPoint joinPoint) {
        WindSoundPresenterImpl presenter = listener.presenter;
        // Overwritten on every tap, including ones that hit the default case. onLikeClick,
        // getDynamicsShareBean and addComment later act on whichever row was stored last.
        presenter.listBean = (ActivitySquareResponseBean.ListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.comment_anonymous_root_image:
                // Flips a per-row flag and redraws the whole list so the row's image changes.
                presenter.listBean.setShowQid(!presenter.listBean.isShowQid());
                presenter.mAdapter.notifyDataSetChanged();
                break;
            case R.id.comment_icon:
            case R.id.comment_text:
                // Records a tracking code before opening comment input. addComment later attaches
                // the submitted comment to the listBean stored above.
                AppDotUtil.getInstance().insertData("300014");
                presenter.mView.showCommentView(view);
                break;
            //别人 头像
            case R.id.dynamics_icon_view:
            case R.id.dynamics_top_title:
                // A non-empty uuid opens UserInformActivity keyed by uuid. Otherwise
                // PersonDetailActivity opens with personId, even if that is empty too.
                if (!TextUtils.isEmpty(presenter.listBean.getUuid())) {
                    presenter.mView.getContext().startActivity(new Intent(presenter.mView.getContext(), UserInformActivity.class)
                            .putExtra("card_unionids_intent", presenter.listBean.getUuid()));
                } else {
                    presenter.mView.getContext().startActivity(new Intent(presenter.mView.getContext(), PersonDetailActivity.class)
                            .putExtra("detail", presenter.listBean.getPersonId()));
                }
                break;
            case R.id.like_icon:
                AppDotUtil.getInstance().insertData("300013");
                presenter.onLikeClick();
                break;
            case R.id.share_item:
                // The share content is built from the row stored above.
                presenter.mView.share(presenter.getDynamicsShareBean());
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates without
        // wrapping. The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
