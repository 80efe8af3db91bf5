/*
 * Gates WindSoundFragment.realShare behind the two external-storage permissions. If they are held,
 * the share runs at once. Otherwise the share is stored as a pending request and the permissions
 * are asked for under request code 29. The matching result then either grants the pending share or
 * reports denial, and the pending slot is cleared.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import androidx.annotation.NonNull;

import com.brisatia.qmppro.ui.share.DynamicsShareBean;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WindSoundFragmentPermissionsDispatcher {
    private static final int REQUEST_REALSHARE = 29;

    private static final String[] PERMISSION_REALSHARE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * One static slot, so a second share asked for before the first result arrives replaces the
     * first.
     */
    private static GrantableRequest PENDING_REALSHARE;

    private WindSoundFragmentPermissionsDispatcher() {
    }

    static void realShareWithPermissionCheck(@NonNull WindSoundFragment target, DynamicsShareBean shareBean) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REALSHARE)) {
            target.realShare(shareBean);
        } else {
            PENDING_REALSHARE = new WindSoundFragmentRealSharePermissionRequest(target, shareBean);
            target.requestPermissions(PERMISSION_REALSHARE, REQUEST_REALSHARE);
        }
    }

    static void onRequestPermissionsResult(@NonNull WindSoundFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REALSHARE:
                // Succeeds only if every requested permission was granted; a partial grant counts
                // as denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_REALSHARE != null) {
                        PENDING_REALSHARE.grant();
                    }
                } else {
                    target.onCutPermissionDenied();
                }
                // Cleared after both outcomes, so a later result cannot replay an old share.
                PENDING_REALSHARE = null;
                break;
            default:
                break;
        }
    }

    private static final class WindSoundFragmentRealSharePermissionRequest implements GrantableRequest {
        /**
         * Weak, so the static pending slot does not keep a destroyed fragment alive; each callback
         * is skipped if the fragment is gone.
         */
        private final WeakReference<WindSoundFragment> weakTarget;
        private final DynamicsShareBean shareBean;

        private WindSoundFragmentRealSharePermissionRequest(WindSoundFragment target, DynamicsShareBean shareBean) {
            weakTarget = new WeakReference<>(target);
            this.shareBean = shareBean;
        }

        @Override
        public void proceed() {
            WindSoundFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_REALSHARE, REQUEST_REALSHARE);
        }

        @Override
        public void cancel() {
            WindSoundFragment target = weakTarget.get();
            if (target == null) return;
            target.onCutPermissionDenied();
        }

        @Override
        public void grant() {
            WindSoundFragment target = weakTarget.get();
            if (target == null) return;
            target.realShare(shareBean);
        }
    }
}
