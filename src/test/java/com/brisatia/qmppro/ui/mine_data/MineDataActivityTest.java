/*
 * Builds MineDataActivity from a MineDataBean passed as the mine_data_data extra, with no server
 * running. One test waits for the profile's name, phone, email and work line. The other clicks the
 * name row, answers the started editor with a new name and waits for that name to show.
 */
package com.brisatia.qmppro.ui.mine_data;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brisatia.qmppro.R;

import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The signed-in user's profile, as the person page opens it with the loaded profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MineDataActivityTest {
    @Test
    public void showsTheProfile() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        PersonDetailResponseBean.ListBean.WorkExpBean work = new PersonDetailResponseBean.ListBean.WorkExpBean();
        work.setCompany("测试公司");
        work.setZhiwu("投资经理");
        MineDataBean profile = new MineDataBean();
        profile.setName("王五");
        profile.setPhone("13800000000");
        profile.setEmail("wang@example.com");
        // The work list holds a single entry, so the screen has one work line to show.
        profile.setmWorkExpBean(Collections.singletonList(work));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDataActivity.class).putExtra("mine_data_data", profile);
        MineDataActivity screen = Robolectric.buildActivity(MineDataActivity.class, intent).setup().get();
        // The work line joins company and zhiwu with a space: 测试公司 and 投资经理 give 测试公司 投资经理.
        ScreenTexts.await(screen, "我的资料", "王五", "13800000000", "wang@example.com", "测试公司 投资经理");
    }

    @Test
    public void showsTheNameSavedInTheEditor() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "test-uuid");
        MineDataBean profile = new MineDataBean();
        profile.setName("王五");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineDataActivity.class).putExtra("mine_data_data", profile);
        MineDataActivity screen = Robolectric.buildActivity(MineDataActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "王五");
        screen.findViewById(R.id.inform_name_content).performClick();
        // The click must have started an activity for result. The test replays that intent's
        // result with request code 1215 and an edit_input_value extra, as an editor returning a
        // new name would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, 1215,
                new Intent().putExtra("edit_input_value", "赵六"));
        // The name row must now show the value from the result.
        ScreenTexts.await(screen, "赵六");
    }
}
