/*
 * Gates chooseImg behind camera and storage permissions. When all are already held, it calls
 * chooseImg at once; otherwise it requests them with code 17. The result callback calls chooseImg
 * only if every grant succeeded.
 */
package com.brisatia.qmppro.ui.mine_data;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class MineDataFragmentPermissionsDispatcher {
  private static final int REQUEST_CHOOSEIMG = 17;

  private static final String[] PERMISSION_CHOOSEIMG = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private MineDataFragmentPermissionsDispatcher() {
  }

  static void chooseImgWithPermissionCheck(@NonNull MineDataFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_CHOOSEIMG)) {
      target.chooseImg();
    } else {
      // The request is issued from the fragment, so the answer reaches the fragment's
      // onRequestPermissionsResult, which hands it back here.
      target.requestPermissions(PERMISSION_CHOOSEIMG, REQUEST_CHOOSEIMG);
    }
  }

  static void onRequestPermissionsResult(@NonNull MineDataFragment target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOOSEIMG:
      // If any permission is denied, nothing happens, and request codes other than 17 are ignored.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.chooseImg();
      }
      break;
      default:
      break;
    }
  }
}
