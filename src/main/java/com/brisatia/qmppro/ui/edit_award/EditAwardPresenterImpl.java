/*
 * Builds save and delete requests for one award entry and posts both to the same endpoint. A save
 * carries all fields with display flag 1; a delete carries only the ticket and id with flag 0. The
 * ticket stored by setTicket is copied into every request, so it must be set first. On success the
 * view gets an empty intent with result code 0 and finishes; the failure callback does nothing.
 */
package com.brisatia.qmppro.ui.edit_award;

import android.content.Intent;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditProductWinExpRequestBean;
import com.brisatia.qmppro.common.bean.response.EditProductWinExpResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class EditAwardPresenterImpl extends BasePresenterImpl implements EditAwardContract.Presenter {

    private EditAwardContract.View mView;
    private String ticket;

    public EditAwardPresenterImpl(EditAwardContract.View view) {
        mView = view;
        // Registering here is what gives the view its presenter, so constructing this object is
        // enough to wire the pair.
        mView.setPresenter(this);
    }

    @Override
    public void editAward(String winexpId, String prizeName, String prizeDate, String awards) {
        EditProductWinExpRequestBean editProductInfoRequestBean = new EditProductWinExpRequestBean();
        editProductInfoRequestBean.setAwards(awards);
        // Save and delete share the endpoint and differ only in this flag: 1 here, 0 in
        // delSubmitClick.
        editProductInfoRequestBean.setDisplayFlag(1);
        editProductInfoRequestBean.setPrizeDate(prizeDate);
        editProductInfoRequestBean.setPrizeName(prizeName);
        // ticket is null if setTicket has not run yet.
        editProductInfoRequestBean.setTicket(ticket);
        editProductInfoRequestBean.setWinexpId(winexpId);

        editProductWinExp(editProductInfoRequestBean);
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void delSubmitClick(String winexpId) {
        EditProductWinExpRequestBean editProductInfoRequestBean = new EditProductWinExpRequestBean();
        editProductInfoRequestBean.setTicket(ticket);
        editProductInfoRequestBean.setWinexpId(winexpId);
        // The name, date and awards stay unset on a delete request.
        editProductInfoRequestBean.setDisplayFlag(0);
        editProductWinExp(editProductInfoRequestBean);
    }

    void editProductWinExp(EditProductWinExpRequestBean body) {
        RequestManager.getInstance().post("ProductClaim/editProductWinExp", body,
                new ResponseManager.ResponseListener<EditProductWinExpResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditProductWinExpResponseBean data) {
                        Intent intent = new Intent();

                        // The intent has no extras, so the caller learns only the result code 0.
                        mView.setResultIntent(intent, 0);
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }
}
