/*
 * Holds GuQuanFragment's settings beyond the base builder. Thumbnail mode is on by default; it
 * limits the table to three rows and skips the progress indicator. An optional listener receives
 * the total shareholder count.
 */
package com.brisatia.qmppro.ui.project.guquan;

import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;

public class GuQuanToMeBuilder extends CommonToMeBuilder {

    private boolean isThumb = true;

    public boolean isThumb() {
        return isThumb;
    }

    public void setThumb(boolean thumb) {
        isThumb = thumb;
    }

    OnDataSizeListener listener;

    public OnDataSizeListener getListener() {
        return listener;
    }

    public void setListener(OnDataSizeListener listener) {
        this.listener = listener;
    }

    public interface OnDataSizeListener {
        void inSize(int count);
    }
}
