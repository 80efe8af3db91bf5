/*
 * Opens the share-card screen with a DynamicsShareBean put into its intent under
 * "dynamics_share_bean". It then checks that the card shows the bean's title and content, and that
 * the back key both flags the card fragment and finishes the activity. Both tests build the screen
 * through openTheSampleCard, so the bean reaches the activity the same way in each.
 */
package com.brisatia.qmppro.ui.share;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.ui.ScreenTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicsShareActivityTest {

    @Test
    public void showsTheCardOfTheSharedDynamic() throws Exception {
        // The screen requests nothing: the card comes from the bean its caller passes.
        DynamicsShareActivity activity = openTheSampleCard();
        ScreenTexts.await(activity, "分享卡片", "小鱼", "今天发布了新产品");
    }

    @Test
    public void backKeyStopsTheCardLoadersBeforeClosing() throws Exception {
        DynamicsShareActivity activity = openTheSampleCard();
        // The fragment is looked up in content_frame after setup, so it already exists when the
        // key is sent.
        DynamicsShareFragment fragment = (DynamicsShareFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Only the ACTION_DOWN event is dispatched; the assertions require that this alone sets
        // isBack and starts finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // isBack is read straight from the fragment's field, so it has to stay visible to this
        // package.
        assertTrue(fragment.isBack);
        assertTrue(activity.isFinishing());
    }

    /** Opens the screen with a card bean as its callers pass it. */
    private static DynamicsShareActivity openTheSampleCard() {
        // Title and content are the texts the first test awaits; the time is set but never
        // checked.
        DynamicsShareBean bean = new DynamicsShareBean();
        bean.setTitle("小鱼");
        bean.setContent("今天发布了新产品");
        bean.setTime("2020-05-01 10:00:00");
        // The key must match the one the activity reads, and the bean can go in as an extra only
        // because its class is Parcelable or Serializable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicsShareActivity.class)
                .putExtra("dynamics_share_bean", bean);
        return Robolectric.buildActivity(DynamicsShareActivity.class, intent).setup().get();
    }
}
