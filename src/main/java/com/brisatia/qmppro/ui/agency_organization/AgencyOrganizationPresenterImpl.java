/*
 * Loads the paged broker firm list from "MediumAgency/getFirmList" into an adapter that is created
 * on first use, and routes taps on rows and their child views to other screens. getListData builds
 * a new request and sets page to 0, then calls getMoreData, which raises page and posts the
 * request. The adapter's load-more callback calls getMoreData again and reuses the same
 * requestBean, so later pages keep the current filters. The fields requestBean, page, type and
 * adapter are shared by the callbacks, so getListData must run before any load-more.
 */
package com.brisatia.qmppro.ui.agency_organization;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AgencyOrganizationRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyOrganizationResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.agency_service.AgencyServiceActivity;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class AgencyOrganizationPresenterImpl extends BasePresenterImpl implements AgencyOrganizationContract.Presenter {

    AgencyOrganizationContract.View view;
    AgencyOrganizationRequestBean requestBean;
    /**
     * Number of the page last requested; it is 0 before a load, so the first request sends page 1.
     */
    private int page;
    AgencyOrganizationAdapter adapter;
    /**
     * Saved on each getListData call; the row-click listener reads it when a tap happens, so it
     * always uses the latest type.
     */
    private int type;

    public AgencyOrganizationPresenterImpl(AgencyOrganizationContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void getListData(String keywords, int type, int sort) {
        requestBean = new AgencyOrganizationRequestBean();
        page = 0;
        // When keywords are given, the request carries only the keywords and drops sort and type;
        // type is still stored for click routing.
        if (TextUtils.isEmpty(keywords)) {
            requestBean.setSort(sort);
            requestBean.setType(type);
        } else {
            requestBean.setKeywords(keywords);
        }
        this.type = type;
        // Only the first call creates the adapter and its listeners. Later calls reuse them, which
        // works because the listeners read the presenter's fields at tap time.
        if (adapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        adapter = new AgencyOrganizationAdapter();
        adapter.setOnLoadMoreListener(() -> getMoreData(), view.getRecyclerView());
        // 点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AgencyOrganizationResponseBean.ListBean bean = (AgencyOrganizationResponseBean.ListBean) adapter.getItem(position);
                // Type 3 opens the row's detail link and does nothing if the link is empty. Every
                // other type opens BusinessActivity and passes the broker name under both "ticket"
                // and "name".
                if (type == 3) {
                    if (TextUtils.isEmpty(bean.getDetail())) {
                        return;
                    }
                    DetailUtils.getDetailUtils().toDetail(view.getContext(), bean.getDetail());
                } else {
                    Intent intent = new Intent(view.getContext(), BusinessActivity.class);
                    intent.putExtra("ticket", bean.getBroker_name());
                    intent.putExtra("name", bean.getBroker_name());
                    view.getContext().startActivity(intent);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgencyOrganizationResponseBean.ListBean data = (AgencyOrganizationResponseBean.ListBean) adapter.getItem(position);
                // Each label id shares a case with its value id, so tapping either one opens the
                // same AgencyServiceActivity list. That list gets a resource title plus "列表", a
                // board label and the row's broker name.
                switch (view.getId()) {
                    case R.id.tv_a:
                    case R.id.tv_a_value:
                        AgencyServiceActivity.toMe(view.getContext(),
                                view.getContext().getResources().getString(R.string.agency_organization_a) + "列表",
                                "A股",
                                data.getBroker_name());
                        break;
                    case R.id.tv_b:
                    case R.id.tv_b_value:
                        AgencyServiceActivity.toMe(view.getContext(),
                                view.getContext().getResources().getString(R.string.agency_organization_b) + "列表",
                                "科创板",
                                data.getBroker_name());
                        break;
                    case R.id.tv_c:
                    case R.id.tv_c_value:
                        AgencyServiceActivity.toMe(view.getContext(),
                                view.getContext().getResources().getString(R.string.agency_organization_c) + "列表",
                                "新三板",
                                data.getBroker_name());
                        break;
                    case R.id.ll_project:
                        if (TextUtils.isEmpty(data.getDetail())) {
                            return;
                        }
                        DetailUtils.getDetailUtils().toDetail(view.getContext(), data.getDetail());
                        break;
                }
            }
        });
        view.setAdapter(adapter);
    }

    private void getMoreData() {
        // Pre-increment: after a reset page goes from 0 to 1. If page 3 fails, onFailed moves page
        // back to 2, so the retry sends 3 again.
        requestBean.setPage(++page);
        RequestManager.getInstance().post("MediumAgency/getFirmList", requestBean, new ResponseManager.ResponseListener<AgencyOrganizationResponseBean>(view.toString()) {
            @Override
            public void onSuccess(AgencyOrganizationResponseBean responseBean) {
                view.stopRefresh(true);
                // Page 1 replaces the adapter's rows, while later pages append to them.
                if (page == 1) {
                    view.stopRefresh(true);
                    adapter.setNewData(responseBean.getList());
                } else {
                    adapter.addData(responseBean.getList());
                }
                // A response with fewer than 20 rows ends load-more. For example, 15 rows stops
                // further requests, and 20 rows allows one more.
                if (responseBean.getList().size() < 20) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                // The empty layout is set after every response; the adapter shows it only while it
                // holds no rows.
                adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }

            @Override
            public void onFailed(String error) {
                // A first-page failure only stops the refresh with a failure flag. A later-page
                // failure rolls page back and re-enables load-more so the same page can be
                // requested again.
                if (page == 1) {
                    view.stopRefresh(false);
                } else {
                    page--;
                    adapter.loadMoreFail();
                    adapter.setEnableLoadMore(true);
                }
                adapter.setEmptyView(R.layout.layout_no_value, view.getRecyclerView());
            }
        });
    }
}
