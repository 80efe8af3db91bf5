/*
 * Callback PanicBuyDialogFragment runs when the dialog is dismissed through dismiss() or
 * cancelled.
 */
package com.brisatia.qmppro.ui.register;

public interface OnDismissClick {
    void onDismissClick();
}
