/*
 * Shows a bottom share sheet in a PopupWindow. Callers chain setters for the activity, an anchor
 * view, the listeners and the optional copy and save rows, then call show(). show() inflates the
 * sheet, places it against the anchor, wires each row through setButtonListeners and dims the
 * activity window to half opacity. Share and copy rows call the matching ShareListener method,
 * save and cancel call optional listeners, and each of them closes the popup. Any dismissal
 * restores full opacity.
 */
package com.brisatia.qmppro.common.components.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.brisatia.qmppro.R;

public class ShareView {


    /**
     * Needed before show(), because its inflater builds the sheet and its window is dimmed and
     * then restored.
     */
    private AppCompatActivity activity;
    /**
     * The WeChat, timeline, favorite and copy rows call this without a null check, so it must be
     * set before those rows can be tapped.
     */
    private ShareListener shareListener;
    private DismissListener mDismissListener;
    private SaveListener mSaveListener;
    private PopupWindow popupWindow;
    /**
     * show() reads this anchor's screen position, so it must be set before show().
     */
    private View menuView;

    /**
     * The copy and save rows stay GONE unless they are enabled before show().
     */
    private boolean showCopy = false;
    private boolean showSave = false;

    /**
     * Each call returns a fresh instance, so no state is shared between sheets.
     */
    public static ShareView getInstance() {
        return new ShareView();
    }

    public ShareView setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }


    public ShareView locationView(View view) {
        this.menuView = view;
        return this;
    }

    public ShareView inActivity(AppCompatActivity activity) {
        this.activity = activity;
        return this;
    }

    public ShareView showCopyView(boolean showCopyLayout) {
        this.showCopy = showCopyLayout;
        return this;
    }

    public ShareView setShowSave(boolean showSave) {
        this.showSave = showSave;
        return this;
    }

    public ShareView setSaveListener(SaveListener saveListener) {
        this.mSaveListener = saveListener;
        return this;
    }

    public void show() {
        // A popup is built only when none exists or the last one has closed, so calls made while
        // it is open do nothing.
        if (popupWindow == null || !popupWindow.isShowing()) {
            LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.window_popup_share_weixin, null);

            //是否显示复制按钮
            layout.findViewById(R.id.popup_copy).setVisibility(showCopy ? View.VISIBLE : View.GONE);

            //是否显示保存为图片
            layout.findViewById(R.id.popup_save).setVisibility(showSave ? View.VISIBLE : View.GONE);

            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.WRAP_CONTENT;
            popupWindow = new PopupWindow(layout, width, height);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置进出动画
            popupWindow.setAnimationStyle(R.style.Popupwindow);
            // 显示位置

            int[] location = new int[2];
            menuView.getLocationOnScreen(location);
            int menuViewH = location[1];
            // The y offset is the anchor's negated screen top. With bottom gravity a positive
            // offset lifts the popup, so this one lowers it by that many pixels; an anchor at 1200
            // gives -1200.
            popupWindow.showAtLocation(menuView, Gravity.BOTTOM | Gravity.LEFT, 0, -menuViewH);
            // 设置监听

            setButtonListeners(layout);
            // 设置背景透明度
            backgroundAlpha(0.5f);
        }
    }

    /**
     * Sets the whole activity window's opacity, from 0.0 to 1.0, together with the dim-behind
     * flag. show() passes 0.5 and the dismiss callback passes 1.0.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    // 设置菜单项点击监听
    private void setButtonListeners(LinearLayout layout) {
        LinearLayout linearLayout_save = (LinearLayout) layout.findViewById(R.id.popup_save);
        LinearLayout linearLayout_weichat = (LinearLayout) layout.findViewById(R.id.popup_weichat);
        LinearLayout linearLayout_friend = (LinearLayout) layout.findViewById(R.id.popup_timeline);
        LinearLayout linearLayout_favorite = (LinearLayout) layout.findViewById(R.id.popup_favorite);
        LinearLayout linearLayout_copy = (LinearLayout) layout.findViewById(R.id.popup_copy);
        Button cancel = (Button) layout.findViewById(R.id.cancel);

        // Each handler first checks that the popup is still showing, so a tap after dismissal is
        // ignored. The share rows call their listener before dismissing.
        linearLayout_weichat.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                shareListener.onShareWeChatListener();
                popupWindow.dismiss();
            }
        });

        linearLayout_friend.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                shareListener.onShareTimeLineListener();
                popupWindow.dismiss();
            }
        });

        linearLayout_favorite.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                shareListener.onShareFavoriteListener();
                popupWindow.dismiss();
            }
        });

        linearLayout_copy.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                shareListener.onCopyListener();
                popupWindow.dismiss();
            }
        });

        // Cancel dismisses and then calls the optional dismiss listener. Closing the popup any
        // other way never reaches that listener.
        cancel.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();

                if (mDismissListener != null) {
                    mDismissListener.onDismissListener();
                }
            }
        });

        linearLayout_save.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                // Save's callback also runs only after dismissal, and only when one is set.
                if (mSaveListener != null) {
                    mSaveListener.onSaveListener();
                }
            }
        });


        //监听弹出窗口被销毁时的事件
        popupWindow.setOnDismissListener(() -> {
            // Runs on every dismissal, whichever row or touch closed the popup.
            backgroundAlpha(1.0f);
        });
    }

    public ShareView setDismissListener(DismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
        return this;
    }

    public interface SaveListener {
        void onSaveListener();
    }

    public interface DismissListener {
        void onDismissListener();
    }

    public interface ShareListener {
        void onShareWeChatListener();

        void onShareTimeLineListener();

        void onShareFavoriteListener();

        void onCopyListener();
    }
}
