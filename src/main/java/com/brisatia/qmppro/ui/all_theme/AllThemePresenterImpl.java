/*
 * Drives the all-themes screen. It loads the category list, selects the first category and loads
 * its themes, then reloads the themes whenever another category is tapped. The current category is
 * held in name and type; each theme request reads them, and each response is checked against them
 * so that stale results are dropped. A tap on a theme opens its detail screen, and a tap on its
 * subscribe icon stores the theme in themeBean and sends a follow toggle. Both adapters are built
 * on the first request and handed to the view before any data arrives.
 */
package com.brisatia.qmppro.ui.all_theme;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ClassifyThemeRequestBean;
import com.brisatia.qmppro.common.bean.request.CommonFocusRequestBean;
import com.brisatia.qmppro.common.bean.request.ThemeClassifyRequestBean;
import com.brisatia.qmppro.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.qmppro.common.bean.response.CommonFocusResponseBean;
import com.brisatia.qmppro.common.bean.response.ThemeClassifyResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AllThemePresenterImpl extends BasePresenterImpl implements AllThemeContract.Presenter {

    private AllThemeContract.View mView;
    private AllThemeLeftAdapter mLeftAdapter;
    private AllThemeRightAdapter mRightAdapter;
    /**
     * Holds the same bean objects that the left adapter shows, so clearing their selected flags
     * here also changes what the adapter draws.
     */
    private List<ThemeClassifyResponseBean.ListBean> leftList = new ArrayList<>();
    /**
     * Holds the selected category's name, set from the first category on load and from each tap,
     * then sent with every theme request along with type.
     */
    private String name;
    private int type;
    /**
     * Holds the theme whose subscribe icon was tapped last; commonFocus acts on it and does
     * nothing while it is null.
     */
    private ClassifyThemeResponseBean.ListBean themeBean;

    public AllThemePresenterImpl(AllThemeContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getThemeClassify() {
        ThemeClassifyRequestBean bean = new ThemeClassifyRequestBean();
        // The adapter must exist before the response arrives, because onSuccess writes into it.
        if (mLeftAdapter == null) {
            initLeftAdapter();
        }
        RequestManager.getInstance().post("Theme/themeClassify", bean, new ResponseManager.ResponseListener<ThemeClassifyResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ThemeClassifyResponseBean responseBean) {
                // A null or empty list leaves both adapters unchanged and sends no theme request;
                // otherwise the first category is marked selected before it is shown.
                if (responseBean.getList() != null && responseBean.getList().size() > 0) {
                    responseBean.getList().get(0).setSelected(true);
                    leftList.addAll(responseBean.getList());
                    mLeftAdapter.setNewData(responseBean.getList());
                    name = responseBean.getList().get(0).getName();
                    type = responseBean.getList().get(0).getType();
                    getClassifyTheme();
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    @Override
    public void getClassifyTheme() {
        ClassifyThemeRequestBean bean = new ClassifyThemeRequestBean();
        bean.setName(name);
        bean.setType(type);
        // The category is captured at send time. If the user taps another category before this
        // response arrives, name or type no longer match and the response is dropped. For example,
        // if the answer to a type-2 request arrives after a tap on type 5, it is ignored and the
        // right list keeps the type-5 themes.
        final String requestName = name;
        final int requestType = type;
        if (mRightAdapter == null) {
            initRightAdapter();
        }
        RequestManager.getInstance().post("Theme/classifyTheme", bean, new ResponseManager.ResponseListener<ClassifyThemeResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ClassifyThemeResponseBean responseBean) {
                if (!TextUtils.equals(requestName, name) || requestType != type) {
                    return;
                }
                mRightAdapter.setNewData(responseBean.getList());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void initRightAdapter() {
        mRightAdapter = new AllThemeRightAdapter(mView.getContext(), null, false);
        // This adapter gets its own header instance from the view, separate from the left
        // adapter's.
        mRightAdapter.addHeaderView(mView.getHeaderView());
        mRightAdapter.setOnItemClickListener((holder, themeBean, position) -> {
            Intent intent = new Intent(mView.getContext(), ThemeDetailActivity.class);
            intent.putExtra("ticket", themeBean.getTicket());
            mView.getContext().startActivity(intent);
        });
        // Stores the tapped theme first, because commonFocus reads it from the field rather than
        // taking an argument.
        mRightAdapter.setOnItemChildClickListener(R.id.theme_right_subscribe, (holder, themeBean, position) -> {
            this.themeBean = themeBean;
            commonFocus();
        });
        mView.updateRightAdapter(mRightAdapter);
    }

    @Override
    public void commonFocus() {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setType("theme");
        if (themeBean != null) {
            // The bean is captured so that a later tap on another theme, which overwrites
            // themeBean, cannot redirect this response's update.
            final ClassifyThemeResponseBean.ListBean focusBean = themeBean;
            bean.setTicket(themeBean.getTicket());
            // Sends workFlow 0 when the theme is followed (isFocus "1") and 1 otherwise; any other
            // isFocus value, including null, counts as not followed.
            bean.setWorkFlow(TextUtils.equals(themeBean.getIsFocus(), "1") ? 0 : 1);
            // Progress is shown only when a request is actually sent, and both callbacks hide it.
            AppEventBus.showProgress();
            RequestManager.getInstance().post("common/commonFocus", bean, new ResponseManager.ResponseListener<CommonFocusResponseBean>(mView.toString()) {
                @Override
                public void onSuccess(CommonFocusResponseBean responseBean) {
                    AppEventBus.hideProgress();
                    if ("success".equals(responseBean.getMsg())) {
                        // Only a "success" message flips the local flag, so the icon changes
                        // without reloading the list; any other message leaves the flag unchanged
                        // and shows no toast.
                        focusBean.setIsFocus(TextUtils.equals(focusBean.getIsFocus(), "1") ? "0" : "1");
                        mRightAdapter.notifyDataSetChanged();
                        Toast.makeText(mView.getContext(), TextUtils.equals(focusBean.getIsFocus(), "1") ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    AppEventBus.hideProgress();
                }
            });
        }
    }

    private void initLeftAdapter() {
        mLeftAdapter = new AllThemeLeftAdapter(mView.getContext(), null, false);
        mLeftAdapter.addHeaderView(mView.getHeaderView());
        // Clears every category's flag, then marks the tapped one, so exactly one row is
        // highlighted before its themes are requested.
        mLeftAdapter.setOnItemClickListener((holder, bean, position) -> {
            for (ThemeClassifyResponseBean.ListBean classify : leftList) {
                classify.setSelected(false);
            }
            bean.setSelected(true);
            mLeftAdapter.notifyDataSetChanged();
            name = bean.getName();
            type = bean.getType();
            getClassifyTheme();
        });
        mView.updateLeftAdapter(mLeftAdapter);
    }

}
