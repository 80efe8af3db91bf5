/*
 * Loads a paged list of company report items for one of four entry points and handles taps on
 * them. getFirstData picks page size and list type from the entry key, resets the time cursor and
 * posts the request. The adapter's load-more callback then reuses the same request bean through
 * getMoreData, continuing from the oldest create time of the last response. The shared getData
 * callback reads the bean's loading type and time interval to decide whether to replace or append
 * rows and whether more pages may follow. Tapping an item's clear buttons runs a login check
 * before a feedback dialog, whose chosen reason editFeedback posts.
 */
package com.brisatia.qmppro.ui.company_report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.request.ProductActivityRequestBean;
import com.brisatia.qmppro.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.qmppro.common.bean.response.ProductActivityResponseBean;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.news_comment.NewsCommentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class CompanyReportPresenterImpl extends BasePresenterImpl implements CompanyReportContract.Presenter {

    private CompanyReportContract.View mView;
    private CompanyReportAdapter mAdapter;
    /**
     * A single request bean is changed in place for every page, and onSuccess and onFailed read
     * its loading type and time interval when the response arrives.
     */
    private ProductActivityRequestBean mRequestBean;
    private static final String CHANNEL_INFORMATION_REFRESH = "refresh";
    private static final String CHANNEL_INFORMATION_NEXT = "next";
    /**
     * Entry key set by getFirstData and read again in onSuccess to choose how the end of the list
     * is detected, so it must be set before any request is sent.
     */
    private String from;
    /**
     * Create time of the oldest item received so far, sent as the time interval for the next page;
     * empty means the list starts from the newest items.
     */
    private String minCreateTime;
    private String maxCreateTime;

    public CompanyReportPresenterImpl(CompanyReportContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String intentFrom) {
        from = intentFrom;
        mRequestBean = new ProductActivityRequestBean();
        // A null key throws NullPointerException here, and an unknown key leaves num and list type
        // unset on the fresh bean. Full-list keys ask for 10 items a page, home keys for 3.
        switch (from) {
            case "company_report_from_product":
                mRequestBean.setNum(10);
                mRequestBean.setListType("非上市");
                break;
            case "company_report_from_product_home":
                mRequestBean.setNum(3);
                mRequestBean.setListType("非上市");
                break;
            case "company_report_from_stock_home":
                mRequestBean.setNum(3);
                mRequestBean.setListType("上市");
                break;
            case "company_report_from_stock":
                mRequestBean.setNum(10);
                mRequestBean.setListType("上市");
                break;
        }
        // The first load also uses "next", with minCreateTime as the time interval. It is cleared
        // here, so every first load starts again from the newest items.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        minCreateTime = null;
        mRequestBean.setTimeInterval(minCreateTime);
        // The adapter is created once and kept, so a later first load replaces its data instead of
        // building a new adapter.
        if (mAdapter == null) {
            initAdapter();
        }
        getData(mRequestBean);
    }

    private void initAdapter() {
        mAdapter = new CompanyReportAdapter();
        // Load-more fires when the list scrolls to its end; it is bound to the view's
        // RecyclerView, so the view must already have one.
        mAdapter.setOnLoadMoreListener(() -> {
            getMoreData();
        }, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Opens the news detail screen for the tapped item, passing its news id, ticket and
            // link URL with a fixed source key.
            ProductActivityResponseBean.ListBean item = (ProductActivityResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", item.getNewsId());
            intent.putExtra("news_comment_ticket", item.getTicket());
            intent.putExtra("news_comment_url", item.getLinkUrl());
            mView.getContext().startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ProductActivityResponseBean.ListBean item = (ProductActivityResponseBean.ListBean) adapter.getItem(position);
            // Only the two clear buttons react; clicks on any other child view are ignored.
            switch (view.getId()) {
                case R.id.home_common_clear_left:
                case R.id.home_common_clear_right:
                    feedBackItem(item.getName(), item.getLinkUrl());
                    break;
            }
        });
    }

    private void getMoreData() {
        // Continues from minCreateTime, which the previous successful response set to its oldest
        // item, so each page holds items older than the one before.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        if (mAdapter == null) {
            initAdapter();
        }
        getData(mRequestBean);
    }

    void getData(ProductActivityRequestBean bean) {
        RequestManager.getInstance().post("activity/productActivity", bean, new ResponseManager.ResponseListener<ProductActivityResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ProductActivityResponseBean bean) {
                switch (mRequestBean.getLoadingType()) {
                    case CHANNEL_INFORMATION_NEXT:
                        // An empty time interval marks the first page, so the rows are replaced;
                        // every later page is appended.
                        if (TextUtils.isEmpty(mRequestBean.getTimeInterval())) {
                            mAdapter.setNewData(bean.getList());
                        } else {
                            mAdapter.addData(bean.getList());
                        }
                        minCreateTime = bean.getMinCreateTime();
                        switch (from) {
                            case "company_report_from_product":
                            case "company_report_from_stock":
                                // Example: a full list asks for 10 items; a response of 7 means no
                                // more pages, so the footer shows the end, while exactly 10 lets
                                // the next scroll call getMoreData.
                                if (bean.getList().size() < 10) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                break;
                            case "company_report_from_product_home":
                            case "company_report_from_stock_home":
                                // Home lists show a single short page, so load-more is ended with
                                // its footer hidden (the true argument) after every response.
                                mAdapter.loadMoreEnd(true);
                                break;
                        }
                        break;
                    case CHANNEL_INFORMATION_REFRESH:
                        mAdapter.setNewData(bean.getList());
                        if (bean.getList().size() != 0) {
                            maxCreateTime = bean.getMaxCreateTime();
                        }
                        break;
                    default:
                        mAdapter.addData(bean.getList());
                        break;
                }
                // Fills each cursor from the response only while it is still empty, so a value set
                // above is not overwritten.
                if (TextUtils.isEmpty(minCreateTime)) {
                    minCreateTime = bean.getMinCreateTime();
                }
                if (TextUtils.isEmpty(maxCreateTime)) {
                    maxCreateTime = bean.getMaxCreateTime();
                }
                // Runs on every success, load-more pages included, so the refresh header is closed
                // whatever started the request.
                mView.stopRefresh(true);
            }

            @Override
            public void onFailed(String t) {
                // A failed refresh or first load stops the header. A failed load-more marks the
                // footer as failed and keeps load-more enabled, so scrolling can retry.
                if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())
                        || TextUtils.isEmpty(mRequestBean.getTimeInterval())) {
                    mView.stopRefresh(false);
                } else {
                    mAdapter.loadMoreFail();
                    mAdapter.setEnableLoadMore(true);
                }
            }
        });
    }

    private static final JoinPoint.StaticPart feedBackItemJoinPoint;

    static {
        Factory factory = new Factory("CompanyReportPresenterImpl.java", CompanyReportPresenterImpl.class);
        // Describes feedBackItem as a method-execution join point: name, declaring class,
        // parameter types and names, and return type. The login advice looks the method up from
        // this signature to read its CheckLogin annotation, so these strings have to match
        // feedBackItem whenever its signature changes.
        feedBackItemJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "feedBackItem",
                        "com.brisatia.qmppro.ui.company_report.CompanyReportPresenterImpl",
                        "java.lang.String:java.lang.String", "title:newsUrl", "", "void"), 175);
    }

    @CheckLogin
    void feedBackItem(String title, String url) {
        JoinPoint joinPoint = Factory.makeJP(feedBackItemJoinPoint, this, this, title, url);
        feedBackItemAdvice(this, title, url, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 登录检查：已登录时弹出反馈框，未登录时跳转登录
    private static void feedBackItemAdvice(CompanyReportPresenterImpl companyReportPresenterImpl, String title, String url,
                                           LoginFilterAspect aspect, ProceedingJoinPoint joinPoint) {
        try {
            ILogin login = LoginAssistant.getInstance().getiLogin();
            // If the login helper is not set up yet, this fails with NoInitException, which the
            // catch below rethrows unchanged.
            if (login == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            Signature signature = joinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            // If the looked-up method lacks CheckLogin, the call ends here quietly, and neither
            // the dialog nor the login screen appears.
            if (((MethodSignature) signature).getMethod().getAnnotation(CheckLogin.class) == null) {
                return;
            }
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            // When not logged in, the login flow starts instead and the body is skipped.
            if (login.isLogin(applicationContext)) {
                feedBackItemBody(companyReportPresenterImpl, title, url, joinPoint);
            } else {
                login.login(applicationContext);
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method as the original throwable; the
            // return value of sneakyThrow is never reached and only lets the throw statement
            // compile.
            throw sneakyThrow(throwable);
        }
    }

    static final void feedBackItemBody(CompanyReportPresenterImpl companyReportPresenterImpl, String title, String url, JoinPoint joinPoint) {
        // Four fixed reasons become the dialog's options; the one picked is passed as the
        // description to editFeedback together with the item's name and link.
        String[] strings = {"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        new FeedDialog.Builder(companyReportPresenterImpl.mView.getContext())
                .setTitle("资讯反馈")
                .setFeedData(strings)
                .setOnBottomClick((String type) -> {
                    companyReportPresenterImpl.editFeedback(title, url, type);
                })
                .create().show();
    }

    /**
     * Posts one feedback record. When called from the dialog, c1 carries the item title, c2 its
     * link and desc the chosen reason; product is left empty and type is fixed.
     */
    public void editFeedback(String c1, String c2, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(c1);
        bean.setC2(c2);
        bean.setDesc(desc);
        bean.setProduct("");
        bean.setType("推荐");
        // The progress indicator shown here is hidden in both callbacks, so a failed request does
        // not leave it on screen; only success shows a toast.
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Feedback/editFeedbackApp", bean, new ResponseManager.ResponseListener<EditFeedBackResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(EditFeedBackResponseBean bean) {
                AppEventBus.hideProgress();
                Toast.makeText(mView.getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String t) {
                AppEventBus.hideProgress();
            }
        });
    }

    // 重新抛出任意异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged, and T is
        // inferred as RuntimeException at the call site, which spares the caller a throws clause.
        throw (T) throwable;
    }
}
