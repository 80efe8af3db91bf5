/*
 * Hosts the card detail screen by reading an image string and a CardItemBean from the launching
 * intent and placing one fragment in content_frame. A non-empty image, or an upload-type card,
 * gets the editable CardDetailFragment, which is then passed to a new CardDetailPresenterImpl.
 * Contact and exchange cards get CardDetailUneditFragment and no presenter.
 */
package com.brisatia.qmppro.ui.card_detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.ui.minecard.CardItemBean;

public class CardDetailActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_card_detail);
        setImmerseLayout();

        String image = getIntent().getStringExtra("intent_card_detail_image");
        CardItemBean bean = (CardItemBean) getIntent().getSerializableExtra("intent_card_detail_data");

        // When the image extra is empty, bean must be non-null, because the switch calls
        // bean.getCardItemType().
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intent_card_detail_image"))) {
            // After recreation the manager already holds the restored fragment, so a fresh one is
            // created and loaded only when none is found. A new presenter is still built on every
            // onCreate.
            CardDetailFragment cardDetailFragment = (CardDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (cardDetailFragment == null) {
                cardDetailFragment = CardDetailFragment.newInstance(image, bean);
                loadRootFragment(R.id.content_frame, cardDetailFragment);
            }
            new CardDetailPresenterImpl(cardDetailFragment);
        } else {
            // Card types other than these three match no case and load no fragment.
            switch (bean.getCardItemType()) {
                case CARD_ITEM_TYPE_UPLOAD:
                    CardDetailFragment cardDetailFragment = (CardDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (cardDetailFragment == null) {
                        cardDetailFragment = CardDetailFragment.newInstance(image, bean);
                        loadRootFragment(R.id.content_frame, cardDetailFragment);
                    }
                    new CardDetailPresenterImpl(cardDetailFragment);
                    break;

                case CARD_ITEM_TYPE_CONTACT:
                case CARD_ITEM_TYPE_EXCHANGE:
                    CardDetailUneditFragment cardDetailUneditFragment = (CardDetailUneditFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
                    if (cardDetailUneditFragment == null) {
                        cardDetailUneditFragment = CardDetailUneditFragment.newInstance(bean);
                        loadRootFragment(R.id.content_frame, cardDetailUneditFragment);
                    }
                    break;
            }
        }
    }
}
