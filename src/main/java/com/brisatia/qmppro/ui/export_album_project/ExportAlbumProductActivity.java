/*
 * Hosts the screen where the user picks one album to import the selected items into. It fills the
 * title bar, places the album list fragment in the content frame and connects a presenter to that
 * fragment. The right title button forwards to the fragment's add action, and the back area closes
 * the screen.
 */
package com.brisatia.qmppro.ui.export_album_project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class ExportAlbumProductActivity extends BaseAppCompatActivity {

    private ExportAlbumProductFragment mFragment;

    @BindView(R.id.center_title_txt)
    TextView titleView;
    @BindView(R.id.right_txt)
    TextView rightView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_album_product);
        ButterKnife.bind(this);
        setImmerseLayout();
        initView();
        // Reuses a fragment already in the frame, as after recreation, so a second one is not
        // stacked. Intent extras become its arguments only when a new fragment is made.
        mFragment = (ExportAlbumProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            mFragment = ExportAlbumProductFragment.newInstance(getIntent().getExtras());
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // The presenter must exist before the fragment's view is created, since the fragment's
        // setup calls it.
        new ExportAlbumProductPresenterImpl(mFragment);
    }

    private void initView() {
        // The count defaults to 0 when the caller passes none.
        int num = getIntent().getIntExtra("export_album_product_num", 0);

        titleView.setText("已选" + num + "个项目导入至");
        rightView.setVisibility(View.VISIBLE);
        rightView.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        rightView.setText("完成");

    }

    @OnClick(R.id.right_txt)
    void onRightClick() {
        mFragment.addAlbumProduct();
    }

    @OnClick(R.id.back_layout)
    void onBackClick() {
        finish();
    }
}
