/*
 * Hosts the document picker screen. It sets the title and makes the back button finish the
 * activity. It creates the list fragment and its presenter only when the fragment manager does not
 * already hold one.
 */
package com.brisatia.qmppro.ui.local_file;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class BpLocalFileActivity extends BaseAppCompatActivity {
    @BindView(R.id.local_upload)
    TextView titleView;

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_local);
        setImmerseLayout();
        // Binding has to follow setContentView, because titleView is looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        titleView.setText("选择文档");

        BpLocalFileFragment bpLocalFileFragment = (BpLocalFileFragment)
                getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // On first creation a new fragment and presenter are built; the presenter's constructor
        // hands itself to the fragment through setPresenter before the fragment is attached.
        if (bpLocalFileFragment == null) {
            bpLocalFileFragment = BpLocalFileFragment.newInstance();
            new BpLocalFilePresenterImpl(bpLocalFileFragment);
            // 添加
            loadRootFragment(R.id.content_frame, bpLocalFileFragment);
        }

    }
}
