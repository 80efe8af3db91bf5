/*
 * Binds the fields of PublishingDynamicsActivity to widgets looked up by id in a view tree, and
 * clears them again. The constructor resolves each id under the given root and assigns the result
 * straight into the activity's fields. unbind nulls those same fields and the stored target. The
 * constructor must run after the layout holding every id is in place, and unbind may run only
 * once.
 */
package com.brisatia.qmppro.ui.dynamics.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.FlowViewGroup;

public class PublishingDynamicsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and uses that as the marker
     * that clearing has already happened.
     */
    private PublishingDynamicsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first required lookup throws.
     */
    public PublishingDynamicsActivity_ViewBinding(PublishingDynamicsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root that contains all the ids below works here, not only the decor view.
     */
    public PublishingDynamicsActivity_ViewBinding(PublishingDynamicsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field text in the message, if
        // the id is absent or the view is not of the stated class. A layout change that drops or
        // retypes a widget therefore fails at bind time rather than later in the activity.
        target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
        target.publish = Utils.findRequiredViewAsType(source, R.id.detail_navbar_text, "field 'publish'", TextView.class);

        target.publishText = Utils.findRequiredViewAsType(source, R.id.bottom_view_text, "field 'publishText'", EditText.class);
        // The project's own FlowViewGroup type is checked here, so the layout must declare that
        // class for this id.
        target.publishRelationContent = Utils.findRequiredViewAsType(source, R.id.bottom_relation_view, "field 'publishRelationContent'", FlowViewGroup.class);
        target.publishImageContent = Utils.findRequiredViewAsType(source, R.id.bottom_view_media, "field 'publishImageContent'", RecyclerView.class);
        // The widget is looked up as a ConstraintLayout, so the activity field it is assigned to
        // must be ConstraintLayout or a supertype for this assignment to compile.
        target.webView = Utils.findRequiredViewAsType(source, R.id.bottom_view_web, "field 'webView'", ConstraintLayout.class);
        target.webViewIcon = Utils.findRequiredViewAsType(source, R.id.web_icon, "field 'webViewIcon'", ImageView.class);
        target.webViewTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webViewTitle'", TextView.class);
        target.webViewClear = Utils.findRequiredViewAsType(source, R.id.bottom_view_web_clear, "field 'webViewClear'",
                ImageView.class);
        target.publishRelationView = Utils.findRequiredViewAsType(source, R.id.bottom_view_relation, "field 'publishRelationView'", LinearLayout.class);
        target.publishRelationIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_relation_icon, "field 'publishRelationIcon'", ImageView.class);
        target.publishRelationText = Utils.findRequiredViewAsType(source, R.id.bottom_view_relation_text, "field 'publishRelationText'", TextView.class);
        target.publishImageView = Utils.findRequiredViewAsType(source, R.id.bottom_view_image, "field 'publishImageView'", LinearLayout.class);
        target.publishImageIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_image_icon, "field 'publishImageIcon'", ImageView.class);
        target.publishImageText = Utils.findRequiredViewAsType(source, R.id.bottom_view_image_text, "field 'publishImageText'", TextView.class);
        target.publishLinkView = Utils.findRequiredViewAsType(source, R.id.bottom_view_link, "field 'publishLinkView'", LinearLayout.class);
        target.publishLinkIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_link_icon, "field 'publishLinkIcon'", ImageView.class);
        target.publishLinkText = Utils.findRequiredViewAsType(source, R.id.bottom_view_link_text, "field 'publishLinkText'", TextView.class);
        target.publishHangyeView = Utils.findRequiredViewAsType(source, R.id.bottom_view_hangye, "field 'publishHangyeView'", LinearLayout.class);
        target.publishHangyeIcon = Utils.findRequiredViewAsType(source, R.id.bottom_view_hangye_icon, "field 'publishHangyeIcon'", ImageView.class);
        target.publishHangyeText = Utils.findRequiredViewAsType(source, R.id.bottom_view_hangye_text, "field 'publishHangyeText'", TextView.class);
        // These lookups use role_checked ids while the fields are named anonymous; the id alone
        // decides which widget is bound.
        target.anonymousView = Utils.findRequiredViewAsType(source, R.id.role_checked, "field 'anonymousView'", LinearLayout.class);
        target.anonymousText = Utils.findRequiredViewAsType(source, R.id.role_checked_text, "field 'anonymousText'", TextView.class);
        target.anonymousArrow = Utils.findRequiredViewAsType(source, R.id.role_checked_arrow, "field 'anonymousArrow'", ImageView.class);

        target.roleView = Utils.findRequiredViewAsType(source, R.id.bottom_view_role, "field 'roleView'", TextView.class);

        target.linkToast = Utils.findRequiredViewAsType(source, R.id.link_toast, "field 'linkToast'", TextView.class);
        // The untyped lookup returns a plain View and skips the class check, so any widget type
        // with this id is accepted.
        target.linkToastArrow = Utils.findRequiredView(source, R.id.link_toast_arrow, "field 'linkToastArrow'");

        // The panel and its name, company and role rows are bound as LinearLayouts, each paired
        // with a TextView.
        target.anonymousToastView = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_view, "field 'anonymousToastView'", LinearLayout.class);
        target.anonymousToastName = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_name, "field 'anonymousToastName'", LinearLayout.class);
        target.anonymousToastNameText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_name_text, "field 'anonymousToastNameText'", TextView.class);
        target.anonymousToastCompany = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_company, "field 'anonymousToastCompany'", LinearLayout.class);
        target.anonymousToastCompanyText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_company_text, "field 'anonymousToastCompanyText'", TextView.class);
        target.anonymousToastRole = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_role, "field 'anonymousToastRole'", LinearLayout.class);
        target.anonymousToastRoleText = Utils.findRequiredViewAsType(source, R.id.anonymous_toast_role_text, "field 'anonymousToastRoleText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local first, so the clearing below can still reach the activity
        // after this.target is nulled.
        PublishingDynamicsActivity target = this.target;
        // A second call fails fast here instead of silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing drops the activity's references to the views after unbind. Every field assigned
        // in the constructor has a matching null here, so a new binding needs both lines.
        target.back = null;
        target.title = null;
        target.publish = null;

        target.publishText = null;
        target.publishRelationContent = null;
        target.publishImageContent = null;
        target.webView = null;
        target.webViewIcon = null;
        target.webViewTitle = null;
        target.webViewClear = null;
        target.publishRelationView = null;
        target.publishRelationIcon = null;
        target.publishRelationText = null;
        target.publishImageView = null;
        target.publishImageIcon = null;
        target.publishImageText = null;
        target.publishLinkView = null;
        target.publishLinkIcon = null;
        target.publishLinkText = null;
        target.publishHangyeView = null;
        target.publishHangyeIcon = null;
        target.publishHangyeText = null;
        target.anonymousView = null;
        target.anonymousText = null;
        target.anonymousArrow = null;

        // As in the constructor, roleView is handled on its own, apart from the anonymous group
        // above.
        target.roleView = null;

        target.linkToast = null;
        target.linkToastArrow = null;

        target.anonymousToastView = null;
        target.anonymousToastName = null;
        target.anonymousToastNameText = null;
        target.anonymousToastCompany = null;
        target.anonymousToastCompanyText = null;
        target.anonymousToastRole = null;
        // This is the last field set in the constructor, so after this line the activity holds no
        // bound view references.
        target.anonymousToastRoleText = null;
    }
}
