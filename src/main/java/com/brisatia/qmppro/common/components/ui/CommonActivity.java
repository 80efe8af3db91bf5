/*
 * Generic host screen showing a header bar and one fragment, both set up from a serialized
 * CommonToMeBuilder. toMe and toMeForResult put the builder in the intent under PARAMS_NAME.
 * onCreate reads it back, sets the header's visibility, title and optional right-hand text, then
 * finds or creates the fragment whose class the builder names. CommonFragment.getInstance hands
 * that fragment the same builder as its arguments. Taps on the right-hand text are forwarded to
 * the fragment's onTopRightClick.
 */
package com.brisatia.qmppro.common.components.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class CommonActivity<T extends CommonFragment> extends BaseAppCompatActivity {

    /**
     * One key used both for the intent extra here and for the fragment's argument bundle in
     * CommonFragment.
     */
    public static final String PARAMS_NAME = "builder";

    @BindView(R.id.include_header)
    ConstraintLayout layout;
    @BindView(R.id.include_header_title)
    TextView titleView;
    Class<T> tClass;
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;

    /**
     * Null until onCreate finds or creates it, which is why the right-text click handler checks
     * for null.
     */
    T fragment;
    CommonToMeBuilder builder;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }


    /**
     * Plain launch; the builder's request code is ignored on this path.
     */
    public static void toMe(Context cxt, CommonToMeBuilder builder) {
        Intent intent = new Intent(cxt, CommonActivity.class);
        intent.putExtra(PARAMS_NAME, builder);
        cxt.startActivity(intent);
    }

    public static void toMeForResult(Activity cxt, CommonToMeBuilder builder) {
        Intent intent = new Intent(cxt, CommonActivity.class);
        intent.putExtra(PARAMS_NAME, builder);
        // The request code comes from the builder and defaults to 1, so the caller matches results
        // against that value.
        cxt.startActivityForResult(intent, builder.getRequestCode());
    }

    public static void toMeForResult(Fragment cxt, CommonToMeBuilder builder) {
        Intent intent = new Intent(cxt.getContext(), CommonActivity.class);
        intent.putExtra(PARAMS_NAME, builder);
        // Started through the fragment, so the result comes back to that fragment's
        // onActivityResult rather than only to its activity.
        cxt.startActivityForResult(intent, builder.getRequestCode());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        ButterKnife.bind(this);
        setImmerseLayout();
        // The builder is required: if the intent lacks this extra, builder is null and the next
        // line throws.
        builder = (CommonToMeBuilder) getIntent().getSerializableExtra(PARAMS_NAME);
        final int visibility = builder.isHasTop() ? View.VISIBLE : View.GONE;
        layout.setVisibility(visibility);
        tClass = builder.getFragmentClass();
        titleView.setText(builder.getTitle());
        include_header_right_text.setText(builder.getRightFunction());
        // A null or empty right-hand label hides the view, so the fragment's onTopRightClick can
        // only be reached when a label is set.
        include_header_right_text.setVisibility(TextUtils.isEmpty(builder.getRightFunction()) ? View.GONE : View.VISIBLE);
        include_header_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment == null) {
                    return;
                }
                fragment.onTopRightClick();
            }
        });

        // After the activity is recreated, the fragment manager has already restored the fragment
        // in content_frame. Looking it up first avoids stacking a second copy on top.
        fragment = (T) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            final T rootFragment = (T) CommonFragment.getInstance(tClass, builder);
            fragment = rootFragment;
            if (rootFragment == null) {
                // getInstance returns null when reflective construction fails, so that failure
                // surfaces here as a crash.
                throw new AndroidRuntimeException("fragment is null");
            }
            loadRootFragment(R.id.content_frame, rootFragment);
        }
    }


}
