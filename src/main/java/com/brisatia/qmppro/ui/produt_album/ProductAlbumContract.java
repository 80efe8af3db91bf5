/*
 * Pairs the view and presenter roles of the product-album screen. ProductAlbumFragment implements
 * View to render tags and results, and ProductAlbumPresenterImpl implements Presenter to load,
 * edit and save them.
 */
package com.brisatia.qmppro.ui.produt_album;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetProductAlbumResponseBean;

import java.util.List;

public interface ProductAlbumContract {

    interface View extends BaseView<Presenter> {

        void updateAdapter(ProductAlbumAdapter mAdapter);

        void updateFlexBox(List<GetProductAlbumResponseBean.ListBean> listBeans);

        void addFlexBoxItem(GetProductAlbumResponseBean.ListBean itemBean);

        /**
         * position is the index in the presenter's product tag list, not the child index in the
         * flex layout.
         */
        void deleteFlexBoxItem(int position);

        void showUpdateSuccess();
    }

    interface Presenter extends BasePresenter {
        void getMyAlbum(String keyword);

        void setTicket(String ticket);

        void getProductAlbum();

        void addAlbum(String tag);

        void deleteFlexItem(String tag);

        void updateProductAlbum(String tag);
    }
}
