/*
 * Holds the list query state for one TzView (page, search text, filters, type and a debug flag)
 * and turns it into paged POST requests whose results go back to the view. The type from the
 * fragment arguments picks one of two endpoints, and only the first sends the field, role and area
 * filters. Every setter that changes the query resets the page to 1. getData sends the current
 * page and advances it, and steps it back on failure. Chat setup takes two steps: toCheckChat
 * stores the target's usercode, name and icon and asks for the visit quota, and later
 * toContactUser and toChat use those stored values.
 */
package com.brisatia.qmppro.ui.discover.touzi.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ContactUserRequestBean;
import com.brisatia.qmppro.common.bean.request.GetPersonListRequestBean;
import com.brisatia.qmppro.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.qmppro.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.discover.touzi.InvestContract;
import com.brisatia.qmppro.ui.discover.touzi.adapter.TouziDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class TzPresenterImpl extends BasePresenterImpl implements InvestContract.TzPresenter {
    public final static String TZ_TYPE = "tz_type";

    private InvestContract.TzView mView;
    /**
     * Next page to request; after pages 1 and 2 have been requested it holds 3.
     */
    private int indexPage = 1;
    /**
     * Set to 1 by setDebug for the next request only; getData sets it back to 0 after building
     * that request.
     */
    private int debug = 0;
    private String searchText;
    private String fieldString;
    private String roleString;
    private String areaString;
    /**
     * Null until setArgments runs; getData calls equals on it, so setArgments must come first.
     */
    private String tzType;

    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    public TzPresenterImpl(InvestContract.TzView tzView) {
        mView = tzView;
        // This call is what gives the view its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void setArgments(Bundle args) {
        tzType = args.getString(TZ_TYPE);
        // The adapter starts with a null list and load-more enabled.
        mView.setAdapter(new TouziDetailAdapter(mView.getContext(), null, true, tzType), tzType);
    }

    @Override
    public void setFilterText(String fieldText, String roleText, String areaText) {
        this.fieldString = fieldText;
        this.areaString = areaText;
        // A role text containing 投资人 and FA becomes "investor|FA|" in this fixed order, whatever
        // the input order; empty or null input gives "", and then no role filter is sent.
        this.roleString = formatRole(roleText);
        indexPage = 1;
    }

    // Maps the selected role labels to the request's role codes, each followed by "|"
    private String formatRole(String roleString) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(roleString)) {
            if (roleString.contains("投资人")) {
                sb.append("investor");
                sb.append("|");
            }
            if (roleString.contains("创业者")) {
                sb.append("cyz");
                sb.append("|");
            }
            if (roleString.contains("FA")) {
                sb.append("FA");
                sb.append("|");
            }
            if (roleString.contains("其他")) {
                sb.append("other");
                sb.append("|");
            }
        }
        return sb.toString();
    }

    @Override
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        indexPage = 1;
    }

    @Override
    public void setDebug() {
        indexPage = 1;
        debug = 1;
    }

    @Override
    public void toCheckChat(String usercode, String nickname, String icon) {
        mUserCode = usercode;
        mUserNickName = nickname;
        // Kept for the later toContactUser and toChat calls, which carry no arguments.
        mUserHeadImgUrl = icon;
        GetVisitNumRequestBean getVisitBean = new GetVisitNumRequestBean();
        getVisitBean.setVisit("contactuser");
        getVisitBean.setUsercode(usercode);
        RequestManager.getInstance()
                .post("user/getVisitNum", getVisitBean, new ResponseManager.ResponseListener<GetVisitNumResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(GetVisitNumResponseBean bean) {
                        mView.showVisitNumSuccess(bean.getAccessTotal(), bean.getSurplusTotal(), bean.getFlag());
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                    }
                });
    }

    @Override
    public void toContactUser() {
        ContactUserRequestBean contactBean = new ContactUserRequestBean();
        contactBean.setUsercode(mUserCode);
        // No listener is passed, so the response is not handled.
        RequestManager.getInstance().post("auth/contactUser", contactBean, null);
    }

    @Override
    public void toChat() {
        mView.toDetailChat(mUserCode, mUserNickName, mUserHeadImgUrl);
    }

    @Override
    public void getData() {
        if (tzType.equals(TouziDetailAdapter.TZ_TYPE_TZR)) {
            GetPersonListRequestBean bean = new GetPersonListRequestBean();
            bean.setKeywords(TextUtils.isEmpty(searchText) ? "" : searchText);
            // Posts the current page, then increments it; 20 per page is the size the fragment's
            // end-of-list check relies on.
            bean.setPage(indexPage++);
            bean.setNum(20);
            getTzPersonList(bean);
        } else if (tzType.equals(TouziDetailAdapter.PERSON)) {
            GetPersonListRequestBean bean = new GetPersonListRequestBean();
            bean.setKeywords(TextUtils.isEmpty(searchText) ? "" : searchText);
            bean.setPage(indexPage++);
            bean.setNum(20);
            getPersonList(bean);
        }
        // Cleared after the request has been built, so a debug value reaches at most one request.
        debug = 0;
    }

    void getTzPersonList(GetPersonListRequestBean bean) {
        // Starts from the debug params, adds each filter only when it is non-empty, then merges in
        // the bean's keywords, page and num.
        HashMap<String, Object> map = RequestParams.getInstance().getDebugParams(debug);
        if (!TextUtils.isEmpty(fieldString)) {
            map.put("lingyu", fieldString);
        }
        if (!TextUtils.isEmpty(roleString)) {
            map.put("role", roleString);
        }
        if (!TextUtils.isEmpty(areaString)) {
            map.put("city", areaString);
        }
        GsonUtils.beanToMap(map, bean);
        RequestManager.getInstance().post("Person/personDataList", map,
                new ResponseManager.ResponseListener<ShowTzrPersonsResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(ShowTzrPersonsResponseBean bean) {
                        mView.updateOnlyData(bean.getList());
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // The page counter is stepped back, so the next load-more asks for
                        // this page again.
                        indexPage--;
                        mView.updateData(new ArrayList());
                    }
                });
    }

    void getPersonList(GetPersonListRequestBean bean) {
        HashMap<String, Object> map = RequestParams.getInstance().getDebugParams(debug);
        // This endpoint gets only the search text and paging, never the filters.
        GsonUtils.beanToMap(map, bean);
        RequestManager.getInstance().post("person/getPersonList", map,
                new ResponseManager.ResponseListener<ShowTzrPersonsResponseBean>(mView.toString()) {

                    @Override
                    public void onSuccess(ShowTzrPersonsResponseBean bean) {
                        mView.updateOnlyData(bean.getList());
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        indexPage--;
                        mView.updateData(new ArrayList());
                    }
                });
    }
}
