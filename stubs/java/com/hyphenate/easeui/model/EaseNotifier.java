// Stand-in for the EaseUI kit (com.hyphenate.easeui.model.EaseNotifier): new-message alerts.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {
    /** Sound and vibration are device services: this stand-in plays and vibrates nothing. */
    public void vibrateAndPlayTone(EMMessage message) {
    }
}
