/*
 * Checks the click guard on CreateRegisterFragment.onBottomClick without any activity. The
 * fragment gets a dynamic-proxy presenter that counts isUploadFinish calls, and each counted call
 * marks one run of the handler. Robolectric's system clock is moved forward by hand between
 * clicks.
 */
package com.brisatia.qmppro.ui.create_register;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import com.brisatia.qmppro.common.utils.SPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Proxy;
import java.time.Duration;

/**
 * The claim button's handler carries @SingleClick(1000): a second click within a second is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRegisterFragmentSingleClickTest {
    /**
     * Number of isUploadFinish calls the proxy has answered.
     */
    private int mChecks;

    @Test
    public void doubleClickRunsOnce() {
        Application application = RuntimeEnvironment.getApplication();
        SPrefUtils.saveUserUUid(application, "user-1");
        CreateRegisterFragment fragment = new CreateRegisterFragment();
        // Each run of the handler first asks the presenter whether an upload is still running.
        fragment.setPresenter((CreateRegisterContract.Presenter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{CreateRegisterContract.Presenter.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("isUploadFinish")) {
                        mChecks++;
                        return false;
                    }
                    // Every other presenter method answers null.
                    return null;
                }));
        View button = new View(application);

        fragment.onBottomClick(button);
        fragment.onBottomClick(button);
        assertEquals(1, mChecks);

        // After this 1000 ms advance, the third click runs. So a click is admitted again once
        // exactly 1000 ms have passed since the first.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        fragment.onBottomClick(button);
        assertEquals(2, mChecks);
    }
}
