/*
 * Shows a scrolling list with an optional header panel above it. Both are driven by presenter and
 * renderer classes named in a serializable bean passed through the launch intent. toMe packs the
 * bean; onCreate binds views, builds the presenters and renderers by reflection, then starts a
 * pull refresh. Refresh and load-more gestures ask the main presenter for one page at a time, and
 * it answers through setData or getDataError, which rebuild or append the list and update the
 * refresh layout's state. The header has its own presenter whose view is the header renderer, so
 * its data never passes through this activity.
 */
package com.brisatia.qmppro.ui.sample_recycler.has_top;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.ui.main.topic.EmptyDataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

public class HasTopRecyclerActivity extends BaseAppCompatActivity implements HasTopRecyclerContract.IHasTopRecyclerView {
    /**
     * Stores the bean as a Serializable extra under the key "bean", the same key initData reads it
     * back with.
     */
    public static void toMe(Context from, HasTopRecyclerToMeBean bean) {
        Intent intent = new Intent(from, HasTopRecyclerActivity.class);
        intent.putExtra(HasTopRecyclerToMeBean.getParamsName(), bean);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_chart_recycler);
        setImmerseLayout();
        // Binding must happen before initData, which adds the header renderer's view into
        // top_content.
        ButterKnife.bind(this);
        // If any class in the bean cannot be instantiated reflectively, the stack trace is printed
        // and the remaining setup, including the first load, is skipped.
        try {
            initData();
            // The refresh listener set in initView turns this into firstData, so the main list
            // asks its presenter for page 1.
            refresh_top_chart_recycler.autoRefresh();
            // The header presenter loads with the current page and the 20-item size; its results
            // go to the header renderer, not to setData.
            topPresenter.getMoreData(page, num);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.recycler_top_chart_recycler)
    public RecyclerView recycler_top_chart_recycler;
    @BindView(R.id.refresh_top_chart_recycler)
    public SmartRefreshLayout refresh_top_chart_recycler;
    @BindView(R.id.include_header_back)
    public ImageView include_header_back;
    @BindView(R.id.include_header_title)
    public CustomTextView include_header_title;
    @BindView(R.id.toolbar_topic_discuss)
    Toolbar toolbar_topic_discuss;
    @BindView(R.id.top_content)
    FrameLayout top_content;
    @BindView(R.id.tv_bottom_title)
    CustomTextView tv_bottom_title;

    /**
     * Main list presenter; initData creates it from the bean, and it answers through setData or
     * getDataError.
     */
    HasTopRecyclerContract.IHasTopRecyclerPresenter presenter;
    CommonHolderHelper.OnRenderListener onRenderListener;
    CommonRecyclerViewAdapter adapter;

    /**
     * 显示在顶部的数据
     * */
    HasTopRecyclerContract.IHasTopRecyclerPresenter topPresenter;
    /**
     * Header renderer instance; initData casts it both to IHasTopRecyclerView and to
     * CommonHolderHelper.OnRenderListener, so the bean's top render class must implement both.
     */
    Object topOnRenderListener;


    HasTopRecyclerToMeBean hasTopRecyclerToMeBean;
    /**
     * Number of the last page requested: 0 before any load and 1 for the first page. getMoreData
     * raises it, and getDataError lowers it after a later page fails.
     */
    int page = 0;
    /**
     * Page size; a page with fewer items than this marks the end of the data.
     */
    int num = 20;

