/*
 * Checks that the fundraising list's item click is gated by login. With no stored user UUID, the
 * click starts PhoneLoginActivity and shows no alert; once a UUID is saved, the clicked item goes
 * to the view's showAlert. setUp builds a presenter around a dynamic-proxy view that records
 * showAlert arguments, and an adapter holding one item, so position 0 is that item.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A @CheckLogin method that the build weaves (its source holds only the annotation).
 */
@RunWith(RobolectricTestRunner.class)
public class FundraisingFundItemClickListenerTest {
    /**
     * Arguments of each showAlert call on the proxy view, in call order; JUnit builds a new test
     * instance for each test, so the list starts empty every time.
     */
    private final List<Object> mAlerts = new ArrayList<>();
    private Application mApplication;
    private FundraisingFundItemClickListener mListener;
    private FundraisingFundAdapter mAdapter;
    private FundraisingFundListResponseBean.ListBean mItem;

    @Before
    public void setUp() {
        mApplication = RuntimeEnvironment.getApplication();
        // The screen's view records the alerts it is asked to show.
        FundraisingFundContract.View view = (FundraisingFundContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{FundraisingFundContract.View.class},
                (proxy, method, args) -> {
                    // Only showAlert is recorded; any other View call is ignored and answers null.
                    if (method.getName().equals("showAlert")) {
                        mAlerts.add(args[0]);
                    }
                    return null;
                });
        mListener = new FundraisingFundItemClickListener(new FundraisingFundPresenterImpl(view));
        mItem = new FundraisingFundListResponseBean.ListBean();
        mAdapter = new FundraisingFundAdapter();
        mAdapter.setNewData(Collections.singletonList(mItem));
    }

    @Test
    public void loggedOutClickOpensLoginInsteadOfAlert() {
        // The clicked view is passed as null, so only the adapter and position 0 select the item.
        mListener.onItemClick(mAdapter, null, 0);

        assertTrue(mAlerts.isEmpty());
        // With no user UUID stored, the login screen is the next activity the application starts.
        Intent started = shadowOf(mApplication).getNextStartedActivity();
        assertEquals("com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity", started.getComponent().getClassName());
    }

    @Test
    public void loggedInClickShowsAlert() {
        // Saving a user UUID is what makes the next click count as logged in.
        SPrefUtils.saveUserUUid(mApplication, "user-1");

        mListener.onItemClick(mAdapter, null, 0);

        assertEquals(1, mAlerts.size());
        // assertSame checks that the very ListBean at position 0 reaches the alert.
        assertSame(mItem, mAlerts.get(0));
        // When logged in, no login screen is started at all.
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }
}
