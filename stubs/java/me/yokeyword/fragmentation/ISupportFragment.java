// Stand-in for Fragmentation (me.yokeyword.fragmentation): the fragment side that BaseFragment implements.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * A fragment driven by a {@link SupportFragmentDelegate}: it gets visibility callbacks, lazy
 * init, back presses, fragment results and new bundles.
 */
public interface ISupportFragment {
    /** Always adds a new instance. */
    int STANDARD = 0;
    /** Reuses the instance on top of the stack when it has the same class. */
    int SINGLETOP = 1;
    /** Reuses an instance of the same class anywhere in the stack, popping those above it. */
    int SINGLETASK = 2;

    @IntDef({STANDARD, SINGLETOP, SINGLETASK})
    @Retention(RetentionPolicy.SOURCE)
    @interface LaunchMode {
    }

    SupportFragmentDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    void enqueueAction(Runnable runnable);

    void post(Runnable runnable);

    void onEnterAnimationEnd(@Nullable Bundle savedInstanceState);

    /**
     * Called the first time the fragment becomes visible, before onSupportVisible.
     */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    /**
     * Returns true when the fragment consumed the back press.
     */
    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    void onNewBundle(Bundle args);

    void putNewBundle(Bundle newBundle);
}
