/*
 * Renders every item of a RecyclerView's adapter off-screen into one tall bitmap, adds a footer
 * image, saves it and opens LargeImageActivity with the file path and a thumbnail. reset is called
 * on the main thread before each run, which executes on a worker thread. Item views are created,
 * bound and measured through posts to the main handler while the worker waits on this object's
 * monitor until the last post signals done. Total height picks a scale factor and bitmap config
 * that fit a quarter of the maximum heap, and the stop flag set by stop() is checked between
 * stages.
 */
package com.brisatia.qmppro.ui.company.background;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.ui.large_image.LargeImageActivity;

import java.util.ArrayList;
import java.util.List;

public class LongShortCut implements Runnable {
    private RecyclerView recyclerView;
    private boolean stop = false;

    /**
     * Clearing recyclerView also makes a failing run skip its toast.
     */
    public void stop() {
        stop = true;
        recyclerView = null;
    }

    /**
     * Creates the footer ImageView, so it runs on the main thread; the footer's width matches the
     * RecyclerView's current width.
     */
    public void reset(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        stop = false;
        imageView = new ImageView(recyclerView.getContext());
        imageView.setImageResource(R.mipmap.long_pic_bottom);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(recyclerView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    ImageView imageView;
    final String TAG = "LongShortCut";
    RecyclerView.Adapter adapter;
    RecyclerView.ViewHolder holder;
    List<RecyclerView.ViewHolder> holderList;

    /**
     * Any exception during capture hides the progress and shows a failure toast on the main
     * thread.
     */
    @Override
    public void run() {
        try {
            makeImg();
            AppEventBus.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
            AppEventBus.hideProgress();
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.post(() -> ToastManager.showShort("截取失败"));
            }
        }
    }

    private void makeImg() throws Exception {
        if (stop) {
            return;
        }
        adapter = recyclerView.getAdapter();
        holderList = new ArrayList<>();

        int width = recyclerView.getWidth();
        // Height and done are one-element arrays so the main-thread lambdas can update them.
        int[] height = new int[]{0};
        int count;
        if (adapter == null) {
            return;
        }
        count = adapter.getItemCount();
        // An empty adapter starts done, so the wait below returns at once.
        boolean[] done = new boolean[]{count == 0};
        for (int i = 0; i < count; i++) {
            if (checkStop()) {
                return;
            }
            int finalI = i;
            // Views must be created and measured on the main thread
            BaseApplication.mainHandler.post(() -> {
                holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(finalI));
                holderList.add(holder);
                adapter.onBindViewHolder(holder, finalI);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                height[0] += holder.itemView.getMeasuredHeight();
                // Posts run in order on the main handler, so when the last index is handled every
                // earlier item has been measured; notify() inside the lambda targets this
                // LongShortCut.
                if (finalI == adapter.getItemCount() - 1) {
                    synchronized (LongShortCut.this) {
                        done[0] = true;
                        notify();
                    }
                }
            });
        }
        synchronized (this) {
            // The loop guards against spurious wakeups; done is set under the same lock.
            while (!done[0]) {
                wait();
            }
        }

        if (checkStop()) {
            return;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the footer image's dimensions; outHeight is used below to size the canvas.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(recyclerView.getContext().getResources(), R.mipmap.long_pic_bottom, options);

        // Heights above 180000 pixels are refused before any bitmap is allocated.
        if (height[0] > 192000 - 12000) {
            end("生成图片失败：图片高度过高:" + height[0]);
            return;
        }
        float mScale;
        // Example: 90000 px gives scale 0.5, so a 1080 px wide list becomes 540 by 45000.
        if (height[0] < 60000) {
            mScale = 1.0f;
        } else if (height[0] >= 120000) {
            mScale = 1.0f / 3.0f;
        } else {
            mScale = 0.5f;
        }
        if (checkStop()) {
            return;
        }
        int scaleX = (int) (width * mScale);
        int scaleY = (int) (height[0] * mScale);
        // The budget is a quarter of the maximum heap, compared against 4 bytes per ARGB_8888
        // pixel.
        int maxM = (int) Runtime.getRuntime().maxMemory() / 4;

        int vSize = scaleY * scaleX * 4;
        int v = vSize;
        int sampleSize = 1;
        // Counts the halvings needed to fit: sampleSize 1 means it fits, 2 means half fits, 3 a
        // quarter. Example: 100 MB against a 32 MB budget tries 50 then 25, ending at 3.
        for (int i = 2; v > maxM; i *= 2) {
            sampleSize++;
            v = vSize / i;
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Size 2 halves memory with two-byte ARGB_4444; 3 and 4 also halve both dimensions,
        // allowed only when no scale was applied yet, with 4 also using ARGB_4444.
        if (sampleSize > 4) {
            end("生成图片失败：图片太大");
            return;
        } else if (sampleSize == 2) {
            config = Bitmap.Config.ARGB_4444;
        } else if (sampleSize == 1) {
            config = Bitmap.Config.ARGB_8888;
        } else if (mScale != 1.0f) {
            end("生成图片失败：图片太大");
            return;
        } else if (sampleSize == 3) {
            config = Bitmap.Config.ARGB_8888;
            scaleX /= 2;
            scaleY /= 2;
            mScale = 0.5f;
        } else {
            config = Bitmap.Config.ARGB_4444;
            scaleX /= 2;
            scaleY /= 2;
            mScale = 0.5f;
        }

        // When scaled, canvas height is the scaled total plus count times mScale pixels, for
        // example 40 items at 0.5 add 20; the scaled footer height is then added.
        int mHeight = height[0];
        if (mHeight > scaleY) {
            mHeight = scaleY;
            mHeight += (int) (adapter.getItemCount() * mScale);
        }
        mHeight += (int) (options.outHeight * mScale);

        if (checkStop()) {
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(scaleX, mHeight, config);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        int top = 0;
        Bitmap itemBitmap = null;
        for (int i = 0; i < count; i++) {
            if (checkStop()) {
                return;
            }
            holder = holderList.get(i);
            // Zero-height items are skipped, as Bitmap.createBitmap rejects a zero dimension.
            if (holder.itemView.getMeasuredHeight() != 0) {
                itemBitmap = Bitmap.createBitmap(holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight(), config);
                Canvas iCanvas = new Canvas(itemBitmap);
                holder.itemView.draw(iCanvas);
                if (mScale != 1.0f) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(mScale, mScale);
                    // Each item is drawn at full size and then scaled, and top advances by the
                    // scaled height so items stack without gaps.
                    itemBitmap = Bitmap.createBitmap(itemBitmap,
                            0, 0, itemBitmap.getWidth(), itemBitmap.getHeight(), matrix, false);
                }
                if (itemBitmap != null && !itemBitmap.isRecycled()) {
                    canvas.drawBitmap(itemBitmap, 0, top, paint);
                    top += itemBitmap.getHeight();
                }
            }
        }
        if (itemBitmap != null && !itemBitmap.isRecycled()) {
            itemBitmap.recycle();
        }

        // The footer is measured to the list width and drawn below the last item with the same
        // scale and config.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        imageView.layout(0, 0, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        Bitmap bottomBitmap = Bitmap.createBitmap(imageView.getMeasuredWidth(), imageView.getMeasuredHeight(), config);
        Canvas iCanvas = new Canvas(bottomBitmap);
        imageView.draw(iCanvas);
        if (mScale != 1.0f) {
            Matrix matrix = new Matrix();
            matrix.postScale(mScale, mScale);
            bottomBitmap = Bitmap.createBitmap(bottomBitmap,
                    0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight(), matrix, false);
        }
        if (bottomBitmap != null && !bottomBitmap.isRecycled()) {
            canvas.drawBitmap(bottomBitmap, 0, top, paint);
        }

        if (checkStop()) {
            return;
        }
        // The thumbnail bytes and saved file path are passed to LargeImageActivity as the
        // thumbData and filePath extras.
        byte[] thumb = BitmapUtils.getBitmapUtils().getWXThumb(bitmap);
        String filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");
        bitmap.recycle();
        if (checkStop()) {
            return;
        }
        AppEventBus.hideProgress();
        Intent intent = new Intent(recyclerView.getContext(), LargeImageActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("thumbData", thumb);
        recyclerView.getContext().startActivity(intent);
    }

    /**
     * Any stop hides the progress indicator and returns true, whichever references are still set.
     */
    private boolean checkStop() {
        if (stop) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                AppEventBus.hideProgress();
                return true;
            }
            Context context = recyclerView.getContext();
            if (context == null) {
                AppEventBus.hideProgress();
                return true;
            }
            AppEventBus.hideProgress();
            return true;
        }
        return false;
    }

    /**
     * The failure message is posted to the main thread through the RecyclerView and is skipped if
     * stop already cleared it.
     */
    private void end(String msg) {
        AppEventBus.hideProgress();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(() -> ToastManager.showShort(msg));
        }
    }
}
