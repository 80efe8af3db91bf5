// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer.listener): the page change callback.
package com.github.barteksc.pdfviewer.listener;

/**
 * Told the page now on top of the view and how many pages there are.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
