/*
 * Supplies the news-trend list at the top of a has-top recycler screen. getMoreData does not use
 * page or num and only calls back into the view's getData. The request itself is made in getData,
 * which adds the ticket to the caller's params map and posts it. The listener is tagged with
 * viewName instead of the view's toString, so setViewName belongs before getData, together with
 * setView and setTicket.
 */
package com.brisatia.qmppro.ui.project.tabData.news;

import com.brisatia.qmppro.common.bean.response.GetNewsTrendResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerContract;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsTopPresenter implements HasTopRecyclerContract.IHasTopRecyclerPresenter{
    HasTopRecyclerContract.IHasTopRecyclerView view;
    String ticket;
    String viewName;

    @Override
    public void setView(HasTopRecyclerContract.IHasTopRecyclerView view){
        this.view = view;
    }

    @Override
    public void setTicket(String ticket){
        this.ticket = ticket;
    }

    @Override
    public void getMoreData(int page,int num){
        view.getData();
    }

    @Override
    public void setViewName(String viewName){
        this.viewName = viewName;
    }

    @Override
    public void getData(HashMap<String, Object> params){
        // The params map is changed in place, so the caller's map holds the ticket after this
        // call.
        params.put("ticket",ticket);
        RequestManager.getInstance().post("news/getNewsTrend", params, new ResponseManager.ResponseListener<GetNewsTrendResponseBean>(viewName) {
            @Override
            public void onSuccess(GetNewsTrendResponseBean bean){
                view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String msg){
                view.getDataError();
            }
        });
    }
}
