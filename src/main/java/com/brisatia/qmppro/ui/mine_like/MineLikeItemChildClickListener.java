/*
 * Handles taps on child views of a liked-activity list row, and lets a tap through only when the
 * user is logged in. onItemChildClick packs its arguments into an AspectJ join point and passes
 * them to onItemChildClickAdvice. The advice requires the login SDK to be set up and the method to
 * carry CheckLogin, then either runs onItemChildClickBody or starts login. The body reads and
 * changes state on the owning MineLikePresenterImpl: it first stores the tapped row in
 * presenter.listBean, so onLikeClick acts on that row.
 */
package com.brisatia.qmppro.ui.mine_like;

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
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MineLikeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Static description of the onItemChildClick execution, built once by the static initializer;
     * every click reuses it to create a fresh join point.
     */
    private static JoinPoint.StaticPart itemChildClickJoinPoint = null;
    /**
     * Owning presenter whose view, adapter and listBean the click body reads and changes.
     */
    final MineLikePresenterImpl presenter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MineLikePresenterImpl.java", MineLikeItemChildClickListener.class);
        // The name, declaring class, parameter types and parameter names must match
        // onItemChildClick, because the advice resolves the Method from this signature to look up
        // CheckLogin.
        itemChildClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemChildClick",
                        "com.brisatia.qmppro.ui.mine_like.MineLikeItemChildClickListener",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                        "void"), 98);
    }

    MineLikeItemChildClickListener(MineLikePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    @CheckLogin
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The int position is boxed through Conversions because the join point's argument array
        // holds objects only.
        JoinPoint joinPoint = Factory.makeJP(itemChildClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        // The same join point goes in both as JoinPoint and as ProceedingJoinPoint; the advice
        // reads the signature from the latter.
        onItemChildClickAdvice(this, adapter, view, position, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Login check for @CheckLogin: runs the click only when logged in, otherwise opens the login
    private static void onItemChildClickAdvice(MineLikeItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position,
            JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // Fails with NoInitException before any other check when LoginAssistant holds no
            // ILogin, so the SDK must be initialised before any row can be tapped.
            ILogin login = LoginAssistant.getInstance().getiLogin();
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            // When the resolved method has no CheckLogin, the advice returns without running the
            // click body at all.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (login.isLogin(applicationContext)) {
                onItemChildClickBody(listener, adapter, view, position, proceedingJoinPoint);
            } else {
                // A logged-out tap is dropped rather than queued, so the user has to tap again
                // after logging in.
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            // rethrow lets checked throwables pass out of a method that declares none.
            throw rethrow(throwable);
        }
    }

    private static void onItemChildClickBody(MineLikeItemChildClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        MineLikePresenterImpl presenter = listener.presenter;
        // Set before the switch because the comment, avatar and like branches, and onLikeClick,
        // all read listBean.
        presenter.listBean = (DynamicsItemBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.comment_icon:
                Intent intent = new Intent(presenter.mView.getContext(), DynamicsCommentActivity.class);
                // Forwarded items carry a transmit ticket, which takes priority; otherwise the
                // item's own ticket is sent.
                intent.putExtra("dynamics_comment_ticket", TextUtils.isEmpty(presenter.listBean.getTransmitTicket()) ? presenter.listBean.getTicket() : presenter.listBean.getTransmitTicket());
                // This boolean extra is true only when the anonymous field is exactly "1".
                intent.putExtra("dynamics_comment_from", TextUtils.equals(presenter.listBean.getAnonymous(), "1"));
                presenter.mView.getFragment().startActivityForResult(intent, 0);
                break;
            case R.id.comment_anonymous_root_image:
                // Flips the row's flag and redraws the whole list, not just this row.
                presenter.listBean.setShowQid(!presenter.listBean.isShowQid());
                presenter.mAdapter.notifyDataSetChanged();
                break;
            case R.id.dynamics_icon_view:
            case R.id.dynamics_top_title:
                // Rows whose nickname equals this fixed string open the detail of the first
                // related entry, taken from products, agencies, persons and themes in that order;
                // get(0) needs at least one entry across the four lists.
                if (TextUtils.equals(presenter.listBean.getNickname(), "机器人")) {
                    List<RelationBean> infoBeans = new ArrayList<>();
                    infoBeans.addAll(presenter.listBean.getProductArr());
                    infoBeans.addAll(presenter.listBean.getAgencyArr());
                    infoBeans.addAll(presenter.listBean.getPersonArr());
                    infoBeans.addAll(presenter.listBean.getThemeArr());
                    DetailUtils.getDetailUtils().toDetail(presenter.mView.getContext(), infoBeans.get(0).getProjectDetail());
                } else {
                    // Anonymous rows ("1") do nothing on an avatar or title tap; other rows open
                    // the user page by uuid, or the person detail by person id when uuid is empty.
                    if (!TextUtils.equals(presenter.listBean.getAnonymous(), "1")) {
                        //人员--用户动态
                        if (!TextUtils.isEmpty(presenter.listBean.getUuid())) {
                            presenter.mView.getContext().startActivity(new Intent(presenter.mView.getContext(), UserInformActivity.class).putExtra("card_unionids_intent", presenter.listBean.getUuid()));
                        } else {
                            presenter.mView.getContext().startActivity(new Intent(presenter.mView.getContext(), PersonDetailActivity.class).putExtra("detail", presenter.listBean.getPersonId()));
                        }
                    }
                }
                break;
            case R.id.like_icon:
                presenter.onLikeClick();
                break;
            default:
                break;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and any throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
