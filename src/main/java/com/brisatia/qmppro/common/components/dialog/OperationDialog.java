/*
 * A generic dialog whose content comes from a caller-given layout and an OnRenderListener that
 * wires up the inflated views. Callers chain setters for the layout, renderer, gravity, side
 * margins, background, outside-touch and back-key behavior, then show it. These settings are read
 * while the view and window are set up, so they must be in place before the dialog is shown.
 * onCreateView inflates layoutId and calls render with no null check, so both setLayoutId and
 * setRender must be called.
 */
package com.brisatia.qmppro.common.components.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brisatia.qmppro.R;

public class OperationDialog extends DialogFragment {
    /**
     * The defaults give a full-width bottom dialog that closes on an outside touch or the back
     * key.
     */
    int gravity=Gravity.BOTTOM;
    int marginLeft=0;
    int marginRight=0;
    boolean canceledOnTouchOutside=true;
    boolean cantBackDismiss=false;

    int layoutId;
    OnRenderListener render;

    int  backgroundDrawableResource=R.drawable.bg_dialog_pd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.project_operation);
        super.onCreate(savedInstanceState);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root= inflater.inflate(layoutId,container,false);
        // The renderer also receives the dialog, so its handlers can dismiss it.
        render.onRender(this,root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window=getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Returning true consumes the back key, so with cantBackDismiss true the dialog stays
        // open; every other key passes through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if(keyCode==KeyEvent.KEYCODE_BACK){
                return cantBackDismiss;
            }else {
                return false;
            }
        });

        if(window!=null){
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the screen width minus both margins in pixels, for example 1080 - 40 - 40 =
            // 1000, and gravity then places that narrower window.
            params.width=getContext().getResources().getDisplayMetrics().widthPixels-marginLeft-marginRight;
            window.setAttributes(params);
            window.getAttributes().windowAnimations=R.style.dialog_fragment_anim;

            window.setBackgroundDrawableResource(backgroundDrawableResource);

        }
    }



    public OperationDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public OperationDialog setRender(OnRenderListener render) {
        this.render = render;
        return this;
    }

    public OperationDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public OperationDialog setMarginLeft(int marginLeft) {
        // Negative values clamp to zero, so the margins can never make the window wider than the
        // screen.
        this.marginLeft = marginLeft<=0?0:marginLeft;
        return this;
    }

    public OperationDialog setMarginRight(int marginRight) {
        this.marginRight = marginRight<=0?0:marginRight;
        return this;
    }

    public OperationDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /**
     * Pass true to stop the back key from closing the dialog.
     */
    public OperationDialog setCantBackDismiss(boolean cantBackDismiss) {
        this.cantBackDismiss = cantBackDismiss;
        return this;
    }

    /**
     * Replaces the default R.drawable.bg_dialog_pd background; it is applied only when the window
     * is set up.
     */
    public OperationDialog setBackgroundDrawableResource(int backgroundDrawableResource) {
        this.backgroundDrawableResource = backgroundDrawableResource;
        return this;
    }

    /**
     * Called from onCreateView each time the view is built, with the freshly inflated root, before
     * that root is returned.
     */
    public interface OnRenderListener {
        void onRender(OperationDialog dialog, View root);
    }
}
