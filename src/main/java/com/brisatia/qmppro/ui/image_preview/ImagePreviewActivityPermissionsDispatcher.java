/*
 * Gates savePic behind the two external-storage permissions. If both are already granted it calls
 * savePic at once. Otherwise it either hands the activity a rationale request or asks the system
 * directly, and the system's answer comes back through onRequestPermissionsResult, which resumes
 * savePic or reports the denial.
 */
package com.brisatia.qmppro.ui.image_preview;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ImagePreviewActivityPermissionsDispatcher {
  /**
   * The permission request and the result check share this request code, so only this request's
   * answer is acted on.
   */
  private static final int REQUEST_SAVEPIC = 16;

  private static final String[] PERMISSION_SAVEPIC = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ImagePreviewActivityPermissionsDispatcher() {
  }

  static void savePicWithPermissionCheck(ImagePreviewActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SAVEPIC)) {
      target.savePic();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEPIC)) {
        target.showRationaleForStorage(new ImagePreviewActivitySavePicPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SAVEPIC, REQUEST_SAVEPIC);
      }
    }
  }

  static void onRequestPermissionsResult(ImagePreviewActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SAVEPIC:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.savePic();
      } else {
        // After a denial, the absence of a rationale means the user chose never to be asked again;
        // otherwise it was a plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SAVEPIC)) {
          target.onStorageNeverAskAgain();
        } else {
          target.onStorageDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class ImagePreviewActivitySavePicPermissionRequest implements PermissionRequest {
    /**
     * Holds the activity weakly so a pending request does not keep a destroyed activity alive;
     * proceed and cancel do nothing once it is gone.
     */
    private final WeakReference<ImagePreviewActivity> weakTarget;

    private ImagePreviewActivitySavePicPermissionRequest(ImagePreviewActivity target) {
      this.weakTarget = new WeakReference<ImagePreviewActivity>(target);
    }

    @Override
    public void proceed() {
      ImagePreviewActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SAVEPIC, REQUEST_SAVEPIC);
    }

    @Override
    public void cancel() {
      ImagePreviewActivity target = weakTarget.get();
      if (target == null) return;
      target.onStorageDenied();
    }
  }
}
