/*
 * Checks that the team screen lists a serving member from a showCompanyTeam520 reply, with the
 * member's name and role shown under the serving-members heading. The screen is opened from a
 * company, with the company's name and ticket in the extras.
 */
package com.brisatia.qmppro.ui.team_member;

import android.content.Intent;

import com.brisatia.qmppro.net.ApiStandIn;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamMemberActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void showsTheTeamOfTheCompany() throws Exception {
        // is_dimission "0" is the value for which the member is expected under the serving-members
        // heading.
        ScreenTexts.reply(data.getRoot().toPath(), "CompanyDetail/showCompanyTeam520",
                "{\"status\":0,\"data\":{\"count\":\"1\",\"list\":[{\"name\":\"王小明\",\"zhiwu\":\"创始人\",\"jieshao\":\"连续创业者\",\"is_dimission\":\"0\"}]}}");
        try (ApiStandIn ignored = new ApiStandIn(data.getRoot().toPath())) {
            // As the project page opens the team of its company.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamMemberActivity.class)
                    .putExtra("team_member_from", "team_member_from_company")
                    .putExtra("team_member_company", "星河")
                    .putExtra("team_member_ticket", "t1");
            // The "team_member_from" value selects the company path, and company and ticket are
            // passed with it.
            TeamMemberActivity activity = Robolectric.buildActivity(TeamMemberActivity.class, intent).setup().get();
            // Both name and role are awaited, so the row has to bind zhiwu as well as name.
            ScreenTexts.await(activity, "在职成员", "王小明", "创始人");
        }
    }
}
