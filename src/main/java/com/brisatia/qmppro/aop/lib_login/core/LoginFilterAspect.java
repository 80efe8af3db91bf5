package com.brisatia.qmppro.aop.lib_login.core;

import android.content.Context;

import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Login filter: a method marked @CheckLogin runs only while a user is logged in; otherwise the
 * registered ILogin logs one in and the method is skipped. The build weaves it into the app's
 * classes; files woven before call aspectOf themselves.
 */
@Aspect
public class LoginFilterAspect {
    private static final LoginFilterAspect INSTANCE = new LoginFilterAspect();

    /**
     * The one instance, the aspect that woven code calls.
     */
    public static LoginFilterAspect aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(@com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin * *(..))")
    public void checkLogin() {
    }

    /**
     * A skipped method returns null (false or 0 for a primitive).
     */
    @Around("checkLogin()")
    public Object aroundLoginPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        ILogin iLogin = LoginAssistant.getInstance().getiLogin();
        if (iLogin == null) {
            throw new NoInitException("LoginSDK 没有初始化！");
        }
        Signature signature = joinPoint.getSignature();
        if (!(signature instanceof MethodSignature)) {
            throw new AnnotationException("CheckLogin 注解只能用于方法上");
        }
        // Without the annotation on the method itself, nothing runs.
        if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
            return null;
        }
        Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
        if (iLogin.isLogin(applicationContext)) {
            return joinPoint.proceed();
        }
        iLogin.login(applicationContext);
        return null;
    }
}
