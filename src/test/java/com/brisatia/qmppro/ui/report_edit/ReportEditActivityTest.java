package com.brisatia.qmppro.ui.report_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The report category editor, opened from the report screen: the categories that screen stored,
 * a tap on one going back to it as the category to show.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportEditActivityTest {
    @Test
    public void aTappedCategoryGoesBackToTheReports() throws Exception {
        // As the report screen stores the categories of its reply.
        String categories = "[{\"name\":\"全部报告\"},{\"name\":\"咨询报告\"}]";
        SharedPreferencesData.getSharedPreferencesData().putData("report_type_source", categories);
        SharedPreferencesData.getSharedPreferencesData().putData("report_type_check", categories);

        ReportEditActivity screen = Robolectric.buildActivity(ReportEditActivity.class).setup().get();
        ScreenTexts.await(screen, "全部报告", "咨询报告");
        RecyclerView list = screen.findViewById(R.id.check_view);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(1221, shadowOf(screen).getResultCode());
        assertEquals("咨询报告", shadowOf(screen).getResultIntent().getStringExtra("report_current_name"));
    }
}
