package com.brisatia.qmppro.ui.report_local;

import com.brisatia.qmppro.common.utils.FilesUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The report history, opened from the report screen: the documents downloaded before, named as
 * the file viewer saves them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportLocalActivityTest {
    @Test
    public void listsTheDownloadedReports() throws Exception {
        // As the file viewer saves a download: id, "pdf_id", title.
        File saved = new File(FilesUtils.getFileUtils().getPdfFile(RuntimeEnvironment.getApplication()), "12pdf_id季度报告.pdf");
        Files.write(saved.toPath(), new byte[]{'%', 'P', 'D', 'F'});

        ReportLocalActivity screen = Robolectric.buildActivity(ReportLocalActivity.class).setup().get();
        ScreenTexts.await(screen, "浏览历史", "季度报告.pdf");
    }
}
