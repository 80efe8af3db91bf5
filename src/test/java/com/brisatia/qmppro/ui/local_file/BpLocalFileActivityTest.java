package com.brisatia.qmppro.ui.local_file;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;

/**
 * The local document picker, as the BP page opens it: it lists the documents the media index holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BpLocalFileActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheLocalDocuments() throws Exception {
        File plan = folder.newFile("plan.pdf");
        Files.write(plan.toPath(), new byte[1536]);
        MatrixCursor files = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE});
        files.addRow(new Object[]{plan.getPath(), 1536});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaIndex(files));
        BpLocalFileActivity screen = Robolectric.buildActivity(BpLocalFileActivity.class).setup().get();
        ScreenTexts.await(screen, "选择文档", "plan.pdf(1.50KB)");
    }

    /** The device's media index, holding the given rows. */
    private static class MediaIndex extends ContentProvider {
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
            return mRows;
        }

        @Override
        public String getType(Uri uri) {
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
