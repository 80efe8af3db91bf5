/*
 * Fetches the user's subscribed tags with a post to Tag/showSubscribeTag and tells the view how to
 * display them. The constructor registers this presenter with the view through setPresenter, and
 * each call sends a new empty request bean.
 */
package com.brisatia.qmppro.ui.product_sourcing;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowSubscribeTagRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class ProductSourcingPresenterImpl extends BasePresenterImpl implements ProductSourcingContract.Presenter {

    private ProductSourcingContract.View mView;

    public ProductSourcingPresenterImpl(ProductSourcingContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void showSubscribeTag() {
        ShowSubscribeTagRequestBean bean = new ShowSubscribeTagRequestBean();
        RequestManager.getInstance().post("Tag/showSubscribeTag", bean, new ResponseManager.ResponseListener<ShowSubscribeTagResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowSubscribeTagResponseBean response) {
                // A non-empty list, e.g. two tags, goes to updateTag to build the tabs, while an
                // empty one switches the view to its empty state.
                if (response.getList().size() > 0) {
                    mView.updateTag(response.getList());
                } else {
                    mView.showNoValueView();
                }
            }

            @Override
            public void onFailed(String string) {

            }
        });
    }
}
