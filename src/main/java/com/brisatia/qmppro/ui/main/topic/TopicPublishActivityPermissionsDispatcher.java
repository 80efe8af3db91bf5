/*
 * Runs chooseImg right away when camera, read and write storage permissions are all held, and
 * otherwise requests them under code 28. When the activity forwards the answer, the picker opens
 * only if every permission was granted.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Wrapper class for static methods related to dispatching of permission-related operations.
 */
final class TopicPublishActivityPermissionsDispatcher {

  private static final int REQUEST_CHOOSEIMG = 28;

  private static final String[] PERMISSION_CHOOSEIMG = new String[] {
      Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private TopicPublishActivityPermissionsDispatcher() {
  }

  static void chooseImgWithPermissionCheck(TopicPublishActivity target) {
    // All three permissions must be held; missing any one triggers a request for the full set.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CHOOSEIMG)) {
      target.chooseImg();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_CHOOSEIMG, REQUEST_CHOOSEIMG);
    }
  }

  static void onRequestPermissionsResult(TopicPublishActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CHOOSEIMG:
        // A denial does nothing here; the picker simply stays closed.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.chooseImg();
        }
        break;
      default:
        break;
    }
  }
}
