/*
 * Writes a real 40 by 30 JPEG into the temporary folder, opens the large image preview with that
 * file's path and an empty thumbnail array, and checks that the LargeImageView ends up holding a
 * drawable once the main looper has run.
 */
package com.brisatia.qmppro.ui.large_image;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.brisatia.qmppro.R;
import com.shizhefei.view.largeimage.LargeImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The large image preview, as a detail page opens it with the saved picture's path.
 */
@RunWith(RobolectricTestRunner.class)
public class LargeImageActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the file for real, as the host example does
    public void showsTheSavedPicture() throws Exception {
        // The file must hold a real, decodable image. In NATIVE graphics mode the view decodes it,
        // so an empty file would leave no drawable.
        File picture = folder.newFile("cache.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An ARGB_8888 bitmap of 40 by 30 pixels is compressed to JPEG at quality 90. Its
            // pixels are left at their initial values; only the decodable file matters.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // thumbData is a zero-length byte array, so the drawable checked below has to come from
        // the file path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LargeImageActivity.class)
                .putExtra("filePath", picture.getPath()).putExtra("thumbData", new byte[0]);
        LargeImageActivity screen = Robolectric.buildActivity(LargeImageActivity.class, intent).setup().get();
        // Idling the main looper runs the decode and display work that setup() posted. Without it,
        // getDrawable could still be null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((LargeImageView) screen.findViewById(R.id.large_image)).getDrawable());
    }
}
