/*
 * Gives the banner widget its page views and image loading: createImageView makes an ImageView
 * that fills its parent, and displayImage loads the page's path into it with rounded corners.
 */
package com.brisatia.qmppro.ui.main.discover;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brisatia.qmppro.common.utils.GlideUtils;
import com.youth.banner.loader.ImageLoaderInterface;

public class DiscoverBannerLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Every path given to the banner must be a String, or this cast throws ClassCastException.
        String url = (String) path;

        GlideUtils.getGlideUtils().cornersTransformation(url, imageView);
    }

    @Override
    public ImageView createImageView(Context context) {

        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        return imageView;
    }

}
