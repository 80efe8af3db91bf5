/*
 * Tests the BP page's local document picker against a fake media index. setUp creates a 1536-byte
 * plan.pdf and registers a ContentProvider under MediaStore.AUTHORITY that returns one row with
 * its path and size. The first test checks that the picker lists the file with its name and size.
 * The second selects it, picks the second upload choice, serves the upload and cloud-save replies
 * through ApiStandIn, and waits for the screen to finish with a success toast.
 */
package com.brisatia.qmppro.ui.local_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The local document picker, as the BP page opens it: it lists the documents the media index holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BpLocalFileActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // plan.pdf sits in the folder root. The reply folder in the upload test is a separate
        // subfolder, so the two never mix.
        File plan = folder.newFile("plan.pdf");
        // Writes 1536 zero bytes so the file's real length matches the SIZE column below.
        Files.write(plan.toPath(), new byte[1536]);
        // The cursor has only the DATA and SIZE columns. Any other column the screen asked for
        // would be missing from this cursor.
        MatrixCursor files = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE});
        files.addRow(new Object[]{plan.getPath(), 1536});
        // Registering under MediaStore.AUTHORITY sends every media store query in the test to
        // MediaIndex instead of Robolectric's default resolver.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaIndex(files));
    }

    @Test
    public void listsTheLocalDocuments() throws Exception {
        BpLocalFileActivity screen = Robolectric.buildActivity(BpLocalFileActivity.class).setup().get();
        // The size text is 1536 / 1024 = 1.5 KB, shown to two decimals as "1.50KB" and appended in
        // brackets to the file name.
        ScreenTexts.await(screen, "选择文档", "plan.pdf(1.50KB)");
    }

    @Test
    public void uploadingAsAnotherFileSavesItToTheCloud() throws Exception {
        // Replies go into their own subfolder, apart from plan.pdf in the folder root.
        Path data = folder.newFolder("data").toPath();
        // The fileAz reply describes the stored copy, with its ext, name, size, upload path, saved
        // name, md5 and link. The cloud-save reply only needs status 0.
        ScreenTexts.reply(data, "Upload/fileAz", "{\"status\":0,\"data\":{\"list\":{\"ext\":\"pdf\",\"name\":\"plan.pdf\",\"size\":1536,"
                + "\"upload_path\":\"files/s1.pdf\",\"savename\":\"s1.pdf\",\"md5\":\"m1\",\"link\":\"http://127.0.0.1/s1.pdf\"}}}");
        ScreenTexts.reply(data, "Upload/uploadCloud", "{\"status\":0,\"data\":{}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            BpLocalFileActivity screen = Robolectric.buildActivity(BpLocalFileActivity.class).setup().get();
            // The list must have been bound before its first row can be found and clicked below.
            ScreenTexts.await(screen, "plan.pdf(1.50KB)");
            ((RecyclerView) screen.findViewById(R.id.bp_local_file_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
            // Clicking the bottom text after the row is selected opens the upload choices dialog.
            screen.findViewById(R.id.bp_bottom_text).performClick();
            // The cast fails with a ClassCastException if the last dialog shown is not a
            // MaterialDialog.
            MaterialDialog choices = (MaterialDialog) ShadowDialog.getLatestDialog();
            // Idling lays out the dialog's list, so findViewHolderForAdapterPosition(1) below
            // finds a bound row instead of returning null.
            shadowOf(Looper.getMainLooper()).idle();
            // 上传为其他文件
            choices.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
            // Waits for at most 200 rounds of idle and a 25 ms sleep, about five seconds of sleep,
            // while the two requests run off the main thread and their results are posted back to
            // it.
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertTrue(screen.isFinishing());
            // The toast is read only after the screen is finishing, so it is the one shown when
            // the upload completed.
            assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The device's media index, holding the given rows. */
    private static class MediaIndex extends ContentProvider {
        /**
         * Every query returns this same cursor object, so a second query would get it back at
         * whatever position the first reader left it.
         */
        private final Cursor mRows;

        MediaIndex(Cursor rows) {
            mRows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection, selection, arguments and order are all ignored, so every query
            // gets the rows from setUp.
            return mRows;
        }

        @Override
        public String getType(Uri uri) {
            // The other methods report no type, no inserted row and zero rows changed, because the
            // picker only needs query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
