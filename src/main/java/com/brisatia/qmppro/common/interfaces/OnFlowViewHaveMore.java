package com.brisatia.qmppro.common.interfaces;

/**
 * Told by a flow layout that its children did not all fit in the rows it may show.
 */
public interface OnFlowViewHaveMore {
    void haveMore();
}
