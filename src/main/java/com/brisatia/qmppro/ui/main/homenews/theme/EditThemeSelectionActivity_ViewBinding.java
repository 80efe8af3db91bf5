/*
 * Looks up three required views by id in the decor view, or in a given source view, and stores
 * them in the activity's fields. unbind clears the target reference and those fields, and it
 * throws if called after the bindings were already cleared.
 */
package com.brisatia.qmppro.ui.main.homenews.theme;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditThemeSelectionActivity_ViewBinding implements Unbinder {
    private EditThemeSelectionActivity target;

    @UiThread
    public EditThemeSelectionActivity_ViewBinding(EditThemeSelectionActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditThemeSelectionActivity_ViewBinding(EditThemeSelectionActivity target, View source) {
        this.target = target;

        target.close = Utils.findRequiredViewAsType(source, R.id.edit_theme_check_close, "field 'close'", ImageView.class);
        target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", RecyclerView.class);
        target.unCheckView = Utils.findRequiredViewAsType(source, R.id.uncheck_view, "field 'unCheckView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EditThemeSelectionActivity target = this.target;
        // A second unbind finds target already null and fails here, not silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.checkView = null;
        target.unCheckView = null;
    }
}
