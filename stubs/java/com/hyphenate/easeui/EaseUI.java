// Stand-in for the EaseUI kit (com.hyphenate.easeui.EaseUI): the kit's entry, holding its notifier.
package com.hyphenate.easeui;

import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {
    private static EaseUI sInstance;

    private final EaseNotifier mNotifier = new EaseNotifier();

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (sInstance == null) {
            sInstance = new EaseUI();
        }
        return sInstance;
    }

    public EaseNotifier getNotifier() {
        return mNotifier;
    }
}
