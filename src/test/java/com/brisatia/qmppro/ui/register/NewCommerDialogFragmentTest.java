/*
 * Checks that a stored vip flag of 1 makes the news flash list show the newcomer dialog in its own
 * child fragment manager, under the tag "dialog". It also checks that the dialog's close button
 * removes it and sets the flag to -1. A nested Host activity loads the flash fragment into a
 * content_frame container. ApiStandIn runs on an empty folder with no replies written.
 */
package com.brisatia.qmppro.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.main.homenews.child.flash.HomeFlashChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The newcomer offer: after registering (bind phone stores the flag 1), the news flash list shows it
 * through BaseFragment.showNewCommerDialog; its close button dismisses it and clears the flag.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCommerDialogFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new ApiStandIn(folder.getRoot().toPath());
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    /** The app creates the flash list in no screen of its own, so a bare activity holds it. */
    public static class Host extends BaseAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            // The container id must be content_frame, because loadRootFragment is given that id
            // and the test later finds the fragment by it.
            frame.setId(R.id.content_frame);
            setContentView(frame);
            loadRootFragment(R.id.content_frame, HomeFlashChildFragment.newInstance(false));
        }
    }

    @Test
    public void flashListShowsTheOfferToANewUser() throws Exception {
        // The flag is stored before the activity is built, so it is already 1 when the flash
        // fragment is created and attached.
        SPrefUtils.saveVipFlag(RuntimeEnvironment.getApplication(), 1);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Idling the looper commits any pending fragment transactions before the fragments are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        HomeFlashChildFragment flash = (HomeFlashChildFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The offer is a child of the flash fragment, not of the activity, so it is found through
        // getChildFragmentManager.
        NewCommerDialogFragment offer = (NewCommerDialogFragment) flash.getChildFragmentManager().findFragmentByTag("dialog");
        assertTrue(offer.getDialog().isShowing());
        // The dialog's text is read from its window's decor view, where the dialog content lives.
        assertTrue(ScreenTexts.of(offer.getDialog().getWindow().getDecorView()).contains("新手专享"));

        offer.getView().findViewById(R.id.register_dialog_close).performClick();
        // The dismissal is a fragment transaction, so it must run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isAdded());
        // Closing resets the stored flag from 1 to -1.
        assertEquals(-1, SPrefUtils.loadVipFlag(host));
    }
}
