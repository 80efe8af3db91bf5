/*
 * Gates BpSelectedActivity.toLocalFile behind the external storage read and write permissions: it
 * calls through at once when both are held, and otherwise requests them and resumes from the
 * permission result.
 */
package com.brisatia.qmppro.ui.bp_select;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BpSelectedActivityPermissionsDispatcher {
  /**
   * Request code that ties the permission result back to this request.
   */
  private static final int REQUEST_TOLOCALFILE = 2;

  private static final String[] PERMISSION_TOLOCALFILE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private BpSelectedActivityPermissionsDispatcher() {
  }

  static void toLocalFileWithPermissionCheck(BpSelectedActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOLOCALFILE)) {
      target.toLocalFile();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TOLOCALFILE, REQUEST_TOLOCALFILE);
    }
  }

  static void onRequestPermissionsResult(BpSelectedActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOLOCALFILE:
      // Continues only when every requested permission was granted; a denial does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.toLocalFile();
      }
      break;
      // Results for other request codes are ignored.
      default:
      break;
    }
  }
}
