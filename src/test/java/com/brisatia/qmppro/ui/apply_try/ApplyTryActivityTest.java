package com.brisatia.qmppro.ui.apply_try;

import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Path;

/**
 * The trial application, opened from the phone login: a filled form is sent and the success panel
 * replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTryActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sendingTheFormShowsTheSuccessPanel() throws Exception {
        Path data = folder.getRoot().toPath();
        ScreenTexts.reply(data, "Apply/applyPro", "{\"status\":0,\"data\":{}}");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            ApplyTryActivity screen = Robolectric.buildActivity(ApplyTryActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.apply_try_name)).setText("张三");
            ((EditText) screen.findViewById(R.id.apply_try_company)).setText("测试资本");
            ((EditText) screen.findViewById(R.id.apply_try_position)).setText("投资经理");
            ((EditText) screen.findViewById(R.id.apply_try_phone)).setText("13800000000");
            screen.findViewById(R.id.apply_try_bottom).performClick();
            ScreenTexts.await(screen, "申请试用", "申请已提交，我们会尽快与您联系");
        }
    }
}
