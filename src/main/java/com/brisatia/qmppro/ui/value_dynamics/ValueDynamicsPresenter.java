/*
 * Loads value-dynamics pages over HTTP and hands them to its view. getData and getOneData reset
 * the page counter and page size, then share getMoreData, which increments page before sending, so
 * the first request after a reset asks for page 1. The page number, page size and ticket are state
 * shared across calls. setTicket has to run before the first request, and
 * ValueDynamicsActivity.setPresenter does this.
 */
package com.brisatia.qmppro.ui.value_dynamics;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

/**
 * 价值消息
 */
public class ValueDynamicsPresenter extends BasePresenterImpl implements ValueDynamicsContact.Presenter {

    ValueDynamicsContact.View view;
    /**
     * Tag passed to each ResponseListener; it defaults to the view's toString and can be replaced
     * with setViewName.
     */
    String viewName;

    /**
     * Number of the last page requested; 0 means none has been requested since the last reset.
     */
    int page = 0;
    int num = 20;
    String ticket = "";

    public ValueDynamicsPresenter(ValueDynamicsContact.View view) {
        this.view = view;
        view.setPresenter(this);
        viewName = view.toString();
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    @Override
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Requests page 1 with a size of one item; later getMoreData calls keep num at 1 until getData
     * sets it back to 20.
     */
    public void getOneData() {
        page = 0;
        num = 1;
        getMoreData();
    }

    @Override
    public void getData() {
        page = 0;
        num = 20;
        getMoreData();
    }

    @Override
    public void getMoreData() {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("project_type", "product");
        // Pre-increment: after a reset, page goes from 0 to 1 and page 1 is sent; each later call
        // asks for the next page.
        params.put("page", ++page);
        params.put("num", num);
        RequestManager.getInstance().post("Activity/showValueDynamicsList", params, new ResponseManager.ResponseListener<ValueDynamicsBean>(viewName) {
            @Override
            public void onSuccess(ValueDynamicsBean valueDynamicsBean) {
                view.stopRefresh(true);
                // Page 1 replaces the list; any later page is appended.
                if (page == 1) {
                    view.stopRefresh(true);
                    view.setData(valueDynamicsBean);
                } else {
                    view.update(valueDynamicsBean);
                }
                // A page shorter than num, for example 7 items with num 20, ends load-more; a full
                // page of 20 leaves it open.
                if (valueDynamicsBean.getList() == null || valueDynamicsBean.getList().size() < num) {
                    view.stopLoadMore(false);
                } else {
                    view.stopLoadMore(true);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (page == 1) {
                    view.stopRefresh(false);
                } else {
                    // Steps page back so the next load-more asks for the same page again; a failed
                    // first page needs no step back, because the next refresh resets page to 0.
                    page--;
                    view.stopLoadMore(true);
                }
            }
        });
    }
}
