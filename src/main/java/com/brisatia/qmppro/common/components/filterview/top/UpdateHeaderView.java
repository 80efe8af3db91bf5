/*
 * Callback giving a section's header index and its selected item count.
 */
package com.brisatia.qmppro.common.components.filterview.top;

public interface UpdateHeaderView {
    void updateHeaderView(int pos, int size);
}
