/*
 * Checks and requests storage permissions before a share, in the pattern of the
 * PermissionsDispatcher library. When both permissions are held it calls realShare at once.
 * Otherwise it stores a pending request in a static field and asks the fragment to request the
 * permissions, and onRequestPermissionsResult later grants or denies that pending share. The
 * static slot holds one request, so a newer call replaces an older one still waiting.
 */
package com.brisatia.qmppro.ui.main.homenews.child.flash;

import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ConstantConditions")
final class HomeFlashChildFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_REALSHARE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request code used to match the result in onRequestPermissionsResult; results with other
     * codes are ignored.
     */
    private static final int REQUEST_REALSHARE = 15;
    private static GrantableRequest PENDING_REALSHARE;

    private HomeFlashChildFragmentPermissionsDispatcher() {
    }

    static void realShareWithPermissionCheck(HomeFlashChildFragment target, DynamicsShareBean bean) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REALSHARE)) {
            target.realShare(bean);
        } else {
            PENDING_REALSHARE = new HomeFlashChildFragmentRealSharePermissionRequest(target, bean);
            target.requestPermissions(PERMISSION_REALSHARE, REQUEST_REALSHARE);
        }
    }

    static void onRequestPermissionsResult(HomeFlashChildFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_REALSHARE:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if(PENDING_REALSHARE != null) {
                    PENDING_REALSHARE.grant();
                }
            } else {
                target.onCutPermissionDenied();
            }
            // Cleared on both outcomes so a later result cannot replay the same share.
            PENDING_REALSHARE = null;
            break;
        default:
            break;
        }
    }

    /**
     * Holds the fragment weakly so a request waiting on the system dialog does not keep a
     * destroyed fragment in memory; each callback does nothing once the fragment has been
     * collected.
     */
    private final static class HomeFlashChildFragmentRealSharePermissionRequest implements GrantableRequest {
        private final WeakReference<HomeFlashChildFragment> weakTarget;
        private final DynamicsShareBean shareBean;

        private HomeFlashChildFragmentRealSharePermissionRequest(HomeFlashChildFragment target, DynamicsShareBean shareBean) {
            this.weakTarget = new WeakReference<>(target);
            this.shareBean = shareBean;
        }

        @Override
        public void proceed() {
            HomeFlashChildFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_REALSHARE, REQUEST_REALSHARE);
        }

        @Override
        public void cancel() {
            HomeFlashChildFragment target = weakTarget.get();
            if (target == null) return;
            target.onCutPermissionDenied();
        }

        @Override
        public void grant() {
            HomeFlashChildFragment target = weakTarget.get();
            if (target == null) return;
            target.realShare(shareBean);
        }
    }
}
