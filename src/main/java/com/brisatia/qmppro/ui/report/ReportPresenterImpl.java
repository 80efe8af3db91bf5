/*
 * Fetches report categories from the server and keeps two lists in SharedPreferences.
 * "report_type_source" always holds the latest server list as JSON. "report_type_check" holds the
 * stored working list, which is merged with the server list on each success. The view is told to
 * refresh after both success and failure, so it can always rebuild from what is stored.
 */
package com.brisatia.qmppro.ui.report;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowReportCategoryRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowReportCategoryResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenterImpl extends BasePresenterImpl implements ReportContract.Presenter {

    /**
     * The constructor registers this presenter with the view, so the view gets its presenter just
     * by creating this object.
     */
    private ReportContract.View mView;

    public ReportPresenterImpl(ReportContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void showReportCategory() {
        ShowReportCategoryRequestBean requestBean = new ShowReportCategoryRequestBean();
        // The view's toString is passed as the listener's tag.
        RequestManager.getInstance().post("Report/showReportCategory", requestBean,
                new ResponseManager.ResponseListener<ShowReportCategoryResponseBean>(mView.toString()) {
                    @Override
                    public void onSuccess(ShowReportCategoryResponseBean showReportCategoryResponseBean) {
                        showReportCategorySuccess(showReportCategoryResponseBean);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // On failure nothing is stored, but the view still refreshes from whatever
                        // the preferences already hold.
                        mView.updateReportCategoryList();
                    }
                });
    }

    /**
     * Runs only from the success callback, with a response whose list is non-null.
     */
    void showReportCategorySuccess(ShowReportCategoryResponseBean showReportCategoryResponseBean) {
        String dataDefault = GsonUtils.beanToJson(showReportCategoryResponseBean.getList());
        SharedPreferencesData.getSharedPreferencesData().putData("report_type_source", dataDefault);
        String dataCurrent = (String) SharedPreferencesData.getSharedPreferencesData().getData("report_type_check", "");
        // On first run, or when the stored list is empty, the working list simply starts as a copy
        // of the server list.
        if (TextUtils.isEmpty(dataCurrent)) {
            SharedPreferencesData.getSharedPreferencesData().putData("report_type_check", dataDefault);
        } else {
            // Merge: stored entries keep their order and duplicates by name are dropped, then
            // server entries whose names are new are appended. For example, stored [B, A] and
            // server [A, B, C] become [B, A, C]. Stored names the server no longer returns are
            // kept.
            ArrayList<ShowReportCategoryResponseBean.ListBean> current =
                    (ArrayList<ShowReportCategoryResponseBean.ListBean>) GsonUtils.jsonToBean(dataCurrent,
                    new TypeToken<List<ShowReportCategoryResponseBean.ListBean>>() {
                    }.getType());
            // Changes current in place; the returned reference is the same list.
            removeDuplicate(current);
            List<String> checkedNameList = new ArrayList<>();
            for (ShowReportCategoryResponseBean.ListBean bean : current) {
                checkedNameList.add(bean.getName());
            }
            for (ShowReportCategoryResponseBean.ListBean bean : showReportCategoryResponseBean.getList()) {
                if (!checkedNameList.contains(bean.getName())) {
                    current.add(bean);
                }
            }
            SharedPreferencesData.getSharedPreferencesData().putData("report_type_check", GsonUtils.beanToJson(current));
        }
        mView.updateReportCategoryList();
    }

    /**
     * Keeps the first entry for each name. For example, [A, B, A, C, B] loses index 2 when i is 0,
     * giving [A, B, C, B], then index 3 when i is 1, giving [A, B, C]. j walks down from the end
     * so that removing an element does not shift the ones still to be checked.
     */
    private ArrayList removeDuplicate(ArrayList<ShowReportCategoryResponseBean.ListBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (TextUtils.equals(list.get(j).getName(), list.get(i).getName())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }
}
