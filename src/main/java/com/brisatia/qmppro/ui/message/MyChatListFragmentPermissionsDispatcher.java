/*
 * Runs three chat-screen actions only when their runtime permissions are held. Each
 * …WithPermissionCheck method runs the action at once if every permission is granted, and
 * otherwise asks for them with its own request code. The fragment has to pass its permission
 * results to onRequestPermissionsResult, which uses the code to find the action and runs it only
 * if the grant succeeded. Only the voice send takes arguments, so they are kept in a static
 * pending request until the result comes back.
 */
package com.brisatia.qmppro.ui.message;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MyChatListFragmentPermissionsDispatcher {
  /**
   * The request codes 18, 19 and 20 must stay distinct, because the result switch tells the three
   * actions apart by them.
   */
  private static final int REQUEST_SENDVOICEMESSAGE = 18;

  /**
   * Static and single-slot: a second voice send before the first result arrives replaces the first
   * one's arguments.
   */
  private static GrantableRequest PENDING_SENDVOICEMESSAGE;

  private static final String[] PERMISSION_SENDVOICEMESSAGE = 
    new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_SHOWPHOTO = 19;

  private static final String[] PERMISSION_SHOWPHOTO = 
    new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_TAKEPHOTO = 20;

  private static final String[] PERMISSION_TAKEPHOTO = 
    new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private MyChatListFragmentPermissionsDispatcher() {
  }

  static void sendVoiceMessageWithPermissionCheck(MyChatListFragment target, String filePath, int length) {
    // requireActivity throws if the fragment is not attached to an activity.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SENDVOICEMESSAGE)) {
      target.sendVoiceMessage(filePath, length);
    } else {
      // Stored before asking, so filePath and length are still available when the asynchronous
      // result arrives.
      PENDING_SENDVOICEMESSAGE = new MyChatListFragmentSendVoiceMessagePermissionRequest(target, filePath, length);
      target.requestPermissions(PERMISSION_SENDVOICEMESSAGE, REQUEST_SENDVOICEMESSAGE);
    }
  }

  static void showPhotoWithPermissionCheck(MyChatListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWPHOTO)) {
      target.showPhoto();
    } else {
      target.requestPermissions(PERMISSION_SHOWPHOTO, REQUEST_SHOWPHOTO);
    }
  }

  static void takePhotoWithPermissionCheck(MyChatListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void onRequestPermissionsResult(MyChatListFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SENDVOICEMESSAGE:
        // The voice send runs only if verifyPermissions accepts the grant results and a pending
        // request still exists.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SENDVOICEMESSAGE != null) {
            PENDING_SENDVOICEMESSAGE.grant();
          }
        }
        // Cleared on both grant and denial, so old arguments can never run on a later result.
        PENDING_SENDVOICEMESSAGE = null;
        break;
      case REQUEST_SHOWPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // The photo actions take no arguments, so they are called directly instead of through a
          // stored request.
          target.showPhoto();
        }
        break;
      case REQUEST_TAKEPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.takePhoto();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the fragment through a weak reference, so the static pending field does not keep a
   * destroyed fragment in memory.
   */
  private static final class MyChatListFragmentSendVoiceMessagePermissionRequest implements GrantableRequest {
    private final WeakReference<MyChatListFragment> weakTarget;

    private final String filePath;

    private final int length;

    private MyChatListFragmentSendVoiceMessagePermissionRequest(MyChatListFragment target, String filePath, int length) {
      this.weakTarget = new WeakReference<>(target);
      this.filePath = filePath;
      this.length = length;
    }

    @Override
    public void proceed() {
      MyChatListFragment target = weakTarget.get();
      if (target == null) return;
      // Asks again with the voice-message code, so the answer comes back to the same switch case.
      target.requestPermissions(PERMISSION_SENDVOICEMESSAGE, REQUEST_SENDVOICEMESSAGE);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void grant() {
      // Returns quietly if the fragment has already been collected; otherwise it sends the voice
      // message with the saved arguments.
      MyChatListFragment target = weakTarget.get();
      if (target == null) return;
      target.sendVoiceMessage(filePath, length);
    }
  }
}
