/*
 * Opens a saved card's detail from an intent carrying a CardItemBean of the uploaded type, with no
 * server involved. One test waits for the card's fields. The other switches to editing, changes
 * the name, and sends the activity through pause, stop, restart, start and resume. It then checks
 * that the typed name and the editing label 完成 are still there.
 */
package com.brisatia.qmppro.ui.card_detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.brisatia.qmppro.R;

import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A saved card, opened from the uploaded cards list with the card's data: shown read-only, and
 * an edit not yet saved is kept while the user looks at another app.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDetailActivityTest {
    @Test
    public void showsTheSavedCardsFields() throws Exception {
        Intent intent = savedCardIntent();
        CardDetailActivity screen = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "名片详情", "张三", "测试资本", "投资经理", "13800000000", "zs@example.com");
    }

    @Test
    public void anUnsavedEditOutlivesASwitchToAnotherApp() throws Exception {
        Intent intent = savedCardIntent();
        ActivityController<CardDetailActivity> screen = Robolectric.buildActivity(CardDetailActivity.class, intent).setup();
        ScreenTexts.await(screen.get(), "名片详情", "张三");
        // The title's right text is clicked to enter editing, after which 完成 is expected in its
        // place.
        screen.get().findViewById(R.id.title_right_text).performClick();
        EditText name = screen.get().findViewById(R.id.card_detail_name_value);
        // The change is left unsaved before the lifecycle round trip.
        name.setText("李四");
        // The lifecycle a switch to another app and back runs, without recreating the activity;
        // the same EditText is read afterward.
        screen.pause().stop().restart().start().resume();
        ScreenTexts.await(screen.get(), "完成");
        assertEquals("李四", name.getText().toString());
    }

    private static Intent savedCardIntent() {
        // The uuid is saved here so each test that builds the intent also has a signed-in user.
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        // Fields are positional; the tests read the name, company, position, phone and email given
        // here.
        CardItemBean card = new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_UPLOAD, "", "张三", "测试资本",
                "投资经理", "13800000000", "zs_wx", "zs@example.com", "测试资本", "", "c9", "");
        // The card travels under the extra key intent_card_detail_data.
        return new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class)
                .putExtra("intent_card_detail_data", card);
    }
}
