// Stand-in for HappyBubble (com.xujiaji.happybubble): the bubble-shaped frame of a BubbleDialog.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a rounded box with an arrow on one side (the side facing the view the
 * bubble points at).
 */
public class BubbleLayout extends FrameLayout {

    /**
     * The side the arrow is on.
     */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Look mLook = Look.BOTTOM;
    private final float mArrowSize;
    private final float mRadius;
    private final int mPadding;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The arrow length, corner radius, padding, white fill and shadow are fixed here, the
        // arrow is always centred on its side, and the bubble attributes in the AttributeSet are
        // not read. HappyBubble's BubbleLayout takes these from XML attributes and setters.
        mArrowSize = 8 * density;
        mRadius = 6 * density;
        mPadding = (int) (8 * density);
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(2 * density, 0, 0, 0x33000000);
        setLook(mLook);
    }

    public void setLook(Look look) {
        mLook = look;
        int arrow = (int) mArrowSize;
        setPadding(mPadding + (look == Look.LEFT ? arrow : 0), mPadding + (look == Look.TOP ? arrow : 0),
                mPadding + (look == Look.RIGHT ? arrow : 0), mPadding + (look == Look.BOTTOM ? arrow : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        RectF box = new RectF(mLook == Look.LEFT ? mArrowSize : 0, mLook == Look.TOP ? mArrowSize : 0,
                w - (mLook == Look.RIGHT ? mArrowSize : 0), h - (mLook == Look.BOTTOM ? mArrowSize : 0));
        mPath.reset();
        mPath.addRoundRect(box, mRadius, mRadius, Path.Direction.CW);
        Path arrow = new Path();
        switch (mLook) {
            case TOP:
                arrow.moveTo(w / 2 - mArrowSize, box.top);
                arrow.lineTo(w / 2, 0);
                arrow.lineTo(w / 2 + mArrowSize, box.top);
                break;
            case BOTTOM:
                arrow.moveTo(w / 2 - mArrowSize, box.bottom);
                arrow.lineTo(w / 2, h);
                arrow.lineTo(w / 2 + mArrowSize, box.bottom);
                break;
            case LEFT:
                arrow.moveTo(box.left, h / 2 - mArrowSize);
                arrow.lineTo(0, h / 2);
                arrow.lineTo(box.left, h / 2 + mArrowSize);
                break;
            default:
                arrow.moveTo(box.right, h / 2 - mArrowSize);
                arrow.lineTo(w, h / 2);
                arrow.lineTo(box.right, h / 2 + mArrowSize);
                break;
        }
        arrow.close();
        mPath.addPath(arrow);
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
