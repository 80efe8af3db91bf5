/*
 * Gives screen fragments a common base that plugs into the Fragmentation library through a single
 * SupportFragmentDelegate. Lifecycle callbacks call the androidx Fragment step first, forward most
 * events to that delegate, and trace them with LogUtils. Navigation, visibility, back handling,
 * result and animation calls go straight through to the delegate, so it holds the stack and
 * visibility state. onAttach stores the host as a BaseAppCompatActivity in mActivity. The web,
 * keyboard and permission helpers and showNewCommerDialog read mActivity, so they need the
 * fragment attached first. Both dialog helpers open their dialogs in the child fragment manager.
 */
package com.brisatia.qmppro.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.brisatia.qmppro.common.utils.LogUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.register.NewCommerDialogFragment;
import com.brisatia.qmppro.ui.register.OnBottomClick;
import com.brisatia.qmppro.ui.register.PanicBuyDialogFragment;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class BaseFragment extends Fragment implements ISupportFragment, BaseContract.View {

    /**
     * Bundle key under which onSaveInstanceState stores the result of isHidden(), written after
     * the delegate has saved its own state.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * ButterKnife unbinder held for subclasses; no code in this class assigns or releases it, so a
     * subclass that binds views owns both steps.
     */
    protected Unbinder mUnbinder;

    /**
     * Created in the field initializer with this fragment, so it exists before any lifecycle
     * callback forwards to it; one delegate per fragment instance keeps its visibility, stack and
     * animation state.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    /**
     * Each subclass returns its own presenter; the base class only declares the hook.
     */
    protected abstract BasePresenter getPresenter();

    /**
     * Host activity, null until onAttach assigns it. initWebSetting, hideInput, showInput,
     * showNewCommerDialog and checkPermission dereference it and throw NullPointerException if
     * called earlier. It is not cleared in onDetach.
     */
    public BaseAppCompatActivity mActivity;

        /**
         * Lets the Fragmentation library reach the delegate that backs this fragment.
         */
        @Override
        public SupportFragmentDelegate getSupportDelegate() {
            return mDelegate;
        }

        @Override
        public ExtraTransaction extraTransaction() {
            return mDelegate.extraTransaction();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mDelegate.onActivityCreated(savedInstanceState);
            LogUtils.trace(this, "onActivityCreated");
        }

        /**
         * Subclasses must call super, because this is where the delegate is attached and mActivity
         * is set. The host is cast to BaseAppCompatActivity before mActivity is assigned, so any
         * other host throws ClassCastException and mActivity stays null.
         */
        @CallSuper
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            LogUtils.trace(this, "onAttach");
            mDelegate.onAttach((BaseAppCompatActivity) context);
            mActivity = (BaseAppCompatActivity) context;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mDelegate.onCreate(savedInstanceState);
            LogUtils.trace(this, "onCreate");
        }

        /**
         * The delegate saves its state first, then the hidden flag is added to the same bundle
         * under STATE_SAVE_IS_HIDDEN.
         */
        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            mDelegate.onSaveInstanceState(outState);
            outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
            LogUtils.trace(this, "onSaveInstanceState");
        }

        /**
         * Returns whatever the base Fragment creates, so a subclass that needs a view must
         * override this and supply its own layout.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mDelegate.onDestroy();
            LogUtils.trace(this, "onDestroy");
        }

        /**
         * Only logs: the delegate gets no detach event, and mActivity keeps the old activity
         * reference.
         */
        @Override
        public void onDetach() {
            super.onDetach();
            LogUtils.trace(this, "onDetach");
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            mDelegate.onDestroyView();
            LogUtils.trace(this, "onDestroyView");
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            LogUtils.trace(this, "onLowMemory");
        }

        @Override
        public void onPause() {
            super.onPause();
            mDelegate.onPause();
            LogUtils.trace(this, "onPause");
        }

        @Override
        public void onResume() {
            super.onResume();
            mDelegate.onResume();
            LogUtils.trace(this, "onResume");
        }

        @Override
        public void onStart() {
            super.onStart();
            LogUtils.trace(this, "onStart");
        }

        @Override
        public void onStop() {
            super.onStop();
            LogUtils.trace(this, "onStop");
        }

        /**
         * Animation choice is left entirely to the delegate; the base Fragment result is never
         * consulted.
         */
        @Nullable
        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            return mDelegate.onCreateAnimation(transit, enter, nextAnim);
        }

        /**
         * Hide and show changes are forwarded so the delegate can update its support-visibility
         * state.
         */
        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            mDelegate.onHiddenChanged(hidden);
            LogUtils.trace(this, "onHiddenChanged:" + hidden);
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            mDelegate.setUserVisibleHint(isVisibleToUser);
            LogUtils.trace(this, "setUserVisibleHint:" + isVisibleToUser);
        }

        /**
         * Both enqueueAction and post route to mDelegate.post, so here they behave identically.
         */
        @Override
        public void enqueueAction(Runnable runnable) {
            mDelegate.post(runnable);
        }

        @Override
        public void post(Runnable runnable) {
            mDelegate.post(runnable);
        }

        @Override
        public void onEnterAnimationEnd(Bundle savedInstanceState) {
            mDelegate.onEnterAnimationEnd(savedInstanceState);
        }

        /**
         * Overrides of this and the two visibility callbacks below should call super, or the
         * delegate's own handling and the trace are skipped.
         */
        @Override
        public void onLazyInitView(@Nullable Bundle savedInstanceState) {
            mDelegate.onLazyInitView(savedInstanceState);
            LogUtils.trace(this);
        }

        @Override
        public void onSupportVisible() {
            mDelegate.onSupportVisible();
            LogUtils.trace(this);
        }

        @Override
        public void onSupportInvisible() {
            mDelegate.onSupportInvisible();
            LogUtils.trace(this);
        }

        /**
         * Final, so the answer always comes from the delegate's tracking and subclasses cannot
         * report a different visibility.
         */
        @Override
        public final boolean isSupportVisible() {
            return mDelegate.isSupportVisible();
        }

        @Override
        public FragmentAnimator onCreateFragmentAnimator() {
            return mDelegate.onCreateFragmentAnimator();
        }

        @Override
        public FragmentAnimator getFragmentAnimator() {
            return mDelegate.getFragmentAnimator();
        }

        @Override
        public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
            mDelegate.setFragmentAnimator(fragmentAnimator);
        }

        /**
         * Subclasses override this to handle back presses; the boolean returned tells the caller
         * whether the press was consumed.
         */
        @Override
        public boolean onBackPressedSupport() {
            return mDelegate.onBackPressedSupport();
        }

        /**
         * Sets the result that a fragment started with startForResult reports back to its
         * starter's onFragmentResult.
         */
        @Override
        public void setFragmentResult(int resultCode, Bundle bundle) {
            mDelegate.setFragmentResult(resultCode, bundle);
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            mDelegate.onFragmentResult(requestCode, resultCode, data);
        }

        @Override
        public void onNewBundle(Bundle args) {
            mDelegate.onNewBundle(args);
        }

        @Override
        public void putNewBundle(Bundle newBundle) {
            mDelegate.putNewBundle(newBundle);
        }

        /**
         * Hides the keyboard through the delegate; hideInput below does the same job directly
         * through mActivity's InputMethodManager and takes an explicit view.
         */
        protected void hideSoftInput() {
            mDelegate.hideSoftInput();
        }

        protected void showSoftInput(final View view) {
            mDelegate.showSoftInput(view);
        }

        /**
         * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
         *
         * @param containerId 容器id
         * @param toFragment  目标Fragment
         */
        public void loadRootFragment(int containerId, ISupportFragment toFragment) {
            mDelegate.loadRootFragment(containerId, toFragment);
        }

        /**
         * Overload that also chooses whether the root goes on the back stack and whether its
         * transition is animated.
         */
        public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
            mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
        }

        /**
         * 加载多个同级根Fragment
         *
         * @param containerId 容器id
         * @param showPosition 初始化时显示的Fragment的位置
         * @param toFragments  目标Fragments
         */
        public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
            mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
        }

        /**
         * Shows showFragment and leaves the choice of what to hide to the delegate; the overload
         * below names the fragment to hide explicitly.
         */
        public void showHideFragment(ISupportFragment showFragment) {
            mDelegate.showHideFragment(showFragment);
        }

        public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
            mDelegate.showHideFragment(showFragment, hideFragment);
        }

        /**
         * Pushes toFragment through the delegate without a launch mode argument.
         */
        public void start(ISupportFragment toFragment) {
            mDelegate.start(toFragment);
        }

        /**
         * 启动目标Fragment
         *
         * @param launchMode Similar to Activity的 LaunchMode。
         */
        public void start(ISupportFragment toFragment, @ISupportFragment.LaunchMode int launchMode) {
            mDelegate.start(toFragment, launchMode);
        }

        /**
         * The requestCode comes back to this fragment's onFragmentResult when the started fragment
         * sets a result with setFragmentResult.
         */
        public void startForResult(ISupportFragment toFragment, int requestCode) {
            mDelegate.startForResult(toFragment, requestCode);
        }

        /**
         * 启动目标Fragment,并关闭当前Fragment
         */
        public void startWithPop(ISupportFragment toFragment) {
            mDelegate.startWithPop(toFragment);
        }

        /**
         * 替换Fragment
         */
        public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
            mDelegate.replaceFragment(toFragment, addToBack);
        }

        /**
         * 关闭当前Fragment
         */
        public void pop() {
            mDelegate.pop();
        }

        /**
         * 获取栈顶的子Fragment
         */
        public ISupportFragment getTopFragment() {
            // Looks in this fragment's child fragment manager, not the host's stack, so it finds
            // nested fragments only.
            return SupportHelper.getTopFragment(getChildFragmentManager());
        }

        /**
         * 出栈到目标fragment
         *
         * @param targetFragmentClass   目标fragment
         * @param includeTargetFragment 是否包含该fragment
         */
        public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
            mDelegate.popTo(targetFragmentClass, includeTargetFragment);
        }

        /**
         * Pops the top of this fragment's child stack, unlike pop, which acts on the stack this
         * fragment belongs to.
         */
        public void popChild() {
            mDelegate.popChild();
        }

        /**
         * @param targetFragmentClass   目标fragment
         * @param includeTargetFragment 是否包含该fragment
         */
        public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
            mDelegate.popToChild(targetFragmentClass, includeTargetFragment);
        }

        /**
         * @param targetFragmentClass         目标fragment
         * @param includeTargetFragment       是否包含该fragment
         * @param afterPopTransactionRunnable 该Fragment的event queue全部执行后的，回调
         */
        public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
            mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
        }

        /**
         * Same as the three-argument form, with popAnim choosing the animation used for the pop.
         */
        public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
            mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
        }

        /**
         * 寻找子Fragment
         *
         * @return 若没找到则为null
         */
        public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
            return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
        }




        /**
         * Web view setup is done by the host activity, so this needs the fragment attached.
         */
        public void initWebSetting(WebView webView) {
            mActivity.initWebSetting(webView);
        }

        /**
         * 隐藏软键盘
         *
         * @param view 对应view
         */
        public void hideInput(View view) {
            // A null view is ignored; otherwise the keyboard is hidden for the window the view is
            // attached to, with flags 0.
            if (view == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        /**
         * 显示软键盘
         *
         * @param view 对应view
         */
        public void showInput(View view) {
            // SHOW_FORCED asks the input method to open even without an explicit user request;
            // view is passed through as given.
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }


        /**
         * 显示抢占购买
         *
         * @param purchase      确定
         * @param uneffectTitle 取消
         */
        public void showPanicBuyDialog(String title, String msg, String purchase, String uneffectTitle, OnBottomClick onBottomClick) {
            // The dialog lives in this fragment's child fragment manager under the tag "dialog",
            // the same tag showNewCommerDialog uses.
            PanicBuyDialogFragment fragment = PanicBuyDialogFragment.newInstance(title, msg, purchase, uneffectTitle);
            fragment.setBottomClick(onBottomClick);
            fragment.show(getChildFragmentManager(), "dialog");
        }

        /**
         * 显示新手专享弹窗
         */
        public void showNewCommerDialog() {
            // The dialog is shown only when the stored flag is exactly 1: a stored 1 shows it,
            // while 0 or 2 does nothing. Dismissing it removes the stored flag, so the saved 1
            // that triggered it is gone.
            int vipFlag = SPrefUtils.loadVipFlag(mActivity);
            if (vipFlag == 1) {
                NewCommerDialogFragment newCommerDialogFragment = NewCommerDialogFragment.newInstance();
                newCommerDialogFragment.setRegisterDismissClick(() -> SPrefUtils.removeVipFlag(mActivity));
                newCommerDialogFragment.show(getChildFragmentManager(), "dialog");
            }
        }

        /**
         * Permission checking is left to the host activity; the meaning of type is defined there.
         */
        public boolean checkPermission(int type) {
            return mActivity.checkPermission(type);
        }
    }
