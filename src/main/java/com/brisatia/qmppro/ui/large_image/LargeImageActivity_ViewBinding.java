/*
 * Connects LargeImageActivity's six view fields to the views with matching ids, failing if any id
 * is missing or has the wrong type, and clears them again on unbind.
 */
package com.brisatia.qmppro.ui.large_image;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class LargeImageActivity_ViewBinding implements Unbinder {
  private LargeImageActivity target;

  /**
   * Without an explicit source view, lookups use the activity window's decor view, which holds the
   * whole layout.
   */
  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LargeImageActivity_ViewBinding(LargeImageActivity target, View source) {
    this.target = target;

    target.largeImage = Utils.findRequiredViewAsType(source, R.id.large_image, "field 'largeImage'", LargeImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.large_back, "field 'back'", ImageView.class);
    target.wechatSession = Utils.findRequiredViewAsType(source, R.id.large_wechat_session, "field 'wechatSession'", ImageView.class);
    target.wechatTimeLine = Utils.findRequiredViewAsType(source, R.id.large_wechat_timeline, "field 'wechatTimeLine'", ImageView.class);
    target.wechatFavorite = Utils.findRequiredViewAsType(source, R.id.large_wechat_favorite, "field 'wechatFavorite'", ImageView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.large_save, "field 'save'", ImageView.class);
  }

  @Override
  public void unbind() {
    LargeImageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.largeImage = null;
    target.back = null;
    target.wechatSession = null;
    target.wechatTimeLine = null;
    target.wechatFavorite = null;
    target.save = null;
  }
}
