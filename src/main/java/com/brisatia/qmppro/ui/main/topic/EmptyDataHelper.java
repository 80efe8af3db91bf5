/*
 * Registers a list row type that inflates layout_no_value, with or without a render callback; the
 * third super argument is null in both constructors.
 */
package com.brisatia.qmppro.ui.main.topic;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;

public class EmptyDataHelper extends CommonHolderHelper {

    public EmptyDataHelper(int type) {
        super(type, R.layout.layout_no_value, null, null);
    }

    public EmptyDataHelper(int type, OnRenderListener onRenderListener) {
        super(type, R.layout.layout_no_value, null, onRenderListener);
    }
}
