/*
 * Presenter for the note history screen. It registers itself with its view when constructed and,
 * on request, posts a follow-product request to the server.
 */
package com.brisatia.qmppro.ui.notes.relation.history;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowFollowProductRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowFollowProductResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.notes.relation.NoteRelationContract;

public class NoteHistoryPresenterImpl extends BasePresenterImpl implements NoteRelationContract.NoteHistoryPresenter {
	NoteRelationContract.NoteHistoryView mView;

	/**
	 * The call to setPresenter is how the view gets its presenter, so this object must exist
	 * before the view's onResume runs.
	 */
	public NoteHistoryPresenterImpl(NoteRelationContract.NoteHistoryView view) {
		this.mView = view;
		this.mView.setPresenter(this);
	}

	@Override
	public void getSearchHotWord() {
		ShowFollowProductRequestBean showFollowProductRequestBean = new ShowFollowProductRequestBean();
		// The view's toString is passed to the listener as a tag. The callbacks receive the parsed
		// response bean on success and a string on failure.
		RequestManager.getInstance().post("UserFollow/showFollowProduct", showFollowProductRequestBean, new ResponseManager.ResponseListener<ShowFollowProductResponseBean>(mView.toString()) {
			@Override
			public void onSuccess(ShowFollowProductResponseBean o) {

			}

			@Override
			public void onFailed(String json) {

			}
		});
	}
}
