/*
 * Runs BusinessFragment.onCutClick only while both storage read and write permissions are held. If
 * they are already granted it calls through at once. Otherwise it has the fragment request them
 * with code 3. onRequestPermissionsResult then calls onCutClick or onCutPermissionDenied; any
 * other code is ignored.
 */
package com.brisatia.qmppro.ui.business;

import permissions.dispatcher.PermissionUtils;

final class BusinessFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_ONCUTCLICK = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * The same code must be used for the request and for the check in onRequestPermissionsResult, or
   * the result would be ignored.
   */
  private static final int REQUEST_ONCUTCLICK = 3;

  private BusinessFragmentPermissionsDispatcher() {
  }

  static void onCutClickWithPermissionCheck(BusinessFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONCUTCLICK)) {
      target.onCutClick();
    } else {
      target.requestPermissions(PERMISSION_ONCUTCLICK, REQUEST_ONCUTCLICK);
    }
  }

  static void onRequestPermissionsResult(BusinessFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONCUTCLICK:
      // Proceeds only if every entry in grantResults is granted.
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
