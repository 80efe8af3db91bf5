// Stand-in for BackgroundLibrary (com.noober.background): builds view backgrounds from bl_ layout attributes.
package com.noober.background;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Gives a view a shape background from its bl_solid_color, bl_corners_radius, bl_stroke_width
 * and bl_stroke_color attributes. As an inflater factory it lets AppCompat create each view, then
 * applies those attributes to it.
 */
public class BackgroundFactory implements LayoutInflater.Factory2 {
    private static final String NAMESPACE_AUTO = "http://schemas.android.com/apk/res-auto";
    private final AppCompatDelegate mDelegate;

    BackgroundFactory(AppCompatDelegate delegate) {
        mDelegate = delegate;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        View view = mDelegate == null ? null : mDelegate.createView(parent, name, context, attrs);
        if (view != null) {
            setViewBackground(context, attrs, view);
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    /**
     * Sets the shape background the view's bl_ attributes describe; a view without them keeps
     * its background.
     */
    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        if (attrs == null) {
            return;
        }
        // Only these four attributes are read; BackgroundLibrary itself also reads gradient,
        // pressed-state and other bl_ attributes.
        Integer solid = readColor(context, attrs, "bl_solid_color");
        Float radius = readDimension(context, attrs, "bl_corners_radius");
        Float strokeWidth = readDimension(context, attrs, "bl_stroke_width");
        Integer strokeColor = readColor(context, attrs, "bl_stroke_color");
        if (solid == null && radius == null && strokeWidth == null && strokeColor == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solid != null ? solid : Color.TRANSPARENT);
        if (radius != null) {
            drawable.setCornerRadius(radius);
        }
        if (strokeWidth != null || strokeColor != null) {
            drawable.setStroke(strokeWidth != null ? Math.round(strokeWidth) : 1,
                    strokeColor != null ? strokeColor : Color.TRANSPARENT);
        }
        view.setBackground(drawable);
    }

    private static Integer readColor(Context context, AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(NAMESPACE_AUTO, name, 0);
        if (resId != 0) {
            return context.getResources().getColor(resId, context.getTheme());
        }
        String value = attrs.getAttributeValue(NAMESPACE_AUTO, name);
        if (value == null) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Float readDimension(Context context, AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(NAMESPACE_AUTO, name, 0);
        if (resId != 0) {
            return context.getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(NAMESPACE_AUTO, name);
        if (value == null) {
            return null;
        }
        String[] units = {"dip", "dp", "px", "sp"};
        int[] unitCodes = {TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_DIP, TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_SP};
        for (int i = 0; i < units.length; i++) {
            if (value.endsWith(units[i])) {
                try {
                    float number = Float.parseFloat(value.substring(0, value.length() - units[i].length()));
                    return TypedValue.applyDimension(unitCodes[i], number, context.getResources().getDisplayMetrics());
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
