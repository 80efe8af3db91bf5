/*
 * Checks that ExpandTextView shows a short closed text unchanged when it is set on a view that was
 * never measured. Text is measured by native graphics code.
 */
package com.brisatia.qmppro.common.components.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Text bound before the view was measured and with no initWidth. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ExpandTextViewTest {
    @Test
    public void aShortTextBoundBeforeMeasureIsShownWhole() {
        ExpandTextView view = new ExpandTextView(RuntimeEnvironment.getApplication());
        view.setMaxLines(3);
        view.setCloseText("一家做数据分析的公司");
        // The view has no width yet, so there is nothing to cut against; the whole string must
        // come back.
        assertEquals("一家做数据分析的公司", view.getText().toString());
    }
}
