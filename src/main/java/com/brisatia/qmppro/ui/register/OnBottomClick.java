/*
 * Callback PanicBuyDialogFragment runs when its bottom view is tapped, before dismissing.
 */
package com.brisatia.qmppro.ui.register;

public interface OnBottomClick {
    void onBottomClick();
}
