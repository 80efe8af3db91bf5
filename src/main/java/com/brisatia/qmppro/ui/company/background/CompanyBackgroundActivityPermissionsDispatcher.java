/*
 * Gates the long-image action behind the two external-storage permissions:
 * onCutClickWithPermissionCheck calls the activity's onCutClick at once when both are granted,
 * otherwise it requests them under code 8, and onRequestPermissionsResult then calls onCutClick or
 * onCutPermissionDenied depending on the grant results.
 */
package com.brisatia.qmppro.ui.company.background;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CompanyBackgroundActivityPermissionsDispatcher {
    private static final String[] PERMISSION_ONCUTCLICK = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ONCUTCLICK = 8;

    private CompanyBackgroundActivityPermissionsDispatcher() {
    }

    static void onCutClickWithPermissionCheck(CompanyBackgroundActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCUTCLICK)) {
            target.onCutClick();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCUTCLICK, REQUEST_ONCUTCLICK);
        }
    }

    static void onRequestPermissionsResult(CompanyBackgroundActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCUTCLICK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCutClick();
                } else {
                    target.onCutPermissionDenied();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
