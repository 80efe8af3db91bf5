package com.brisatia.qmppro.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brisatia.qmppro.common.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmaps for sharing: drawing whole layouts (long images), stacking them, the small JPEG data of
 * a WeChat thumbnail, saving to a file, and a picture as Base64 for the card reader. The drawing
 * and stacking calls return null when the bitmap is too large to make.
 */
public class BitmapUtils {
    /**
     * Longest side of a WeChat share thumbnail, in px.
     */
    private static final int WX_THUMB_SIZE = 150;
    /**
     * Largest thumbnail data WeChat takes, in KB.
     */
    private static final float WX_THUMB_MAX_KB = 32f;
    /**
     * Longest side of a picture sent to the card reader, in px.
     */
    private static final int CARD_MAX_SIZE = 1280;

    private static BitmapUtils bitmapUtils;

    private BitmapUtils() {
    }

    public static synchronized BitmapUtils getBitmapUtils() {
        if (bitmapUtils == null) {
            bitmapUtils = new BitmapUtils();
        }
        return bitmapUtils;
    }

    /**
     * Draws the whole layout on a white background, at its laid-out size; a layout inside a
     * scroll view gives its parts scrolled out of view too.
     */
    public Bitmap getLinearLayoutBitmap(LinearLayout linearLayout) {
        return drawView(linearLayout);
    }

    public Bitmap getConstraintLayout(ConstraintLayout constraintLayout) {
        return drawView(constraintLayout);
    }

    private Bitmap drawView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Puts second below first, left-aligned on white, as wide as the wider of the two.
     */
    public Bitmap addBitmap(Bitmap first, Bitmap second) {
        try {
            int width = Math.max(first.getWidth(), second.getWidth());
            Bitmap result = Bitmap.createBitmap(width, first.getHeight() + second.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(first, 0, 0, null);
            canvas.drawBitmap(second, 0, first.getHeight(), null);
            return result;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * JPEG data of the bitmap, at the best quality whose size is within maxKb; when even the
     * lowest quality is larger, that data is returned, so callers that must stay within the size
     * shrink the bitmap and try again.
     */
    public byte[] compressBitmapToData(Bitmap bitmap, float maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * The thumbnail of a WeChat share: the bitmap scaled to WX_THUMB_SIZE on its longer side, as
     * JPEG data within WX_THUMB_MAX_KB.
     */
    public byte[] getWXThumb(Bitmap bitmap) {
        float scale = (float) WX_THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap thumb = bitmap;
        if (scale < 1) {
            thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        byte[] data = compressBitmapToData(thumb, WX_THUMB_MAX_KB);
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return data;
    }

    /**
     * Saves the bitmap as a JPEG named fileName in the app's pictures folder, replacing a file of
     * that name.
     *
     * @return the file's path, or null when it could not be written
     */
    public String savaImage(Bitmap bitmap, String fileName) {
        BaseApplication app = BaseApplication.getApplication();
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(app.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The picture at path for the card reader: scaled down to CARD_MAX_SIZE on its longer side,
     * as JPEG in Base64 without line breaks; "" when it cannot be read.
     */
    public String cardDiscern(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > CARD_MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Reads a picture from an http(s) URL or a local path; null when it cannot be had. Blocks: call
     * it off the main thread.
     */
    public static Bitmap getLocalOrNetBitmap(String url) {
        if (url == null) {
            return null;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
