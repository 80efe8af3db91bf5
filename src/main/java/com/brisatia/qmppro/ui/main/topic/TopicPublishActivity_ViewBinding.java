/*
 * Fills the activity's seven view fields from the layout by id and sets them back to null on
 * unbind.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class TopicPublishActivity_ViewBinding implements Unbinder {
  private TopicPublishActivity target;

  /**
   * Uses the window's decor view as the root, so it must be created after setContentView or the
   * lookups fail.
   */
  public TopicPublishActivity_ViewBinding(TopicPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicPublishActivity_ViewBinding(TopicPublishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.iv_back_topic_publish = Utils.findRequiredViewAsType(source, R.id.iv_back_topic_publish, "field 'iv_back_topic_publish'", AppCompatImageView.class);
    target.tv_publish_topic_publish = Utils.findRequiredViewAsType(source, R.id.tv_publish_topic_publish, "field 'tv_publish_topic_publish'", AppCompatTextView.class);
    target.et_title_topic_publish = Utils.findRequiredViewAsType(source, R.id.et_title_topic_publish, "field 'et_title_topic_publish'", AppCompatEditText.class);
    target.et_content_topic_publish = Utils.findRequiredViewAsType(source, R.id.et_content_topic_publish, "field 'et_content_topic_publish'", AppCompatEditText.class);
    target.tv_num_topic_publish = Utils.findRequiredViewAsType(source, R.id.tv_num_topic_publish, "field 'tv_num_topic_publish'", AppCompatTextView.class);
    target.iv_logo_topic_publish = Utils.findRequiredViewAsType(source, R.id.iv_logo_topic_publish, "field 'iv_logo_topic_publish'", AppCompatImageView.class);
    target.iv_clear_topic_publish = Utils.findRequiredViewAsType(source, R.id.iv_clear_topic_publish, "field 'iv_clear_topic_publish'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    TopicPublishActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.iv_back_topic_publish = null;
    target.tv_publish_topic_publish = null;
    target.et_title_topic_publish = null;
    target.et_content_topic_publish = null;
    target.tv_num_topic_publish = null;
    target.iv_logo_topic_publish = null;
    target.iv_clear_topic_publish = null;
  }
}
