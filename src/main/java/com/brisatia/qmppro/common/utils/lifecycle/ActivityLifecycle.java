package com.brisatia.qmppro.common.utils.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brisatia.qmppro.net.LifeObservable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the activities that live (created, not yet destroyed), in the order they were created, and
 * has the fragments of each tracked by FragmentLifecycle. A destroyed activity's name goes to
 * LifeObservable.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycle INSTANCE = new ActivityLifecycle();

    private final List<Activity> mActivities = new CopyOnWriteArrayList<>();

    private ActivityLifecycle() {
    }

    public static ActivityLifecycle getInstance() {
        return INSTANCE;
    }

    /**
     * @param viewName an activity's toString()
     * @return whether that activity lives
     */
    public boolean has(String viewName) {
        for (Activity activity : mActivities) {
            if (activity.toString().equals(viewName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the activity created last that still lives and is not finishing, or null
     */
    public Activity getTopActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(FragmentLifecycle.getInstance(), true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        LifeObservable.getInstance().release(activity.toString());
    }
}
