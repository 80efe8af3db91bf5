/*
 * Connects CardDetailUneditFragment's annotated fields and click methods to views found under a
 * given root, and undoes the link on unbind. The constructor looks up each required id, casts it
 * to the field's type and stores it in the fragment; for ids that have a click method it also
 * keeps the view here and attaches a DebouncingOnClickListener that calls the matching handler.
 * unbind works once: it clears the fragment's view fields, removes each listener and drops the
 * held views, and a second call throws.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class CardDetailUneditFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private CardDetailUneditFragment target;

    /**
     * Views that received listeners are held here so unbind can detach them after the fragment's
     * own fields are already cleared.
     */
    private View backClickView;
    private View nameValueClickView;
    private View projectValueClickView;
    private View phoneValueClickView;
    private View companyValueClickView;
    private View wechatValueClickView;
    private View emailValueClickView;
    private View feedBackClickView;

    /**
     * Every lookup is a required one, so an id missing from source, or a view of the wrong type,
     * fails here at bind time with the quoted field description in the message, not later inside a
     * click handler.
     */
    public CardDetailUneditFragment_ViewBinding(CardDetailUneditFragment target, View source) {
        this.target = target;

        View view;
        // Ids with both a field and a click method are found once: castView checks the type for
        // the field, while the same view keeps the listener.
        view = Utils.findRequiredView(source, R.id.include_header_back, "field 'backView' and method 'onBackClick'");
        target.backView = Utils.castView(view, R.id.include_header_back, "field 'backView'", ImageView.class);
        backClickView = view;
        // The debouncing listener ignores a click that follows one it has just handled too
        // closely, so a quick double tap runs onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        // Ids with no click method are found and cast in one step and not held here, since unbind
        // only has to clear the fragment's field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        target.projectLayout = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_project, "field 'projectLayout'", LinearLayout.class);
        target.projectKeyView = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_project_key, "field 'projectKeyView'", TextView.class);
        // Only the project value view takes clicks, routed to onProjectClick; the project layout
        // and key view above are plain fields.
        view = Utils.findRequiredView(source, R.id.card_detail_unedit_project_value, "field 'projectValueView' and method 'onProjectClick'");
        target.projectValueView = Utils.castView(view, R.id.card_detail_unedit_project_value, "field 'projectValueView'", TextView.class);
        projectValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProjectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.card_detail_unedit_name_value, "field 'nameValueView' and method 'onNameClick'");
        target.nameValueView = Utils.castView(view, R.id.card_detail_unedit_name_value, "field 'nameValueView'", TextView.class);
        nameValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNameClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.card_detail_unedit_phone_value, "field 'phoneValueView' and method 'onPhoneClick'");
        target.phoneValueView = Utils.castView(view, R.id.card_detail_unedit_phone_value,"field 'phoneValueView'", TextView.class);
        phoneValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneClick();
            }
        });
        target.companyLayout = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_company, "field 'companyLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.card_detail_unedit_company_value, "field 'companyValueView' and method 'onCompanyClick'");
        target.companyValueView = Utils.castView(view, R.id.card_detail_unedit_company_value, "field 'companyValueView'", TextView.class);
        companyValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompanyClick();
            }
        });
        target.positionValueView = Utils.findRequiredViewAsType(source, R.id.card_detail_unedit_position_value, "field 'positionValueView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.card_detail_unedit_email_value, "field 'emailValueView' and method 'onEmailClick'");
        target.emailValueView = Utils.castView(view, R.id.card_detail_unedit_email_value, "field 'emailValueView'", TextView.class);
        emailValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEmailClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.card_detail_unedit_wechat_value, "field 'wechatValueView' and method 'onWechatClick'");
        target.wechatValueView = Utils.castView(view, R.id.card_detail_unedit_wechat_value, "field 'wechatValueView'", TextView.class);
        wechatValueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatClick();
            }
        });
        // Bound like the others, though initData makes this view visible only for contact cards.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'include_header_right_text' and method 'feedBack'");
        target.include_header_right_text = Utils.castView(view, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
        feedBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
        target.feedBack();
        }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local, so clearing this.target first still leaves a
        // reference for nulling the fragment's fields, and any later call hits the exception.
        CardDetailUneditFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this the fragment no longer holds its views; a handler that runs later would find
        // these fields null.
        target.backView = null;
        target.titleView = null;
        target.projectLayout = null;
        target.projectKeyView = null;
        target.projectValueView = null;
        target.nameValueView = null;
        target.phoneValueView = null;
        target.companyLayout = null;
        target.companyValueView = null;
        target.positionValueView = null;
        target.emailValueView = null;
        target.wechatValueView = null;
        target.include_header_right_text = null;

        // Removing each listener also drops the listeners' references to the fragment from the
        // views.
        backClickView.setOnClickListener(null);
        backClickView = null;
        nameValueClickView.setOnClickListener(null);
        nameValueClickView = null;
        projectValueClickView.setOnClickListener(null);
        projectValueClickView = null;
        phoneValueClickView.setOnClickListener(null);
        phoneValueClickView = null;
        companyValueClickView.setOnClickListener(null);
        companyValueClickView = null;
        wechatValueClickView.setOnClickListener(null);
        wechatValueClickView = null;
        emailValueClickView.setOnClickListener(null);
        emailValueClickView = null;
        feedBackClickView.setOnClickListener(null);
        feedBackClickView = null;
    }
}
