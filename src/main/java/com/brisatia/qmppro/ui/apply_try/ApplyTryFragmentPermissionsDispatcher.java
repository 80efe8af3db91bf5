/*
 * Gates the card picker behind storage and camera permissions: if all three are already held
 * onCardPermission runs at once, otherwise they are requested under code 0. The answer comes back
 * through onRequestPermissionsResult, which opens the picker only when verifyPermissions reports
 * every grant; a denial or any other request code does nothing.
 */
package com.brisatia.qmppro.ui.apply_try;

import permissions.dispatcher.PermissionUtils;

final class ApplyTryFragmentPermissionsDispatcher {
  private static final int REQUEST_ONCARDPERMISSION = 0;

  private static final String[] PERMISSION_ONCARDPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  /**
   * No instances; only the static methods are used.
   */
  private ApplyTryFragmentPermissionsDispatcher() {
  }

  static void onCardPermissionWithPermissionCheck(ApplyTryFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONCARDPERMISSION)) {
      target.onCardPermission();
    } else {
      target.requestPermissions(PERMISSION_ONCARDPERMISSION, REQUEST_ONCARDPERMISSION);
    }
  }

  static void onRequestPermissionsResult(ApplyTryFragment target, int requestCode,
      int[] grantResults) {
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
