/*
 * Hosts the BP selection screen: it sets up the title bar, reuses or adds the selection fragment
 * in the content frame, and attaches a presenter to it. The right-hand upload button opens the
 * local file screen only once the storage permissions are held, with the permission flow routed
 * through BpSelectedActivityPermissionsDispatcher.
 */
package com.brisatia.qmppro.ui.bp_select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.local_file.BpLocalFileActivity;

public class BpSelectedActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleView;
    @BindView(R.id.right_txt)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_selected);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("我的BP");
        rightTv.setText("上传");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightTv.setVisibility(View.VISIBLE);

        // After recreation the fragment manager restores the fragment, so it is looked up first
        // and created only when absent.
        BpSelectedFragment bpFragment = (BpSelectedFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (bpFragment == null) {
            // The incoming intent extras become the fragment's arguments.
            bpFragment = BpSelectedFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, bpFragment);
        }
        // A presenter is created on every onCreate, including after a restore, because a restored
        // fragment is a new instance whose presenter field starts empty.
        new BpSelectedPresenterImpl(bpFragment);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.right_txt)
    void onRightClick(){
        BpSelectedActivityPermissionsDispatcher.toLocalFileWithPermissionCheck(BpSelectedActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so a grant can continue into toLocalFile.
        BpSelectedActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Package-private so the dispatcher can call it; reached only once both storage permissions
     * are held.
     */
    void toLocalFile(){
        Intent intent = new Intent(this, BpLocalFileActivity.class);
        startActivity(intent);
    }
}
