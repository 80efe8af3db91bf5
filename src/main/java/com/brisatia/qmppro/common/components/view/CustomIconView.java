/*
 * Renders a small avatar-style icon in which an image URL, a text initial or a placeholder is
 * shown. Callers chain setIconIv, setText and setIconType to store values, then call show(), which
 * alone touches the views. show() prefers the image, falls back to the first character of the text
 * on a random coloured background, and otherwise loads the empty icon through GlideUtils. The icon
 * type picks both the Glide transformation and the background shape in each branch.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.Random;

public class CustomIconView extends LinearLayout {

    public enum IconType {
        ICON_TYPE_CIRCLE,
        ICON_TYPE_CORNER,
        ICON_TYPE_PERSON,
        ICON_TYPE_DEFAULT
    }

    /**
     * Read by every switch in show(); a null value would make those switches throw
     * NullPointerException, so setIconType must not be given null.
     */
    private IconType mIconType = IconType.ICON_TYPE_DEFAULT;
    private String icon;
    private String text;
    private ImageView iconIv;
    private TextView iconTv;

    public CustomIconView(Context context) {
        this(context, null);
    }

    public CustomIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = inflate(context, R.layout.custom_icom_item, this);
        iconIv = view.findViewById(R.id.custom_icon_iv);
        iconTv = view.findViewById(R.id.custom_icon_tv);
    }

    public ImageView getIconIv() {
        return iconIv;
    }

    /**
     * Only stores the URL and returns this for chaining; the image view does not change until
     * show() is called.
     */
    public CustomIconView setIconIv(String icon) {
        this.icon = icon;
        return this;
    }

    public CustomIconView setText(String text) {
        this.text = text;
        return this;
    }

    public CustomIconView setIconType(IconType iconType) {
        this.mIconType = iconType;
        return this;
    }

    /**
     * Branch order is image first, then text, then neither; a non-empty icon wins even if text is
     * also set, and each branch sets visibility on both views so a reused view never shows both.
     */
    public void show() {
        if (!TextUtils.isEmpty(icon)) {
            iconIv.setVisibility(View.VISIBLE);
            iconTv.setVisibility(View.GONE);
            switch (mIconType) {
                case ICON_TYPE_CIRCLE:
                    GlideUtils.getGlideUtils().circleTransformation(icon, iconIv);
                    // The background drawable is set only in this image branch; the no-icon branch
                    // at the end leaves any earlier background in place.
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon_circle);
                    break;
                case ICON_TYPE_CORNER:
                    GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon);
                    break;
                case ICON_TYPE_PERSON:
                    GlideUtils.getGlideUtils().personIcon(icon, iconIv, R.drawable.default_user_icon);
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon_circle);
                    break;
                case ICON_TYPE_DEFAULT:
                    GlideUtils.getGlideUtils().defaultImage(icon, iconIv);
                    iconIv.setBackgroundResource(R.drawable.fillbackground_icon);
                    break;
                default:
                    break;
            }
        } else {
            // Text fallback: only the first character is shown, so "Alice" becomes "A"; non-empty
            // text always has a character at index 0.
            if (!TextUtils.isEmpty(text)) {
                iconIv.setVisibility(View.GONE);
                iconTv.setVisibility(View.VISIBLE);
                switch (mIconType) {
                    case ICON_TYPE_CIRCLE:
                    case ICON_TYPE_PERSON:
                        iconTv.setText(text.substring(0, 1));
                        // nextInt(10) yields 0 to 9, so each show() call may pick a different
                        // colour, e.g. 3 maps to the fourth oval colour from TextColorUtils;
                        // circle and person types share the oval set.
                        iconTv.setBackground(ContextCompat.getDrawable(getContext(), TextColorUtils.getTextColorUtils().getOvalColor(new Random().nextInt(10))));
                        break;
                    default:
                        iconTv.setText(text.substring(0, 1));
                        // Corner and default types use the rectangular colour set with the same
                        // random 0 to 9 index.
                        iconTv.setBackground(ContextCompat.getDrawable(getContext(), TextColorUtils.getTextColorUtils().getRectColor(new Random().nextInt(10))));
                        break;
                }
            } else {
                // Neither icon nor text is set, so the image view is shown and Glide is handed the
                // empty or null icon value, letting each GlideUtils call apply its own fallback.
                iconIv.setVisibility(View.VISIBLE);
                iconTv.setVisibility(View.GONE);
                switch (mIconType) {
                    case ICON_TYPE_CIRCLE:
                        GlideUtils.getGlideUtils().circleTransformation(icon, iconIv);
                        break;
                    case ICON_TYPE_CORNER:
                        GlideUtils.getGlideUtils().cornersTransformation(icon, iconIv);
                        break;
                    case ICON_TYPE_PERSON:
                        GlideUtils.getGlideUtils().personIcon(icon, iconIv, R.drawable.default_user_icon);
                        break;
                    case ICON_TYPE_DEFAULT:
                        GlideUtils.getGlideUtils().defaultImage(icon, iconIv);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
