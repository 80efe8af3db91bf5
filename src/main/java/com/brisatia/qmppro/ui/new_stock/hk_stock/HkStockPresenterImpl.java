/*
 * Loads pages of Hong Kong new-stock entries from the StockHK/showStockHKCompany endpoint into the
 * fragment's adapter. getFirstData builds a fresh request, creates the adapter on first use,
 * resets the page counter and fetches; later pages come from the adapter's load-more callback.
 * Home mode replaces the data with a single short page and ends paging, while list mode leaves
 * page merging and failure handling to BaseQuickAdapterUtils.
 */
package com.brisatia.qmppro.ui.new_stock.hk_stock;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.ShowStockHkCompanyRequestBean;
import com.brisatia.qmppro.common.bean.response.ShowStockHkCompanyResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.BaseQuickAdapterUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;

public class HkStockPresenterImpl extends BasePresenterImpl implements HkStockContract.Presenter {

   private HkStockContract.View mView;
   private HkStockAdapter mAdapter;
   private ShowStockHkCompanyRequestBean mRequestBean;
   /**
    * Incremented before each request is sent, so after getFirstData resets it to 0 the first
    * request carries page 1.
    */
   private int page;
   private boolean isHome;

   public HkStockPresenterImpl(HkStockContract.View view) {
      mView = view;
      mView.setPresenter(this);
   }

   @Override
   public void getFirstData(String type, boolean isHome) {
      this.isHome = isHome;
      mRequestBean = new ShowStockHkCompanyRequestBean();
      mRequestBean.setType(type);
      // The adapter is created only once and keeps its first type; a later call with a different
      // type changes only the request.
      if (mAdapter == null) {
         initAdapter(type);
      }
      page = 0;
      mRequestBean.setNum(isHome ? 5 : 20);
      getMoreData();
   }

   private void initAdapter(String type) {
      mAdapter = new HkStockAdapter(type);
      mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
      mAdapter.setOnItemClickListener((adapter, view, position) -> {
         ShowStockHkCompanyResponseBean.ListBean item = (ShowStockHkCompanyResponseBean.ListBean) adapter.getItem(position);
         DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
      });
      mView.updateAdapter(mAdapter);
   }

   private void getMoreData() {
      // For example, getFirstData sends page 1, and each load-more then sends 2, 3 and so on. A
      // failed request leaves the counter advanced, and onFail receives that value.
      mRequestBean.setPage(++page);
      RequestManager.getInstance().post("StockHK/showStockHKCompany", mRequestBean, new ResponseManager.ResponseListener<ShowStockHkCompanyResponseBean>(mView.toString()) {

         @Override
         public void onSuccess(ShowStockHkCompanyResponseBean bean) {
            AppEventBus.hideProgress();
            mView.stopRefresh(true);
            if (isHome) {
               mAdapter.setNewData(bean.getList());
               mAdapter.loadMoreEnd(true);
               // The empty view appears only when the first page comes back null or empty.
               if (page == 1 && (bean.getList() == null || bean.getList().size() == 0)) {
                  mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
               }
            } else {
               BaseQuickAdapterUtils.onSuccess(mView.getRecyclerView(), mAdapter, bean.getList(), page);
            }
         }

         @Override
         public void onFailed(String reason) {
            AppEventBus.hideProgress();
            // The refresh ends as failed. onFail handles the list using the current page.
            mView.stopRefresh(false);
            BaseQuickAdapterUtils.onFail(mView.getRecyclerView(), mAdapter, page);
         }
      });
   }
}
