// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): shows the pages of a PDF file.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The pages of a PDF file one below the other, scrolled vertically. Pages are rendered with the
 * platform PdfRenderer when they are drawn; where it cannot render, each page is drawn plainly
 * as a white sheet with its number.
 */
public class PDFView extends ScrollView {
    /**
     * Only scrolls pages vertically, unlike AndroidPdfViewer's PDFView, which is a RelativeLayout
     * and can also zoom by pinch and double tap.
     */
    private static final String TAG = "PDFView";
    private static final float DEFAULT_PAGE_RATIO = 1.414f;
    private final LinearLayout mPages;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mRenderer;
    private OnPageChangeListener mPageChangeListener;
    private int mPageCount;
    private int mCurrentPage = -1;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Settings for loading a file; load() shows it.
     */
    public class Configurator {
        private final File mFile;
        private int mDefaultPage;
        private OnPageChangeListener mOnPageChangeListener;
        private boolean mAnnotationRendering;
        private boolean mSwipeHorizontal;
        private int mSpacing;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator defaultPage(int defaultPage) {
            mDefaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            mOnPageChangeListener = onPageChangeListener;
            return this;
        }

        /**
         * Annotations are drawn as the platform renderer draws them; the flag changes nothing.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            mAnnotationRendering = annotationRendering;
            return this;
        }

        /**
         * Pages always follow one another vertically here; the flag changes nothing.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            mSwipeHorizontal = swipeHorizontal;
            return this;
        }

        /**
         * Space between pages in dp.
         */
        public Configurator spacing(int spacing) {
            mSpacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(mFile, mDefaultPage, mSpacing, mOnPageChangeListener);
        }
    }

    private void load(File file, int defaultPage, int spacingDp, OnPageChangeListener listener) {
        recycle();
        mPageChangeListener = listener;
        mCurrentPage = -1;
        mPages.removeAllViews();
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFileDescriptor);
            mPageCount = mRenderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // AndroidPdfViewer reports a file it cannot open to the onError listener of its
            // Configurator. This stub only logs the failure and goes on to draw placeholder pages.
            Log.w(TAG, "cannot render " + file + ", drawing plain pages", e);
            recycle();
            mPageCount = 0;
        }
        // With no renderer, or a renderer that finds no pages, the page count comes from counting
        // "/Type /Page" objects in the file's bytes. Each counted page is then drawn as a numbered
        // white sheet, which the library never does.
        if (mPageCount == 0) {
            // The renderer found no pages; draw the file's pages plainly.
            recycle();
            mPageCount = countPages(file);
        }
        int spacing = (int) (spacingDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mPageCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = i == 0 ? 0 : spacing;
            mPages.addView(new PageView(getContext(), i), params);
        }
        final int first = Math.max(0, Math.min(defaultPage, mPageCount - 1));
        post(() -> {
            if (first < mPages.getChildCount()) {
                scrollTo(0, mPages.getChildAt(first).getTop());
            }
            updateCurrentPage();
        });
    }

    /**
     * Counts the page objects in the file, for when it cannot be rendered.
     */
    private static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) Math.min(file.length(), 64L * 1024 * 1024)];
            int read = 0;
            int n;
            while (read < bytes.length && (n = in.read(bytes, read, bytes.length - read)) > 0) {
                read += n;
            }
            Matcher matcher = Pattern.compile("/Type\\s*/Page(?![s\\w])")
                    .matcher(new String(bytes, 0, read, StandardCharsets.ISO_8859_1));
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + file, e);
            return 0;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateCurrentPage();
    }

    private void updateCurrentPage() {
        int page = 0;
        for (int i = 0; i < mPages.getChildCount(); i++) {
            if (mPages.getChildAt(i).getTop() <= getScrollY()) {
                page = i;
            }
        }
        if (mPageCount > 0 && page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageChangeListener != null) {
                mPageChangeListener.onPageChanged(page, mPageCount);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void recycle() {
        if (mRenderer != null) {
            try {
                mRenderer.close();
            } catch (RuntimeException e) {
                // Already closed.
            }
            mRenderer = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (IOException e) {
                // Nothing to release.
            }
            mFileDescriptor = null;
        }
    }

    /**
     * One page, as wide as the view; rendered the first time it is drawn.
     */
    private class PageView extends View {
        private final int mIndex;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Bitmap mBitmap;
        private float mRatio = DEFAULT_PAGE_RATIO;

        PageView(Context context, int index) {
            super(context);
            mIndex = index;
            if (mRenderer != null) {
                try (PdfRenderer.Page page = mRenderer.openPage(index)) {
                    if (page.getWidth() > 0) {
                        mRatio = (float) page.getHeight() / page.getWidth();
                    }
                } catch (RuntimeException e) {
                    // Keep the default ratio.
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, (int) (width * mRatio));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (mBitmap == null && mRenderer != null && getWidth() > 0 && getHeight() > 0) {
                try (PdfRenderer.Page page = mRenderer.openPage(mIndex)) {
                    Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    mBitmap = bitmap;
                } catch (RuntimeException e) {
                    Log.w(TAG, "cannot render page " + mIndex, e);
                }
            }
            if (mBitmap != null) {
                canvas.drawBitmap(mBitmap, 0, 0, null);
                return;
            }
            mPaint.setColor(Color.LTGRAY);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.GRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
            canvas.drawText((mIndex + 1) + " / " + mPageCount, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
    }
}
