/*
 * Looks up each required view of the discussion-publishing screen by resource id and stores it in
 * the matching field of the given activity, then clears those fields again in unbind. Lookups
 * start from a root view, so the content view must already be set when either constructor runs. A
 * missing id, or a view that is not of the requested class, makes the lookup throw, and the quoted
 * field name appears in that error. unbind works once; a second call throws.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class PublishDiscussActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here marks a binding that has already been cleared.
     */
    private PublishDiscussActivity target;

    @UiThread
    public PublishDiscussActivity_ViewBinding(PublishDiscussActivity target) {
        // Uses the window's decor view as the search root, so this works only after setContentView
        // has placed the layout in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishDiscussActivity_ViewBinding(PublishDiscussActivity target, View source) {
        // Kept so unbind can later null the same fields it fills here.
        this.target = target;

        // Each call finds the id under source and casts it to the given class. The string is only
        // a label for the exception raised when the view is absent or of another type.
        target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.publish = Utils.findRequiredViewAsType(source, R.id.detail_navbar_text, "field 'publish'", TextView.class);
        target.anonymousToastView = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_view, "field 'anonymousToastView'", LinearLayout.class);
        target.anonymousToastName = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_name, "field 'anonymousToastName'", LinearLayout.class);
        target.anonymousToastNameText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_name_text, "field 'anonymousToastNameText'", TextView.class);
        target.anonymousToastCompany = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_company, "field 'anonymousToastCompany'", LinearLayout.class);
        target.anonymousToastCompanyText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_company_text, "field 'anonymousToastCompanyText'", TextView.class);
        target.anonymousToastRole = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_role, "field 'anonymousToastRole'", LinearLayout.class);
        target.anonymousToastRoleText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_role_text, "field 'anonymousToastRoleText'", TextView.class);
        target.publishImageIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_image_icon, "field 'publishImageIcon'", ImageView.class);
        target.publishImageView = Utils.findRequiredViewAsType(source, R.id.bottom_view_image, "field 'publishImageView'", LinearLayout.class);
        target.publishImageText = Utils.findRequiredViewAsType(source, R.id.bottom_view_image_text, "field 'publishImageText'", TextView.class);
        // Ids and field names differ here (role_checked feeds anonymousView, bottom_view_role
        // feeds roleView), so renaming either the layout id or the field needs the matching line
        // changed.
        target.anonymousView = Utils.findRequiredViewAsType(source, R.id.role_checked, "field 'anonymousView'", LinearLayout.class);
        target.anonymousText = Utils.findRequiredViewAsType(source, R.id.role_checked_text, "field 'anonymousText'", TextView.class);
        target.anonymousArrow = Utils.findRequiredViewAsType(source, R.id.role_checked_arrow, "field 'anonymousArrow'", ImageView.class);
        target.roleView = Utils.findRequiredViewAsType(source, R.id.bottom_view_role, "field 'roleView'", TextView.class);
        target.rv_img_publish_discuss = Utils.findRequiredViewAsType(source, R.id.rv_img_publish_discuss, "field 'rv_img_publish_discuss'", RecyclerView.class);
        target.et_content_publish_discuss = Utils.findRequiredViewAsType(source, R.id.et_content_publish_discuss, "field 'et_content_publish_discuss'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        PublishDiscussActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields makes any later unbind fail at the null
        // check above instead of running twice.
        this.target = null;

        // After these assignments the activity's view fields read null, so any code still touching
        // them after unbind gets a NullPointerException.
        target.back = null;
        target.title = null;
        target.publish = null;
        target.anonymousToastView = null;
        target.anonymousToastName = null;
        target.anonymousToastNameText = null;
        target.anonymousToastCompany = null;
        target.anonymousToastCompanyText = null;
        target.anonymousToastRole = null;
        target.anonymousToastRoleText = null;
        target.publishImageIcon = null;
        target.publishImageView = null;
        target.publishImageText = null;
        target.anonymousView = null;
        target.anonymousText = null;
        target.anonymousArrow = null;
        target.roleView = null;
        target.rv_img_publish_discuss = null;
        target.et_content_publish_discuss = null;
    }
}
