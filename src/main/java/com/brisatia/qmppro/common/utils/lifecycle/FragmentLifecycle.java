package com.brisatia.qmppro.common.utils.lifecycle;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brisatia.qmppro.net.LifeObservable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the fragments that live (attached, not yet destroyed) in the tracked activities. A
 * destroyed fragment's name goes to LifeObservable.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private static final FragmentLifecycle INSTANCE = new FragmentLifecycle();

    private final List<Fragment> mFragments = new CopyOnWriteArrayList<>();

    private FragmentLifecycle() {
    }

    public static FragmentLifecycle getInstance() {
        return INSTANCE;
    }

    /**
     * @param viewName a fragment's toString()
     * @return whether that fragment lives
     */
    public boolean has(String viewName) {
        for (Fragment fragment : mFragments) {
            if (fragment.toString().equals(viewName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (!mFragments.contains(f)) {
            mFragments.add(f);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        mFragments.remove(f);
        LifeObservable.getInstance().release(f.toString());
    }
}
