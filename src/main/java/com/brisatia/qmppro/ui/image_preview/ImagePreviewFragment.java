/*
 * Shows one image in a LargeImageView, taken either from a local file or through Glide, and
 * reports taps and long presses to a listener. onStart picks the source: a path naming an existing
 * file is decoded straight from disk, and any other path is fetched by Glide as a file and then
 * decoded. A long press loads the image as a Bitmap on a new thread, keeps it in the static
 * myBitmap and sends message 1 to a main-looper handler, which passes the bitmap to the listener
 * on the UI thread. The listener, handler and bitmap are static, so all instances share them.
 */
package com.brisatia.qmppro.ui.image_preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImagePreviewFragment extends Fragment {
    @BindView(R.id.largeImageView)
    LargeImageView largeImageView;

    /**
     * Set while a bitmap load runs. Further long presses during that time are consumed and start
     * no second thread.
     */
    boolean longClick = false;

    /**
     * Static, so the latest setListener call on any page decides which listener every page reports
     * to.
     */
    static OnImageOperationListener listener;

    private String path;

    /**
     * Bound to the main looper so the listener callback runs on the UI thread, even though the
     * bitmap is fetched on a worker thread. Returning false lets Handler fall through to its own
     * handleMessage, which does nothing by default.
     */
    static Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Message 1 is sent only after a successful load, so the listener gets the freshly
            // loaded bitmap.
            if (msg.what == 1 && listener != null) {
                listener.onLongClick(myBitmap);
            }
            return false;
        }
    });

    /**
     * Written by the worker thread before it sends message 1, and read by the handler when it
     * delivers that message.
     */
    static Bitmap myBitmap = null;

    /**
     * path may be a local file path or any other source Glide can load; onStart decides which at
     * display time.
     */
    public static ImagePreviewFragment newInstance(String path) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.path = path;
        return fragment;
    }

    /**
     * Writes the static field through the instance, so it replaces the listener for every page.
     * Returns this so it can be chained after newInstance.
     */
    public ImagePreviewFragment setListener(OnImageOperationListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_preview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every onStart, so coming back to the fragment loads the image again.
        if (new File(path).exists()) {
            largeImageView.setImage(new FileBitmapDecoderFactory(new File(path)));
        } else {
            // Uses the application context, so the request is not tied to this fragment's
            // lifecycle. The view is only set once onResourceReady fires, and there is no
            // onLoadFailed override, so a failed load leaves the view unchanged.
            Glide.with(BaseApplication.getApplication())
                    .asFile()
                    .load(path)
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            largeImageView.setImage(new FileBitmapDecoderFactory(resource));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        largeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        // Always returns true, so the long press is consumed and no click follows it. With no
        // listener set, no bitmap is loaded.
        largeImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    if (longClick) {
                        return true;
                    }
                    longClick = true;
                    // submit().get() blocks until the bitmap is ready, which is why it runs on a
                    // new thread and not on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                myBitmap = Glide.with(BaseApplication.getApplication()).asBitmap().load(path).submit().get();
                                // Only reached when get() returns normally. On an exception the
                                // trace is printed and the listener is not called.
                                handler.obtainMessage(1).sendToTarget();
                            } catch (ExecutionException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                longClick = false;
                                // Runs after exceptions too, so the flag is reset.
                            }
                        }
                    }).start();

                }
                return true;
            }
        });
    }

    /**
     * Returns null until onCreateView has bound the view.
     */
    public LargeImageView getImage() {
        return largeImageView;
    }

    /**
     * onClick fires for a tap. onLongClick receives the bitmap loaded after a long press and runs
     * on the main thread through the handler.
     */
    public interface OnImageOperationListener {
        void onClick();

        void onLongClick(Bitmap bitmap);
    }
}
