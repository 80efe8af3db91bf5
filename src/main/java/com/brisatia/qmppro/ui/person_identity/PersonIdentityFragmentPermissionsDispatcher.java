/*
 * Runs PersonIdentityFragment.pickPhoto only when the camera and storage permissions are held. If
 * any is missing, it stores a pending request with the fragment and image request code, then asks
 * the system. The forwarded result runs that pending pick only when every permission is granted,
 * and clears it in any case. The pending request is static, so a newer request replaces an older
 * one.
 */
package com.brisatia.qmppro.ui.person_identity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class PersonIdentityFragmentPermissionsDispatcher {
    /**
     * Request code for the permission dialog, kept apart from the fragment's image request codes.
     */
    private static final int REQUEST_PICKPHOTO = 24;
    private static final String[] PERMISSION_PICKPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static GrantableRequest PENDING_PICKPHOTO;

    private PersonIdentityFragmentPermissionsDispatcher() {
    }

    static void pickPhotoWithPermissionCheck(PersonIdentityFragment target, int requestCode) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_PICKPHOTO)) {
            target.pickPhoto(requestCode);
        } else {
            // The image request code is saved so the pick after the grant is routed to the card or
            // the logo.
            PENDING_PICKPHOTO = new PersonIdentityFragmentPickPhotoPermissionRequest(target, requestCode);
            target.requestPermissions(PERMISSION_PICKPHOTO, REQUEST_PICKPHOTO);
        }
    }

    static void onRequestPermissionsResult(PersonIdentityFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PICKPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PICKPHOTO != null) {
                        PENDING_PICKPHOTO.grant();
                    }
                }
                // Cleared whether or not permission was granted, so a later grant cannot run a
                // stale pick.
                PENDING_PICKPHOTO = null;
                break;
            default:
                break;
        }
    }

    private static final class PersonIdentityFragmentPickPhotoPermissionRequest implements GrantableRequest {
        /**
         * A weak reference lets the static pending field hold the request without keeping the
         * fragment alive; if the fragment is gone, proceed and grant do nothing.
         */
        private final WeakReference<PersonIdentityFragment> weakTarget;

        private final int requestCode;

        private PersonIdentityFragmentPickPhotoPermissionRequest(PersonIdentityFragment target, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            PersonIdentityFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_PICKPHOTO, REQUEST_PICKPHOTO);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            PersonIdentityFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.pickPhoto(requestCode);
        }
    }
}
