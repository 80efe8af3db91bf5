/*
 * Pairs the upload screen's view and presenter: the presenter loads the first page for a search
 * text and uploads picked image paths, while the view exposes its list, header, empty view and
 * refresh controls for the presenter to drive.
 */
package com.brisatia.qmppro.ui.minecard.upload;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.List;

public interface CardUploadContract {

	interface View extends BaseView<Presenter> {

		void stopRefresh(boolean success);

		void startRefresh();

		RecyclerView getRecyclerView();

		android.view.View getHeaderView();

		android.view.View getEmptyView();

		void updateAdapter(CardUploadAdapter adapter);

		void updateEmptyView();

		void updateBottomView(boolean show);

		void endUpload();
	}

	interface Presenter extends BasePresenter {

		void getFirstData(String text);

		void uploadCard(List<String> paths);
	}
}
