/*
 * Binds WebViewActivity's header views by id into its package-private fields and routes clicks on
 * the two header icons and the back view to onLastClick, onLastTwoClick and onBackClick. It uses
 * ButterKnife debouncing listeners for these clicks. Each clickable view is kept so unbind can
 * detach its listener; unbind works once and throws on a second call.
 */
package com.brisatia.qmppro.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View lastIvClickView;
    private View lastTwoIvClickView;
    private View backClickView;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Searches the whole decor view, so any id inside the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(WebViewActivity target, View view) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error.
        target.titleView = Utils.findRequiredViewAsType(view, R.id.include_header_title, "field 'titleView'", TextView.class);

        View lastIvView = Utils.findRequiredView(view, R.id.include_header_last_one_image, "field 'lastIv' and method 'onLastClick'");
        target.lastIv = Utils.castView(lastIvView, R.id.include_header_last_one_image, "field 'lastIv'", ImageView.class);
        // Kept only so unbind can remove the listener again.
        lastIvClickView = lastIvView;
        lastIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLastClick();
            }
        });

        View lastTwoIvView = Utils.findRequiredView(view, R.id.include_header_last_two_image, "field 'lastTwoIv' and method 'onLastTwoClick'");
        target.lastTwoIv = Utils.castView(lastTwoIvView, R.id.include_header_last_two_image, "field 'lastTwoIv'", ImageView.class);
        lastTwoIvClickView = lastTwoIvView;
        lastTwoIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLastTwoClick();
            }
        });

        backClickView = Utils.findRequiredView(view, R.id.include_header_back_view, "method 'onBackClick'");
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });

    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.lastIv = null;
        target.lastTwoIv = null;

        // Dropping listeners releases the anonymous classes that hold the activity.
        lastIvClickView.setOnClickListener(null);
        lastIvClickView = null;

        lastTwoIvClickView.setOnClickListener(null);
        lastTwoIvClickView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
