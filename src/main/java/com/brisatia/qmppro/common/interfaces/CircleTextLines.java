package com.brisatia.qmppro.common.interfaces;

/**
 * Tap on the expand or collapse label of a long text; showAll is true for expand.
 */
public interface CircleTextLines {
    void circleResult(boolean showAll);
}
