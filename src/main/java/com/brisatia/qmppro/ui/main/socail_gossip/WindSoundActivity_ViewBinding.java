/*
 * Connects the activity's title field and back-click handler to views found in a source view, and
 * clears both on unbind. The back view is kept in a field so unbind can remove its listener.
 * unbind may succeed only once.
 */
package com.brisatia.qmppro.ui.main.socail_gossip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class WindSoundActivity_ViewBinding implements Unbinder {
    private WindSoundActivity target;
    private View target1;

    @UiThread
    public WindSoundActivity_ViewBinding(WindSoundActivity target) {
        // Without an explicit source, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WindSoundActivity_ViewBinding(final WindSoundActivity target, View source) {
        this.target = target;

        // The required lookups throw when the id is missing or the view is not a TextView, and the
        // quoted description appears in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.wind_sound_title, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        target1 = view;
        // The debouncing listener drops further clicks until the current one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }


    @Override
    public void unbind() {
        WindSoundActivity target = this.target;
        // Clearing target marks the binding as released, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        target1.setOnClickListener(null);
        target1 = null;
    }
}
