/*
 * Text view with an optional fake-bold style read from XML and background drawing delegated to
 * BackgroundFactory. The constructor reads the bold flag, applies it to the paint, then lets
 * BackgroundFactory build the background from the same attributes; setBold changes the style at
 * runtime.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;
import com.brisatia.qmppro.R;

public class CustomTextView extends AppCompatTextView {
    private boolean isBold;//是否需要变粗

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);
        // Must follow obtainAttributes, since isBold is still false until the attribute is read.
        setTextBold();

        BackgroundFactory.setViewBackground(context, attrs, this);
    }

    /**
     * 获取属性值
     *
     * @param context            上下文
     * @param attrs              属性
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        // Index 0 in getBoolean below is the position of the bold attribute within this styleable,
        // so reordering the styleable's attributes changes what is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        //第一个参数是属性便，第二个是默认值
        isBold = ta.getBoolean(0, false);

        //最后记得释放，和处理attrs一样，它是一个公用的缓存
        ta.recycle();
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
        setTextBold();
    }

    private void setTextBold() {
        // Fake bold thickens strokes on the existing typeface instead of switching to a bold font
        // file.
        getPaint().setFakeBoldText(isBold);
    }
}
