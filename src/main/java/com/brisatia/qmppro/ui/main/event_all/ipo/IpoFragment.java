/*
 * Builds an event screen from three sections: an embedded EventNewStockFragment with paged tabs,
 * an AllFragment list, and up to three agency firms fetched from "MediumAgency/getFirmList".
 * onCreateView inflates and binds the views. onActivityCreated then loads the child fragments,
 * sets up the recycler and starts the request, so it depends on that binding having run. The click
 * handlers record an analytics entry or open other screens, and the courier handler passes the
 * child fragment's current tab as the page to open.
 */
package com.brisatia.qmppro.ui.main.event_all.ipo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.AgencyOrganizationRequestBean;
import com.brisatia.qmppro.common.bean.response.AgencyOrganizationResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.ui.recyclerview.ItemDecorationFactory;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.agency_organization.AgencyOrganizationActivity;
import com.brisatia.qmppro.ui.agency_service.AgencyServiceActivity;
import com.brisatia.qmppro.ui.events.EventLibraryActivity;
import com.brisatia.qmppro.ui.events.child.all.AllFragment;
import com.brisatia.qmppro.ui.main.event_all.event.child.new_stock.EventNewStockFragment;
import com.brisatia.qmppro.ui.main.topic.EmptyDataHelper;

public class IpoFragment extends CommonFragment<IpoFragment.IpoBuilder> {
    @BindView(R.id.event_courier_frame)
    FrameLayout mCourierFrame;
    @BindView(R.id.recycler_center_all)
    RecyclerView recycler_center_all;
    /**
     * Filled once by getData's callback, either with firm rows or with a single empty-state row.
     */
    CommonRecyclerViewAdapter adapter;

    EventNewStockFragment eventNewStockFragment;

    /**
     * Logs a tab-specific label for pages 0 to 3. Any other page logs nothing but still navigates.
     * The same page index goes out as event_library_page, so the library opens on the matching
     * tab.
     */
    @OnClick({R.id.event_courier_all})
    void onCourierAllClick() {
        // Read at click time, so it reflects the tab currently shown. eventNewStockFragment is
        // assigned in onActivityCreated.
        switch (eventNewStockFragment.getCurrentPage()) {
            case 0:
                AppDotUtil.getInstance().insertData("300093","A股预批");
                break;
            case 1:
                AppDotUtil.getInstance().insertData("300093","A股上会");
                break;
            case 2:
                AppDotUtil.getInstance().insertData("300093","A股申购");
                break;
            case 3:
                AppDotUtil.getInstance().insertData("300093","港股申报");
                break;
            default:
                break;
        }
        startActivity(new Intent(mActivity, EventLibraryActivity.class)
                .putExtra("event_library_position", 4)
                .putExtra("event_library_page", eventNewStockFragment.getCurrentPage()));
    }

    @OnClick({R.id.event_center_all})
    void onCenterClick() {
        AgencyOrganizationActivity.toMe(mActivity);
    }

    /**
     * Logs one entry, then opens the event library at position 2, whereas the courier button opens
     * position 4.
     */
    @OnClick({R.id.event_ipo_all})
    void OnClickIpo() {
        AppDotUtil.getInstance().insertData("300093","二级事件上市");
        startActivity(new Intent(mActivity, EventLibraryActivity.class)
                .putExtra("event_library_position", 2));
    }

