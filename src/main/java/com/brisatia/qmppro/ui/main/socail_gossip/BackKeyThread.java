package com.brisatia.qmppro.ui.main.socail_gossip;

import android.app.Instrumentation;
import android.view.KeyEvent;

/**
 * Not run on the main thread: sendKeyDownUpSync cannot be called from it.
 */
class BackKeyThread extends Thread {
    final WindSoundFragment fragment;

    BackKeyThread(WindSoundFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Sends a back key press to close the soft keyboard.
    @Override
    public void run() {
        Instrumentation inst = new Instrumentation();
        inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
    }
}
