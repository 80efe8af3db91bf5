/*
 * Supplies images to the banner: each path is cast to a String, the marker "add_back_image" shows
 * a bundled placeholder, a null or empty path leaves the view untouched, and anything else is
 * loaded center-cropped through GlideUtils.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class CardDetailImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String value = (String) path;
        if (TextUtils.equals(value, "add_back_image")) {
            imageView.setImageResource(R.mipmap.bg_card_image);
        } else {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            GlideUtils.getGlideUtils().showCenterCrop(value, imageView);
        }
    }
}
