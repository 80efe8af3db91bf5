// Stand-in for the EaseUI kit (com.hyphenate.easeui.widget.EaseTitleBar): a title with a right-hand image, built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class EaseTitleBar extends FrameLayout {
    private final TextView mTitleView;
    private final ImageView mRightImage;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setSingleLine(true);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mRightImage = new ImageView(context);
        mRightImage.setScaleType(ImageView.ScaleType.CENTER);
        addView(mRightImage, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));
        setMinimumHeight(height);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setRightImageResource(int resId) {
        mRightImage.setImageResource(resId);
    }
}
