// Stand-in for Banner 1.x (com.youth.banner.loader): the ImageView page loader the app extends.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * A page loader whose pages are plain ImageViews.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
