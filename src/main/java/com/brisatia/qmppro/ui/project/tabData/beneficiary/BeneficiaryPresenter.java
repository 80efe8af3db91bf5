/*
 * Fetches pages of beneficiary entries for a recycler list, using the view and ticket held by
 * BaseRecyclerPresenter. Each call posts the ticket, page and page size to
 * CompanyDetail/companyBeneficiary, then passes the returned list to the view or reports the
 * failure to it.
 */
package com.brisatia.qmppro.ui.project.tabData.beneficiary;

import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.BaseRecyclerPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class BeneficiaryPresenter extends BaseRecyclerPresenter {

    @Override
    public void getMoreData(int page, int num) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("page", page);
        params.put("num", num);
        RequestManager.getInstance().post("CompanyDetail/companyBeneficiary", params, new ResponseManager.ResponseListener<BeneficiaryBean>(view.toString()) {
            @Override
            public void onSuccess(BeneficiaryBean bean) {
                // The raw ArrayList cast hands the bean's list to the view without a type check.
                view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String errorMessage) {
                view.getDataError();
            }
        });
    }
}
