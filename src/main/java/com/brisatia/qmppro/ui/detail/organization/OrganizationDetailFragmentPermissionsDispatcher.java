/*
 * Runs the fragment's storage action behind a permission check. If read and write external storage
 * are both held, onCutClickPermission runs at once; otherwise the fragment asks for them with
 * request code 21. The fragment must hand its permission result to onRequestPermissionsResult
 * here, which then calls onCutClickPermission or onCutPermissionDenied.
 */
package com.brisatia.qmppro.ui.detail.organization;

import permissions.dispatcher.PermissionUtils;

final class OrganizationDetailFragmentPermissionsDispatcher {
    private static final int REQUEST_ONCUTCLICKPERMISSION = 21;
    private static final String[] PERMISSION_ONCUTCLICKPERMISSION = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private OrganizationDetailFragmentPermissionsDispatcher() {
    }

    static void onCutClickPermissionWithPermissionCheck(OrganizationDetailFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONCUTCLICKPERMISSION)) {
            target.onCutClickPermission();
        } else {
            target.requestPermissions(PERMISSION_ONCUTCLICKPERMISSION, REQUEST_ONCUTCLICKPERMISSION);
        }
    }

    /**
     * Results for any other request code are ignored.
     */
    static void onRequestPermissionsResult(OrganizationDetailFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCUTCLICKPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCutClickPermission();
                } else {
                    target.onCutPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
