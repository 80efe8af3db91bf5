/*
 * Runs the export flow for a product encyclopedia. checkNum asks the server how many exports
 * remain. A positive count opens an email dialog, and the address entered there is posted together
 * with the view's ticket to the export endpoint. Each request shows the global progress indicator
 * first and hides it in both callbacks. The view's toString serves as the request listener's tag.
 */
package com.brisatia.qmppro.ui.encyclopedia_edit;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.components.view.DataExportView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

public class EncyclopediaEditPresenterImpl extends BasePresenterImpl implements EncyclopediaEditContract.Presenter {

    private EncyclopediaEditContract.View mView;

    /**
     * The constructor registers the presenter on the view, so creating the presenter is all that
     * links the two.
     */
    public EncyclopediaEditPresenterImpl(EncyclopediaEditContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void checkNum() {
        AppEventBus.showProgress();
        // Starts from the base map returned by RequestParams and adds the export type.
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("type", "productWord");
        RequestManager.getInstance().post("DownloadWord/checkWordCount", params, new ResponseManager.ResponseListener<CheckBaiKeCountBean>(mView.toString()) {
            @Override
            public void onSuccess(CheckBaiKeCountBean response) {
                AppEventBus.hideProgress();
                // A null response shows a short toast and stops without opening any dialog.
                if (response == null) {
                    ToastManager.showShort("获取剩余导出次数失败");
                    return;
                }
                // left_count arrives as a string. isInteger guards the parseInt below, so a
                // non-numeric value gives a toast instead of an exception.
                if (!ResponseManager.isInteger(response.getLeft_count())) {
                    ToastManager.showShort("解析剩余导出次数失败");
                    return;
                }
                // If no exports remain (for example left_count "0" with total_count "3"), a
                // non-cancelable dialog that quotes total_count is shown. A count of 1 or more
                // goes on to the export dialog.
                if (Integer.parseInt(response.getLeft_count()) <= 0) {
                    new MaterialDialog.Builder(mView.getContext())
                            .content("今日" + response.getTotal_count() + "次导出机会已用完，请明天再来")
                            .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_3))
                            .positiveText("知道了")
                            .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.blue_theme))
                            .onPositive((dialog, which) -> {

                            }).cancelable(false).build().show();
                } else {
                    showExport();
                }
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    private void showExport() {
        // The view's context can be null after the fragment detaches; in that case no dialog is
        // shown.
        if (mView.getContext() == null) {
            return;
        }
        new DataExportView(mView.getContext(), "", "")
                .setTitle("导出word文件")
                .setShowContent(false)
                .setShowHint(false)
                .setShowRange(false)
                .setOnExportClick((sequence, start, prefer) -> {
                    if (mView == null) {
                        return;
                    }
                    // The first value from the export dialog is sent as the email, and the ticket
                    // comes from the view.
                    export(sequence.toString(), mView.getTicket());
                }).show();
    }

    private void export(String email, String ticket) {
        AppEventBus.showProgress();
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("type", "productWord");
        params.put("email", email);
        params.put("ticket", ticket);
        // On success the presenter only shows a toast and never reads the response body.
        RequestManager.getInstance().post("DownloadWord/exportProductWord", params, new ResponseManager.ResponseListener(mView.toString()) {
            @Override
            public void onSuccess(Object response) {
                AppEventBus.hideProgress();
                ToastManager.showShort("导出成功");
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

}
