/*
 * Pairs a card-detail view with its presenter. The view takes field values, an id, a front image
 * and banner urls, and switches between edit and read-only modes. The presenter fetches card
 * details and submits uploads, either of a back image for an existing id or of a whole new card
 * with its text fields.
 */
package com.brisatia.qmppro.ui.card_detail;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CardDetailContract {
    interface View extends BaseView<Presenter> {
        void updateId(String id);

        void updateImageData(String image);

        void updateUnEditView();

        void showSuccessView();

        void updateNameValue(String name);

        void updatePhoneValue(String phone);

        void updateCompanyValue(String company);

        void updatePositionValue(String position);

        void updateEmailValue(String email);

        void updateWechatValue(String wechat);

        void updateBannerView(String url);

        void updateCardItem();
    }

    interface Presenter extends BasePresenter {
        void getCardDetail(String image);

        /**
         * This overload takes an existing card id and a back image. The overload below sends a new
         * card with its front image, back image and all fields.
         */
        void comimgUpload(String id, String backImage);

        void updateUploadImg(String id, String imageUrl, String name, String phone, String company, String position, String email, String wechat);

        void comimgUpload(String image, String backImage, String name, String phone, String company, String position, String email, String wechat);
    }
}
