package com.brisatia.qmppro.common.components.view;

import android.content.Context;

import com.xujiaji.happybubble.BubbleLayout;

/**
 * The bubble frame of the app's bubble tips.
 */
public class CustomBubbleLayout extends BubbleLayout {

    public CustomBubbleLayout(Context context) {
        super(context);
    }
}
