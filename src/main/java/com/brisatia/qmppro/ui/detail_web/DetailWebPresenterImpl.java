/*
 * Drives a news detail screen through its view contract by posting four server requests and
 * turning each reply into view updates or toasts. The constructor registers itself with the view
 * so the view can call back in, and every listener is tagged with mView.toString(). A lazily built
 * adapter holds the similar-news list. isCollection is shared between two requests: the status
 * query sets it from the server, and the collect request flips it on each success.
 */
package com.brisatia.qmppro.ui.detail_web;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CollectClipboardRequestBean;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.GetCollectNewsStateRequestBean;
import com.brisatia.qmppro.common.bean.request.SimillarNewsRequestBean;
import com.brisatia.qmppro.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.qmppro.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.news_comment.NewsCommandAdapter;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

public class DetailWebPresenterImpl extends BasePresenterImpl implements DetailWebContract.Presenter {

    private DetailWebContract.View mView;
    private NewsCommandAdapter mAdapter;
    /**
     * Starts false, so a collect request sent before any status reply arrives treats the article
     * as not yet collected.
     */
    private boolean isCollection;

    public DetailWebPresenterImpl(DetailWebContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void similarNews(String newId, String itemOff, String itemClick) {
        // The adapter is built and handed to the view only on the first call; later calls reuse it
        // and just replace its data.
        if (mAdapter == null) {
            initAdapter();
        }
        SimillarNewsRequestBean requestBean = new SimillarNewsRequestBean();
        requestBean.setNewsId(newId);
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.post("News/similarNews",
                requestBean, new ResponseManager.ResponseListener<SimilarNewsResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(SimilarNewsResponseBean bean) {
                        // Replaces the whole list and marks loading as ended, so no further pages
                        // are requested; a reply with zero items hides the panel instead of
                        // showing an empty one.
                        mAdapter.setNewData(bean.getList());
                        mAdapter.loadMoreEnd(true);
                        if (bean.getList().size() > 0) {
                            mView.showCommandView();
                        }else{
                            mView.hideCommandView();
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // A failure hides the panel in the same way an empty list does.
                        mView.hideCommandView();
                    }
                });
    }

    @Override
    public void collection(String title, String url) {
        CollectClipboardRequestBean bean = new CollectClipboardRequestBean();
        bean.setTitle(title);
        bean.setUrl(url);
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.post("News/collectNews",
                bean, new ResponseManager.ResponseListener<CollectClipboardResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(CollectClipboardResponseBean bean) {
                        isCollection = !isCollection;
                        Toast.makeText(mView.getContext(), isCollection ? "已收藏" : "取消收藏",
                                Toast.LENGTH_SHORT).show();
                        mView.updateCollection(isCollection);
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the flag is left as it was and sent again, so the view can
                        // return to its previous look.
                        mView.updateCollection(isCollection);
                    }
                });
    }

    @Override
    public void getCollectionStatus(String newId, String url) {
        GetCollectNewsStateRequestBean requestBean = new GetCollectNewsStateRequestBean();
        requestBean.setUrl(url);
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.post("News/getCollectNewsState",
                requestBean, new ResponseManager.ResponseListener<GetCollectNewsStateResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(GetCollectNewsStateResponseBean bean) {
                        // A non-empty collect id means this url is already collected; a null or
                        // empty id gives false.
                        isCollection = !TextUtils.isEmpty(bean.getCollectId());
                        mView.updateCollection(isCollection);
                    }

                    @Override
                    public void onFailed(String message) {
                        // Shows the article as not collected but leaves isCollection unchanged.
                        mView.updateCollection(false);
                    }
                });
    }

    @Override
    public void editFeedBack(String desc, String c1, String c2) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setType("新闻资讯");
        bean.setDesc(desc);
        bean.setC1(c1);
        bean.setC2(c2);
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.post("Feedback/editFeedbackApp",
                bean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(EditFeedBackResponseBean bean) {
                        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailed(String message) {

                    }
                });
    }

    /**
     * A tap on an item opens WebViewActivity with that item's qmp url under the "url" extra.
     */
    private void initAdapter() {
        mAdapter = new NewsCommandAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SimilarNewsResponseBean.ListBean itemBean = (SimilarNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", itemBean.getQmpUrl());
            mView.getContext().startActivity(intent);
        });
        mView.updateCommandAdapter(mAdapter);
    }
}
