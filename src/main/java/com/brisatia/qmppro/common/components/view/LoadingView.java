/*
 * Shows a full-screen white overlay with two images over a container, and slides one image back
 * and forth while it is shown. The container is the activity's content view unless one is passed
 * in. Each constructor calls initViews, which inflates the overlay once without attaching it. show
 * attaches the overlay and starts the animation, dismiss cancels it and removes the overlay, and
 * isDismissing records which of the two ran last.
 */
package com.brisatia.qmppro.common.components.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.BasicUtils;

public class LoadingView {
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

    private Context context;
    private ViewGroup decorView;
    private ImageView iv;
    FrameLayout.LayoutParams rootParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    /**
     * Starts true so that a posted animation setup does not run if dismiss comes before any show
     * has finished.
     */
    private boolean isDismissing = true;
    private int detailBarHeight = BasicUtils.getBasicUtils().convertDpToPixel(44);
    private ViewGroup contentContainer;
    private ViewGroup rootView;
    private int barheight = 0;

    private int marginTop = 0;

    public LoadingView(Context context) {
        this.context = context;
        initViews();
    }

    public LoadingView(Context context, int marginTop) {
        this.context = context;
        this.marginTop = marginTop;
        initViews();
    }

    public LoadingView(Context context, ViewGroup vg) {
        this.context = context;
        this.decorView = vg;
        initViews();
    }

    private ImageView ivmove;
    private ObjectAnimator animator;

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (null == decorView) {
            // With no container given, the context must be an AppCompatActivity, or this cast
            // throws.
            decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // Passing the parent with attachToRoot false sets up the layout without adding the
        // overlay; show adds it.
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_loading_view, decorView, false);
        rootView.setLayoutParams(rootParam);
        // The top padding pushes the content down while the overlay still covers the whole parent.
        rootView.setPadding(0, marginTop, 0, 0);

        contentContainer = rootView.findViewById(R.id.content_container);
        contentContainer.setBackgroundColor(Color.WHITE);
        // 拦截触摸事件，避免穿透到下层视图
        contentContainer.setOnTouchListener((v, event) -> true);
        params.gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(params);
        View vd = inflater.inflate(R.layout.loadingview, contentContainer);
        iv = (ImageView) vd.findViewById(R.id.loading_image);
        ivmove = (ImageView) vd.findViewById(R.id.loading_image_move);
    }

    /**
     * The status bar height is subtracted from the given margin, e.g. a margin of 300 px with a 72
     * px bar gives 228 px of padding.
     */
    public void setRealMarginTop(int marginTop) {
        rootView.setPadding(0, marginTop - getStatusBarHeight(context), 0, 0);
    }

    /**
     * Gives the overlay a fixed height placed at topMargin, less the status bar, and clears the
     * padding so an earlier top margin is not added on top.
     */
    public void setRealMarginBottom(int marginBottom, int height) {
        FrameLayout.LayoutParams l = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        l.height = height;
        l.topMargin = marginBottom - getStatusBarHeight(context);
        l.gravity = Gravity.TOP;
        rootView.setLayoutParams(l);

        rootView.setPadding(0, 0, 0, 0);
    }

    private void onAttached(View view) {
        decorView.addView(view);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (animator == null) {
            // The image widths are read in a posted runnable, so they are taken later rather than
            // during this call.
            iv.post(()-> {
                // Skips the setup if another show already built the animator or if dismiss ran in
                // the meantime.
                if (animator != null || isDismissing) {
                    return;
                }
                // The end is the start negated, e.g. ivmove 40 px and iv 200 px wide give s = -80
                // and e = 80, a 160 px slide.
                int s = ivmove.getWidth() / 2 - iv.getWidth() / 2;
                int e = iv.getWidth() / 2 - ivmove.getWidth() / 2;
                // icon开始平移时的X坐标和结束时的X坐标
                animator = ObjectAnimator.ofFloat(ivmove, "translationX", s, e);
                // 一次平移的总时间，单位毫秒（1秒 = 1000毫秒）
                animator.setDuration(1000);
                // 平移无限循环
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                // 平移循环模式（每次从头开始）
                animator.setRepeatMode(ObjectAnimator.RESTART);
                // 自动启动
                animator.start();
            });
        } else {
            // Reuses the animator after dismiss cancelled it, and start begins again from s.
            animator.start();
        }

        onAttached(rootView);
        // Cleared only after the runnable is queued; the runnable reads the flag when it runs, not
        // now.
        isDismissing = false;

    }

    public boolean isShowing() {
        // Any view with this id inside the container counts, so another overlay with the same
        // layout also makes this true.
        View a = decorView.findViewById(R.id.outmost_container);
        if (a != null) {
            return true;
        }
        return false;
    }

    public void dismiss() {
        // Runs before the flag check, so the animation is stopped even when the overlay is already
        // gone.
        if (animator != null) {
            animator.cancel();
        }

        if (isDismissing) {
            return;
        }
        decorView.removeView(rootView);
        isDismissing = true;
    }

    private int getStatusBarHeight(Context context) {
        // Zero means not yet found, so if the resource is missing it is looked up again on every
        // call and 0 is returned.
        if (barheight != 0) {
            return barheight;
        }
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
            barheight = result;
        }
        return result;
    }
}