    private void initData() throws InstantiationException, IllegalAccessException {
        Intent intent = getIntent();
        hasTopRecyclerToMeBean = (HasTopRecyclerToMeBean) intent.getSerializableExtra(HasTopRecyclerToMeBean.getParamsName());
        // newInstance needs an accessible no-argument constructor, and the cast means a class of
        // the wrong type fails here with ClassCastException.
        presenter = (HasTopRecyclerContract.IHasTopRecyclerPresenter) hasTopRecyclerToMeBean.getPresenterClass().newInstance();
        presenter.setView(this);
        presenter.setTicket(hasTopRecyclerToMeBean.getTicket());
        
        onRenderListener = (CommonHolderHelper.OnRenderListener) hasTopRecyclerToMeBean.getRenderClass().newInstance();

        topPresenter = (HasTopRecyclerContract.IHasTopRecyclerPresenter) hasTopRecyclerToMeBean.getTopPresenterClass().newInstance();
        topOnRenderListener = hasTopRecyclerToMeBean.getTopRenderClass().newInstance();
        topPresenter.setTicket(hasTopRecyclerToMeBean.getTicket());
        // The header presenter receives this activity's toString value as its view name.
        topPresenter.setViewName(this.toString());
        topPresenter.setView((HasTopRecyclerContract.IHasTopRecyclerView) topOnRenderListener);
        ((HasTopRecyclerContract.IHasTopRecyclerView) topOnRenderListener).setPresenter(topPresenter);
        // Wraps the header renderer with its layout and no list data; the resulting view fills
        // top_content's width at its own height.
        CommonHolderHelper commonHolderHelper = new CommonHolderHelper(1, hasTopRecyclerToMeBean.getTopRenderResId(), null, (CommonHolderHelper.OnRenderListener) topOnRenderListener);
        top_content.addView(commonHolderHelper.getRootView(this), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        initView();
    }

    private void initView() {
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText(hasTopRecyclerToMeBean.getTitle());
        tv_bottom_title.setText(hasTopRecyclerToMeBean.getBottomTitle());
        // The bottom title is hidden when it is null or empty.
        tv_bottom_title.setVisibility(TextUtils.isEmpty(hasTopRecyclerToMeBean.getBottomTitle()) ? View.GONE : View.VISIBLE);
        toolbar_topic_discuss.setContentInsetsAbsolute(0, 0);

        recycler_top_chart_recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler_top_chart_recycler.setItemAnimator(null);
        adapter = new CommonRecyclerViewAdapter();
        recycler_top_chart_recycler.setAdapter(adapter);
        refresh_top_chart_recycler.setOnRefreshListener(refreshLayout -> {
            firstData();
        });
        refresh_top_chart_recycler.setOnLoadMoreListener(refreshLayout -> {
            getMoreData();
        });
        // canLoadMore defaults to true, so load-more stays on unless the caller turns it off.
        refresh_top_chart_recycler.setEnableLoadMore(hasTopRecyclerToMeBean.isCanLoadMore());
    }

    /*
    刷新数据
    */
    void firstData() {
        // Resetting to 0 lets getMoreData's increment request page 1, which setData treats as a
        // full replace.
        page = 0;
        getMoreData();
    }

    /**
     * 加载更多数据
     */
    void getMoreData() {
        // Increments before requesting, so after a failure getDataError must step back to retry
        // the same page.
        page++;
        presenter.getMoreData(page, num);
    }

    /**
     * Handles the main presenter's result for the page held in page: page 1 replaces the list, and
     * any later page is appended.
     */
    @Override
    public void setData(ArrayList arrayList) {
        if (page == 1) {
            refresh_top_chart_recycler.finishRefresh();
            if (arrayList == null || arrayList.size() == 0) {
                adapter.clear();
                // An empty or null first page shows a single empty-state row instead of the list.
                adapter.addOneData(new EmptyDataHelper(0));
                return;
            }
            adapter.clear();
            CommonHolderHelper helper = new CommonHolderHelper(1, hasTopRecyclerToMeBean.getRenderResId(), arrayList, onRenderListener);
            adapter.addListData(helper);
            // Example: 12 items on page 1 is below 20, so load-more is closed; exactly 20 keeps it
            // open.
            if (arrayList.size() < num) {
                refresh_top_chart_recycler.finishLoadMoreWithNoMoreData();
            }
        } else {
            refresh_top_chart_recycler.finishLoadMore();
            // Rows are appended first; the checks below only decide whether more pages may follow.
            CommonHolderHelper helper = new CommonHolderHelper(1, hasTopRecyclerToMeBean.getRenderResId(), arrayList, onRenderListener);
            adapter.addListData(helper);

            if (arrayList == null || arrayList.size() == 0) {
                refresh_top_chart_recycler.finishLoadMoreWithNoMoreData();;
                return;
            }
            // A full page of 20 or more leaves load-more open; anything shorter ends it.
            if (arrayList.size() >= num) {
                return;
            }
            refresh_top_chart_recycler.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getDataError() {
        // Both indicators are stopped because either gesture may have started the failed request.
        refresh_top_chart_recycler.finishRefresh();
        refresh_top_chart_recycler.finishLoadMore();
        if (page == 1) {
            adapter.clear();
            adapter.addOneData(new EmptyDataHelper(0));
        } else {
            // Example: page 3 fails, page drops to 2, and the next load-more asks for 3 again;
            // rows already shown stay.
            page--;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty: the activity keeps the presenter it built in initData.
     */
    @Override
    public void setPresenter(HasTopRecyclerContract.IHasTopRecyclerPresenter presenter) {
    }

    /**
     * Launch parameters, sent as a Serializable extra; the Class fields name types that initData
     * instantiates with their no-argument constructors.
     */
    public static class HasTopRecyclerToMeBean implements Serializable {
        public static final String PARAMS_NAME = "bean";
        /**
         * Must implement IHasTopRecyclerPresenter.
         */
        private Class presenterClass;
        /**
         * Must implement CommonHolderHelper.OnRenderListener; it renders each row of the main list
         * with renderResId.
         */
        private Class renderClass;
        private int renderResId;
        private String title;
        private String ticket;
        private boolean canLoadMore = true;

        private Class topPresenterClass;
        /**
         * Must implement both IHasTopRecyclerView and CommonHolderHelper.OnRenderListener.
         */
        private Class topRenderClass;
        private int topRenderResId;

        /**
         * 底部展示左上角的标题
         * */
        private String bottomTitle;

        public Class getPresenterClass() {
            return presenterClass;
        }

        public void setPresenterClass(Class presenterClass) {
            this.presenterClass = presenterClass;
        }

        public Class getRenderClass() {
            return renderClass;
        }

        public void setRenderClass(Class renderClass) {
            this.renderClass = renderClass;
        }

        public int getRenderResId() {
            return renderResId;
        }

        public void setRenderResId(int renderResId) {
            this.renderResId = renderResId;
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

        public boolean isCanLoadMore() {
            return canLoadMore;
        }

        public void setCanLoadMore(boolean canLoadMore) {
            this.canLoadMore = canLoadMore;
        }

        public Class getTopPresenterClass() {
            return topPresenterClass;
        }

        public void setTopPresenterClass(Class topPresenterClass) {
            this.topPresenterClass = topPresenterClass;
        }

        public Class getTopRenderClass() {
            return topRenderClass;
        }

        public void setTopRenderClass(Class topRenderClass) {
            this.topRenderClass = topRenderClass;
        }

        public int getTopRenderResId() {
            return topRenderResId;
        }

        public void setTopRenderResId(int topRenderResId) {
            this.topRenderResId = topRenderResId;
        }

        public static String getParamsName() {
            return PARAMS_NAME;
        }

        public String getBottomTitle() {
            return bottomTitle;
        }

        public void setBottomTitle(String bottomTitle) {
            this.bottomTitle = bottomTitle;
        }
    }
}
