/*
 * Requests the VIP-share received list and hands its link, count and days to the view. The
 * constructor registers the presenter with the view, which lets the view call getReceivedList.
 */
package com.brisatia.qmppro.ui.send_vip;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.GetReceivedListRequestBean;
import com.brisatia.qmppro.common.bean.response.GetReceivedListResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

/**
 * 赠送VIP页 P
 */

public class SendVipPresenterImpl extends BasePresenterImpl implements SendVipContract.Presenter {

    private SendVipContract.View mView;

    public SendVipPresenterImpl(SendVipContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void getReceivedList() {

        GetReceivedListRequestBean requestBean = new GetReceivedListRequestBean();
        // Posts an empty request bean to this endpoint, passing the view's toString to the
        // response listener.
        RequestManager
                .getInstance()
                .post("VipShare/getRecivedList", requestBean, new ResponseManager.ResponseListener<GetReceivedListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetReceivedListResponseBean responseBean) {

                        mView.updateLinkUrl(responseBean.getLinkUrl());

                        // count and days arrive as strings and go through Integer.valueOf, which
                        // throws NumberFormatException on null or non-numeric text. The link is
                        // already applied by then.
                        mView.updateCount(Integer.valueOf(responseBean.getCount()));

                        mView.updateDays(Integer.valueOf(responseBean.getDays()));

                    }

                    @Override
                    public void onFailed(String response) {

                    }

                });

    }

}
