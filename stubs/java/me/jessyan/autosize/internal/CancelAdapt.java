// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal): the marker of screens left unscaled.
package me.jessyan.autosize.internal;

/**
 * Marks an activity or fragment whose layout is not adapted to the design width. The stand-in
 * adapts no screen, so the mark changes nothing.
 */
public interface CancelAdapt {
}
