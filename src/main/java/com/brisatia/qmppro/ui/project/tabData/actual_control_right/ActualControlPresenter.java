/*
 * Loads one page of controlled companies by posting ticket, page and num to
 * "CompanyDetail/companyControl", and hands the list or an error to the inherited view.
 */
package com.brisatia.qmppro.ui.project.tabData.actual_control_right;

import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.BaseRecyclerPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class ActualControlPresenter extends BaseRecyclerPresenter {
    @Override
    public void getMoreData(int page, int num) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("page", page);
        params.put("num", num);

        // The listener is tagged with the view's string form.
        RequestManager.getInstance().post("CompanyDetail/companyControl", params, new ResponseManager.ResponseListener<ActualControlBean>(view.toString()) {

            @Override
            public void onFailed(String errorMsg) {
                view.getDataError();
            }

            @Override
            public void onSuccess(ActualControlBean data) {
                // The raw ArrayList cast lets the typed bean list pass to setData.
                view.setData((ArrayList) data.getList());
            }
        });
    }
}
