// Stand-in for LargeImageView (com.shizhefei.view.largeimage.factory): an image file to show.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * An image file, decoded at a size that fits the view.
 */
public class FileBitmapDecoderFactory {
    private final String mPath;

    public FileBitmapDecoderFactory(String filePath) {
        mPath = filePath;
    }

    public FileBitmapDecoderFactory(File file) {
        this(file.getAbsolutePath());
    }

    /**
     * Decodes the file, halving its size until its longer side is at most maxSide pixels; null
     * when it cannot be read.
     */
    public Bitmap decode(int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPath, bounds);
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (maxSide > 0 && longer / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(mPath, options);
    }
}
