/*
 * Fills the topic discussion screen's view fields from its layout by resource id, and nulls them
 * again in unbind. Both constructors require the layout to be in place, because lookups search
 * from a root view. A missing id or a view of another class throws, naming the field. A second
 * unbind throws as well.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicDiscussListActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is the state the check in unbind detects.
     */
    private TopicDiscussListActivity target;

    @UiThread
    public TopicDiscussListActivity_ViewBinding(TopicDiscussListActivity target) {
        // Searches from the window's decor view, so it must run after setContentView; the
        // activity's own onCreate calls bind only after setting the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicDiscussListActivity_ViewBinding(TopicDiscussListActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. The quoted text
        // appears only in the error raised when the view is missing or of the wrong type.
        target.back_topic_discuss = Utils.findRequiredViewAsType(source, R.id.back_topic_discuss, "field 'back_topic_discuss'", AppCompatImageView.class);
        target.share_topic_discuss = Utils.findRequiredViewAsType(source, R.id.share_topic_discuss, "field 'share_topic_discuss'", AppCompatImageView.class);
        target.ll_top_topic_discuss = Utils.findRequiredViewAsType(source, R.id.ll_top_topic_discuss, "field 'll_top_topic_discuss'", LinearLayout.class);
        target.toolbar_topic_discuss = Utils.findRequiredViewAsType(source, R.id.toolbar_topic_discuss, "field 'toolbar_topic_discuss'", Toolbar.class);
        target.iv_logo_topic_discuss = Utils.findRequiredViewAsType(source, R.id.iv_logo_topic_discuss, "field 'iv_logo_topic_discuss'", AppCompatImageView.class);
        target.tv_title_topic_discuss = Utils.findRequiredViewAsType(source, R.id.tv_title_topic_discuss, "field 'tv_title_topic_discuss'", AppCompatTextView.class);
        target.tv_read_topic_discuss = Utils.findRequiredViewAsType(source, R.id.tv_read_topic_discuss, "field 'tv_read_topic_discuss'", AppCompatTextView.class);
        target.tv_desc_topic_discuss = Utils.findRequiredViewAsType(source, R.id.tv_desc_topic_discuss, "field 'tv_desc_topic_discuss'", ExpandTextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recycler_data = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'recycler_data'", RecyclerView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.ll_bottom_discuss = Utils.findRequiredViewAsType(source, R.id.ll_bottom_discuss, "field 'll_bottom_discuss'", ConstraintLayout.class);
        // The activity sets this text in initView, so the layout must contain the
        // role_checked_text id or binding fails before that code runs.
        target.role_checked_text = Utils.findRequiredViewAsType(source, R.id.role_checked_text, "field 'role_checked_text'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicDiscussListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so repeated calls stop at the check above.
        this.target = null;

        // After this, any listener or callback that still reaches these fields finds null.
        target.back_topic_discuss = null;
        target.share_topic_discuss = null;
        target.ll_top_topic_discuss = null;
        target.toolbar_topic_discuss = null;
        target.iv_logo_topic_discuss = null;
        target.tv_title_topic_discuss = null;
        target.tv_read_topic_discuss = null;
        target.tv_desc_topic_discuss = null;
        target.refresh_layout = null;
        target.recycler_data = null;
        target.app_bar_layout = null;
        target.ll_bottom_discuss = null;
        target.role_checked_text = null;
    }
}
