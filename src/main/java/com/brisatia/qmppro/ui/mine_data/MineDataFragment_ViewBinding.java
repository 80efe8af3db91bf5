/*
 * Connects a MineDataFragment to the views of its inflated layout and detaches them again later.
 * The constructor looks up fifteen views by id in the given root view and stores each one, cast to
 * its expected widget type, in a field of the fragment. unbind sets every one of those fields back
 * to null and drops the fragment reference. The constructor needs the layout to exist already, and
 * unbind may run only once per instance.
 */
package com.brisatia.qmppro.ui.mine_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class MineDataFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private MineDataFragment target;

    public MineDataFragment_ViewBinding(MineDataFragment target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent from source or the view is not of the given
        // class, Utils throws with the quoted field name in the message, so a layout change that
        // renames or retypes one of these ids fails at bind time rather than at first use.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.inform_image, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.inform_name, "field 'tvName'", TextView.class);
        target.nameRow = Utils.findRequiredViewAsType(source, R.id.inform_right_row2, "field 'nameRow'", ImageView.class);
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.inform_wechat, "field 'tvWechat'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.inform_mail, "field 'tvMail'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.inform_phone, "field 'tvPhone'", TextView.class);
        target.cardFront = Utils.findRequiredViewAsType(source, R.id.myinform_card_front, "field 'cardFront'", ImageView.class);
        target.myinform_card_front_text = Utils.findRequiredViewAsType(source, R.id.myinform_card_front_text, "field 'myinform_card_front_text'", TextView.class);
        target.imageContent = Utils.findRequiredViewAsType(source, R.id.inform_image_content, "field 'imageContent'", ConstraintLayout.class);
        target.nameContent = Utils.findRequiredViewAsType(source, R.id.inform_name_content, "field 'nameContent'", ConstraintLayout.class);
        target.wechatContent = Utils.findRequiredViewAsType(source, R.id.inform_wechat_content, "field 'wechatContent'", ConstraintLayout.class);
        target.mailContent = Utils.findRequiredViewAsType(source, R.id.inform_mail_content, "field 'mailContent'", ConstraintLayout.class);
        target.phoneContent = Utils.findRequiredViewAsType(source, R.id.inform_phone_content, "field 'phoneContent'", ConstraintLayout.class);
        target.ll_identity_mine_data = Utils.findRequiredViewAsType(source, R.id.ll_identity_mine_data, "field 'll_identity_mine_data'", LinearLayout.class);
        target.tv_identity_mine_data = Utils.findRequiredViewAsType(source, R.id.tv_identity_mine_data, "field 'tv_identity_mine_data'", TextView.class);

    }

    @Override
    public void unbind() {
        MineDataFragment target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so this binding no longer holds the fragment.
        this.target = null;

        // Nulling each field lets the fragment outlive its view hierarchy without keeping those
        // views reachable.
        target.ivIcon = null;
        target.tvName = null;
        target.nameRow = null;
        target.tvWechat = null;
        target.tvMail = null;
        target.tvPhone = null;
        target.cardFront = null;
        target.myinform_card_front_text = null;
        target.imageContent = null;
        target.nameContent = null;
        target.wechatContent = null;
        target.mailContent = null;
        target.phoneContent = null;
        target.ll_identity_mine_data = null;
        target.tv_identity_mine_data = null;
    }
}
