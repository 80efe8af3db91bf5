/*
 * Loads a paged fund-raising list into a recycler view and sends user feedback about one agency.
 * The setters must run first: getMoreData and rightClick read the view, ticket and agency name,
 * and each response listener is built from view.toString(), so a null view fails before any
 * request is sent. getMoreData goes through getData, which posts the ticket, page and page size to
 * the fund list endpoint. On success the list goes to view.setData, and on failure
 * view.getDataError is called. rightClick opens a feedback dialog and hands the submitted bean to
 * editFeedBack.
 */
package com.brisatia.qmppro.ui.agency.fundraising_event;

import android.widget.Toast;

import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class FundraisingEventPresenter implements RecyclerContract.IRecyclerPresenter {

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void setOtherParams(String agencyName) {
        this.agencyName = agencyName;
    }

    @Override
    public void getMoreData(int page, int num) {
        getData(page, num, new ResponseManager.ResponseListener<FundraisingFundListResponseBean>(view.toString()) {
            @Override
            public void onSuccess(FundraisingFundListResponseBean data) {
                // The cast only succeeds if getList returns an ArrayList at runtime; any other
                // List type throws ClassCastException here.
                view.setData((ArrayList<FundraisingFundListResponseBean.ListBean>) data.getList());
            }

            @Override
            public void onFailed(String msg) {
                view.getDataError();
            }
        });
    }

    /**
     * The listener is a raw type, so the caller decides how the response is handled; getMoreData
     * is the caller in this class.
     */
    public void getData(int page, int num, ResponseManager.ResponseListener responseListener) {
        // Ticket, page and num are added to the base map from RequestParams; ticket may be null if
        // setTicket has not run.
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("page", page);
        params.put("num", num);
        RequestManager.getInstance().post("Financing/fundraisingFundList", params, responseListener);
    }

    @Override
    public void rightClick() {
        final EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        // Type and agency name are set before the dialog opens, while the description is filled in
        // only when the user submits.
        editFeedBackRequestBean.setType("机构头部反馈");
        editFeedBackRequestBean.setJgname(agencyName);
        new FeedDialog.Builder(view.getContext())
                .setTitle("募资事件反馈")
                .setFeedData(new String[]{
                        "募资不对", "募资不全", "其它"
                })
                .setOnBottomClick(content -> {
                    editFeedBackRequestBean.setDesc(content);
                    editFeedBack(editFeedBackRequestBean);
                }).create().show();
    }


    public void editFeedBack(EditFeedBackRequestBean editFeedBackRequestBean) {
        RequestManager.getInstance()
                .post("Feedback/editFeedbackApp", editFeedBackRequestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(view.toString()) {
                    @Override
                    public void onSuccess(EditFeedBackResponseBean data) {
                        // The toast needs a context, so the view must still be attached when the
                        // response arrives.
                        Toast.makeText(view.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * These fields are package-private and are set only through the setters above.
     */
    RecyclerContract.IRecyclerView view;
    String ticket;
    String agencyName;

}
