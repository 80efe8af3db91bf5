package com.brisatia.qmppro.common.interfaces;

import android.view.View;

/**
 * Click of an AlertView: the clicked view, a result code or position, the dialog's type and an
 * optional value (e.g. the chosen list entry or the typed text).
 */
public interface OnAlertViewClickListener {
    void onItemClick(View view, int position, String type, Object value);
}
