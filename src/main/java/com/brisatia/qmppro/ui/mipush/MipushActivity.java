/*
 * Handles a tapped push notification received through the Umeng base activity. It opens the splash
 * screen when no user UUID is stored, otherwise it opens the main screen carrying the push body,
 * and then closes itself.
 */
package com.brisatia.qmppro.ui.mipush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.brisatia.qmppro.ui.splash.SplashActivity;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // An empty or missing stored UUID counts as no signed-in user, so the push body is not
        // passed on.
        if (TextUtils.isEmpty(SPrefUtils.loadUserUUid(MipushActivity.this))) {
            startActivity(new Intent(MipushActivity.this, SplashActivity.class));
        } else {
            String body = intent.getStringExtra("body");
            Intent mintent = new Intent(MipushActivity.this, MainActivity.class);
            mintent.putExtra("push_data", body);
            startActivity(mintent);
        }
        // finish runs on both branches, so this activity never stays on the back stack.
        finish();
    }
}
