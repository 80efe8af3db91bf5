/*
 * Loads the channel list from the server, merges it with the user's saved channel selection in
 * shared preferences, and passes the full list to the view. getThemeList posts the request while a
 * progress indicator shows. On success, getThemeListSuccess pins three fixed channels to the
 * front, stores the raw list and a selection, then calls showThemeResult. A failed request hands
 * the view an empty list, and only a success stops later calls from requesting again.
 */
package com.brisatia.qmppro.ui.main.homenews;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowChannelListResponseBean;
import com.brisatia.qmppro.common.bean.response.ThemeListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsPresenterImpl extends BasePresenterImpl implements HomeNewsContact.HomeNewsPresenter {

    private HomeNewsContact.HomeNewsView mView;
    /**
     * Set on the first successful load; getThemeList returns early afterwards, so the list is
     * fetched once per presenter.
     */
    private boolean isGetThemeList;

    public HomeNewsPresenterImpl(HomeNewsContact.HomeNewsView mView) {
        this.mView = mView;
        // Registering with the view here is how the fragment's mPresenter gets set.
        mView.setPresenter(this);
    }

    @Override
    public void getThemeList() {
        if (isGetThemeList) return;
        AppEventBus.showProgress();
        RequestManager.getInstance().post("channel/showChannelList",
                new BaseRequestBean(),
                new ResponseManager.ResponseListener<ShowChannelListResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ShowChannelListResponseBean response) {
                        getThemeListSuccess(response);
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String error) {
                        // The flag stays false on failure, so the next getThemeList call tries
                        // again.
                        mView.showThemeResult(new ArrayList<ThemeListResponseBean>());
                        AppEventBus.hideProgress();
                    }
                });
    }

    void getThemeListSuccess(ShowChannelListResponseBean responseBean) {
        isGetThemeList = true;
        List<ThemeListResponseBean> list = responseBean.getList();

        // Only the first server entry named "最新" is dropped, because that name is re-added locally
        // at index 0.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getName(), "最新")) {
                list.remove(i);
                break;
            }
        }

        // Example: a server list [A, 最新, B] becomes [最新, 专栏, 推荐, A, B].
        list.add(0, new ThemeListResponseBean("最新"));
        list.add(1, new ThemeListResponseBean("专栏"));
        list.add(2, new ThemeListResponseBean("推荐"));
        String oldRawData = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_source", "");
        String newRawData = GsonUtils.beanToJson(list);

        // Merge path: a source list was saved before, and the server's order_flag is empty or
        // equals the saved homeNewsTabVersion (default "1"). On a first run or a new order_flag,
        // the else branch resets the selection instead.
        if (!TextUtils.isEmpty(oldRawData) && (TextUtils.isEmpty(responseBean.getOrder_flag()) || responseBean.getOrder_flag().equals(SharedPreferencesData.getSharedPreferencesData().getData("homeNewsTabVersion", "1")))) {
            // An unchanged source list leaves the saved selection untouched.
            if (!newRawData.equals(oldRawData)) {
                SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_source", newRawData);
                String check = (String) SharedPreferencesData.getSharedPreferencesData().getData("dynamic_theme_check", "");
                List<ThemeListResponseBean> checkData = GsonUtils.jsonToBean(check, new TypeToken<List<ThemeListResponseBean>>() {
                }.getType());
                List<ThemeListResponseBean> outData = new ArrayList<>();
                // Keeps the user's saved order, drops channels the server no longer lists, and
                // uses the server's copy of each kept channel.
                for (ThemeListResponseBean theme : checkData) {
                    for (ThemeListResponseBean listBean : list) {
                        if (theme.getName().equals(listBean.getName())) {
                            outData.add(listBean);
                            break;
                        }
                    }
                }
                // Called in index order 0, 1, 2 so each insert position exists, leaving the three
                // fixed channels at the front.
                addDefault(outData, "最新", 0);
                addDefault(outData, "专栏", 1);
                addDefault(outData, "推荐", 2);
                SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check", GsonUtils.beanToJson(outData));
            }
        } else {
            SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_source", newRawData);
            SharedPreferencesData.getSharedPreferencesData().putData("homeNewsTabVersion", responseBean.getOrder_flag());
            List<ThemeListResponseBean> outData = new ArrayList<>();
            outData.addAll(list);
            // A reset keeps only the first nine channels as the selection; the full list still
            // goes to the view.
            while (outData.size() > 9) {
                outData.remove(9);
            }
            SharedPreferencesData.getSharedPreferencesData().putData("dynamic_theme_check", GsonUtils.beanToJson(outData));
        }
        mView.showThemeResult(list);
    }

    /**
     * Removes the first entry with this name, if any, and inserts a fresh name-only bean at index;
     * index must not exceed the list size.
     */
    private void addDefault(List<ThemeListResponseBean> outData, String name, int index) {
        for (ThemeListResponseBean out : outData) {
            if (out.getName().equals(name)) {
                outData.remove(out);
                break;
            }
        }
        outData.add(index, new ThemeListResponseBean(name));
    }
}
