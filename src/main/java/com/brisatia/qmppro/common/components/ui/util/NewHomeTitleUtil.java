/*
 * Finds the title bar's child views under a given parent view and routes taps on the person icon,
 * the search text and the message icon through one onClick, which starts the matching screen with
 * the parent's context. The other methods only change the visibility or content of those views, so
 * after construction they can be called in any order.
 */
package com.brisatia.qmppro.common.components.ui.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.message.MessageActivity;
import com.brisatia.qmppro.ui.my.mine.MyPageActivity;
import com.brisatia.qmppro.ui.search.SearchActivity;

public class NewHomeTitleUtil implements View.OnClickListener {
    Context context;
    ImageView iv_person_nh_title;
    View v_person_nh_title;
    TextView tv_search_nh_title;
    ImageView iv_message_nh_title;
    TextView tv_message_nh_title;

    /**
     * Each of these ids must exist under parentView; if one of the three clickable views is
     * missing, findViewById gives null and its setOnClickListener call below throws.
     */
    public NewHomeTitleUtil(View parentView) {
        this.context = parentView.getContext();

        iv_person_nh_title = parentView.findViewById(R.id.iv_person_nh_title);
        v_person_nh_title = parentView.findViewById(R.id.v_person_nh_title);
        tv_search_nh_title = parentView.findViewById(R.id.tv_search_nh_title);
        iv_message_nh_title = parentView.findViewById(R.id.iv_message_nh_title);
        tv_message_nh_title = parentView.findViewById(R.id.tv_message_nh_title);

        iv_person_nh_title.setOnClickListener(this);
        tv_search_nh_title.setOnClickListener(this);
        iv_message_nh_title.setOnClickListener(this);
    }

    public void hasNew(boolean hasNew) {
        v_person_nh_title.setVisibility(hasNew ? View.VISIBLE : View.GONE);
    }

    /**
     * The count is always written, but the badge is hidden when the count is zero or negative; for
     * example, 0 hides it and 3 shows "3".
     */
    public void setMessageCount(int count) {
        tv_message_nh_title.setText(String.valueOf(count));
        tv_message_nh_title.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only the three views registered in the constructor
        // reach a branch, and any other view is ignored.
        if (v == iv_person_nh_title) {
            MyPageActivity.toMe(context);
        } else if (v == tv_search_nh_title) {
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        } else if (v == iv_message_nh_title) {
            Intent intent = new Intent(context, MessageActivity.class);
            // The started activity receives a showView extra with the value as written.
            intent.putExtra("showView", "message_conversation2");
            context.startActivity(intent);
        }
    }

    public void hidePerson() {
        iv_person_nh_title.setVisibility(View.GONE);
        v_person_nh_title.setVisibility(View.GONE);
    }

    public void hideMessage() {
        iv_message_nh_title.setVisibility(View.GONE);
        tv_message_nh_title.setVisibility(View.GONE);
    }


    /**
     * A null or empty URL falls back to the bundled person drawable; otherwise GlideUtils loads
     * the image into the same view with a circle transformation.
     */
    public void showImg(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            iv_person_nh_title.setImageResource(R.drawable.ic_home_person);

        } else {
            GlideUtils.getGlideUtils().circleTransformation(imgUrl, iv_person_nh_title);
        }
    }
}
