package com.brisatia.qmppro;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.data.SharedPreferencesData;

import java.lang.reflect.Field;

/**
 * The application of every test (robolectric.properties): BaseApplication, after dropping the
 * preferences helper that an earlier test's application left behind. Robolectric keeps static
 * fields from one test to the next, while each test has an application of its own.
 */
public class TestApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            Field instance = SharedPreferencesData.class.getDeclaredField("sharedPreferencesData");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
