/*
 * Drives MineLikeItemChildClickListener directly on a MineLikePresenterImpl whose view is a proxy,
 * with an adapter holding one DynamicsItemBean. Clicking the item's anonymous toggle while signed
 * out must start PhoneLoginActivity and leave the item and presenter unchanged. Once a user uuid
 * is saved, the same click stores the item in listBean and turns on isShowQid. A third test clicks
 * the item's title, with a view proxy that returns a real activity as its context, and expects the
 * user page to open with the item's uuid.
 */
package com.brisatia.qmppro.ui.mine_like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.person.user.UserInformActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * A @CheckLogin method of the first commit that holds the woven login check in its source.
 */
@RunWith(RobolectricTestRunner.class)
public class MineLikeItemChildClickTest {
    private Application mApplication;
    private MineLikePresenterImpl mPresenter;
    private MineLikeItemChildClickListener mListener;
    private DynamicsItemBean mItem;
    private View mView;

    @Before
    public void setUp() {
        mApplication = RuntimeEnvironment.getApplication();
        MineLikeContract.View view = (MineLikeContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MineLikeContract.View.class}, (proxy, method, args) -> null);
        mPresenter = new MineLikePresenterImpl(view);
        // The adapter is set directly on the presenter's field, so the listener finds the item at
        // position 0.
        mPresenter.mAdapter = new MineLikeAdapter();
        mItem = new DynamicsItemBean();
        mPresenter.mAdapter.setNewData(Collections.singletonList(mItem));
        mListener = new MineLikeItemChildClickListener(mPresenter);
        // The anonymous-name toggle of an item
        mView = new View(mApplication);
        mView.setId(R.id.comment_anonymous_root_image);
    }

    @Test
    public void loggedOutClickOpensLoginInsteadOfToggle() {
        // No uuid is saved in this test, so the user counts as signed out.
        mListener.onItemChildClick(mPresenter.mAdapter, mView, 0);

        assertNull(mPresenter.listBean);
        assertFalse(mItem.isShowQid());
        // The application's shadow records the started login screen.
        Intent started = shadowOf(mApplication).getNextStartedActivity();
        assertEquals("com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity", started.getComponent().getClassName());
    }

    @Test
    public void loggedInClickToggles() {
        // Saving a uuid is what turns the same click from the login branch into the toggle.
        SPrefUtils.saveUserUUid(mApplication, "user-1");

        mListener.onItemChildClick(mPresenter.mAdapter, mView, 0);

        // The very bean from the adapter, not a copy, ends up in listBean.
        assertSame(mItem, mPresenter.listBean);
        assertTrue(mItem.isShowQid());
        // A signed-in click starts no activity.
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }

    @Test
    public void theTitleOfAnItemWithAUserOpensTheUserPage() {
        SPrefUtils.saveUserUUid(mApplication, "user-1");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        MineLikeContract.View view = (MineLikeContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MineLikeContract.View.class}, (proxy, method, args) -> "getContext".equals(method.getName()) ? screen : null);
        MineLikePresenterImpl presenter = new MineLikePresenterImpl(view);
        // Reuses setUp's adapter, so position 0 is still mItem.
        presenter.mAdapter = mPresenter.mAdapter;
        mItem.setUuid("u2");
        // The same view now carries the title id, so the listener takes the title branch.
        mView.setId(R.id.dynamics_top_title);

        new MineLikeItemChildClickListener(presenter).onItemChildClick(presenter.mAdapter, mView, 0);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserInformActivity.class.getName(), started.getComponent().getClassName());
        // The item's uuid travels as the card_unionids_intent extra.
        assertEquals("u2", started.getStringExtra("card_unionids_intent"));
    }
}
