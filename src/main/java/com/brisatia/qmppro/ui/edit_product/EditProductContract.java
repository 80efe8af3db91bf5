/*
 * Declares the two sides of the product-edit screen. The presenter loads company details and
 * awards, uploads a logo and updates single profile fields using a ticket. The view shows the
 * details, shows the award list or its empty state, and launches editors for a result.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;

public interface EditProductContract {

    interface View extends BaseView<Presenter> {
        void updateData(DetailProductResponseBean detailProductResponseBean);

        void toEditDetail(Intent intent, int requestCode);

        void updateAdapter(EditAwardAdapter adapter);

        void showRecyclerView();

        void showNoValueView();
    }

    interface Presenter extends BasePresenter {
        void getData();

        void setTicket(String tk);

        void getAward();

        void upLoadImg(String path);

        void updateUserProfile(String field, String value);
    }
}
