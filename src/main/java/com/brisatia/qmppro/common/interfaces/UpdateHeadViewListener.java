package com.brisatia.qmppro.common.interfaces;

/**
 * Gives a filter header its new text; position is the 1-based header slot.
 */
public interface UpdateHeadViewListener {
    void updateHeadValue(int position, String text);
}
