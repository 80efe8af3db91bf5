/*
 * Loads pages of product news for the ticket into a recycler screen that also has a top section. A
 * single request bean is created on the first getMoreData and reused afterwards. The ticket is
 * copied into it only when it is created, while page and num are overwritten on every call.
 * setTicket must therefore run before the first page is requested.
 */
package com.brisatia.qmppro.ui.project.tabData.news;

import com.brisatia.qmppro.common.bean.request.ProductNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.ProductNewsResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.sample_recycler.has_top.HasTopRecyclerContract;

import java.util.ArrayList;

public class NewsPresenter implements HasTopRecyclerContract.IHasTopRecyclerPresenter {
    HasTopRecyclerContract.IHasTopRecyclerView view;
    private ProductNewsRequestBean requestBean;
    String ticket;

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
        // The reused request bean is posted with only the page and num of this call changed.
        RequestManager.getInstance().post("News/productNews", requestBean, new ResponseManager.ResponseListener<ProductNewsResponseBean>(view.toString()) {

            @Override
            public void onSuccess(ProductNewsResponseBean bean) {
                // The response list goes to the view through a raw cast; a failure only signals an
                // error to the view.
                view.setData((ArrayList) bean.getList());
            }

            @Override
            public void onFailed(String msg) {
                view.getDataError();
            }
        });

    }

}
