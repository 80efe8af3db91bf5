/*
 * Stores the listener, the activity, the anchor view and the copy flag through chained setters.
 * show() then inflates the share layout, opens it as a full-width popup anchored on the anchor
 * view, wires each choice to the listener and dims the activity window. Closing the popup restores
 * the window's alpha. getInstance makes a new object each time, so the guard against showing twice
 * only covers repeated show() calls on the same instance.
 */
package com.brisatia.qmppro.common.components.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.brisatia.qmppro.R;

/**
 * Share popup of the detail pages: ShareView's choices plus sharing the page as an image (the
 * popup's save entry). Builder-style; activity and location view must be set before show().
 */
public class ProjectDetailShareView {

    /**
     * Needed by show() and backgroundAlpha(); it is used without a null check.
     */
    private AppCompatActivity activity;
    private ShareListener shareListener;
    private PopupWindow popupWindow;
    /**
     * Needed by show(): its position on screen gives the popup's vertical offset.
     */
    private View menuView;
    /**
     * The copy entry is hidden unless showCopyView(true) is called before show().
     */
    private boolean showCopy = false;

    /**
     * Returns a fresh instance on every call.
     */
    public static ProjectDetailShareView getInstance() {
        return new ProjectDetailShareView();
    }

    public ProjectDetailShareView setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public ProjectDetailShareView locationView(View view) {
        this.menuView = view;
        return this;
    }

    public ProjectDetailShareView inActivity(AppCompatActivity activity) {
        this.activity = activity;
        return this;
    }

    public ProjectDetailShareView showCopyView(boolean showCopyLayout) {
        this.showCopy = showCopyLayout;
        return this;
    }

    public void show() {
        // Showing again while the popup is open does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.window_popup_share_weixin, null);
        layout.findViewById(R.id.popup_copy).setVisibility(showCopy ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.popup_save).setVisibility(View.VISIBLE);

        popupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.Popupwindow);
        int[] location = new int[2];
        menuView.getLocationOnScreen(location);
        // The vertical offset is the anchor view's screen y, taken at the moment show() runs.
        popupWindow.showAtLocation(menuView, Gravity.BOTTOM | Gravity.LEFT, 0, -location[1]);

        setClick(layout, R.id.popup_weichat, () -> shareListener.onShareWeChatListener());
        setClick(layout, R.id.popup_timeline, () -> shareListener.onShareTimeLineListener());
        setClick(layout, R.id.popup_favorite, () -> shareListener.onShareFavoriteListener());
        setClick(layout, R.id.popup_copy, () -> shareListener.onCopyListener());
        setClick(layout, R.id.popup_save, () -> shareListener.onShareImgListener());
        // Cancel passes no action, so it only closes the popup.
        setClick(layout, R.id.cancel, null);
        // However the popup closes, the window goes back to full alpha.
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
        backgroundAlpha(0.5f);
    }

    /**
     * A choice closes the popup and then tells the listener.
     */
    private void setClick(View layout, int id, Runnable action) {
        layout.findViewById(id).setOnClickListener(v -> {
            // A click arriving while the popup is not showing does nothing, so one popup can run
            // at most one action.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // With no listener set, the popup still closes.
                if (action != null && shareListener != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Dims the activity window behind the popup.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
        // The dim flag is added on every call, including the restore to 1.0, and is never cleared
        // here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public interface ShareListener {
        void onShareWeChatListener();

        void onShareTimeLineListener();

        void onShareFavoriteListener();

        void onCopyListener();

        /**
         * Share the page as an image.
         */
        void onShareImgListener();
    }
}
