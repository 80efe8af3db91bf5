// Stand-in for Fragmentation (me.yokeyword.fragmentation): the activity side that BaseAppCompatActivity implements.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity that hosts Fragmentation fragments. It hands its fragment stack to a
 * {@link SupportActivityDelegate}.
 */
public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    void post(Runnable runnable);

    /**
     * Called when no fragment consumed the back press.
     */
    void onBackPressedSupport();
}
