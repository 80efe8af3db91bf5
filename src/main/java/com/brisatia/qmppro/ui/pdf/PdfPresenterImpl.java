/*
 * Keeps the favorite state of one file in step with the server: showIsCollect loads it, collectPdf
 * requests the opposite, and each success stores the new state and pushes it to the view. setExtra
 * must run first, since both requests send its id and type. Failed requests change nothing.
 */
package com.brisatia.qmppro.ui.pdf;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CollectPdfRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowIsCollectRequestBean;
import com.brisatia.qmppro.common.bean.response.CollectPdfResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowIsCollectResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class PdfPresenterImpl extends BasePresenterImpl implements PdfContract.Presenter {
	private PdfContract.View mView;

	private String pdfId, pdfType;
	/**
	 * False until showIsCollect succeeds, so a collectPdf sent before that asks for 1.
	 */
	private boolean isCollection;

	public PdfPresenterImpl(PdfContract.View view) {
		mView = view;
		// Registers itself with the view so the fragment can call it back.
		mView.setPresenter(this);
	}

	@Override
	public void setExtra(String pdfId, String pdfType) {
		this.pdfId = pdfId;
		this.pdfType = pdfType;
	}

	@Override
	public void collectPdf() {
		CollectPdfRequestBean requestBean = new CollectPdfRequestBean();
		// Sends 0 when the file is currently a favorite and 1 otherwise, that is, the new state
		// being asked for.
		requestBean.setCollect(isCollection ? 0 : 1);
		requestBean.setFileid(pdfId);
		requestBean.setFiletype(pdfType);
		RequestManager.getInstance().post("Report/collectPdf", requestBean, new ResponseManager.ResponseListener<CollectPdfResponseBean>(mView.toString()) {
			@Override
			public void onSuccess(CollectPdfResponseBean bean) {
				// The flag flips only on success, so after a failed request the flag and the view
				// stay as they were.
				isCollection = !isCollection;
				mView.updateFavorite(isCollection);
			}

			@Override
			public void onFailed(String errorMsg) {

			}
		});
	}

	@Override
	public void showIsCollect() {
		ShowIsCollectRequestBean requestBean = new ShowIsCollectRequestBean();
		requestBean.setFileid(pdfId);
		requestBean.setFiletype(pdfType);
		RequestManager.getInstance().post("report/showIsCollect", requestBean, new ResponseManager.ResponseListener<ShowIsCollectResponseBean>(mView.toString()) {
			@Override
			public void onSuccess(ShowIsCollectResponseBean bean) {
				// Only the string "1" counts as a favorite; null or any other value means it is
				// not one.
				isCollection = TextUtils.equals(bean.getIsCollect(), "1");
				mView.updateFavorite(isCollection);
			}

			@Override
			public void onFailed(String errorMsg) {

			}
		});
	}
}
