/*
 * Runs the contact export only once both contact read and write permissions are held. If they
 * already are, it exports at once. Otherwise it parks a pending request and has the fragment ask
 * for them. The result callback runs the pending export only if every permission was granted, and
 * clears it either way.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CardExportFragmentPermissionsDispatcher {
    private static final int REQUEST_ONEXPORT = 5;

    private static final String[] PERMISSION_ONEXPORT = new String[] {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

    /**
     * Holds at most one pending export; a newer request replaces an older one.
     */
    private static GrantableRequest PENDING_ONEXPORT;

    private CardExportFragmentPermissionsDispatcher() {
    }

    static void onExportWithPermissionCheck(CardExportFragment target, MaterialDialog dialog) {
        FragmentActivity requireActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_ONEXPORT)) {
            target.onExport(dialog);
        } else {
            PENDING_ONEXPORT = new CardExportFragmentOnExportPermissionRequest(target, dialog);
            target.requestPermissions(PERMISSION_ONEXPORT, REQUEST_ONEXPORT);
        }
    }

    static void onRequestPermissionsResult(CardExportFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_ONEXPORT:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (PENDING_ONEXPORT != null) {
                    PENDING_ONEXPORT.grant();
                }
            }
            // Cleared even on denial, so a later result cannot replay an old export.
            PENDING_ONEXPORT = null;
            break;
        default:
            break;
        }
    }

    /**
     * Keeps the fragment weakly so a pending request does not keep it alive; once it has been
     * collected, grant and proceed do nothing.
     */
    private static final class CardExportFragmentOnExportPermissionRequest implements GrantableRequest {
        private final WeakReference<CardExportFragment> weakTarget;

        private final MaterialDialog dialog;

        private CardExportFragmentOnExportPermissionRequest(CardExportFragment target, MaterialDialog dialog) {
            this.weakTarget = new WeakReference<CardExportFragment>(target);
            this.dialog = dialog;
        }

        @Override
        public void proceed() {
            CardExportFragment target = weakTarget.get();
            if (target == null) return;
            // Asks again with the same request code, so the answer returns through
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_ONEXPORT, REQUEST_ONEXPORT);
        }

        @Override
        public void grant() {
            CardExportFragment target = weakTarget.get();
            if (target == null) return;
            target.onExport(dialog);
        }

        @Override
        public void cancel() {}
    }
}
