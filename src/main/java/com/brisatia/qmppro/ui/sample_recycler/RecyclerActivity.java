/*
 * Runs a generic paged list screen, configured entirely by a serializable bean carried in the
 * launching Intent. onCreate reads the bean and creates the presenter and row renderer from the
 * classes it names, using reflection. It then sets up the header, the optional left/right label
 * row and a pull-to-refresh list, and starts the first load. Page requests go out through the
 * presenter's getMoreData and come back through setData or getDataError. Both callbacks use the
 * shared page counter to decide whether to replace the rows or append to them.
 */
package com.brisatia.qmppro.ui.sample_recycler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.ui.main.topic.EmptyDataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

public class RecyclerActivity extends BaseAppCompatActivity implements RecyclerContract.IRecyclerView {
    RecyclerToMeBean recyclerToMeBean;

    @BindView(R.id.include_header_back)
    public ImageView include_header_back;
    @BindView(R.id.include_header_title)
    public CustomTextView include_header_title;
    @BindView(R.id.include_header_right_text)
    TextView include_header_right_text;
    @BindView(R.id.ll_left_right)
    LinearLayout ll_left_right;
    @BindView(R.id.left_name_r)
    AppCompatTextView left_name_r;
    @BindView(R.id.right_name_r)
    AppCompatTextView right_name_r;
    @BindView(R.id.recycler_data_r)
    public RecyclerView recycler_data_r;
    @BindView(R.id.smart_refresh_r)
    public SmartRefreshLayout smart_refresh_r;

    CommonRecyclerViewAdapter adapter;
    CommonHolderHelper.OnRenderListener onRenderListener;
    RecyclerContract.IRecyclerPresenter presenter;
    /**
     * page holds the number of the last requested page, so 0 means nothing requested yet; num is
     * both the page size sent to the presenter and the full-page threshold checked in setData.
     */
    int page = 0, num = 20;

