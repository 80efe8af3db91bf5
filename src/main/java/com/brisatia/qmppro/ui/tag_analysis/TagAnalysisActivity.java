/*
 * Hosts a TagAnalysisFragment in the shared content frame under a fixed header title. It passes on
 * a ticket string and a tag list taken from its intent. toMe packs those two extras, and onCreate
 * reads them back only when the frame holds no fragment yet.
 */
package com.brisatia.qmppro.ui.tag_analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.view.CustomTextView;

import java.util.ArrayList;

/**
 * 竞品分析
 */
public class TagAnalysisActivity extends BaseAppCompatActivity {
    /**
     * TagAnalysisFragment stores and reads its arguments under these same two keys.
     */
    public static final String PARAMS_TICKET = "ticket";
    public static final String PARAMS_NAME = "tags";
    TagAnalysisFragment fragment;

    /**
     * tags may be null, and the fragment then treats it as an empty list.
     */
    public static void toMe(Context context, String ticket, ArrayList<String> tags) {
        Intent intent = new Intent(context, TagAnalysisActivity.class);
        intent.putStringArrayListExtra(PARAMS_NAME, tags);
        intent.putExtra(PARAMS_TICKET, ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        ButterKnife.bind(this);
        setImmerseLayout();
        include_header_title.setText("标签分析");
        // After a configuration change the fragment manager restores the fragment into the frame,
        // so only the first creation builds and loads a new one.
        fragment = (TagAnalysisFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = TagAnalysisFragment.newInstance(    getIntent().getStringExtra(PARAMS_TICKET), getIntent().getStringArrayListExtra(PARAMS_NAME));
            loadRootFragment(R.id.content_frame, fragment);
        }
    }

    @BindView(R.id.include_header_title)
    CustomTextView include_header_title;


    @OnClick(R.id.include_back)
    void back() {
        finish();
    }


}
