/*
 * Checks that DownloadManager fetches a file over HTTP and saves it whole. A JDK HttpServer on
 * loopback serves 20000 patterned bytes, and the observer records the last DownloadInfo and the
 * completion. The test then drives the main looper until completion or 10 seconds, and compares
 * the name, total, progress and file bytes.
 */
package com.brisatia.qmppro.common.components.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Test
    public void downloadWritesTheServedBytesToItsFile() throws Exception {
        // The bytes vary, so a shifted or truncated copy fails the array check; for example i=9
        // gives 279, stored as the byte 23.
        byte[] served = new byte[20000];
        for (int i = 0; i < served.length; i++) {
            served[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/files/report.pdf", exchange -> {
            // Declaring the exact length sends a Content-Length of 20000, which the total is later
            // compared against.
            exchange.sendResponseHeaders(200, served.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(served);
            }
        });
        server.start();
        try {
            // The URL uses the port actually bound, since it is only known after binding.
            String url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/files/report.pdf";
            AtomicReference<DownloadInfo> last = new AtomicReference<>();
            AtomicBoolean complete = new AtomicBoolean();
            DownloadManager.getInstance().download(url, new DownLoadObserver() {
                @Override
                public void onNext(DownloadInfo downloadInfo) {
                    super.onNext(downloadInfo);
                    last.set(downloadInfo);
                }

                @Override
                public void onComplete() {
                    complete.set(true);
                }
            });
            long deadline = System.currentTimeMillis() + 10000;
            while (!complete.get() && System.currentTimeMillis() < deadline) {
                // Robolectric's main looper runs queued tasks only when idled, so callbacks posted
                // to it happen here.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            // Checking completion first makes a timeout fail here rather than as a null last.get()
            // below.
            assertTrue(complete.get());
            assertEquals("report.pdf", last.get().getFileName());
            assertEquals(served.length, last.get().getTotal());
            assertEquals(served.length, last.get().getProgress());
            // The saved file is expected in the app's files directory under the URL's last path
            // segment.
            File file = new File(BaseApplication.getApplication().getFilesDir(), "report.pdf");
            assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
