/*
 * Tests the privacy dialog reached from the login screen, with a canned clauseInformation reply
 * that points at CLAUSE. The test clicks the first clickable span of the agreement text. It then
 * polls the main looper until the login fragment's child dialog exists and its web view has loaded
 * a URL. It checks that the dialog shows, that its title and loaded address are right, and that
 * tapping close leaves the fragment no longer added.
 */
package com.brisatia.qmppro.ui.phone_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/**
 * The login screen's agreement link opens the policy dialog: its web view loads the clause address
 * of the reply, and its close button dismisses it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFragmentTest {
    /**
     * A loopback address placed in the reply; the web view must load exactly this string.
     */
    private static final String CLAUSE = "http://127.0.0.1/clause.html";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Common/clauseInformation", "{\"status\":0,\"data\":{\"clause_addr\":\"" + CLAUSE + "\"}}");
        mServer = new ApiStandIn(data);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void agreementLinkShowsThePolicyPage() throws Exception {
        PhoneLoginActivity screen = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ScreenTexts.await(screen, "登录即表示您已同意用户协议和隐私政策");
        TextView link = screen.findViewById(R.id.phone_login_privacy);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);

        // The dialog is looked up in the child fragment manager of the login fragment in
        // content_frame, under the tag "dialog".
        PhoneLoginFragment login = (PhoneLoginFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        PrivacyFragment dialog = null;
        WebView web = null;
        // Polls up to 200 times with 25 ms pauses. The dialog and web view are looked up again on
        // each pass because either may not exist yet. The loop ends once a URL has been loaded.
        for (int i = 0; i < 200 && (web == null || shadowOf(web).getLastLoadedUrl() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (PrivacyFragment) login.getChildFragmentManager().findFragmentByTag("dialog");
            web = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.privacy_webview);
            Thread.sleep(25);
        }
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(ScreenTexts.of(dialog.getDialog().getWindow().getDecorView()).contains("用户协议和隐私政策"));
        assertEquals(CLAUSE, shadowOf(web).getLastLoadedUrl());

        View close = dialog.getView().findViewById(R.id.privacy_close);
        close.performClick();
        // Idling lets the dismissal run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
