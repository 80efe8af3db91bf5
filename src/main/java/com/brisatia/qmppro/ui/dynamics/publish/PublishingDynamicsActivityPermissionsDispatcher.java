/*
 * Gates the photo picker behind camera and storage permissions. If all three are already held,
 * showPhoto runs at once. Otherwise the call is stored as a pending request and the system dialog
 * is shown under request code 27. When the result returns, the pending request is granted only if
 * every permission was allowed, and it is cleared either way.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PublishingDynamicsActivityPermissionsDispatcher {
  private static final int REQUEST_SHOWPHOTO = 27;

  private static final String[] PERMISSION_SHOWPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * A single static slot holds at most one pending request, and a newer request replaces an older
   * one.
   */
  private static GrantableRequest PENDING_SHOWPHOTO;

  private PublishingDynamicsActivityPermissionsDispatcher() {
  }

  static void showPhotoWithPermissionCheck(PublishingDynamicsActivity target,
      int maxSelectable) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPHOTO)) {
      target.showPhoto(maxSelectable);
    } else {
      PENDING_SHOWPHOTO = new PublishingDynamicsActivityShowPhotoPermissionRequest(target, maxSelectable);
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPHOTO, REQUEST_SHOWPHOTO);
    }
  }

  static void onRequestPermissionsResult(PublishingDynamicsActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWPHOTO:
      // verifyPermissions must pass for every entry of grantResults before showPhoto runs.
      if(PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_SHOWPHOTO != null) {
        PENDING_SHOWPHOTO.grant();
        }
      }
      // Cleared whether the request was granted or denied, so a repeated result with code 27 does
      // nothing.
      PENDING_SHOWPHOTO = null;
        break;
      default:
        break;
    }
  }

  private static final class PublishingDynamicsActivityShowPhotoPermissionRequest implements GrantableRequest {
    /**
     * Held weakly so the pending request does not keep a finished activity alive; grant and
     * proceed return quietly once it is gone.
     */
    private final WeakReference<PublishingDynamicsActivity> weakTarget;

    private final int size;

    private PublishingDynamicsActivityShowPhotoPermissionRequest(PublishingDynamicsActivity target,
        int size) {
      this.weakTarget = new WeakReference<PublishingDynamicsActivity>(target);
      this.size = size;
    }

    @Override
    public void grant() {
      PublishingDynamicsActivity target = weakTarget.get();
      if (target == null) return;
      target.showPhoto(size);
    }

    @Override
    public void proceed() {
      PublishingDynamicsActivity target = weakTarget.get();
      if (target == null) return;
      // Re-asks for the same three permissions under the same request code, so the result again
      // flows through onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWPHOTO, REQUEST_SHOWPHOTO);
    }

    @Override
    public void cancel() {
    }
  }
}
