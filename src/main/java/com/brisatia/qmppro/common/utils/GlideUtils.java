package com.brisatia.qmppro.common.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images (URLs, local paths or drawables) into image views with Glide, in the shapes the
 * lists use: plain, center-cropped, circular, and with rounded corners.
 */
public class GlideUtils {
    /**
     * Radius of the rounded corners, in dp.
     */
    private static final int CORNER_RADIUS_DP = 4;

    private static GlideUtils glideUtils;

    private GlideUtils() {
    }

    public static synchronized GlideUtils getGlideUtils() {
        if (glideUtils == null) {
            glideUtils = new GlideUtils();
        }
        return glideUtils;
    }

    private RequestBuilder<Drawable> load(Object model, ImageView imageView) {
        return Glide.with(imageView).load(model);
    }

    private RoundedCorners corners(ImageView imageView) {
        return new RoundedCorners(DensityUtils.dip2px(imageView.getContext(), CORNER_RADIUS_DP));
    }

    /**
     * The image as it is, scaled by the view.
     */
    public void defaultImage(String url, ImageView imageView) {
        load(url, imageView).into(imageView);
    }

    public void defaultImage(@DrawableRes int resId, ImageView imageView) {
        load(resId, imageView).into(imageView);
    }

    /**
     * The whole image with rounded corners.
     */
    public void cornersTransformation(String url, ImageView imageView) {
        load(url, imageView).apply(RequestOptions.bitmapTransform(corners(imageView))).into(imageView);
    }

    public void cornersTransformation(@DrawableRes int resId, ImageView imageView) {
        load(resId, imageView).apply(RequestOptions.bitmapTransform(corners(imageView))).into(imageView);
    }

    /**
     * Cropped to a circle, e.g. a person's head.
     */
    public void circleTransformation(String url, ImageView imageView) {
        load(url, imageView).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * A circular head that the screen also opens full size on a tap; shown at once, without the
     * fade-in.
     */
    public void enlargeCircleIcon(String url, ImageView imageView) {
        load(url, imageView).apply(RequestOptions.circleCropTransform().dontAnimate()).into(imageView);
    }

    /**
     * A person's head cropped to a circle; the given drawable stands in while loading and when
     * there is no image.
     */
    public void personIcon(String url, ImageView imageView, @DrawableRes int defaultResId) {
        load(url, imageView).apply(RequestOptions.circleCropTransform()
                .placeholder(defaultResId)
                .error(defaultResId)
                .fallback(defaultResId)).into(imageView);
    }

    /**
     * Fills the view, cropping what overflows.
     */
    public void showCenterCrop(String url, ImageView imageView) {
        load(url, imageView).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * Fills the view, cropping what overflows, with rounded corners.
     */
    public void centerCropCornerImage(String url, ImageView imageView) {
        load(url, imageView).transform(new CenterCrop(), corners(imageView)).into(imageView);
    }

    /**
     * The whole image fitted inside the view, with rounded corners.
     */
    public void centerInsideCornerImage(String url, ImageView imageView) {
        load(url, imageView).transform(new CenterInside(), corners(imageView)).into(imageView);
    }
}
