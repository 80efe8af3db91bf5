/*
 * Checks AppUpdateUtils.appIsDownloaded against the file at getAppFile for the bean in four cases:
 * missing, wrong content, content with no MD5 to compare, and matching content. The MD5 is given
 * in upper case, so the match must ignore case.
 */
package com.brisatia.qmppro.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brisatia.qmppro.common.components.update.UpdateAppBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The update dialog offers "install" only for an APK that is there whole: when the update names an
 * MD5, a file that does not match it is downloaded again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateUtilsTest {
    /**
     * MD5 of the bytes "apk".
     */
    private static final String APK_MD5 = "44b7d352026ef7177875a6cb619d638f";

    @Test
    public void onlyAnApkMatchingTheUpdatesMd5IsDownloaded() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        UpdateAppBean bean = new UpdateAppBean();
        bean.setTargetPath(context.getCacheDir().getAbsolutePath());
        bean.setNewVersion("3.2.6");
        bean.setNewMd5(APK_MD5.toUpperCase());
        // Nothing has been written yet, so no file is there.
        assertFalse(AppUpdateUtils.appIsDownloaded(context, bean));

        writeApk(context, bean, "ap");
        assertFalse(AppUpdateUtils.appIsDownloaded(context, bean));
        // With an empty MD5, the two-byte file counts as downloaded. A file that merely exists
        // passes when there is nothing to check.
        bean.setNewMd5("");
        assertTrue(AppUpdateUtils.appIsDownloaded(context, bean));

        writeApk(context, bean, "apk");
        bean.setNewMd5(APK_MD5.toUpperCase());
        assertTrue(AppUpdateUtils.appIsDownloaded(context, bean));
    }

    private static void writeApk(Context context, UpdateAppBean bean, String content) throws IOException {
        // Overwrites whatever is at the app file path, so the second write replaces the two-byte
        // content.
        try (FileOutputStream out = new FileOutputStream(AppUpdateUtils.getAppFile(context, bean))) {
            out.write(content.getBytes("UTF-8"));
        }
    }
}
