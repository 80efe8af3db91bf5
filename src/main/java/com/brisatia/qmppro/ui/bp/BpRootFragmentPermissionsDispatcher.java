/*
 * Opens the local file screen only with both read and write external storage permissions: the
 * check calls moveToLocalFile at once or requests the two permissions, and the forwarded result
 * opens it only when the grants verify.
 */
package com.brisatia.qmppro.ui.bp;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

// 该类为辅助类，作用是帮助我们处理授权回调的
final class BpRootFragmentPermissionsDispatcher {
    // 权限请求码
    private static final int REQUEST_MOVETOLOCALFILE = 1;
    private static final String[] PERMISSION_MOVETOLOCALFILE
            = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private BpRootFragmentPermissionsDispatcher() {
    }

    /**
     * 已有存储权限时直接打开本地文件，否则先申请权限
     */
    static void moveToLocalFileWithPermissionCheck(BpRootFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_MOVETOLOCALFILE)) {
            target.moveToLocalFile();
        } else {
            // Request code 1 is the value REQUEST_MOVETOLOCALFILE holds, so the result is matched
            // by the switch below.
            target.requestPermissions(PERMISSION_MOVETOLOCALFILE, 1);
        }
    }

    static void onRequestPermissionsResult(BpRootFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MOVETOLOCALFILE:
                // A denial falls through with no call, so the fragment stays as it is.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.moveToLocalFile();
                }
                break;
            default:
                break;
        }
    }
}
