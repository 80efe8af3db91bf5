/*
 * Row helper for a recycler list; the one-argument constructor uses the divider_holder_helper
 * layout with no param or render listener.
 */
package com.brisatia.qmppro.ui.common;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;

public class DividerHolderHelper extends CommonHolderHelper {
    public DividerHolderHelper(int id, int res, Object param, OnRenderListener onRenderListener) {
        super(id, res, param, onRenderListener);
    }

    public DividerHolderHelper(int id) {
        super(id, R.layout.divider_holder_helper, null, null);
    }
}
