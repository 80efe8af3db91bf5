/*
 * Opens the card picker only when storage and camera permissions are granted, requesting them
 * otherwise and resuming from the permission result.
 */
package com.brisatia.qmppro.ui.claim_register;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class ClaimRegisterFragmentPermissionsDispatcher {
  private static final int REQUEST_ONCARDPERMISSION = 7;

  private static final String[] PERMISSION_ONCARDPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private ClaimRegisterFragmentPermissionsDispatcher() {
  }

  /**
   * If every permission is already held, the picker opens at once. Otherwise the request goes out
   * under code 7, and the fragment's result callback finishes the job.
   */
  static void onCardPermissionWithPermissionCheck(ClaimRegisterFragment target) {
    FragmentActivity requireActivity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_ONCARDPERMISSION)) {
      target.onCardPermission();
    } else {
      target.requestPermissions(PERMISSION_ONCARDPERMISSION, REQUEST_ONCARDPERMISSION);
    }
  }

  static void onRequestPermissionsResult(ClaimRegisterFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONCARDPERMISSION:
      // The picker opens only when all requested permissions were granted; any denial ends the
      // flow with no message.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onCardPermission();
      }
      break;
      default:
      break;
    }
  }
}
