/*
 * Fetches suggestion words for a keyword by posting to "Search/searchTips" and hands the returned
 * list to the view. The constructor registers itself with the view, which makes the view's calls
 * to getTipInfo possible.
 */
package com.brisatia.qmppro.ui.notes.relation;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.WdpTipsRequestBean;
import com.brisatia.qmppro.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class NoteRelationPresenterImpl extends BasePresenterImpl implements NoteRelationContract.RelationPresenter {
    private NoteRelationContract.RelationView mView;

    public NoteRelationPresenterImpl(NoteRelationContract.RelationView mView) {
        this.mView = mView;
        // Registration happens in the constructor, so the presenter is attached to the view once
        // it is created.
        mView.setPresenter(this);
    }

    @Override
    public void getTipInfo(String keyword) {
        WdpTipsRequestBean bean = new WdpTipsRequestBean();
        bean.setKeywords(keyword);
        RequestManager.getInstance()
                .post("Search/searchTips", bean, new ResponseManager.ResponseListener<GetTipInfoResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetTipInfoResponseBean bean) {
                        // The list from the response goes to the view unchanged.
                        mView.onGetTipSuccess(bean.getList());
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
    }
}
