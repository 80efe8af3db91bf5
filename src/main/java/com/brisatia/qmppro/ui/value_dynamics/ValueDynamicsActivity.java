/*
 * Screen that lists value-dynamics entries in a pull-to-refresh list backed by
 * ValueDynamicsPresenter. It is opened through toMe, which stores the ticket extra that onCreate
 * requires. Building the presenter calls back setPresenter, which passes the ticket on before any
 * request. refreshData and loadMore forward to the presenter, which answers with setData for the
 * first page and update for later pages, then ends the refresh and load-more states through
 * stopRefresh and stopLoadMore. Rows are drawn by a single ValueDynamicsRender in detail mode.
 */
package com.brisatia.qmppro.ui.value_dynamics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AndroidRuntimeException;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.ItemDecorationFactory;

/**
 * 价值消息
 */
public class ValueDynamicsActivity extends SimpleRecyclerActivity<ValueDynamicsPresenter> implements ValueDynamicsContact.View {

    /**
     * Extra key that toMe writes and that onCreate and setPresenter read back.
     */
    public static final String PARAMS_NAME = "ticket";

    /**
     * Created once in onCreate and passed to every CommonHolderHelper this screen adds, so every
     * page renders its rows the same way.
     */
    CommonHolderHelper.OnRenderListener onRenderListener;

    /**
     * The way to open this screen with its required extra, since onCreate throws when the extra is
     * absent.
     */
    public static void toMe(Context context, String ticket) {
        final Intent intent = new Intent(context, ValueDynamicsActivity.class);
        intent.putExtra(PARAMS_NAME, ticket);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setImmerseLayout();

        // Checked before the presenter is built, because setPresenter reads this extra during
        // presenter construction.
        if (!getIntent().hasExtra(PARAMS_NAME)) {
            throw new AndroidRuntimeException("缺少参数" + PARAMS_NAME + ",参考toMe()");
        }

        // The reference is not kept here: the presenter constructor calls setPresenter on this
        // view, and that stores it.
        new ValueDynamicsPresenter(this);

        include_header_title.setText("价值消息");
        include_header_back.setOnClickListener(view -> finish());

        // Padding is 16dp left and right and 15dp top and bottom, converted to pixels;
        // setDetail(true) shows the source as a separate view instead of an inline link.
        onRenderListener = new ValueDynamicsRender(
                DisplayUtil.dip2px(this, 16),
                DisplayUtil.dip2px(this, 15),
                DisplayUtil.dip2px(this, 16),
                DisplayUtil.dip2px(this, 15)).setDetail(true);

        recycler_data.addItemDecoration(ItemDecorationFactory.getVerticalLine(this, getResources().getColor(R.color.gray_EEEEEE), DisplayUtil.dip2px(this, 0.5f)));
        // Starts the first load as soon as the screen opens, without waiting for a pull.
        smart_refresh.autoRefresh();
    }

    @Override
    public void setPresenter(ValueDynamicsContact.Presenter presenter) {
        // Runs inside the presenter constructor, so the ticket is already set when autoRefresh
        // triggers the first request.
        this.presenter = (ValueDynamicsPresenter) presenter;
        presenter.setTicket(getIntent().getStringExtra(PARAMS_NAME));
    }

    @Override
    public void refreshData() {
        presenter.getData();
    }

    @Override
    public void loadMore() {
        presenter.getMoreData();
    }

    @Override
    public void update(ValueDynamicsBean valueDynamicsBean) {
        // A null, missing or empty list adds nothing; otherwise the rows are appended after the
        // ones already shown.
        if (valueDynamicsBean != null && valueDynamicsBean.getList() != null && valueDynamicsBean.getList().size() != 0) {
            adapter.addListData(new CommonHolderHelper<>(1, R.layout.layout_adapter_value_dynamics, valueDynamicsBean.getList(), onRenderListener));
        }
    }

    @Override
    public void setData(ValueDynamicsBean valueDynamicsBean) {
        // Clears first, so a refresh replaces the list, and an empty result leaves the list empty.
        adapter.clear();
        if (valueDynamicsBean != null && valueDynamicsBean.getList() != null && valueDynamicsBean.getList().size() != 0) {
            adapter.addListData(new CommonHolderHelper<>(1, R.layout.layout_adapter_value_dynamics, valueDynamicsBean.getList(), onRenderListener));
        }
    }

    @Override
    public void stopRefresh(boolean success) {
        smart_refresh.finishRefresh(success);
        // Load-more is enabled again after every refresh, whether or not it succeeded.
        smart_refresh.setEnableLoadMore(true);
    }

    @Override
    public void stopLoadMore(boolean enable) {
        // true means more pages may follow; false marks the list as having no more data, which the
        // presenter sends when a page comes back shorter than its page size.
        if (enable) {
            smart_refresh.finishLoadMore(enable);
        } else {
            smart_refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
