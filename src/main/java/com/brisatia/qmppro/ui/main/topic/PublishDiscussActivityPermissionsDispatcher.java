/*
 * Puts the image picker behind camera and storage permissions. If all three permissions are
 * already held, showPhotoWithPermissionCheck opens the picker at once. Otherwise it stores a
 * pending request, which holds the activity weakly along with the pick limit, and asks the system.
 * The activity must forward onRequestPermissionsResult here. That call runs the pending request
 * only when the grant check passes, and clears it in every case.
 */
package com.brisatia.qmppro.ui.main.topic;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PublishDiscussActivityPermissionsDispatcher {

    private static final int REQUEST_SHOWPHOTO = 26;

    private static final String[] PERMISSION_SHOWPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one pending request exists at a time; a new check replaces an older one.
     */
    private static GrantableRequest PENDING_SHOWPHOTO;

    private PublishDiscussActivityPermissionsDispatcher() {

    }

    static void showPhotoWithPermissionCheck(PublishDiscussActivity target, int selectSize) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPHOTO)) {
            target.showPhoto(selectSize);
        } else {
            // The pick limit is saved now because the picker opens later, from the permission
            // result callback.
            PENDING_SHOWPHOTO = new PublishDiscussActivityShowPhotoPermissionRequest(target, selectSize);
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWPHOTO, REQUEST_SHOWPHOTO);
        }
    }

    static void onRequestPermissionsResult(PublishDiscussActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_SHOWPHOTO != null) {
                        PENDING_SHOWPHOTO.grant();
                    }
                }
                // Cleared on denial as well, so a stale request cannot open the picker on a later
                // result.
                PENDING_SHOWPHOTO = null;
                break;
            default:
                break;
        }
    }

    private static final class PublishDiscussActivityShowPhotoPermissionRequest implements GrantableRequest {
        /**
         * The weak reference lets a destroyed activity be collected while the permission prompt is
         * showing; grant and proceed then do nothing.
         */
        private final WeakReference<PublishDiscussActivity> weakTarget;
        private final int size;

        private PublishDiscussActivityShowPhotoPermissionRequest(PublishDiscussActivity target, int selectSize) {
            this.weakTarget = new WeakReference<>(target);
            this.size = selectSize;
        }

        @Override
        public void proceed() {
            PublishDiscussActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same request code, so the answer returns through the same result
            // path.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWPHOTO, REQUEST_SHOWPHOTO);
        }

        @Override
        public void grant() {
            PublishDiscussActivity target = weakTarget.get();
            if (target == null) return;
            target.showPhoto(size);
        }

        @Override
        public void cancel() {
        }
    }
}
