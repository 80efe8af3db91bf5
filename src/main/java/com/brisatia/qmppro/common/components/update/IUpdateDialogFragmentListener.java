/*
 * Callback that receives the update bean when the user taps the dialog's close button.
 */
package com.brisatia.qmppro.common.components.update;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
