/*
 * Writes a reply body as a JSON file under the folder that ApiStandIn serves. It then posts
 * through RequestManager with a listener that records into Result, and waits until the listener
 * has run. The cases are a plain data reply, a triple-DES encrypted reply, a body without status,
 * a login status, a VIP status, and a path with no reply file.
 */
package com.brisatia.qmppro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.Base64;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.common.bean.request.ShowCompanyAnnouncementRequestBean;
import com.brisatia.qmppro.common.data.AppSettings;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.google.gson.annotations.SerializedName;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * ResponseManager's branches, each reached through RequestManager.post against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;
    private Activity mScreen;
    /**
     * Replaced in setUp, so each test starts with nothing recorded.
     */
    private Result mResult;

    /**
     * The deserialization target; its serialized names match the reply keys name and count.
     */
    public static class Item {
        @SerializedName("name")
        String name;
        @SerializedName("count")
        int count;
    }

    /** What reached a screen's listener. */
    static class Result {
        Item item;
        String failure;
        /**
         * Set by either callback; awaitResult stops polling once it is true.
         */
        boolean done;
    }

    @Before
    public void setUp() throws Exception {
        mServer = new ApiStandIn(folder.getRoot().toPath());
        mScreen = Robolectric.buildActivity(Activity.class).setup().get();
        mResult = new Result();
    }

    @After
    public void tearDown() throws Exception {
        // The login and VIP tests leave a prompt open, and it is dismissed before the server
        // closes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        mServer.close();
    }

    @Test
    public void dataReachesTheScreenAsItsBean() throws Exception {
        reply("test/item", "{\"status\":0,\"data\":{\"name\":\"first\",\"count\":3}}");
        // A request bean whose keys are not its setters' names in snake case.
        ShowCompanyAnnouncementRequestBean request = new ShowCompanyAnnouncementRequestBean();
        request.setKeyword("asked");
        request.setShangshiDidian("上交所");
        // The request is read from what is printed to System.out, so stdout is captured only for
        // the post and restored in finally even if the post throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            post("test/item", request);
        } finally {
            System.setOut(out);
        }
        assertEquals("first", mResult.item.name);
        assertEquals(3, mResult.item.count);
        // One JSON object: the bean's fields with the common parameters.
        String line = printed.toString("UTF-8");
        // The captured text is the assertion message, so a failure shows what was printed.
        assertTrue(line, line.startsWith("POST /test/item {"));
        // setKeyword goes out as keywords, not keyword, and setShangshiDidian as shangshididian,
        // not shangshi_didian.
        assertTrue(line, line.contains("\"keywords\":\"asked\""));
        assertTrue(line, line.contains("\"shangshididian\":\"上交所\""));
        // ptype is one of the common parameters that joins the bean's own fields.
        assertTrue(line, line.contains("\"ptype\":\"qmp_android\""));
    }

    @Test
    public void encryptedDataIsDecodedWithTheSettingsKey() throws Exception {
        // encrypt_data holds the bean's JSON encrypted with the des3.key setting. Success here
        // shows that the response side decrypts with the same key and parses the result as Item.
        reply("test/item", "{\"status\":0,\"encrypt_data\":\"" + encrypt("{\"name\":\"sealed\",\"count\":7}") + "\"}");
        post("test/item", new Item());
        assertEquals("sealed", mResult.item.name);
        assertEquals(7, mResult.item.count);
    }

    @Test
    public void aBodyWithoutStatusIsTheBeanItself() throws Exception {
        // With no status field, the whole body is parsed as the bean.
        reply("test/item", "{\"name\":\"plain\",\"count\":1}");
        post("test/item", new Item());
        assertEquals("plain", mResult.item.name);
    }

    @Test
    public void aLoginStatusClearsTheUserAndPromptsForLogin() throws Exception {
        // A saved user id lets the test show that the 10001 branch clears it.
        SPrefUtils.saveUserUUid(mScreen, "user-1");
        reply("test/item", "{\"status\":10001,\"message\":\"登录已过期\"}");
        post("test/item", new Item());
        assertEquals("登录已过期", mResult.failure);
        assertNull(mResult.item);
        // A cleared id may read back as null or empty, so both are accepted.
        assertTrue(SPrefUtils.loadUserUUid(mScreen) == null || SPrefUtils.loadUserUUid(mScreen).isEmpty());
        // The prompt's content is the server's message.
        assertEquals("登录已过期", shownPrompt());
    }

    @Test
    public void aVipStatusPromptsWithItsMessage() throws Exception {
        reply("test/item", "{\"status\":30003,\"message\":\"开通VIP后可查看\"}");
        post("test/item", new Item());
        assertEquals("开通VIP后可查看", mResult.failure);
        assertEquals("开通VIP后可查看", shownPrompt());
    }

    @Test
    public void anHttpErrorIsToastedAndFails() throws Exception {
        // test/missing has no reply file. The expected failure text is the HTTP code and reason
        // joined by " : ".
        post("test/missing", new Item());
        assertEquals("404 : Not Found", mResult.failure);
        assertEquals("404 : Not Found", ShadowToast.getTextOfLatestToast());
    }

    private void reply(String path, String body) throws Exception {
        // A request path maps to the path plus ".json" under the folder root. Parent folders are
        // created for nested paths such as test/item.
        Path file = folder.getRoot().toPath().resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
    }

    private void post(String path, Object bean) throws Exception {
        // The callbacks only record into mResult. post returns only after awaitResult, so each
        // test can read mResult right after the call.
        RequestManager.getInstance().post(path, bean, new ResponseManager.ResponseListener<Item>(mScreen.toString()) {
            @Override
            public void onSuccess(Item item) {
                mResult.item = item;
                mResult.done = true;
            }

            @Override
            public void onFailed(String msg) {
                mResult.failure = msg;
                mResult.done = true;
            }
        });
        awaitResult();
    }

    private void awaitResult() throws InterruptedException {
        // Up to 200 rounds of 25 ms, running the main looper each time so callbacks posted there
        // are delivered.
        for (int i = 0; i < 200 && !mResult.done; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with a clear message, rather than a NullPointerException on mResult.item, when no
        // reply came in about five seconds.
        assertTrue("no reply reached the listener", mResult.done);
    }

    private static String shownPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The prompt is expected to be a MaterialDialog; the cast throws ClassCastException on any
        // other kind of dialog.
        return ((MaterialDialog) dialog).getContentView().getText().toString();
    }

    private static String encrypt(String plain) throws Exception {
        // DESedeKeySpec uses the first 24 bytes of the setting's UTF-8 bytes and throws if there
        // are fewer.
        DESedeKeySpec spec = new DESedeKeySpec(AppSettings.get("des3.key").getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec));
        // The result is Base64 with NO_WRAP, so no line breaks end up inside the JSON string of
        // the reply.
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
