/*
 * Guards opening the image picker behind storage and camera permissions. The picker opens at once
 * when all three are granted; otherwise they are requested under code 6, and
 * onRequestPermissionsResult opens the picker only when that request comes back fully granted.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import permissions.dispatcher.PermissionUtils;

final class CardUploadFragmentPermissionsDispatcher {
	private static final int REQUEST_SHOWCAPTUREALERTVIEW = 6;

	private static final String[] PERMISSION_SHOWCAPTUREALERTVIEW = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

	private CardUploadFragmentPermissionsDispatcher() {
	}

	static void showCaptureAlertViewWithPermissionCheck(CardUploadFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWCAPTUREALERTVIEW)) {
			target.showCaptureAlertView();
		} else {
			target.requestPermissions(PERMISSION_SHOWCAPTUREALERTVIEW, REQUEST_SHOWCAPTUREALERTVIEW);
		}
	}

	/**
	 * Other request codes and any denial are ignored, so a refused permission leaves the picker
	 * closed without feedback.
	 */
	static void onRequestPermissionsResult(CardUploadFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_SHOWCAPTUREALERTVIEW:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.showCaptureAlertView();
				}
				break;
			default:
				break;
		}
	}
}
