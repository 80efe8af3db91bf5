/*
 * Hosts the atlas detail screen. The static launchers pack the tag name and a chain flag into the
 * intent, and onCreate passes those extras to an AtlasDetailFragment and builds an
 * AtlasDetailPresenterImpl around it.
 */
package com.brisatia.qmppro.ui.atlas.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class AtlasDetailActivity extends BaseAppCompatActivity {

    /**
     * 跳转到赛道详情界面
     *
     * @param context Context
     */
    public static void toMe(Context context, String atlas) {
        Intent intent = new Intent(context, AtlasDetailActivity.class);
        intent.putExtra("atlasName", atlas);
        // Plain tag mode sets no atlasTitle extra, so the fragment receives only the name and the
        // false flag.
        intent.putExtra("atlasIsChain", false);
        context.startActivity(intent);
    }

    /**
     * 跳转到热门赛道详情界面
     *
     * @param context Context
     */
    public static void toChain(Context context, String atlas, String atlasTitle) {
        Intent intent = new Intent(context, AtlasDetailActivity.class);
        intent.putExtra("atlasName", atlas);
        intent.putExtra("atlasIsChain", true);
        intent.putExtra("atlasTitle", atlasTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_detail);
        setImmerseLayout();
        // Binding runs after setContentView because ButterKnife looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        AtlasDetailFragment fragment = (AtlasDetailFragment) getSupportFragmentManager().
                findFragmentById(R.id.content_frame);
        // After recreation the fragment manager already holds the fragment, so a new one is made
        // and attached only when none is found, which avoids adding a duplicate.
        if (fragment == null) {
            // Create the fragment
            fragment = AtlasDetailFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, fragment);
        }
        // A presenter is built on every onCreate, including when the fragment was restored, since
        // nothing here keeps the earlier one.
        new AtlasDetailPresenterImpl(fragment);
    }
}
