/*
 * Opens the PDF viewer with a title and a link to a file on the local ApiStandIn server, and waits
 * for the title. It then polls until the viewer becomes visible and checks that it holds one child
 * view for each page of the downloaded file.
 */
package com.brisatia.qmppro.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * A project's BP opened from its detail page: the file is downloaded from its link and its pages
 * are shown under the BP's name.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // A minimal document whose page tree declares two pages, which is the child count asserted
        // at the end.
        ScreenTexts.reply(data, "files/bp.pdf", "%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n"
                + "2 0 obj << /Type /Page /Parent 1 0 R >> endobj\n3 0 obj << /Type /Page /Parent 1 0 R >> endobj\n%%EOF\n");
        mServer = new ApiStandIn(data);
        // Robolectric then reports both storage permissions as granted to the app's permission
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void showsThePagesOfTheDownloadedFile() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("pdf_url", "http://127.0.0.1:" + mServer.port() + "/files/bp.pdf")
                .putExtra("pdf_title", "测试BP");
        PdfActivity screen = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "测试BP");
        ViewGroup pdf = screen.findViewById(R.id.pdf_view);
        // Visibility is polled because the file arrives on another thread; the loop idles the main
        // looper up to 200 times at 25 ms, about 5 seconds.
        for (int i = 0; i < 200 && pdf.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(View.VISIBLE, pdf.getVisibility());
        // Counts the children of the viewer's first child, one for each page: 2 here.
        assertEquals(2, ((ViewGroup) pdf.getChildAt(0)).getChildCount());
    }
}
