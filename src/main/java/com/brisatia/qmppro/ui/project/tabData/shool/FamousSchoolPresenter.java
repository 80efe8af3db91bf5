/*
 * Fetches one page of school entries from the "product/teamSchools" endpoint and hands them to the
 * recycler view. Call setView before getMoreData, because the listener is tagged with
 * view.toString() and that throws a NullPointerException on a null view. Call setTicket first as
 * well, since the request reads the ticket field. On success the bean's list goes to setData; on
 * failure getDataError is called.
 */
package com.brisatia.qmppro.ui.project.tabData.shool;

import com.brisatia.qmppro.common.bean.response.TeamSchoolResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.RecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class FamousSchoolPresenter implements RecyclerContract.IRecyclerPresenter {

    RecyclerContract.IRecyclerView view;
    String ticket;

    @Override
    public void setView(RecyclerContract.IRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getMoreData(int page, int num) {
        // The ticket, page and num values are put into the map that RequestParams returns. A
        // ticket that was never set goes in as a null value, which HashMap accepts.
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("page", page);
        params.put("num", num);

        RequestManager.getInstance().post("product/teamSchools", params, new ResponseManager.ResponseListener<TeamSchoolResponseBean>(view.toString()) {

            @Override
            public void onSuccess(TeamSchoolResponseBean bean) {
                // The list is cast to a raw ArrayList, so at runtime it must be an ArrayList or a
                // ClassCastException is thrown.
                FamousSchoolPresenter.this.view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String throwable) {
                FamousSchoolPresenter.this.view.getDataError();
            }
        });
    }
}
