// Stand-in for the Umeng push SDK (com.umeng.message): the landing screen of a tapped push notification.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened when a push notification delivered through a phone maker's channel is tapped; hands
 * the intent that opened it to onMessage.
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    /**
     * Receives the intent of the tapped notification, its body in the "body" extra.
     */
    public void onMessage(Intent intent) {
    }
}
