// Stand-in for Fragmentation (me.yokeyword.fragmentation): the fragment delegate BaseFragment forwards to.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Tracks whether its fragment is visible to the user (not hidden, user-visible hint set, parent
 * visible, resumed or just created) and calls onLazyInitView once per view, before the first
 * onSupportVisible, then onSupportVisible / onSupportInvisible on each change, passing the change
 * on to child fragments. It also runs the fragment's stack operations: start, pop and the like
 * in the fragment's own manager, loadRootFragment and showHideFragment in its child manager.
 */
public class SupportFragmentDelegate {
    private final ISupportFragment mSupport;
    private final Fragment mFragment;
    private FragmentActivity mActivity;
    private FragmentAnimator mFragmentAnimator;

    private boolean mViewReady;
    private boolean mIsSupportVisible;
    private boolean mNeedLazyInit = true;
    private Bundle mSavedInstanceState;

    private Bundle mNewBundle;
    private ISupportFragment mResultTarget;
    private int mRequestCode = TransactionDelegate.NO_REQUEST;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new RuntimeException("Must extends Fragment");
        }
        mSupport = support;
        mFragment = (Fragment) support;
    }

    public ExtraTransaction extraTransaction() {
        // The handle carries no options, unlike Fragmentation, whose extra transaction can set a
        // tag, custom animations and similar options.
        return new ExtraTransaction();
    }

    // Lifecycle, forwarded by the fragment

    public void onAttach(Activity activity) {
        if (!(activity instanceof ISupportActivity)) {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must impl ISupportActivity!");
        }
        mActivity = (FragmentActivity) activity;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mViewReady = true;
        if (savedInstanceState != null) {
            mSavedInstanceState = savedInstanceState;
        }
        if (isShownToUser()) {
            dispatchSupportVisible(true);
        }
        // onEnterAnimationEnd runs at once during onActivityCreated here, since nothing animates.
        // Fragmentation calls it only after the enter animation ends, or at once when there is
        // none.
        mSupport.onEnterAnimationEnd(mSavedInstanceState);
    }

    public void onResume() {
        if (mViewReady && !mIsSupportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (!mViewReady) {
            return;
        }
        if (hidden) {
            dispatchSupportVisible(false);
        } else if (mFragment.isResumed() && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mViewReady) {
            // Read again in onActivityCreated.
            return;
        }
        if (isVisibleToUser) {
            if (mFragment.isResumed() && isShownToUser()) {
                dispatchSupportVisible(true);
            }
        } else {
            dispatchSupportVisible(false);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // The hidden state is saved by the fragment itself; nothing else is kept here.
    }

    public void onDestroyView() {
        if (mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
        mViewReady = false;
        // A new view gets its own onLazyInitView.
        mNeedLazyInit = true;
    }

    /**
     * A fragment started for a result hands it to the fragment that started it when it is popped.
     */
    public void onDestroy() {
        if (mResultTarget != null && mFragment.isRemoving()) {
            final ISupportFragment target = mResultTarget;
            final int requestCode = mRequestCode;
            final int resultCode = mResultCode;
            final Bundle data = mResultData;
            mResultTarget = null;
            TransactionDelegate.post(() -> target.onFragmentResult(requestCode, resultCode, data));
        }
    }

    /**
     * Transactions here run without animation, so there is no animation to create.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    // Default bodies of the ISupportFragment callbacks

    public void onEnterAnimationEnd(@Nullable Bundle savedInstanceState) {
    }

    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onNewBundle(Bundle args) {
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        // The result is kept in fields of this delegate, so it is lost if the fragment is
        // re-created. Fragmentation keeps it in the fragment's arguments instead.
        mResultCode = resultCode;
        mResultData = bundle;
    }

    /**
     * Stores the bundle that a SINGLETOP or SINGLETASK start delivers to the reused instance.
     */
    public void putNewBundle(Bundle newBundle) {
        mNewBundle = newBundle;
    }

    Bundle getNewBundle() {
        return mNewBundle;
    }

    void setResultTarget(ISupportFragment target, int requestCode) {
        mResultTarget = target;
        mRequestCode = requestCode;
    }

    public void post(Runnable runnable) {
        TransactionDelegate.post(runnable);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        if (mActivity instanceof ISupportActivity) {
            return ((ISupportActivity) mActivity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = mSupport.onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public void hideSoftInput() {
        View view = mActivity != null ? mActivity.getCurrentFocus() : null;
        if (view == null) {
            view = mFragment.getView();
        }
        SupportHelper.hideSoftInput(view);
    }

    public void showSoftInput(View view) {
        SupportHelper.showSoftInput(view);
    }

    // Stack operations

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        // A container in a layout that the caller attaches to this fragment's view only afterwards
        // is found once the queued transaction runs on the main looper, not now.
        View view = mFragment.getView();
        boolean queued = view != null && view.findViewById(containerId) == null;
        // allowAnimation is ignored in this stub, unlike Fragmentation, where it decides whether
        // the root fragment animates in.
        TransactionDelegate.loadRootFragment(mFragment.getChildFragmentManager(), containerId, toFragment, addToBackStack, queued);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRootFragment(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHideFragment(mFragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
        TransactionDelegate.start(getOwnFragmentManager(), mSupport, toFragment, TransactionDelegate.NO_REQUEST, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(getOwnFragmentManager(), mSupport, toFragment, requestCode, ISupportFragment.STANDARD);
    }

    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPop(getOwnFragmentManager(), mSupport, toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replaceFragment(getOwnFragmentManager(), mSupport, toFragment, addToBackStack);
    }

    public void pop() {
        TransactionDelegate.pop(getOwnFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(getOwnFragmentManager(), targetFragmentClass, includeTargetFragment, null);
    }

    public void popChild() {
        TransactionDelegate.pop(mFragment.getChildFragmentManager());
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popToChild(targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(mFragment.getChildFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /**
     * popAnim names the pop animation; transactions here run without animation.
     */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    // Visibility

    private FragmentManager getOwnFragmentManager() {
        return mFragment.getParentFragmentManager();
    }

    /**
     * Not hidden, user-visible hint set, and every parent fragment shown as well.
     */
    private boolean isShownToUser() {
        if (mFragment.isHidden() || !mFragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return !parent.isHidden() && parent.getUserVisibleHint();
    }

    void dispatchSupportVisible(boolean visible) {
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (mNeedLazyInit) {
                mNeedLazyInit = false;
                mSupport.onLazyInitView(mSavedInstanceState);
            }
            mSupport.onSupportVisible();
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            mSupport.onSupportInvisible();
        }
    }

    private void dispatchChildren(boolean visible) {
        if (!mFragment.isAdded()) {
            return;
        }
        for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
            if (child instanceof ISupportFragment) {
                SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                if (!delegate.mViewReady) {
                    continue;
                }
                if (!visible) {
                    delegate.dispatchSupportVisible(false);
                } else if (!child.isHidden() && child.getUserVisibleHint()) {
                    delegate.dispatchSupportVisible(true);
                }
            }
        }
    }
}
