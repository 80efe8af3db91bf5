/*
 * Connects EventAllActivity to its layout. It looks up the title view and back button, stores the
 * title in the activity's field, and sends back-button clicks through a debouncing listener to
 * onBackClick. unbind drops these references and may run only once.
 */
package com.brisatia.qmppro.ui.events.child.all;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EventAllActivity_ViewBinding implements Unbinder {
    private EventAllActivity target;

    private View backView;

    public EventAllActivity_ViewBinding(EventAllActivity target) {
        // With no source given, the activity's window decor view is searched, which contains its
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public EventAllActivity_ViewBinding(final EventAllActivity target, View source) {
        this.target = target;
        // The description string names the field in the error raised if the view is missing or has
        // another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'titleView'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        EventAllActivity target = this.target;
        // A second unbind fails loudly instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleView = null;
        // Removing the listener releases the anonymous listener that captures the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
