/*
 * Permission gate for the fragment's cut action: onCutClickPermission runs only once both storage
 * permissions are held, and otherwise a request is issued. The fragment must route its permission
 * result to onRequestPermissionsResult here, which then either runs the action or calls
 * onCutPermissionDenied.
 */
package com.brisatia.qmppro.ui.detail.project;

import permissions.dispatcher.PermissionUtils;

final class ProjectDetailFragmentPermissionsDispatcher {
  /**
   * Request code that pairs the permission request with its result callback.
   */
  private static final int REQUEST_ONCUTCLICKPERMISSION = 25;

  private static final String[] PERMISSION_ONCUTCLICKPERMISSION = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ProjectDetailFragmentPermissionsDispatcher() {
  }

  static void onCutClickPermissionWithPermissionCheck(ProjectDetailFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONCUTCLICKPERMISSION)) {
      target.onCutClickPermission();
    } else {
      // Asynchronous; the outcome arrives in the fragment's own result callback, not here.
      target.requestPermissions(PERMISSION_ONCUTCLICKPERMISSION, REQUEST_ONCUTCLICKPERMISSION);
    }
  }

  static void onRequestPermissionsResult(ProjectDetailFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONCUTCLICKPERMISSION:
      // Both requested permissions must be granted; denying either one leads to
      // onCutPermissionDenied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onCutClickPermission();
      } else {
        target.onCutPermissionDenied();
      }
      break;
      // Other request codes are ignored, so the fragment can forward every result here.
      default:
      break;
    }
  }
}
