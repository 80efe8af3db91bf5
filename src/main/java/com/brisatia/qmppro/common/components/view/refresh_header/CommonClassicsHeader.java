package com.brisatia.qmppro.common.components.view.refresh_header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header: the classic one-line header in the app's text colour.
 */
public class CommonClassicsHeader extends ClassicsHeader {

    public CommonClassicsHeader(Context context) {
        this(context, null);
    }

    public CommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setTextColor(ContextCompat.getColor(context, R.color.text_level_3));
    }
}
