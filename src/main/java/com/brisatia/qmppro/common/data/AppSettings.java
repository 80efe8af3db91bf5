package com.brisatia.qmppro.common.data;

import android.text.TextUtils;

import com.brisatia.qmppro.common.application.SophixStubApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's settings: hosts and keys from assets/app_settings.properties. A system property named
 * qmp.&lt;key&gt; takes the place of the file's value.
 */
public class AppSettings {
    private static final String FILE_NAME = "app_settings.properties";
    private static final String OVERRIDE_PREFIX = "qmp.";

    private static Properties sProperties;

    private AppSettings() {
    }

    /**
     * @return the value of key, or "" when the settings do not name it
     */
    public static String get(String key) {
        String value = System.getProperty(OVERRIDE_PREFIX + key);
        if (value == null) {
            value = load().getProperty(key, "");
        }
        return value.trim();
    }

    /**
     * @return the comma-separated values of key; none when it is empty
     */
    public static String[] getList(String key) {
        String value = get(key);
        return TextUtils.isEmpty(value) ? new String[0] : value.split("\\s*,\\s*");
    }

    private static synchronized Properties load() {
        if (sProperties == null) {
            Properties properties = new Properties();
            try (InputStream in = SophixStubApplication.getApplication().getAssets().open(FILE_NAME)) {
                properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
            sProperties = properties;
        }
        return sProperties;
    }
}
