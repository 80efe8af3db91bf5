/*
 * Drives the peer-exchange screen. The constructor registers itself with the view, and getData
 * picks the endpoint from the source and posts the ticket. On success it builds one adapter per
 * match level with identical handlers, hands each to the view and fills it. A chat-button tap
 * stores that row's user code, name and icon in fields shared by all three adapters, then requests
 * the visit quota. The view answers through toChat and toContactUser, which read those fields and
 * so act on the most recently tapped row.
 */
package com.brisatia.qmppro.ui.peer_exchange;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.request.PeerExchangeRequestBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.PeerExchangeResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class PeerExchangePresenterImpl extends BasePresenterImpl implements PeerExchangeContract.Presenter {
    private PeerExchangeContract.View mView;
    /**
     * Written by a chat-button tap in any section; read by toCheckChat, toChat and toContactUser.
     */
    private String userCode;
    private String userHeaderIcon;
    private String userName;

    public PeerExchangePresenterImpl(PeerExchangeContract.View view) {
        mView = view;
        // Registering here means constructing the presenter is all it takes to attach it to the
        // view.
        mView.setPresenter(this);
    }

    @Override
    public void getData(String ticket, String from) {
        PeerExchangeRequestBean peerExchangeRequestBean = new PeerExchangeRequestBean();
        peerExchangeRequestBean.setTicket(ticket);
        // Sources other than these two send no request.
        switch (from) {
            case "peer_exchange_from_product":
                getData("companyDetail/peerExchange", peerExchangeRequestBean);
                break;
            case "peer_exchange_from_agency":
                getData("AgencyDetail/peerExchange", peerExchangeRequestBean);
                break;
        }
    }

    void getData(String url, PeerExchangeRequestBean peerExchangeRequestBean) {
        RequestManager.getInstance().post(url, peerExchangeRequestBean, new ResponseManager.ResponseListener<PeerExchangeResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(PeerExchangeResponseBean data) {
                peerExchangeSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                // On failure only the loading indicator is dismissed; the lists keep whatever
                // adapters they had.
                mView.hideProgress();
            }
        });
    }

    void peerExchangeSuccess(PeerExchangeResponseBean peerExchangeResponseBean) {
        mView.hideProgress();
        PeerExchangeAdapter highAdapter = new PeerExchangeAdapter();
        // Child clicks come from the chat button registered in the adapter and start the quota
        // check; whole-row clicks below open the item's detail instead.
        highAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PeerExchangeResponseBean.ListBean item = (PeerExchangeResponseBean.ListBean) adapter.getItem(position);
            userCode = item.getUsercode();
            userName = item.getName();
            userHeaderIcon = item.getIcon();
            toCheckChat();
        });
        highAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeerExchangeResponseBean.ListBean item = (PeerExchangeResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        // The adapter is attached before its data arrives. The section is shown only for a
        // non-null, non-empty list, so an empty highList hides the high section.
        mView.updateHighAdapter(highAdapter);
        mView.showHigh(peerExchangeResponseBean.getHighList() != null && peerExchangeResponseBean.getHighList().size() > 0);
        highAdapter.setNewData(peerExchangeResponseBean.getHighList());

        PeerExchangeAdapter midAdapter = new PeerExchangeAdapter();
        midAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PeerExchangeResponseBean.ListBean item = (PeerExchangeResponseBean.ListBean) adapter.getItem(position);
            userCode = item.getUsercode();
            userName = item.getName();
            userHeaderIcon = item.getIcon();
            toCheckChat();
        });
        midAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeerExchangeResponseBean.ListBean item = (PeerExchangeResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateMidAdapter(midAdapter);
        mView.showMid(peerExchangeResponseBean.getMidList() != null && peerExchangeResponseBean.getMidList().size() > 0);
        midAdapter.setNewData(peerExchangeResponseBean.getMidList());

        PeerExchangeAdapter lowAdapter = new PeerExchangeAdapter();
        lowAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PeerExchangeResponseBean.ListBean item = (PeerExchangeResponseBean.ListBean) adapter.getItem(position);
            userCode = item.getUsercode();
            userName = item.getName();
            userHeaderIcon = item.getIcon();
            toCheckChat();
        });
        lowAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeerExchangeResponseBean.ListBean item = (PeerExchangeResponseBean.ListBean) adapter.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
        });
        mView.updateLowAdapter(lowAdapter);
        mView.showLow(peerExchangeResponseBean.getLowList() != null && peerExchangeResponseBean.getLowList().size() > 0);
        lowAdapter.setNewData(peerExchangeResponseBean.getLowList());
    }

    /**
     * Asks the server how much of the "contactuser" quota is used for the stored user code, then
     * passes accessTotal, surplusTotal and flag to the view, which decides whether to chat, prompt
     * or record the contact.
     */
    public void toCheckChat() {
        GetVisitNumRequestBean getVisitNumRequestBean = new GetVisitNumRequestBean();
        getVisitNumRequestBean.setVisit("contactuser");
        getVisitNumRequestBean.setUsercode(userCode);
        RequestManager.getInstance().post("user/getVisitNum", getVisitNumRequestBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetVisitNumResponseBean getVisitNumResponseBean) {
                mView.showVisitNumSuccess(getVisitNumResponseBean.getAccessTotal(), getVisitNumResponseBean.getSurplusTotal(), getVisitNumResponseBean.getFlag());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void toChat() {
        // Uses the user fields from the last chat tap; before any tap they are null.
        mView.toDetailChat(userCode, userName, userHeaderIcon);
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean contactUserRequestBean = new ContactUserRequestBean();
        contactUserRequestBean.setUsercode(userCode);
        // Posted with a null listener, so the response is not handled here and the chat opens
        // regardless of its outcome.
        RequestManager.getInstance().post("auth/contactUser", contactUserRequestBean, null);
    }
}
