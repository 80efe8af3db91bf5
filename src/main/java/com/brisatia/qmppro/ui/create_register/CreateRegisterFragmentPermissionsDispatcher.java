/*
 * Runs two fragment actions only after the app holds the storage-read, storage-write and camera
 * permissions. Each WithPermissionCheck method runs its action at once when all three are held;
 * otherwise it asks the fragment to request them under that action's own request code.
 * onRequestPermissionsResult maps the code back to its action and runs the action only if every
 * result was granted. The fragment must forward its permission results here, or the deferred
 * action never runs.
 */
package com.brisatia.qmppro.ui.create_register;

import permissions.dispatcher.PermissionUtils;

final class CreateRegisterFragmentPermissionsDispatcher {
    /**
     * Codes 10 and 11 tell the two actions apart in the result callback, so they must stay
     * distinct.
     */
    private static final int REQUEST_ONCARDPERMISSION = 10;

    private static final String[] PERMISSION_ONCARDPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final int REQUEST_ONLOGOCLICK = 11;

    private static final String[] PERMISSION_ONLOGOCLICK = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private CreateRegisterFragmentPermissionsDispatcher() {
    }

    static void onLogoClickWithPermissionCheck(CreateRegisterFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONLOGOCLICK)) {
            target.onLogoClick();
        } else {
            target.requestPermissions(PERMISSION_ONLOGOCLICK, REQUEST_ONLOGOCLICK);
        }
    }

    static void onCardPermissionWithPermissionCheck(CreateRegisterFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONCARDPERMISSION)) {
            target.onCardPermission();
        } else {
            target.requestPermissions(PERMISSION_ONCARDPERMISSION, REQUEST_ONCARDPERMISSION);
        }
    }

    static void onRequestPermissionsResult(CreateRegisterFragment target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCARDPERMISSION:
                // verifyPermissions checks every entry, so a single denied permission leaves the
                // action unrun.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCardPermission();
                }
                break;
            case REQUEST_ONLOGOCLICK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onLogoClick();
                }
                break;
            // Codes not issued by this class fall through and run nothing.
            default:
                break;
        }
    }
}
