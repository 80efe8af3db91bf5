/*
 * Image span that draws its drawable centered between the text's ascent and descent around the
 * baseline, rather than resting on it.
 */
package com.brisatia.qmppro.ui.project.tabData.rongzi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        // Example: baseline 100, ascent -30 and descent 8 give a midpoint of 89, so a drawable
        // 22px tall is drawn starting at 78.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
