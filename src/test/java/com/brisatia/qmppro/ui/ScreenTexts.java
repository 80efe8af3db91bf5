package com.brisatia.qmppro.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * For screen tests: the texts a window shows, waiting for the stand-in's replies to arrive or for
 * a request it printed, and writing those replies.
 */
public final class ScreenTexts {
    private ScreenTexts() {
    }

    /** The texts of the shown TextViews under the activity's window, joined by newlines. */
    public static String of(Activity activity) {
        return of(activity.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under root (a dialog's window, say), joined by newlines. */
    public static String of(View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    /** Runs the main looper until the window shows every given text (5 s at most). */
    public static void await(Activity activity, String... expected) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (showsAll(of(activity), expected)) {
                return;
            }
            Thread.sleep(25);
        }
        String shown = of(activity);
        assertTrue("expected " + String.join(", ", expected) + " in:\n" + shown, showsAll(shown, expected));
    }

    /**
     * Runs the main looper until the stand-in has printed, into printed, a request line holding
     * every given part (5 s at most), and returns that line.
     */
    public static String awaitRequest(ByteArrayOutputStream printed, String... parts) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String line : printed.toString("UTF-8").split("\n")) {
                if (showsAll(line, parts)) {
                    return line;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no request with " + String.join(", ", parts) + " in:\n" + printed.toString("UTF-8"));
    }

    /** Writes body as the stand-in's reply to /path. */
    public static void reply(Path data, String path, String body) throws IOException {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean showsAll(String shown, String[] expected) {
        for (String text : expected) {
            if (!shown.contains(text)) {
                return false;
            }
        }
        return true;
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
