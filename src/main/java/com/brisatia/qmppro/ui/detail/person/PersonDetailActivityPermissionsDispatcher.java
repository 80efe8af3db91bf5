/*
 * Gates the activity's cut action behind the two external-storage permissions: the check entry
 * either runs onCutClick at once or asks the system. The activity must hand its permission result
 * back here to finish or deny the action.
 */
package com.brisatia.qmppro.ui.detail.person;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PersonDetailActivityPermissionsDispatcher {
    private static final int REQUEST_ONCUTCLICK = 23;
    private static final String[] PERMISSION_ONCUTCLICK = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PersonDetailActivityPermissionsDispatcher() {
    }

    static void onCutClickWithPermissionCheck(PersonDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCUTCLICK)) {
            target.onCutClick();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCUTCLICK, REQUEST_ONCUTCLICK);
        }
    }

    /**
     * Only request code 23 is acted on; a result for any other code is ignored here.
     */
    static void onRequestPermissionsResult(PersonDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCUTCLICK:
                // Empty or partly denied grant results count as a refusal.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCutClick();
                } else {
                    target.onCutPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
