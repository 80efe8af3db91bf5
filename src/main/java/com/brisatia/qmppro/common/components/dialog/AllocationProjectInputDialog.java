/*
 * Shows a centered dialog with a text field, a close icon and a submit button, and reports to an
 * OnSubmitListener. Submit passes the trimmed text to onSubmit and leaves closing the dialog to
 * the listener. The close icon and cancellation call onDismiss. A clickSubmit flag is set by
 * submit and cleared by the dismiss listener, so a dismissal that follows a submit does not also
 * report onDismiss.
 */
package com.brisatia.qmppro.common.components.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;

public class AllocationProjectInputDialog extends DialogFragment {
    OnSubmitListener listener;
    AppCompatImageView iv_close_allocation_project;
    AppCompatEditText et_input_allocation_project;
    AppCompatTextView tv_submit_allocation_project;
    boolean clickSubmit=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only takes effect before the dialog is created, so it runs ahead of
        // super.onCreate.
        setStyle(STYLE_NO_TITLE, R.style.project_operation);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root= inflater.inflate(R.layout.dialog_allocation_project,container,false);

        iv_close_allocation_project=root.findViewById(R.id.iv_close_allocation_project);
        et_input_allocation_project=root.findViewById(R.id.et_input_allocation_project);
        tv_submit_allocation_project=root.findViewById(R.id.tv_submit_allocation_project);
        iv_close_allocation_project.setOnClickListener(v -> {

            if(listener!=null){
                listener.onDismiss();
            }
            dismiss();
        });

        tv_submit_allocation_project.setOnClickListener(v -> {
            // The flag is set before the listener runs, so a dismiss that onSubmit triggers finds
            // it set and skips onDismiss.
            clickSubmit=true;
            // With no listener the text has nowhere to go, so the dialog just closes; the dismiss
            // listener then clears the flag.
            if(listener==null){
                dismiss();
                return;
            }
            // The dialog stays open after onSubmit; closing it is up to the listener.
            listener.onSubmit(et_input_allocation_project.getText().toString().trim());
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window=getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs when the dialog is cancelled (outside touch, back). A dismissal after a
                // submit only clears the flag. This listener takes the place of the fragment's own,
                // so the fragment is removed here as well; else its onStart shows the dialog again.
                if(listener!=null&&!clickSubmit){
                    listener.onDismiss();
                }else {
                    clickSubmit=false;
                }
                AllocationProjectInputDialog.this.onDismiss(dialog);
            }
        });

        if(window!=null){
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // 26dp is 78 px at density 3, so a 1080 px wide screen gives a 1002 px dialog,
            // centered with 39 px on each side.
            params.width=getContext().getResources().getDisplayMetrics().widthPixels- DisplayUtil.dip2px(getContext(),26f);
            window.setAttributes(params);
            window.getAttributes().windowAnimations=R.style.dialog_fragment_anim;

            window.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);

        }
    }

    /**
     * Fields are not restored when the fragment is recreated, so after recreation the listener is
     * null until this is called again.
     */
    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * onSubmit receives the trimmed input, which may be empty; onDismiss reports the close icon or
     * a cancellation.
     */
    public interface OnSubmitListener {
        void onSubmit(String content);
        void onDismiss();
    }
}
