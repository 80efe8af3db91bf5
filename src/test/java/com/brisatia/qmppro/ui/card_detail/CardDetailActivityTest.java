package com.brisatia.qmppro.ui.card_detail;

import android.content.Intent;

import com.brisatia.qmppro.common.utils.Constants;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.ScreenTexts;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A saved card, opened from the uploaded cards list with the card's data: shown read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDetailActivityTest {
    @Test
    public void showsTheSavedCardsFields() throws Exception {
        SPrefUtils.saveUserUUid(RuntimeEnvironment.getApplication(), "u1");
        CardItemBean card = new CardItemBean(Constants.CardItemType.CARD_ITEM_TYPE_UPLOAD, "", "张三", "测试资本",
                "投资经理", "13800000000", "zs_wx", "zs@example.com", "测试资本", "", "c9", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class)
                .putExtra("intent_card_detail_data", card);
        CardDetailActivity screen = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        ScreenTexts.await(screen, "名片详情", "张三", "测试资本", "投资经理", "13800000000", "zs@example.com");
    }
}
