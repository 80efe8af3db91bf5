package com.brisatia.qmppro.ui.pdf;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * View and presenter pair of the file viewer: the presenter loads and toggles whether the shown
 * file is collected.
 */
public interface PdfContract {
    interface View extends BaseView<Presenter> {
        void updateFavorite(boolean isCollection);
    }

    interface Presenter extends BasePresenter {
        /**
         * The file id and type that the collect requests send.
         */
        void setExtra(String pdfId, String pdfType);

        void collectPdf();

        void showIsCollect();
    }
}
