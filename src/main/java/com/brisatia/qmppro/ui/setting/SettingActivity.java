package com.brisatia.qmppro.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.brisatia.qmppro.ui.setting.mask.MaskActivity;

/**
 * Settings, opened from the mine page: the flower name, and logging out while logged in.
 */
public class SettingActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setImmerseLayout();
        ((TextView) findViewById(R.id.include_header_title)).setText("设置");
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        findViewById(R.id.setting_mask).setOnClickListener(v -> startActivity(new Intent(this, MaskActivity.class)));

        View logout = findViewById(R.id.setting_logout);
        // A stored phone number means a logged-in user.
        logout.setVisibility(TextUtils.isEmpty(SPrefUtils.loadUserPhone(this)) ? View.GONE : View.VISIBLE);
        logout.setOnClickListener(v -> {
            // Clears the stored login and starts the main screen afresh.
            SPrefUtils.removeAll(this);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }
}
