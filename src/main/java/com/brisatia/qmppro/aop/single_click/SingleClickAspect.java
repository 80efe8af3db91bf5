package com.brisatia.qmppro.aop.single_click;

import android.os.SystemClock;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops a repeated click on a @SingleClick handler: a click within the annotation's interval of
 * the last one handled on the same view (or by the same object, without a view) does not run it.
 * It runs before the login filter, so a double click when logged out opens the login once.
 */
@Aspect
@DeclarePrecedence("com.brisatia.qmppro.aop.single_click.SingleClickAspect, com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect")
public class SingleClickAspect {
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /**
     * Time of the last handled click, by view.
     */
    private final Map<Object, Long> mLastClickTimes = new WeakHashMap<>();

    /**
     * The one instance, the aspect that woven code calls.
     */
    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    @Around("execution(@com.brisatia.qmppro.aop.single_click.SingleClick * *(..)) && @annotation(singleClick)")
    public Object aroundClick(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        Object key = joinPoint.getThis();
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                key = arg;
                break;
            }
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (mLastClickTimes) {
            Long last = mLastClickTimes.get(key);
            if (last != null && now - last < singleClick.value()) {
                return null;
            }
            mLastClickTimes.put(key, now);
        }
        return joinPoint.proceed();
    }
}
