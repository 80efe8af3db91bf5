/*
 * Loads the person tab's data and hands it to the view: hot-person pages, a notice-dot flag and
 * banners. Each method posts a request bean through RequestManager and reports to the view from
 * the listener callbacks. Only the hot list shows and hides a progress indicator. The hot list
 * reaches the view as ready-made RecyclerView pages built by createHotView, not as raw data.
 */
package com.brisatia.qmppro.ui.main.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.BannerIosRequestBean;
import com.brisatia.qmppro.common.bean.request.GetBpCardCountRequestBean;
import com.brisatia.qmppro.common.bean.request.ShowHotspotPersonListRequestBean;
import com.brisatia.qmppro.common.bean.response.BannerIosResponseBean;
import com.brisatia.qmppro.common.bean.response.GetBpCardCountResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowHotspotPersonListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonPresenterImpl extends BasePresenterImpl implements PersonContract.Presenter {
    private PersonContract.View mView;

    public PersonPresenterImpl(PersonContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getHotPersonList() {
        AppEventBus.showProgress();
        ShowHotspotPersonListRequestBean requestBean = new ShowHotspotPersonListRequestBean();
        requestBean.setTimeInterval("七天前");
        // Twelve items on page 1 fill at most two pages of six cells, which is two rows of three
        // each.
        requestBean.setNum(12);
        requestBean.setPage(1);
        RequestManager.getInstance().post("Person/showHotspotPersonList", requestBean, new ResponseManager.ResponseListener<ShowHotspotPersonListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(ShowHotspotPersonListResponseBean bean) {
                // Progress is hidden here and also in onFailed, so it is cleared on either
                // outcome.
                AppEventBus.hideProgress();
                List<View> views = new ArrayList<>();
                // The first page holds items 0 to 5, or the whole list when it has six or fewer.
                // An empty list still yields one page with an empty grid.
                if (bean.getList().size() > 6) {
                    views.add(createHotView(bean.getList().subList(0, 6)));
                } else {
                    views.add(createHotView(bean.getList()));
                }

                // A second page appears only with at least 12 items and takes items 6 to 11. For
                // example, 9 items give a single page of six, and items 6 to 8 are not shown.
                if (bean.getList().size() > 11) {
                    views.add(createHotView(bean.getList().subList(6, 12)));
                }

                mView.updateStateView(views);
            }

            @Override
            public void onFailed(String s) {
                // On failure the view is not updated, so any pages already shown stay in place.
                AppEventBus.hideProgress();
            }
        });
    }

    /**
     * Each call creates a new three-column vertical staggered grid with its own adapter. A click
     * looks the item up by position in that adapter and opens its detail screen from
     * getPersonDetail.
     */
    private View createHotView(List<ShowHotspotPersonListResponseBean.ListBean> data) {
        RecyclerView recyclerView = new RecyclerView(mView.getContext());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        PersonHotAdapter adapter = new PersonHotAdapter();
        adapter.setNewData(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShowHotspotPersonListResponseBean.ListBean item = (ShowHotspotPersonListResponseBean.ListBean) adapter1.getItem(position);
            DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getPersonDetail());
        });
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }


    @Override
    public void getBpCardCount() {
        GetBpCardCountRequestBean requestBean = new GetBpCardCountRequestBean();
        RequestManager.getInstance().post("User/getBpCardCoutByUnionid", requestBean, new ResponseManager.ResponseListener<GetBpCardCountResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetBpCardCountResponseBean getBpCardCountResBean) {
                // The view gets 1 when the response asks for the dot and 0 otherwise.
                if (getBpCardCountResBean.showDot()) {
                    mView.showNewsMessageDot(1);
                } else {
                    mView.showNewsMessageDot(0);
                }
            }

            @Override
            public void onFailed(String message) {
                // A failed request gives the same 0 as a response without the dot.
                mView.showNewsMessageDot(0);
            }
        });
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean requestBean = new BannerIosRequestBean();
        requestBean.setBannerUse("12");
        RequestManager.getInstance().post("Ad/showBanner", requestBean, new ResponseManager.ResponseListener<BannerIosResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(BannerIosResponseBean bean) {
                // The list is passed on as received; on failure showBanner is never called.
                mView.showBanner(bean.getList());
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
