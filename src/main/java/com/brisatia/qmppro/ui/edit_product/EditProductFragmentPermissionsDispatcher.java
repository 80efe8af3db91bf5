/*
 * Gates the fragment's onCardPermission on storage-read, storage-write and camera permissions: it
 * calls the method at once when all three are held, otherwise the fragment requests them under
 * code 14, and the result handler calls it once the grant results pass verifyPermissions.
 */
package com.brisatia.qmppro.ui.edit_product;

import permissions.dispatcher.PermissionUtils;

final class EditProductFragmentPermissionsDispatcher {
    private static final int REQUEST_ONCARDPERMISSION = 14;

    private EditProductFragmentPermissionsDispatcher() {
    }

    private static final String[] PERMISSION_ONCARDPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    static void onCardPermissionWithPermissionCheck(EditProductFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONCARDPERMISSION)) {
            target.onCardPermission();
        } else {
            target.requestPermissions(PERMISSION_ONCARDPERMISSION, REQUEST_ONCARDPERMISSION);
        }
    }

    /**
     * The fragment must forward its permission results here; other request codes are ignored, and
     * a denial simply never reaches onCardPermission.
     */
    static void onRequestPermissionsResult(EditProductFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCARDPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCardPermission();
                }
                break;
            default:
                break;
        }
    }
}
