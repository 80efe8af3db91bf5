/*
 * Checks that a search in AddSharesActivity lists each StockDetail/searchCapital result by
 * ipo_short and ipo_code and shows an added state. The test writes the reply, saves a user id and
 * opens an ApiStandIn on the temp folder. It starts the activity without extras, types a keyword
 * and fires IME_ACTION_SEARCH.
 */
package com.brisatia.qmppro.ui.add_shares;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;

/**
 * Adding shares to the watch list, opened from the empty watch list: a search and its results.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSharesActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void searchShowsTheSharesWithTheirAddState() throws Exception {
        Path data = folder.getRoot().toPath();
        // display_flag is "0" on the first entry and "1" on the second, so the two rows differ in
        // their add state.
        ScreenTexts.reply(data, "StockDetail/searchCapital", "{\"status\":0,\"data\":{\"list\":["
                + "{\"ipo_short\":\"测试股份\",\"ipo_code\":\"600001\",\"display_flag\":\"0\"},"
                + "{\"ipo_short\":\"样例科技\",\"ipo_code\":\"300002\",\"display_flag\":\"1\"}]}}");
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        try (ApiStandIn ignored = new ApiStandIn(data)) {
            AddSharesActivity screen = Robolectric.buildActivity(AddSharesActivity.class).setup().get();
            EditText edit = screen.findViewById(R.id.search_edit);
            edit.setText("测试");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // "已添加" only has to appear somewhere in the window; which row shows it is not checked.
            ScreenTexts.await(screen, "测试股份", "600001", "样例科技", "已添加");
        }
    }
}
