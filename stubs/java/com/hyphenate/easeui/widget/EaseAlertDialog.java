// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.EaseAlertDialog): a confirm dialog, built in code.
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Title, message, OK and (when asked for) Cancel; the answer goes to the user callback with the bundle. */
public class EaseAlertDialog extends Dialog {

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    public EaseAlertDialog(Context context, int titleResId, int msgResId, Bundle bundle, AlertDialogUser user,
                           boolean showCancel) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(titleResId);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(title);
        TextView message = new TextView(context);
        message.setText(msgResId);
        message.setPadding(0, padding, 0, padding);
        content.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (showCancel) {
            Button cancel = new Button(context);
            cancel.setText(android.R.string.cancel);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (user != null) {
                    user.onResult(false, bundle);
                }
            });
            buttons.addView(cancel);
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (user != null) {
                user.onResult(true, bundle);
            }
        });
        buttons.addView(ok);
        content.addView(buttons);
        setContentView(content);
    }
}
