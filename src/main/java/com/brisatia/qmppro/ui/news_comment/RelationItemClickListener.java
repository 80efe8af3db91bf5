/*
 * Opens a related item from the fragment's relation popup when a row is tapped, but only for a
 * logged-in user. onItemClick packs the adapter, view and boxed position into an AspectJ join
 * point built from the static part made at class load. onItemClickAdvice checks login through
 * LoginAssistant and then runs onItemClickBody or starts login. The body opens ThemeDetailActivity
 * for theme items and hands every other item to DetailUtils, then closes the popup.
 * onRelationClick in NewsCommentFragment sets a new instance on the adapter each time the popup is
 * shown.
 */
package com.brisatia.qmppro.ui.news_comment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.common.bean.dynamics.ThemeArrBean;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RelationItemClickListener implements BaseQuickAdapter.OnItemClickListener {

   /**
    * Static part for onItemClick, created once by initJoinPoints from the static initializer.
    */
   private static JoinPoint.StaticPart itemClickJoinPoint = null;

   /**
    * Fragment whose activity starts the detail screen and whose mWindow is closed afterwards.
    */
   final NewsCommentFragment fragment;


   /**
    * The tap becomes a join point and the item opens only through the advice.
    */
   @Override
   @CheckLogin
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The int position is boxed with Conversions.intObject so it can sit in the join point's
      // Object[] argument array.
      JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
      onItemClickAdvice(this, adapter, view, position, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   // Runs the click only for a logged-in user, otherwise starts the login flow.
   private static final void onItemClickAdvice(RelationItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, LoginFilterAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      try {
         // NoInitException is raised when login support was never initialised.
         ILogin login = LoginAssistant.getInstance().getiLogin();
         if(login == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
         }

         Signature signature = proceedingJoinPoint.getSignature();
         if(!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
         }

         // The tap is dropped when the resolved onItemClick has no @CheckLogin.
         if(((MethodSignature)signature).getMethod().getAnnotation(CheckLogin.class) == null) {
            return;
         }

         Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
         // A logged-out user gets login and the popup stays open, since the body, which dismisses
         // it, does not run.
         if(login.isLogin(applicationContext)) {
            onItemClickBody(listener, adapter, view, position, proceedingJoinPoint);
         } else {
            login.login(applicationContext);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   static {
      initJoinPoints();
   }

   RelationItemClickListener(NewsCommentFragment fragment) {
      this.fragment = fragment;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("NewsCommentFragment.java", RelationItemClickListener.class);
      // The parameter type and name strings are separated by colons and must match onItemClick's
      // real parameters for the reflection in the advice to succeed.
      itemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.brisatia.qmppro.ui.news_comment.RelationItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 285);
   }

   private static final void onItemClickBody(RelationItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
      // Assumes every item in the adapter is a RelationBean; the cast throws otherwise.
      RelationBean bean = (RelationBean)adapter.getItem(position);
      // A theme item opens ThemeDetailActivity, and both extras are read from getProjectTicket on
      // the same object.
      if(bean instanceof ThemeArrBean) {
         ThemeArrBean themeBean = (ThemeArrBean)bean;
         Intent intent = new Intent(listener.fragment.mActivity, ThemeDetailActivity.class);
         intent.putExtra("ticket", bean.getProjectTicket());
         intent.putExtra("ticket_id", themeBean.getProjectTicket());
         listener.fragment.startActivity(intent);
      } else {
         // Any other item goes to DetailUtils with its project detail, which decides the screen to
         // open.
         DetailUtils.getDetailUtils().toDetail(listener.fragment.mActivity, bean.getProjectDetail());
      }

      // The popup closes after either branch, once the new screen has been requested.
      listener.fragment.mWindow.dismiss();
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
