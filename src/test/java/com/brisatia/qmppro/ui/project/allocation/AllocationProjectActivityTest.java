/*
 * Tests the allocation screen for project p1 with a canned team reply of one member and uuid "u1"
 * saved. The first test waits for the heading, the member's name, and the company and position
 * joined by " | ". The second clicks the member row to open the remark dialog tagged
 * allocationProject and cancels it as an outside touch would. It then pauses, stops, restarts and
 * resumes the activity and checks the dialog is not showing again.
 */
package com.brisatia.qmppro.ui.project.allocation;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.SPrefUtils;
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
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;

/**
 * Allocating a project, opened from its detail page: the team members of the reply to pick from.
 */
@RunWith(RobolectricTestRunner.class)
public class AllocationProjectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn mServer;

    @Before
    public void setUp() throws Exception {
        Path data = folder.getRoot().toPath();
        // The single member's company and zhiwu are expected on screen as "测试资本 | 投资经理".
        ScreenTexts.reply(data, "ProductAllocation/showAllocationTeam", "{\"status\":0,\"data\":{\"list\":[{\"name\":\"赵测试\",\"company\":\"测试资本\",\"zhiwu\":\"投资经理\",\"is_allocation\":\"0\"}]}}");
        mServer = new ApiStandIn(data);
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
    }

    @After
    public void tearDown() throws Exception {
        mServer.close();
    }

    @Test
    public void listsTheTeamMembers() throws Exception {
        // As toMe starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllocationProjectActivity.class)
                .putExtra("data", "p1");
        AllocationProjectActivity screen = Robolectric.buildActivity(AllocationProjectActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "选择团队成员", "赵测试", "测试资本 | 投资经理");
    }

    @Test
    public void aCancelledRemarkDialogStaysClosedWhenTheScreenComesBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllocationProjectActivity.class)
                .putExtra("data", "p1");
        ActivityController<AllocationProjectActivity> controller = Robolectric.buildActivity(AllocationProjectActivity.class, intent).setup();
        AllocationProjectActivity screen = controller.get();
        ScreenTexts.await(screen, "赵测试");
        ((RecyclerView) screen.findViewById(R.id.recyclerview_data)).getChildAt(0).performClick();
        // Idling lets the click's fragment transaction commit so the dialog can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment input = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("allocationProject");
        // As a touch outside it does.
        input.getDialog().cancel();
        // Idling lets the cancel take effect before the lifecycle is replayed.
        shadowOf(Looper.getMainLooper()).idle();
        // The user leaves the app and comes back.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Either no dialog or a hidden one passes; only a dialog showing again after the restart
        // fails.
        assertFalse(input.getDialog() != null && input.getDialog().isShowing());
    }
}
