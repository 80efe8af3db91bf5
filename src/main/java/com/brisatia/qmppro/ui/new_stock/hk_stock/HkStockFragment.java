/*
 * Shows a pull-to-refresh list of Hong Kong new-stock entries and serves as the view side of the
 * contract. newInstance builds the fragment together with its presenter, which registers itself
 * through setPresenter. Loading starts lazily on first display: home mode loads once behind a
 * progress indicator with pull-to-refresh disabled, while other modes trigger an automatic refresh
 * whose listener calls the presenter. setRefresh marks the data as stale so the next time the
 * fragment becomes visible it reloads.
 */
package com.brisatia.qmppro.ui.new_stock.hk_stock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HkStockFragment extends BaseFragment implements HkStockContract.View {

   @BindView(R.id.smart_refresh_layout)
   SmartRefreshLayout mSmartRefreshLayout;
   @BindView(R.id.hk_stock_recycler)
   RecyclerView mRecyclerView;

   private HkStockContract.Presenter mPresenter;
   /**
    * Read from the arguments, this title is passed as both the request type and the adapter type.
    */
   private String mTitle;
   /**
    * Kept as a plain field set in newInstance rather than in the arguments Bundle.
    */
   private boolean isHome;
    /**
     * A stale flag that onSupportVisible consumes, so each setRefresh(true) causes at most one
     * reload.
     */
    private boolean isRefresh;

   public static HkStockFragment newInstance(String title, boolean isHome) {
      Bundle args = new Bundle();
      args.putString("new_stock_title", title);
      HkStockFragment fragment = new HkStockFragment();
      fragment.isHome = isHome;
      fragment.setArguments(args);
      // The presenter's constructor calls setPresenter on this fragment, so mPresenter gets set
      // without keeping the returned object.
      new HkStockPresenterImpl(fragment);
      return fragment;
   }

   @Override
   protected BasePresenter getPresenter() {
      return mPresenter;
   }

   @Override
   public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      android.view.View view = inflater.inflate(R.layout.fragment_hk_stock, container, false);
      mUnbinder = ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onLazyInitView(Bundle savedInstanceState) {
      super.onLazyInitView(savedInstanceState);
      initView();
      initData();
   }

   private void initView() {
      // initView must run before initData, because both the refresh listener and the first load
      // read mTitle.
      mTitle = requireArguments().getString("new_stock_title");
      mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
      // Each pull calls getFirstData, which resets paging and requests page 1 again.
      mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(mTitle, isHome));
      mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
   }

   private void initData() {
      if (isHome) {
          isRefresh = false;
         mSmartRefreshLayout.setEnableRefresh(false);
         AppEventBus.showProgress();
         // The load is started directly, because pull-to-refresh is disabled in home mode and the
         // refresh listener would never fire.
         mPresenter.getFirstData(mTitle, true);
      } else {
         mSmartRefreshLayout.setEnableRefresh(true);
         // autoRefresh animates the header and invokes the listener set in initView, which
         // performs the first load.
         startRefresh();
      }
   }

   public void setRefresh(boolean refresh) {
      isRefresh = refresh;
   }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The presenter installs an adapter only after its first load starts, so the non-null
        // check stops this from duplicating the lazy initial load. The flag is cleared before
        // loading so the reload runs once.
        if(mRecyclerView.getAdapter() != null && isRefresh) {
            isRefresh = false;
            AppEventBus.showProgress();
            mPresenter.getFirstData(mTitle, isHome);
        }
    }

    @Override
   public void startRefresh() {
      mSmartRefreshLayout.autoRefresh();
   }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // This hides the progress indicator when the fragment leaves view, so a load still in
        // flight does not leave it showing over another screen.
        AppEventBus.hideProgress();
    }

    @Override
   public void stopRefresh(boolean success) {
      mSmartRefreshLayout.finishRefresh(success);
   }

   @Override
   public RecyclerView getRecyclerView() {
      return mRecyclerView;
   }

   @Override
   public void updateAdapter(HkStockAdapter adapter) {
      mRecyclerView.setAdapter(adapter);
   }

   @Override
   public void setPresenter(HkStockContract.Presenter presenter) {
      mPresenter = presenter;
   }

   @Override
   public android.view.View getFooterView() {
      android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
      CustomTextView skip = view.findViewById(R.id.include_bottom_footer);
      skip.setOnClickListener(new SingleClickListener() {
         @Override
         @CheckLogin
         protected void onSingleClick(android.view.View view) {
            // EventLibraryActivity opens at position 4 only when checkPermission accepts the value
            // loaded by SPrefUtils.loadEnterEventLib.
            if (checkPermission(SPrefUtils.loadEnterEventLib(mActivity))) {
               startActivity(new Intent(mActivity, EventLibraryActivity.class).putExtra("event_library_position", 4));
            }
         }
      });
      return view;
   }
}
