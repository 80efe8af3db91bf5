/*
 * Works against the folder getters of FilesUtils in the app's files area. A PDF copied into
 * getPdfFile must show up under getFileFilesDir. deleteFile on that folder must remove its files
 * and subfolders while the folder stays listable.
 */
package com.brisatia.qmppro.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloaded documents: a PDF the viewer saves is where the report and notice lists look for it,
 * and clearing the local reports empties that folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesUtilsTest {

    private static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    @Test
    public void savedPdfIsFoundAsDownloaded() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        FilesUtils files = FilesUtils.getFileUtils();
        File temp = new File(context.getFilesDir(), "download.tmp");
        write(temp, "%PDF-1.4");
        // The saved path is built from getPdfFile, while the check reads it from getFileFilesDir,
        // so the test holds only while both name one folder.
        String saved = new File(files.getPdfFile(context), "12pdf_idReport.pdf").getAbsolutePath();

        assertTrue(files.copyFile(temp.getAbsolutePath(), saved));

        File listed = new File(files.getFileFilesDir(context), "12pdf_idReport.pdf");
        assertTrue(files.fileIsExists(listed.getAbsolutePath()));
        // 8 is the byte length of "%PDF-1.4", which shows that the whole content was copied.
        assertEquals(8, listed.length());
        // The bps folder must be a different place from the document folder.
        assertNotEquals(files.getFileBpsDir(context), files.getFileFilesDir(context));
    }

    @Test
    public void clearingTheFolderDeletesEveryDocument() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        FilesUtils files = FilesUtils.getFileUtils();
        // A nested folder checks that deletion goes down into subfolders.
        File sub = new File(files.getFileFilesDir(context), "sub");
        sub.mkdirs();
        write(new File(files.getFileFilesDir(context), "a.pdf"), "a");
        write(new File(sub, "b.doc"), "b");

        files.deleteFile(files.getFileFilesDir(context));

        // list() returns null for a missing folder, so a length of 0 also shows that the folder
        // itself is kept.
        String[] left = new File(files.getFileFilesDir(context)).list();
        assertEquals(0, left.length);
        assertFalse(files.fileIsExists(new File(sub, "b.doc").getAbsolutePath()));
    }
}