    /**
     * The bean is stored under the key from getParamsName, which initData reads back, so every
     * field it holds must be serializable.
     */
    public static void toMe(Context context, RecyclerToMeBean bean) {
        Intent intent = new Intent(context, RecyclerActivity.class);
        intent.putExtra(RecyclerToMeBean.getParamsName(), bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        setImmerseLayout();

        // Binding must come before initData, because initView dereferences the bound views
        // straight away.
        ButterKnife.bind(this);
        try {
            initData();
            // With canLoadMore, autoRefresh fires the refresh listener set in initView, which
            // calls getData; otherwise refresh is disabled, so the first page is requested
            // directly behind a progress indicator that setData or getDataError hides.
            if (recyclerToMeBean.canLoadMore) {
                smart_refresh_r.autoRefresh();
            } else {
                AppEventBus.showProgress();
                getData();
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter receives its view, ticket and extra params before any request is made; both
     * classes need an accessible no-arg constructor, and a class of the wrong type fails the cast
     * with an uncaught ClassCastException.
     */
    private void initData() throws InstantiationException, IllegalAccessException {
        // Presenter and renderer are created reflectively from the classes carried by the bean
        recyclerToMeBean = (RecyclerToMeBean) getIntent().getSerializableExtra(RecyclerToMeBean.getParamsName());
        presenter = (RecyclerContract.IRecyclerPresenter) recyclerToMeBean.getPresenterClass().newInstance();
        presenter.setView(this);
        presenter.setTicket(recyclerToMeBean.getTicket());
        // otherParams defaults to an empty string in the bean and is shared unchanged with the
        // renderer below.
        presenter.setOtherParams(recyclerToMeBean.getOtherParams());

        onRenderListener = (CommonHolderHelper.OnRenderListener) recyclerToMeBean.getRenderClass().newInstance();
        onRenderListener.setNeedParams(recyclerToMeBean.getOtherParams());

        initView();
    }

    private void initView() {
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText(recyclerToMeBean.getTitle());

        include_header_right_text.setText(recyclerToMeBean.getRightClickName());
        // The right header text shows only when it is non-empty, and clicking it calls
        // presenter.rightClick, which does nothing unless the presenter overrides it.
        include_header_right_text.setVisibility(TextUtils.isEmpty(recyclerToMeBean.getRightClickName()) ? View.GONE : View.VISIBLE);
        include_header_right_text.setOnClickListener(v -> presenter.rightClick());

        ll_left_right.setVisibility(recyclerToMeBean.hasLeftRightName ? View.VISIBLE : View.GONE);
        // Without the label row, the list gets an 8dp top padding converted to pixels; with the
        // row, it gets no padding.
        smart_refresh_r.setPadding(0, recyclerToMeBean.hasLeftRightName ? 0 : DisplayUtil.dip2px(this, 8.0F), 0, 0);
        left_name_r.setText(recyclerToMeBean.getLeftName());
        right_name_r.setText(recyclerToMeBean.getRightName());

        recycler_data_r.setLayoutManager(new LinearLayoutManager(this));
        // Item animations are turned off, so clearing and refilling page 1 redraws without
        // animation.
        recycler_data_r.setItemAnimator(null);
        adapter = new CommonRecyclerViewAdapter();
        recycler_data_r.setAdapter(adapter);

        smart_refresh_r.setOnRefreshListener(refreshLayout -> getData());
        smart_refresh_r.setOnLoadMoreListener(refreshLayout -> getMoreData());
        // When canLoadMore is false, both gestures are disabled and the only load is the one
        // started in onCreate.
        smart_refresh_r.setEnableRefresh(recyclerToMeBean.canLoadMore);
        smart_refresh_r.setEnableLoadMore(recyclerToMeBean.canLoadMore);
    }

    /**
     * Resetting page to 0 makes getMoreData's pre-increment request page 1, so pages are 1-based.
     */
    void getData() {
        page = 0;
        getMoreData();
    }

    void getMoreData() {
        // page is incremented before the request, so it already equals the requested page when the
        // response arrives; after a refresh and two load-mores it is 3.
        presenter.getMoreData(++page, num);
    }

    /**
     * Left empty, because the presenter comes from the bean in initData.
     */
    @Override
    public void setPresenter(RecyclerContract.IRecyclerPresenter presenter) {

    }

    @Override
    public void setData(ArrayList alls) {
        AppEventBus.hideProgress();
        if (page == 1) {
            smart_refresh_r.finishRefresh();
            // An empty or null first page shows a single EmptyDataHelper placeholder instead of
            // rows.
            if (alls == null || alls.size() == 0) {
                adapter.clear();
                adapter.addOneData(new EmptyDataHelper(0));
                return;
            }

            adapter.clear();
            adapter.addListData(new CommonHolderHelper(1, recyclerToMeBean.getRenderResId(), alls, onRenderListener));

            // A first page whose size differs from num stops load-more; 13 rows means no more
            // data, while exactly 20 keeps it enabled.
            if (alls.size() != num) {
                smart_refresh_r.finishLoadMoreWithNoMoreData();
            }
        } else {
            smart_refresh_r.finishLoadMore();
            // Each later page is appended as its own helper block with the same resource id and
            // renderer; the check below stops load-more on a short page, so 7 rows ends paging and
            // 20 does not.
            adapter.addListData(new CommonHolderHelper(1, recyclerToMeBean.getRenderResId(), alls, onRenderListener));
            if (alls == null || alls.size() == 0 || alls.size() < num) {
                smart_refresh_r.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void getDataError() {
        AppEventBus.hideProgress();
        smart_refresh_r.finishRefresh();
        smart_refresh_r.finishLoadMore();

        // A failed first page replaces the list with the placeholder; a failed later page steps
        // page back so the next load-more asks again, e.g. a failure on 3 drops page to 2 and the
        // retry requests 3.
        if (page == 1) {
            adapter.clear();
            adapter.addOneData(new EmptyDataHelper(0));
        } else {
            page--;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Serializable configuration for the screen, built by callers of toMe and read once in
     * initData.
     */
    public static class RecyclerToMeBean implements Serializable {
        /**
         * getParamsName returns the same literal as this constant, so either one keys the Intent
         * extra.
         */
        public static final String PARAMS_NAME = "bean";

        public static String getParamsName() {
            return "bean";
        }

        /**
         * presenterClass must implement IRecyclerPresenter and RenderClass must implement
         * CommonHolderHelper.OnRenderListener, and each needs a no-arg constructor.
         */
        private Class presenterClass;//presenter.class
        private Class RenderClass;//render.class

        private String title;
        private String ticket;
        private String leftName, rightName;
        /**
         * Both flags default to true, so the label row is shown and refresh and load-more are on
         * unless a caller turns them off.
         */
        private boolean hasLeftRightName = true, canLoadMore = true;
        /**
         * This resource id is handed to every CommonHolderHelper built in setData.
         */
        private int renderResId;

        private String otherParams = "";

        /**
         * A null or empty value hides the right header text.
         */
        private String rightClickName;

        public Class getPresenterClass() {
            return presenterClass;
        }

        public void setPresenterClass(Class presenterClass) {
            this.presenterClass = presenterClass;
        }

        public Class getRenderClass() {
            return RenderClass;
        }

        public void setRenderClass(Class renderClass) {
            RenderClass = renderClass;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getLeftName() {
            return leftName;
        }

        public void setLeftName(String leftName) {
            this.leftName = leftName;
        }

        public String getRightName() {
            return rightName;
        }

        public void setRightName(String rightName) {
            this.rightName = rightName;
        }

        public boolean isHasLeftRightName() {
            return hasLeftRightName;
        }

        public void setHasLeftRightName(boolean hasLeftRightName) {
            this.hasLeftRightName = hasLeftRightName;
        }

        public boolean isCanLoadMore() {
            return canLoadMore;
        }

        public void setCanLoadMore(boolean canLoadMore) {
            this.canLoadMore = canLoadMore;
        }

        public int getRenderResId() {
            return renderResId;
        }

        public void setRenderResId(int renderResId) {
            this.renderResId = renderResId;
        }

        public String getOtherParams() {
            return otherParams;
        }

        public void setOtherParams(String otherParams) {
            this.otherParams = otherParams;
        }

        public String getRightClickName() {
            return rightClickName;
        }

        public void setRightClickName(String rightClickName) {
            this.rightClickName = rightClickName;
        }
    }
}
