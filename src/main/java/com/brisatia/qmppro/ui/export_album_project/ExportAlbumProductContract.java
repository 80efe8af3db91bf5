/*
 * Pairs the export screen's presenter and view. The view hands its arguments to the presenter and
 * asks it for albums. The presenter builds the adapter, asks the view for the header and empty
 * views, and reports a finished import back to it.
 */
package com.brisatia.qmppro.ui.export_album_project;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ExportAlbumProductContract {
    interface Presenter extends BasePresenter {

        void getAlbum();

        void setTickets(String tickets);

        void setTagId(String tagId);

        void addPersonalAlbum(String content);

        void addAlbumProduct();
    }

    interface View extends BaseView<Presenter> {
        android.view.View getHeaderView();

        android.view.View getEmptyView();

        void updateAdapter(ExportAlbumProductAdapter adapter);

        void addAlbumProductSuccess();
    }
}
