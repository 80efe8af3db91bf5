// Stand-in for Fragmentation (me.yokeyword.fragmentation.anim): the fragment transition settings object.
package me.yokeyword.fragmentation.anim;

/**
 * Transition settings passed between the delegates. This stand-in runs every transaction without
 * animation, so it carries no animations.
 */
public class FragmentAnimator {
}
