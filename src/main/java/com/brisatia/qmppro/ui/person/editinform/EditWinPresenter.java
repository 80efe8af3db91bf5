/*
 * Presenter for the screen that edits one win-experience entry. setExtras loads the no-submit
 * flag, the ticket and any existing entry from the launch bundle. saveWinExp and delSubmitClick
 * either post the change to the server or, in no-submit mode, skip the network. Each path that
 * reaches the end hands the entry and a save/delete flag back to the view, which closes the screen
 * with that result.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Intent;
import android.os.Bundle;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditWinExpRequestBean;
import com.brisatia.qmppro.common.bean.response.DelWinExpResponseBean;
import com.brisatia.qmppro.common.bean.response.EditWinExpResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class EditWinPresenter extends BasePresenterImpl implements EditInformContract.EditWinPresenter {
    private EditInformContract.EditWinView mView;
    /**
     * Entry being edited. It is null until setExtras parses one, and saveWinExp creates an empty
     * one for a new entry.
     */
    private PersonDetailResponseBean.ListBean.WinExperienceBean winBean;
    /**
     * When true, save and delete only return the result to the caller and send no server request.
     */
    private boolean notSubmit = false;
    private String ticket;

    public EditWinPresenter(EditInformContract.EditWinView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        // The key is read exactly as spelled here, so the launching side must use the same
        // spelling.
        if (extras.containsKey("eidt_inform_no_submit")) {
            notSubmit = extras.getBoolean("eidt_inform_no_submit");
        }
        // The "value" extra is a JSON string. Only a parse that yields a bean fills the form with
        // the old values.
        if (extras.getSerializable("value") != null) {
            winBean = GsonUtils.jsonToBean((String) extras.getSerializable("value"), PersonDetailResponseBean.ListBean.WinExperienceBean.class);
            if (winBean != null) {
                mView.setOldWinExp(winBean);
            }
        }
        if (extras.containsKey("ticket")) {
            ticket = extras.getString("ticket");
        }
    }

    @Override
    public void saveWinExp(String winning, String awards, String time) {
        // A missing bean means a new entry, so an empty one is created before the form values are
        // copied in.
        if (winBean == null) {
            winBean = new PersonDetailResponseBean.ListBean.WinExperienceBean();
        }
        winBean.setWinning(winning);
        winBean.setAwards(awards);
        winBean.setTime(time);
        // In no-submit mode the caller gets the updated bean at once; otherwise the result is
        // returned only after the server reports success.
        if (notSubmit) {
            returnResult(true);
        } else {
            EditWinExpRequestBean requestBean = new EditWinExpRequestBean();
            // The expId ties the edit to the entry loaded in setExtras.
            requestBean.setExpId(winBean.getId());
            requestBean.setTicket(ticket);
            requestBean.setAwards(awards);
            requestBean.setTime(time);
            requestBean.setWinning(winning);
            RequestManager.getInstance().post("PersonOperate/editWinExp", requestBean, new ResponseManager.ResponseListener<EditWinExpResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(EditWinExpResponseBean entity) {
                    returnResult(true);
                }

                @Override
                public void onFailed(String message) {

                }
            });
        }
    }

    @Override
    public void delSubmitClick() {
        // Delete uses the same no-submit shortcut. Passing false tells the caller the entry is to
        // be removed rather than saved.
        if (notSubmit) {
            returnResult(false);
        } else {
            EditWinExpRequestBean requestBean = new EditWinExpRequestBean();
            // This reads the id from winBean, so the path expects setExtras to have loaded an
            // existing entry.
            requestBean.setExpId(winBean.getId());
            requestBean.setTicket(ticket);
            RequestManager.getInstance().post("PersonOperate/delWinExp", requestBean, new ResponseManager.ResponseListener<DelWinExpResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(DelWinExpResponseBean entity) {
                    returnResult(false);
                }

                @Override
                public void onFailed(String message) {

                }
            });
        }
    }

    /**
     * Packs the bean under "value" and the save/delete flag under "save", then hands both to the
     * view with result code 101.
     */
    private void returnResult(boolean isSave) {
        Intent intent = new Intent();
        intent.putExtra("value", winBean);
        intent.putExtra("save", isSave);
        mView.setResultIntent(intent, 101);
    }
}
