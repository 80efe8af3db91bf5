package com.brisatia.qmppro.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brisatia.qmppro.common.components.update.UpdateAppBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Where an update's APK is downloaded to, whether it is there, and handing it to the installer.
 */
public class AppUpdateUtils {
    /**
     * The request code the update dialog reads the installer's result under.
     */
    private static final int REQ_CODE_INSTALL_APP = 99;
    /**
     * Authority of UpdateAppProvider in the manifest, after the package name.
     */
    private static final String PROVIDER_AUTHORITY_SUFFIX = ".updatefileprovider";

    private AppUpdateUtils() {
    }

    /**
     * @return the APK of the update, in the update's target folder, named after the version, e.g.
     * ".../update_3.2.6.apk"
     */
    public static File getAppFile(Context context, UpdateAppBean updateApp) {
        return new File(updateApp.getTargetPath(), "update_" + updateApp.getNewVersion() + ".apk");
    }

    /**
     * @return whether the update's APK is there; when the update names an MD5, the file must match it
     */
    public static boolean appIsDownloaded(Context context, UpdateAppBean updateApp) {
        if (updateApp == null) {
            return false;
        }
        File appFile = getAppFile(context, updateApp);
        if (!appFile.isFile()) {
            return false;
        }
        return TextUtils.isEmpty(updateApp.getNewMd5()) || updateApp.getNewMd5().equalsIgnoreCase(md5(appFile));
    }

    /**
     * Opens the installer on the APK; its result comes back to the fragment under
     * REQ_CODE_INSTALL_APP.
     */
    public static void installApp(Fragment fragment, File appFile) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER_AUTHORITY_SUFFIX, appFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(appFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        fragment.startActivityForResult(intent, REQ_CODE_INSTALL_APP);
    }

    /**
     * @return the file's MD5 in lower-case hex, or "" when it cannot be read
     */
    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
