/*
 * Pairs a view that shows a refreshable document list with a presenter that loads it, records the
 * chosen upload type and uploads the selected file.
 */
package com.brisatia.qmppro.ui.local_file;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface BPLocalFileContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void uploadSuccess();

        String getFilesDir();

        void stopRefresh(boolean success);

        void updateAdapter(BpLocalFileAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        void uploadFile();

        void setType(String type);
    }
}
