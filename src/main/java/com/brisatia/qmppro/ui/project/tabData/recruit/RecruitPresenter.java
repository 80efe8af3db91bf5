/*
 * Fetches pages of recruitment listings for a list screen and hands them to its view. The view and
 * ticket are set first. Each getMoreData call reuses one request bean and posts it. On reply it
 * passes the result list to the view's setData, or calls getDataError.
 */
package com.brisatia.qmppro.ui.project.tabData.recruit;

import com.brisatia.qmppro.common.bean.request.ProductNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.GetRecruitResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerContract;

import java.util.ArrayList;

public class RecruitPresenter implements HasTopRecyclerContract.IHasTopRecyclerPresenter {
    HasTopRecyclerContract.IHasTopRecyclerView view;
    String ticket;
    /**
     * Created on the first getMoreData call and then reused, so it keeps whatever ticket was set
     * before that first call.
     */
    private ProductNewsRequestBean requestBean;

    public RecruitPresenter() {

    }

    @Override
    public void setView(HasTopRecyclerContract.IHasTopRecyclerView view) {
        this.view = view;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    @Override
    public void getMoreData(int page, int num) {
        if (requestBean == null) {
            requestBean = new ProductNewsRequestBean();
            requestBean.setTicket(ticket);
        }
        requestBean.setNum(num);
        requestBean.setPage(page);
        // view must already be set at this point, since its string form is passed to the response
        // listener.
        RequestManager.getInstance().post("CompanyDetail/zhaopin",
                requestBean, new ResponseManager.ResponseListener<GetRecruitResponseBean>(view.toString()) {
                    @Override
                    public void onSuccess(GetRecruitResponseBean data) {
                        RecruitPresenter.this.view.setData((ArrayList) data.getList());
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        RecruitPresenter.this.view.getDataError();
                    }
                });
    }

}
