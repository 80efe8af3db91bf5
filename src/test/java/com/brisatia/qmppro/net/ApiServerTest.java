/*
 * Starts ApiStandIn over a temporary folder before each test and runs two paths against it. In
 * one, MainPresenterImpl asks for the version check, answered from a JSON file under common/. In
 * the other, BaseApplication opens its web socket, and its first message is caught by a broadcast
 * receiver. Both replies arrive off the main thread, so await alternates sleeping with running the
 * main looper until its condition holds.
 */
package com.brisatia.qmppro.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.bean.response.TrackRemindResponseBean;
import com.brisatia.qmppro.ui.main.MainContract;
import com.brisatia.qmppro.ui.main.MainPresenterImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * The API stand-in on a free port answering the app: a screen's request through RequestManager,
 * and the socket that BaseApplication opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    /** A main screen that notes the update its presenter asks for. */
    public static class MainScreen extends Activity implements MainContract.View {
        /**
         * Null until showFocusUpdateDialog runs; the test waits on that change.
         */
        String[] forcedUpdate;

        @Override
        public void showFocusUpdateDialog(String versionUrl, String versionStr, String versionBody, String versionMd5) {
            // Keeps the four arguments in call order, so one array comparison checks them all.
            forcedUpdate = new String[]{versionUrl, versionStr, versionBody, versionMd5};
        }

        @Override
        public void showUnFocusUpdateDialog(String url, String newVersion, String content, String md5) {
        }

        @Override
        public void trackRemindSuccess(TrackRemindResponseBean trackRemindResponseBean) {
        }

        @Override
        public void showEndTimeDialog(String timeEnd) {
        }

        @Override
        public void setPresenter(MainContract.Presenter presenter) {
        }

        @Override
        public Context getContext() {
            // The activity itself is the context the presenter gets.
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Files written under the folder root become the server's replies, keyed by request path.
        mServer = new ApiStandIn(folder.getRoot().toPath());
    }

    @After
    public void tearDown() throws Exception {
        // Unbinds the socket the second test opens. This is called after the first test too, where
        // nothing was bound, and it runs before the server and its settings are closed.
        BaseApplication.getApplication().unBindWebSocket();
        mServer.close();
    }

    @Test
    public void theVersionCheckReachesTheMainScreen() throws Exception {
        // The reply file's path mirrors the request path common/androidVersionJudge, with a .json
        // suffix.
        Path file = folder.getRoot().toPath().resolve("common/androidVersionJudge.json");
        Files.createDirectories(file.getParent());
        // The test expects state 2 to lead to the forced-update dialog, since only
        // showFocusUpdateDialog records anything.
        Files.write(file, ("{\"status\":0,\"data\":{\"state\":2,\"version\":\"3.3.0\",\"content\":\"新版本\","
                + "\"download_address\":\"http://127.0.0.1/qmp.apk\",\"download_md5\":\"d41d8\"}}")
                .getBytes(StandardCharsets.UTF_8));
        MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();

        new MainPresenterImpl(screen).getVersionJudge();

        await(() -> screen.forcedUpdate != null);
        // The order is URL, version, content, MD5, as in the dialog method's parameters. The reply
        // gives them as version, content, address, MD5.
        assertArrayEquals(new String[]{"http://127.0.0.1/qmp.apk", "3.3.0", "新版本", "d41d8"}, screen.forcedUpdate);
    }

    @Test
    public void theSocketTellsMainItsClientId() throws Exception {
        // A one-element array lets the anonymous receiver store a value that the test method then
        // reads.
        String[] message = new String[1];
        BaseApplication app = BaseApplication.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                message[0] = intent.getStringExtra("message");
            }
        }, new IntentFilter(BaseApplication.ACTION_SOCKET_MESSAGE));

        // The receiver is registered first, so the first socket message is not missed.
        app.bindWebSocket();

        await(() -> message[0] != null);
        // client_id@1 is the expected text of the socket's first message.
        assertEquals("client_id@1", message[0]);
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds. It returns without failing when
     * time runs out, so the assertion after it reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Runs tasks posted to the main looper, so callbacks delivered there can change the
            // awaited state.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
