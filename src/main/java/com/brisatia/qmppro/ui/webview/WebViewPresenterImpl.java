/*
 * Drives the web view screen's network work: it loads a product summary keyed by a ticket query
 * parameter, toggles a saved-news state, reads that state back and sends feedback. Each method
 * builds a request bean, posts it through the shared RequestManager to a fixed endpoint, and
 * pushes results into the view from the listener callbacks. The collectId field carries state
 * across calls: getCollectionStatus or a successful collect fills it, and collection reads it to
 * choose between collecting and uncollecting. Loading the status before the first toggle is
 * therefore what lets that first tap go the right way.
 */
package com.brisatia.qmppro.ui.webview;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CollectClipboardRequestBean;
import com.brisatia.qmppro.common.bean.request.DetailInformRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetCollectNewsStateRequestBean;
import com.brisatia.qmppro.common.bean.request.UnCollectNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.qmppro.common.bean.response.DetailProductResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.qmppro.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

public class WebViewPresenterImpl extends BasePresenterImpl implements WebViewContract.Presenter {

    /**
     * The view's toString is passed as the tag of every request listener created here.
     */
    private WebViewContract.View mView;

    /**
     * Null or empty means the page counts as not collected; otherwise it holds the server id that
     * the uncollect request needs.
     */
    private String collectId;

    /**
     * Registering with the view here means constructing the presenter is enough to wire the pair
     * together.
     */
    public WebViewPresenterImpl(WebViewContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getProductDetail(String url) {
        // The url must contain '?', or indexing [1] throws; text after a second '?' is dropped.
        // Example: "x?a=1&ticket=t9" gives the pairs "a=1" and "ticket=t9".
        String[] split = url.split("[?]")[1].split("[&]");
        DetailInformRequestBean bean = new DetailInformRequestBean();
        for (String str : split) {
            // With limit -1, "ticket=" still yields arr[1] as an empty string; a pair with no '='
            // has only arr[0], so reading arr[1] for it would throw.
            String[] arr = str.split("[=]", -1);
            String key = arr[0];
            if ("ticket".equals(key)) {
                bean.setTicket(arr[1]);
                // The first ticket pair wins; if none is found the request is sent with no ticket
                // set.
                break;
            }
        }
        RequestManager.getInstance().post("CompanyDetail/basicInfo", bean, new ResponseManager.ResponseListener<DetailProductResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(DetailProductResponseBean bean) {
                DetailProductResponseBean.CompanyBasicBean basicBean = bean.getCompanyBasic();
                // This relies on the response carrying a non-null companyBasic.
                mView.setProductView(basicBean.getLunci(), basicBean.getYewu());
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void collection(String webTitle) {
        // An empty id means the next tap collects; a stored id means it uncollects.
        if (TextUtils.isEmpty(collectId)) {
            CollectClipboardRequestBean requestBean = new CollectClipboardRequestBean();
            // The page title string is what is sent in the url field.
            requestBean.setUrl(webTitle);
            RequestManager.getInstance().post("News/collectNews", requestBean, new ResponseManager.ResponseListener<CollectClipboardResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(CollectClipboardResponseBean bean) {
                    collectId = bean.getId();
                    Toast.makeText(mView.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
                    mView.updateCollection(true);
                }

                @Override
                public void onFailed(String msg) {
                    // A failed collect resets the id so the next tap tries to collect again.
                    collectId = "";
                    mView.updateCollection(false);
                }
            });
        } else {
            UnCollectNewsRequestBean requestBean = new UnCollectNewsRequestBean();
            requestBean.setCollectId(collectId);
            RequestManager.getInstance().post("News/unCollectNews", requestBean, new ResponseManager.ResponseListener<UnCollectNewsResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(UnCollectNewsResponseBean bean) {
                    // Clearing the id flips the next tap back to collecting.
                    collectId = "";
                    Toast.makeText(mView.getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
                    mView.updateCollection(false);
                }

                // A failed uncollect leaves collectId and the view as they were.
                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    @Override
    public void getCollectionStatus(String webTitle) {
        // No stored user uuid means no request is sent and the view is not updated, so collectId
        // keeps whatever it held.
        if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(mView.getContext()))) {
            GetCollectNewsStateRequestBean requestBean = new GetCollectNewsStateRequestBean();
            requestBean.setUrl(webTitle);
            RequestManager.getInstance().post("News/getCollectNewsState", requestBean, new ResponseManager.ResponseListener<GetCollectNewsStateResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(GetCollectNewsStateResponseBean bean) {
                    // Stores the value even when it is empty; only a non-empty id shows as
                    // collected.
                    collectId = bean.getCollectId();
                    mView.updateCollection(!TextUtils.isEmpty(bean.getCollectId()));
                }

                @Override
                public void onFailed(String msg) {
                    mView.updateCollection(false);
                }
            });
        }
    }

    @Override
    public void editFeedBack(String desc, String c1, String c2) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        // Every feedback from this screen is sent with the same fixed category type.
        requestBean.setType("新闻资讯");
        requestBean.setDesc(desc);
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        RequestManager.getInstance().post("Feedback/editFeedbackApp", requestBean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                // The progress indicator is hidden on both outcomes, so a failure does not leave
                // it on screen.
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String msg) {
                AppEventBus.hideProgress();
            }
        });
    }
}
