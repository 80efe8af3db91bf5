// Stand-in for Fragmentation (me.yokeyword.fragmentation): the fragment transactions behind both delegates.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Runs the stack operations on androidx fragment transactions. Every fragment is added with its
 * class name as tag and as back stack entry name, so popTo and findFragment can find it by class.
 */
final class TransactionDelegate {
    private static final String TAG = "Fragmentation";
    static final int NO_REQUEST = -1;

    private TransactionDelegate() {
    }

    /**
     * Runs the runnable on the main thread after the work already queued there.
     */
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        loadRootFragment(fm, containerId, to, addToBackStack, false);
    }

    /**
     * With queued, the transaction is only committed and runs with the main looper's next turn.
     */
    static void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack, boolean queued) {
        Fragment toFragment = (Fragment) to;
        // A loaded fragment always has arguments (the library keeps its own state there), even
        // when its caller gave it none.
        if (toFragment.getArguments() == null) {
            toFragment.setArguments(new Bundle());
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        if (queued) {
            ft.commitAllowingStateLoss();
        } else {
            commit(fm, ft);
        }
    }

    /**
     * Adds all fragments to the container and hides every one except the one at showPosition.
     */
    static void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment toFragment = (Fragment) tos[i];
            ft.add(containerId, toFragment, toFragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(toFragment);
            }
        }
        commit(fm, ft);
    }

    /**
     * Shows showFragment and hides hideFragment; with no hideFragment, hides every other
     * ISupportFragment of the manager.
     */
    static void showHideFragment(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            hide = null;
            if (show == null) {
                return;
            }
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide == null) {
            executePending(fm);
            List<Fragment> fragments = fm.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != show && fragment instanceof ISupportFragment) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hide);
        }
        commit(fm, ft);
    }

    /**
     * Adds to in from's container on top of from, which is hidden, as a back stack entry.
     */
    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int requestCode, int launchMode) {
        if (from == null) {
            throw new IllegalStateException("There is no fragment to start " + to.getClass().getName() + " from; load a root fragment first");
        }
        Fragment fromFragment = (Fragment) from;
        Fragment toFragment = (Fragment) to;
        if (launchMode != ISupportFragment.STANDARD && reuseExisting(fm, to, launchMode)) {
            return;
        }
        if (requestCode != NO_REQUEST) {
            to.getSupportDelegate().setResultTarget(from, requestCode);
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction()
                .add(fromFragment.getId(), toFragment, tag)
                .hide(fromFragment)
                .addToBackStack(tag);
        commit(fm, ft);
    }

    /**
     * SINGLETOP reuses the top fragment of to's class, SINGLETASK any fragment of that class in
     * the stack (popping those above it). The reused one gets to's new bundle, or its arguments.
     */
    private static boolean reuseExisting(FragmentManager fm, ISupportFragment to, int launchMode) {
        executePending(fm);
        ISupportFragment existing;
        if (launchMode == ISupportFragment.SINGLETOP) {
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            existing = top != null && top.getClass() == to.getClass() ? top : null;
        } else {
            existing = SupportHelper.findFragment(fm, to.getClass());
        }
        if (existing == null) {
            return false;
        }
        if (launchMode == ISupportFragment.SINGLETASK) {
            popTo(fm, existing.getClass(), false, null);
        }
        Bundle bundle = to.getSupportDelegate().getNewBundle();
        if (bundle == null) {
            bundle = ((Fragment) to).getArguments();
        }
        if (bundle != null) {
            final Bundle newBundle = bundle;
            final ISupportFragment target = existing;
            post(() -> target.onNewBundle(newBundle));
        }
        return true;
    }

    /**
     * Pops from off the stack, then starts to in the same container from the fragment below.
     */
    static void startWithPop(final FragmentManager fm, ISupportFragment from, final ISupportFragment to) {
        final int containerId = ((Fragment) from).getId();
        pop(fm);
        post(() -> {
            ISupportFragment top = SupportHelper.getTopFragment(fm);
            if (top != null && ((Fragment) top).getId() == containerId) {
                start(fm, top, to, NO_REQUEST, ISupportFragment.STANDARD);
            } else {
                loadRootFragment(fm, containerId, to, true);
            }
        });
    }

    /**
     * Replaces what is in from's container with to.
     */
    static void replaceFragment(FragmentManager fm, ISupportFragment from, ISupportFragment to, boolean addToBackStack) {
        if (from == null) {
            throw new IllegalStateException("There is no fragment to replace with " + to.getClass().getName());
        }
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(((Fragment) from).getId(), toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        commit(fm, ft);
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    /**
     * Pops entries down to the newest one of the target class; with includeTargetFragment, that
     * one too. afterPopTransactionRunnable runs once the pop is done.
     */
    static void popTo(FragmentManager fm, Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        String name = targetFragmentClass.getName();
        boolean found = false;
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                found = true;
                break;
            }
        }
        if (found) {
            fm.popBackStack(name, includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else {
            Log.w(TAG, "popTo: no " + name + " in the back stack");
        }
        if (afterPopTransactionRunnable != null) {
            post(afterPopTransactionRunnable);
        }
    }

    private static void commit(FragmentManager fm, FragmentTransaction ft) {
        // The activity never saves its state, so a commit after onStop loses nothing.
        ft.commitAllowingStateLoss();
        executePending(fm);
    }

    /**
     * Runs queued transactions now, so lookups see them. While the manager is itself running
     * transactions it refuses, and the queue runs right after.
     */
    static void executePending(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Already executing or not yet attached: the queued transactions run on their own.
        }
    }
}
