/*
 * Uses the same pull-to-refresh header as CommonClassicsHeader, with its text colour, on the
 * common_bg_color background. The one-argument constructor passes null attributes on to the
 * two-argument one.
 */
package com.brisatia.qmppro.common.components.view.refresh_header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;

/**
 * The app's refresh header on the grey page background.
 */
public class CommonGrayClassicsHeader extends CommonClassicsHeader {

    public CommonGrayClassicsHeader(Context context) {
        this(context, null);
    }

    public CommonGrayClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_bg_color));
    }
}
