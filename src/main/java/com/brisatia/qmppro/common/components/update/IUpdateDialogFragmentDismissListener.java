/*
 * Callback that receives the update bean when the update dialog is dismissed.
 */
package com.brisatia.qmppro.common.components.update;

public interface IUpdateDialogFragmentDismissListener {
    void onUpdateDialogDismiss(UpdateAppBean updateApp);
}