    /**
     * No presenter backs this fragment. Its data comes from the direct request in getData.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipo, container, false);
        // Fills the @BindView fields and click handlers that onActivityCreated relies on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCourierFrame.setNestedScrollingEnabled(false);
        // Kept in a field because the courier click handler reads its current page.
        eventNewStockFragment = EventNewStockFragment.newInstance(true, 0);
        loadRootFragment(R.id.event_courier_frame, eventNewStockFragment);
        Bundle bundle = new Bundle();
        // Tells the AllFragment it was opened from the event screen, through the finance_from
        // argument.
        bundle.putString("finance_from", "finance_from_event");
        loadRootFragment(R.id.event_ipo_frame, AllFragment.newInstance(bundle));
        adapter = new CommonRecyclerViewAdapter();
        recycler_center_all.setNestedScrollingEnabled(false);
        recycler_center_all.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_center_all.setItemAnimator(null);
        recycler_center_all.addItemDecoration(ItemDecorationFactory.getTeen(mActivity));//分割线
        recycler_center_all.setAdapter(adapter);
        getData();
    }

    /**
     * Asks for page 1 with 3 firms, so the list shows at most three entries. The type and sort
     * values are sent as they stand.
     */
    private void getData() {
        AgencyOrganizationRequestBean requestBean = new AgencyOrganizationRequestBean();
        requestBean.setType(1);
        requestBean.setSort(11);
        requestBean.setNum(3);
        requestBean.setPage(1);
        RequestManager.getInstance().post("MediumAgency/getFirmList", requestBean, new ResponseManager.ResponseListener<AgencyOrganizationResponseBean>(toString()) {
            @Override
            public void onSuccess(AgencyOrganizationResponseBean bean) {
                // A null bean or an empty list adds one EmptyDataHelper row instead of firm rows.
                if (bean != null && bean.getList().size() != 0) {
                    setData(bean);
                } else {
                    adapter.addOneData(new EmptyDataHelper(2));
                }
            }

            // On failure nothing is added, so the list stays blank without an empty-state row.
            @Override
            public void onFailed(String e) {

            }
        });
    }

    /**
     * Adds all returned firms using layout_agency_organization_adapter, and the lambda binds each
     * row's views.
     */
    private void setData(AgencyOrganizationResponseBean bean) {
        adapter.addListData(new CommonHolderHelper<AgencyOrganizationResponseBean.ListBean>(1, R.layout.layout_agency_organization_adapter, bean.getList(), (adapter1, holder, item) -> {
            CustomIconView iv_logo = (CustomIconView) holder.getView(R.id.iv_logo);
            TextView tv_title = (TextView) holder.getView(R.id.tv_title);
            View ll_project = holder.getView(R.id.ll_project);
            View tv_line = holder.getView(R.id.tv_line);
            TextView tv_a_value = (TextView) holder.getView(R.id.tv_a_value);
            TextView tv_a = (TextView) holder.getView(R.id.tv_a);
            TextView tv_b_value = (TextView) holder.getView(R.id.tv_b_value);
            TextView tv_b = (TextView) holder.getView(R.id.tv_b);
            TextView tv_c_value = (TextView) holder.getView(R.id.tv_c_value);
            TextView tv_c = (TextView) holder.getView(R.id.tv_c);

            tv_title.setText(item.getBroker_name());
            iv_logo.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).setIconIv(item.getIcon()).setText(item.getAbbreviation()).show();
            // Hides the project section and the separator of the shared layout for this list.
            ll_project.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
            // Each count is shown with "起" appended, so 5 becomes "5起".
            tv_a_value.setText(item.getStock_a_num() + "起");
            tv_b_value.setText(item.getStock_kc_num() + "起");
            tv_c_value.setText(item.getStock_new_num() + "起");

            // Each label forwards its tap to its value view, so both open the same
            // AgencyServiceActivity list. Each pair passes a resource title plus "列表", a board
            // name and the firm's broker name.
            tv_a.setOnClickListener(v -> tv_a_value.performClick());
            tv_a_value.setOnClickListener(v -> {
                AgencyServiceActivity.toMe(
                        holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.agency_organization_a) + "列表",
                        "A股",
                        item.getBroker_name()
                );
            });
            tv_b.setOnClickListener(v -> tv_b_value.performClick());
            tv_b_value.setOnClickListener(v -> {
                AgencyServiceActivity.toMe(
                        holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.agency_organization_b) + "列表",
                        "科创板",
                        item.getBroker_name()
                );
            });
            tv_c.setOnClickListener(v -> tv_c_value.performClick());
            tv_c_value.setOnClickListener(v -> {
                AgencyServiceActivity.toMe(
                        holder.itemView.getContext(),
                        holder.itemView.getContext().getResources().getString(R.string.agency_organization_c) + "列表",
                        "新三板",
                        item.getBroker_name()
                );
            });
        }));
    }

    /**
     * Builder type required by CommonFragment's type parameter. It adds nothing to
     * CommonToMeBuilder.
     */
    public static class IpoBuilder extends CommonToMeBuilder {
    }
}
