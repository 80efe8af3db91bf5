/*
 * Shows one organization's detail screen. It takes the "detail" string extra, reuses the fragment
 * already in content_frame or creates one from that string, and then builds a presenter whose
 * constructor registers itself with that fragment. An event is then recorded through AppDotUtil.
 */
package com.brisatia.qmppro.ui.detail.organization;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.AppDotUtil;

public class OrganizationDetailActivity extends BaseAppCompatActivity {
  private OrganizationDetailFragment mFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_organization_detail);
    ButterKnife.bind(this);
    Intent intent = getIntent();
    String url = intent.getStringExtra("detail");

    // After the activity is recreated, the fragment manager restores the old fragment, so looking
    // it up first keeps a second copy from being added.
    mFragment = (OrganizationDetailFragment)
        getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (mFragment == null) {
      mFragment = OrganizationDetailFragment.newInstance(url);
      loadRootFragment(R.id.content_frame, mFragment);
    }

    new OrganizationDetailPresenterImpl(mFragment);

    AppDotUtil.getInstance().insertData("300058", "","机构");
  }

  @Override
  protected void setPopMenu() {

  }
}
