/*
 * Gates readyImage behind the two external-storage permissions. If both are held, it calls
 * readyImage at once. Otherwise it stores a pending request in a static field and has the fragment
 * request permissions with code 12. onRequestPermissionsResult later grants or denies that request
 * and clears it.
 */
package com.brisatia.qmppro.ui.share;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class DynamicsShareFragmentPermissionsDispatcher {
    private static final int REQUEST_READYIMAGE = 12;

    private static final String[] PERMISSION_READYIMAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Only one request can be pending; a second check made before the result arrives replaces the
     * first.
     */
    private static GrantableRequest PENDING_READYIMAGE;

    private DynamicsShareFragmentPermissionsDispatcher() {

    }

    static void readyImageWithPermissionCheck(DynamicsShareFragment target, boolean isShare) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_READYIMAGE)) {
            target.readyImage(isShare);
        } else {
            PENDING_READYIMAGE = new DynamicsShareFragmentReadyImagePermissionRequest(target, isShare);
            target.requestPermissions(PERMISSION_READYIMAGE, REQUEST_READYIMAGE);
        }
    }

    static void onRequestPermissionsResult(DynamicsShareFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READYIMAGE:
                // Goes ahead only if every requested permission was granted; otherwise the
                // fragment shows its denial toast.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_READYIMAGE != null) {
                        PENDING_READYIMAGE.grant();
                    }
                } else {
                    target.onPermissionDenied();
                }
                PENDING_READYIMAGE = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment weakly so the static pending field does not keep it reachable, and
     * remembers whether rendering should lead to share or to save.
     */
    private static final class DynamicsShareFragmentReadyImagePermissionRequest implements GrantableRequest {
        private final WeakReference<DynamicsShareFragment> weakTarget;
        private final boolean isShare;

        private DynamicsShareFragmentReadyImagePermissionRequest(DynamicsShareFragment target, boolean isShare) {
            this.weakTarget = new WeakReference<>(target);
            this.isShare = isShare;
        }

        @Override
        public void proceed() {
            DynamicsShareFragment target = weakTarget.get();
            // Each callback does nothing if the fragment has already been collected.
            if (target == null) return;
            target.requestPermissions(PERMISSION_READYIMAGE, REQUEST_READYIMAGE);
        }

        @Override
        public void cancel() {
            DynamicsShareFragment target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }

        @Override
        public void grant() {
            DynamicsShareFragment target = weakTarget.get();
            if (target == null) return;
            target.readyImage(isShare);
        }
    }
}
