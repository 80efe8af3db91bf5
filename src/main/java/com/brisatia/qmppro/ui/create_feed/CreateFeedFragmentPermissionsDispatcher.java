/*
 * Puts the photo picker behind the camera and storage permissions.
 * toChoosePhotoWithPermissionCheck opens the picker at once if all three permissions are held.
 * Otherwise it stores a pending request that holds the fragment weakly along with the wanted
 * count, then asks for the permissions. onRequestPermissionsResult grants that pending request
 * only when every result is a grant, and clears it in any case.
 */
package com.brisatia.qmppro.ui.create_feed;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CreateFeedFragmentPermissionsDispatcher {
  private static final int REQUEST_TOCHOOSEPHOTO = 9;

  private static final String[] PERMISSION_TOCHOOSEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds one pending request at a time; a new check replaces any earlier one.
   */
  private static GrantableRequest PENDING_TOCHOOSEPHOTO;

  private CreateFeedFragmentPermissionsDispatcher() {
  }

  static void toChoosePhotoWithPermissionCheck(CreateFeedFragment target, int maxSelectable) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TOCHOOSEPHOTO)) {
      target.toChoosePhoto(maxSelectable);
    } else {
      PENDING_TOCHOOSEPHOTO = new CreateFeedFragmentToChoosePhotoPermissionRequest(target, maxSelectable);
      target.requestPermissions(PERMISSION_TOCHOOSEPHOTO, REQUEST_TOCHOOSEPHOTO);
    }
  }

  static void onRequestPermissionsResult(CreateFeedFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TOCHOOSEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (PENDING_TOCHOOSEPHOTO != null) {
          PENDING_TOCHOOSEPHOTO.grant();
        }
      }
      // Cleared after both grant and denial, so a later result with this code does nothing.
      PENDING_TOCHOOSEPHOTO = null;
      break;
      default:
      break;
    }
  }

  private static final class CreateFeedFragmentToChoosePhotoPermissionRequest implements GrantableRequest {
    /**
     * A weak reference, so a pending request does not keep a destroyed fragment alive; proceed and
     * grant do nothing once the fragment is gone.
     */
    private final WeakReference<CreateFeedFragment> weakTarget;

    private final int size;

    private CreateFeedFragmentToChoosePhotoPermissionRequest(CreateFeedFragment target, int size) {
      this.weakTarget = new WeakReference<>(target);
      this.size = size;
    }

    @Override
    public void proceed() {
      CreateFeedFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_TOCHOOSEPHOTO, REQUEST_TOCHOOSEPHOTO);
    }

    @Override
    public void grant() {
      CreateFeedFragment target = weakTarget.get();
      if (target == null) return;
      target.toChoosePhoto(size);
    }

    @Override
    public void cancel() {
    }
  }
}
