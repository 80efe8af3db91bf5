/*
 * Hosts the team-member screen: it applies the layout and immersive styling, reads the from,
 * ticket and company intent extras, and places a TeamMemberFragment built from them into
 * content_frame.
 */
package com.brisatia.qmppro.ui.team_member;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class TeamMemberActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member);
        setImmerseLayout();
        ButterKnife.bind(this);
        String from = getIntent().getStringExtra("team_member_from");
        String ticket = getIntent().getStringExtra("team_member_ticket");
        String company = getIntent().getStringExtra("team_member_company");
        // The fragment is added only when content_frame is empty, so a recreated activity whose
        // fragment manager already restored one does not stack a second copy.
        if ((TeamMemberFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            loadRootFragment(R.id.content_frame, TeamMemberFragment.newInstance(from, ticket, company));
        }
    }

}
