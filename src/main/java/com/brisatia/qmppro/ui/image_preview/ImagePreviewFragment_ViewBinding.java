/*
 * ButterKnife binding that fills the fragment's largeImageView from the inflated layout and nulls
 * it again on unbind. The constructor throws if the layout has no R.id.largeImageView or if that
 * view is not a LargeImageView.
 */
package com.brisatia.qmppro.ui.image_preview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class ImagePreviewFragment_ViewBinding implements Unbinder {
  private ImagePreviewFragment target;

  @UiThread
  public ImagePreviewFragment_ViewBinding(ImagePreviewFragment target, View source) {
    this.target = target;

    target.largeImageView = Utils.findRequiredViewAsType(source, R.id.largeImageView, "field 'largeImageView'", LargeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeImageView = null;
  }
}
