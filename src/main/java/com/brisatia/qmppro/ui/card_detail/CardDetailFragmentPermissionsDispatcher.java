/*
 * Gates showCaptureAlertView behind storage read, storage write and camera permissions for a
 * CardDetailFragment. If all of them are already held, the picker opens at once. Otherwise they
 * are requested with request code 4, and the picker opens only when those grant results verify.
 */
package com.brisatia.qmppro.ui.card_detail;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class CardDetailFragmentPermissionsDispatcher {
    private static final int REQUEST_SHOWCAPTUREALERTVIEW = 4;

    private static final String[] PERMISSION_SHOWCAPTUREALERTVIEW = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private CardDetailFragmentPermissionsDispatcher() {
    }

    static void showCaptureAlertViewWithPermissionCheck(@NonNull CardDetailFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWCAPTUREALERTVIEW)) {
            target.showCaptureAlertView();
        } else {
            target.requestPermissions(PERMISSION_SHOWCAPTUREALERTVIEW, REQUEST_SHOWCAPTUREALERTVIEW);
        }
    }

    /**
     * The fragment has to pass its permission results here for the picker to open after a grant.
     * Other request codes and denied results do nothing.
     */
    static void onRequestPermissionsResult(@NonNull CardDetailFragment target,
                                           int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAPTUREALERTVIEW:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCaptureAlertView();
                }
                break;
            default:
                break;
        }
    }
}
