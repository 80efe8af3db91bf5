/*
 * Guards getPdf behind the external storage read and write permissions: with both held it runs
 * getPdf at once, otherwise it requests them and the result callback runs getPdf or
 * onPermissionDenied.
 */
package com.brisatia.qmppro.ui.pdf;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class PdfFragmentPermissionsDispatcher {
  /**
   * Request code 22 marks this request, so results carrying any other code are ignored.
   */
  private static final int REQUEST_GETPDF = 22;

  private static final String[] PERMISSION_GETPDF = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private PdfFragmentPermissionsDispatcher() {
  }

  static void getPdfWithPermissionCheck(@NonNull PdfFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_GETPDF)) {
      target.getPdf();
    } else {
      target.requestPermissions(PERMISSION_GETPDF, REQUEST_GETPDF);
    }
  }

  static void onRequestPermissionsResult(@NonNull PdfFragment target, int requestCode, @NonNull int[] grantResults) {
    if (requestCode == REQUEST_GETPDF) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getPdf();
      } else {
        target.onPermissionDenied();
      }
    }
  }
}
