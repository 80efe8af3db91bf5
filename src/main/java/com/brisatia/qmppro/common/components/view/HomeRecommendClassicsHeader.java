package com.brisatia.qmppro.common.components.view;

import android.content.Context;

import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;

/**
 * The refresh header of the home news lists, which says how the refresh went (e.g. how many new
 * items it brought).
 */
public class HomeRecommendClassicsHeader extends CommonClassicsHeader {

    public HomeRecommendClassicsHeader(Context context) {
        super(context);
    }

    /**
     * The text shown when the next refresh ends successfully.
     */
    public void setSuccessString(String success) {
        mTextFinish = success;
    }
}
