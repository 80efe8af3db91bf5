/*
 * Hosts the fan list screen. onCreate sets the layout and title, reuses a fragment already present
 * in content_frame or adds a new one, and then creates a MineFansPresenterImpl around that
 * fragment, which registers itself through setPresenter. The back button in the title bar closes
 * the activity.
 */
package com.brisatia.qmppro.ui.mine_fans;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;

public class MineFansActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_fans);
        // Binding has to happen before initView, which writes to titleView.
        ButterKnife.bind(this);

        setImmerseLayout();

        // 初始化界面
        initView();

        // 初始化Fragment
        MineFansFragment fragment = (MineFansFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A fragment is created and loaded only when none is found, so a restored fragment is not
        // added a second time.
        if (fragment == null) {
            fragment = MineFansFragment.newInstance();
            loadRootFragment(R.id.content_frame, fragment);
        }

        // 绑定Fragment到Presenter
        new MineFansPresenterImpl(fragment);
    }

    private void initView() {
        titleView.setText("我的粉丝");
    }

    @OnClick(R.id.public_title_back)
    void onBackClick() {
        finish();
    }
}
