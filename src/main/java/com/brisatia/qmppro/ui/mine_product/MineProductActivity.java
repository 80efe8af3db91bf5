/*
 * Hosts the "my projects" screen. It sets up the title bar, reuses or adds the fragment in
 * content_frame, and builds a presenter bound to that fragment. The right-hand text opens
 * CreateRegisterActivity, and showRight lets callers hide it.
 */
package com.brisatia.qmppro.ui.mine_product;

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
import com.brisatia.qmppro.ui.create_register.CreateRegisterActivity;

public class MineProductActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_product);
        ButterKnife.bind(this);
        setImmerseLayout();
        titleView.setText("我的项目");
        rightTv.setText("添加项目");
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        // Looking the fragment up first keeps a restored fragment from being added a second time
        // after recreation. A new presenter is built on every onCreate, whether the fragment was
        // found or newly added.
        MineProductFragment mineProductFragment = (MineProductFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mineProductFragment == null) {
            // 创建 Fragment
            mineProductFragment = MineProductFragment.newInstance();
            // 添加 Fragment
            loadRootFragment(R.id.content_frame, mineProductFragment);
        }
        // 创建 Presenter 并与 Fragment 绑定
        new MineProductPresenterImpl(mineProductFragment);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden text also gives up its space in the title bar.
     */
    public void showRight(boolean isShow) {
        rightTv.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.right_tv)
    void onRightClick() {
        startActivity(new Intent(this, CreateRegisterActivity.class));
    }
}
