/*
 * Connects ApplyTryFragment's annotated fields and click handlers to the views under the
 * fragment's root. Each required lookup throws when its id is absent, naming the field or method
 * in the message. unbind clears the fields and listeners set here, and may run only once.
 */
package com.brisatia.qmppro.ui.apply_try;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class ApplyTryFragment_ViewBinding implements Unbinder {
    private ApplyTryFragment target;

    private View cardClickView;

    private View applyTryCardTextView;

    private View bottomClickView;

    /**
     * The source is the root view passed from onCreateView, so only views inside the fragment
     * layout are found.
     */
    public ApplyTryFragment_ViewBinding(final ApplyTryFragment target, View source) {
        this.target = target;

        View view;
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.apply_try_linear, "field 'mLinearLayout'", LinearLayout.class);
        target.successCl = Utils.findRequiredViewAsType(source, R.id.apply_try_success, "field 'successCl'", ConstraintLayout.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.apply_try_name, "field 'nameEt'", EditText.class);
        target.companyEt = Utils.findRequiredViewAsType(source, R.id.apply_try_company, "field 'companyEt'", EditText.class);
        target.positionEt = Utils.findRequiredViewAsType(source, R.id.apply_try_position, "field 'positionEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.apply_try_phone, "field 'phoneEt'", EditText.class);
        // The card image is both a field and a click target, so it is looked up once as a plain
        // View and then cast; a view of another type fails the cast with the field named.
        view = Utils.findRequiredView(source, R.id.apply_try_card_card, "field 'cardIv' and method 'onCardClick'");
        target.cardIv = Utils.castView(view, R.id.apply_try_card_card, "field 'cardIv'", ImageView.class);
        // Listener views are kept so unbind can detach exactly the listeners set here.
        cardClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardClick();
            }
        });
        // The placeholder text gets the same handler as the image, so either opens the picker.
        view = Utils.findRequiredView(source, R.id.apply_try_card_text, "field 'cardTv' and method 'onCardClick'");
        target.cardTv = Utils.castView(view, R.id.apply_try_card_text, "field 'cardTv'", TextView.class);
        applyTryCardTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardClick();
            }
        });
        // The submit button has no field, only the onBottomClick handler.
        view = Utils.findRequiredView(source, R.id.apply_try_bottom, "method 'onBottomClick'");
        bottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBottomClick();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyTryFragment target = this.target;
        // Rejects a second call, since the fields were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
        target.successCl = null;
        target.nameEt = null;
        target.companyEt = null;
        target.positionEt = null;
        target.phoneEt = null;
        target.cardIv = null;
        target.cardTv = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // handlers.
        cardClickView.setOnClickListener(null);
        cardClickView = null;
        applyTryCardTextView.setOnClickListener(null);
        applyTryCardTextView = null;
        bottomClickView.setOnClickListener(null);
        bottomClickView = null;
    }
}
