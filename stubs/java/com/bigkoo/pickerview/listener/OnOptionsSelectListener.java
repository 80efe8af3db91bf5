// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener): the options picker result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the positions chosen in the wheels when the user confirms.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
