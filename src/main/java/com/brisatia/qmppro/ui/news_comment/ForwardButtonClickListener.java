/*
 * Starts a forward of the current item when the forward control in the bottom bar is tapped, and
 * only for a logged-in user. onSingleClick creates an AspectJ join point from the static part made
 * at class load and hands it to onSingleClickAdvice. The advice checks login through
 * LoginAssistant and then either runs onSingleClickBody or starts login. The body records an
 * analytics event and asks the fragment's presenter to forward. initBottomView attaches it to
 * forwardCl, which starts hidden.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.content.Context;
import android.view.View;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

class ForwardButtonClickListener extends SingleClickListener {

   /**
    * Filled once by initJoinPoints from the static initializer and shared by every instance.
    */
   private static JoinPoint.StaticPart clickJoinPoint = null;

   /**
    * Fragment whose activity and presenter the body uses.
    */
   final NewsCommentFragment fragment;

   /**
    * Wraps the tap as a join point so the login advice controls whether the forward happens.
    */
   @Override
   @CheckLogin
   protected void onSingleClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
      onSingleClickAdvice(this, view, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   // Runs the click only for a logged-in user, otherwise starts the login flow.
   private static final void onSingleClickAdvice(ForwardButtonClickListener listener, View view, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      try {
         // Raises NoInitException when login support was not initialised, so no forward is
         // attempted.
         ILogin login = LoginAssistant.getInstance().getiLogin();
         if(login == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
         }

         Signature signature = proceedingJoinPoint.getSignature();
         if(!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
         }

         // No @CheckLogin on the resolved method means the tap is dropped, including the analytics
         // event.
         if(((MethodSignature)signature).getMethod().getAnnotation(CheckLogin.class) == null) {
            return;
         }

         Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
         // Only logged-in users reach the body, so the event is recorded only for forwards that
         // are started.
         if(login.isLogin(applicationContext)) {
            onSingleClickBody(listener, view, proceedingJoinPoint);
         } else {
            login.login(applicationContext);
         }
      } catch (Throwable throwable) {
         // Original exception is passed on via rethrow, unwrapped.
         throw rethrow(throwable);
      }
   }

   static {
      initJoinPoints();
   }

   ForwardButtonClickListener(NewsCommentFragment fragment) {
      this.fragment = fragment;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("NewsCommentFragment.java", ForwardButtonClickListener.class);
      // Names this class's void onSingleClick(View v) so the advice can reflect on it.
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSingleClick", "com.brisatia.qmppro.ui.news_comment.ForwardButtonClickListener", "android.view.View", "v", "", "void"), 373);
   }

   private static final void onSingleClickBody(ForwardButtonClickListener listener, View view, JoinPoint joinPoint) {
      // The event is recorded before toForward, so a failure inside the presenter still leaves it
      // counted.
      MobclickAgent.onEvent(listener.fragment.mActivity, "newsdetail_func_click", "资讯详情页_转发操作次数");
      listener.fragment.mPresenter.toForward();
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
