/*
 * Shows a paged, pull-to-refresh ranking list whose header carries a count, a two-part filter and
 * a sort menu, and turns the user's choices into the three query values handed to the presenter.
 * Every refresh, whether started by autoRefresh or by pulling, calls the presenter's getFirstData
 * with industry, sort and unicorn. The presenter calls back into this view to build the header,
 * install the adapter and report the count, and calls updateHeader once tag data arrives.
 * updateHeader writes both filter option lists to SharedPreferences and wires the header controls,
 * and hasFilter reads selections back from the same two keys.
 */
package com.brisatia.qmppro.ui.unicorn;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.common.components.filterview.FilterBean;
import com.brisatia.qmppro.common.components.filterview.NewHideFilterView;
import com.brisatia.qmppro.common.components.view.refresh_header.CommonClassicsHeader;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.product_scout.ScoutSortAdapter;
import com.brisatia.qmppro.ui.product_scout.ScoutSortBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UnicornFragment extends BaseFragment implements UnicornContract.View {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.unicorn_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.unicorn_no_value)
    View noValueView;
    @BindView(R.id.no_result_txt)
    TextView novalueTv;

    TextView mTitleView;
    ImageView mFilterIv;
    TextView mFilterTv;

    private NewHideFilterView filterView;
    private UnicornContract.Presenter mPresenter;

    /**
     * Kept so that a header inflated after updateCount still shows the latest count; getHeaderView
     * copies it when it is non-empty.
     */
    private String totalCount;
    private String industry = "";
    private String unicorn;
    /**
     * Starts at the descending code of the first sort option, which is the row preselected in
     * showSort, so the first request and row 0 agree.
     */
    String sort="17";
    String[] sortStr = { "按成为独角兽时间", "按独角兽最新估值", "按独角兽成立时间", "按最近融资时间"};
    String[] sortAsc = { "16", "14", "22", "5"};
    /**
     * Indexed by popup row position, so choosing row 2 sets sort to "21". It must stay as long as
     * sortStr, which sets the row count.
     */
    String[] sortDesc = { "17", "15", "21", "6"};
    ImageView unicorn_header_sort_icon;
    TextView unicorn_header_sort_tv;
    private PopupWindow popupWindow;
    /**
     * Backing list of the sort popup; it is replaced when the popup is first built, and the click
     * handler flips its selected flags in place.
     */
    List<ScoutSortBean> mList = new ArrayList<>();

    /**
     * Arguments must be supplied this way, because initData reads them from getArguments() without
     * a null check.
     */
    public static UnicornFragment newInstance(String unicorn) {
        Bundle args = new Bundle();
        UnicornFragment fragment = new UnicornFragment();
        args.putString("unicorn", unicorn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Set by setPresenter, which the presenter's constructor calls. It must be in place before
        // the first refresh fires, since the refresh listener calls it without a check.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_unicorn, container, false);
        // Fills the four @BindView fields through the generated binding; the header views are not
        // in this layout and are looked up in getHeaderView instead.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initData() {
        // The default keeps unicorn non-null when the key is absent; checkFilter later overwrites
        // it with the level selections read from preferences.
        unicorn = getArguments().getString("unicorn", "");
        startRefresh();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Each refresh, manual or from autoRefresh, restarts paging from the first page with the
        // current industry, sort and unicorn values.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout ->
                mPresenter.getFirstData(industry, sort, unicorn));

    }

    @Override
    public void setPresenter(UnicornContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateAdapter(UnicornAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateCount(String count) {
        totalCount = count;
        // The title exists only after the presenter has inflated the header, so a count that
        // arrives earlier is held in totalCount.
        if (null != mTitleView) {
            mTitleView.setText("排行榜(" + count + ")");
        }
    }

    @Override
    public View getHeaderView() {
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_unicorn, null);
        mTitleView = header.findViewById(R.id.unicorn_header_title);
        mFilterIv = header.findViewById(R.id.unicorn_header_filter_image);
        mFilterTv = header.findViewById(R.id.unicorn_header_filter_text);
        unicorn_header_sort_icon=header.findViewById(R.id.unicorn_header_sort_icon);
        unicorn_header_sort_tv=header.findViewById(R.id.unicorn_header_sort_tv);
        if (!TextUtils.isEmpty(totalCount)) {
            mTitleView.setText("排行榜(" + totalCount + ")");
        }
        return header;
    }

    @Override
    public void updateHeader(List<ShowUserHangyeResponseBean> list) {
        // The level options are fixed here, while the industry options come from the server list
        // passed in. Both are stored as JSON so that the filter view and hasFilter can reach them
        // by key.
        List<ShowUserHangyeResponseBean> unicorn = new ArrayList<>();
        unicorn.add(new ShowUserHangyeResponseBean("超级独角兽", this.unicorn));
        unicorn.add(new ShowUserHangyeResponseBean("独角兽", this.unicorn));
        unicorn.add(new ShowUserHangyeResponseBean("成长兽", this.unicorn));
        unicorn.add(new ShowUserHangyeResponseBean("潜力兽", this.unicorn));
        unicorn.add(new ShowUserHangyeResponseBean("迷你兽", this.unicorn));
        unicorn.add(new ShowUserHangyeResponseBean("企明星", this.unicorn));
        SharedPreferencesData.getSharedPreferencesData().putData(KEY_UNICORN_FIELD_SOURCE, GsonUtils.beanToJson(list));
        SharedPreferencesData.getSharedPreferencesData().putData(KEY_UNICORN_FIELD_LEVEL, GsonUtils.beanToJson(unicorn));

        filterView = new NewHideFilterView(getContext(), 4,
                new FilterBean("领域", KEY_UNICORN_FIELD_SOURCE),
                new FilterBean("量级", KEY_UNICORN_FIELD_LEVEL));

        // This is the height of the bar holding the title at this moment; the filter panel is
        // pushed down by that plus 44dp so it opens below the bar.
        int barHeight = ((ViewGroup) mTitleView.getParent()).getHeight();

        filterView.setMarginTop(barHeight + BasicUtils.getBasicUtils().convertDpToPixel(44));
        // Only a confirmed filter changes the query: the selections are reread and a fresh
        // first-page load starts.
        filterView.setOnFilterViewListener(isOk -> {
            if (isOk) {
                checkFilter();

                startRefresh();
            }
        });

        mFilterIv.setOnClickListener(v -> {
            if (null != filterView) {
                if (filterView.isShowing()) {
                    filterView.dismiss();
                } else {
                    filterView.show();
                }
            }
        });
        mFilterTv.setOnClickListener(v -> {
            if (null != filterView) {
                if (filterView.isShowing()) {
                    filterView.dismiss();
                } else {
                    filterView.show();
                }
            }
        });
        unicorn_header_sort_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSort();
            }
        });
        unicorn_header_sort_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSort();
            }
        });
        // Applies any selections already stored under the two keys, so the filter icon reflects
        // them and the next refresh uses them.
        checkFilter();
    }

    private void checkFilter() {
        // Example: if the stored industry list has A and C selected, industry becomes "A|C". With
        // nothing selected, both values become empty and the icon returns to its plain state.
        industry = hasFilter(KEY_UNICORN_FIELD_SOURCE).toString();
        unicorn = hasFilter(KEY_UNICORN_FIELD_LEVEL).toString();
        refreshFilterView(!TextUtils.isEmpty(industry) || !TextUtils.isEmpty(unicorn));
    }

    private void showSort() {
        // The popup and its list are built once and reused, so the chosen row is still marked on
        // later openings.
        if (popupWindow == null) {
            LinearLayout layout = (LinearLayout) this.getLayoutInflater().inflate(R.layout.product_scout_sort_pop, null);
            RecyclerView recyclerView = layout.findViewById(R.id.scout_sort_recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            //准备数据
            ScoutSortAdapter adapter = new ScoutSortAdapter();
            // Clearing only the first selected row is enough, because the list holds one selected
            // row at a time.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                for (ScoutSortBean scoutSortBean : mList) {
                    if (scoutSortBean.isSelected()) {
                        scoutSortBean.setSelected(false);
                        break;
                    }
                }
                mList.get(position).setSelected(true);
                sort =   sortDesc[position];
                // Row 0 is the default order, so the header goes back to the plain 排序 label
                // instead of naming the option.
                if (position==0){
                    unicorn_header_sort_icon.setImageResource(R.drawable.sort_normal);
                    unicorn_header_sort_tv.setText("排序");
                    unicorn_header_sort_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_level_3));
                }else {
                    unicorn_header_sort_icon.setImageResource(R.drawable.sort_selected);
                    unicorn_header_sort_tv.setText(mList.get(position).getName());
                    unicorn_header_sort_tv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
                }
                adapter1.notifyDataSetChanged();
                startRefresh();
                popupWindow.dismiss();

            });
            mList = new ArrayList<>();
            for (int i = 0; i < sortStr.length; i++) {
                ScoutSortBean sortBean;
                if (i==0){
                    // Row 0 starts selected to match the initial sort value "17".
                    sortBean = new ScoutSortBean(sortStr[i], true);
                }else {
                    sortBean = new ScoutSortBean(sortStr[i], false);
                }
                mList.add(sortBean);
            }
            adapter.setNewData(mList);
            recyclerView.setAdapter(adapter);

            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            // Being focusable and having a background drawable lets the popup close on an outside
            // touch or the back key.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        if (popupWindow.isShowing()) {
            return;
        }
        // Anchored to the bar holding the title, so the menu drops just below the header row.
        popupWindow.showAsDropDown((View) mTitleView.getParent());
    }

    @Override
    public void showNovalueView() {
        noValueView.setVisibility(View.VISIBLE);
        novalueTv.setText("所选行业无独角兽");
    }

    @Override
    public void showRecyclerView() {
        // Only the empty view is toggled; the list keeps its own visibility.
        noValueView.setVisibility(View.GONE);
    }

    /**
     * Parses the JSON list stored under key and joins, in list order, the names of items whose
     * selected value is 1, separated by "|". A missing or empty entry yields an empty buffer,
     * which callers treat as no filter.
     */
    private StringBuffer hasFilter(String key) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""))) {
            List<ShowUserHangyeResponseBean> list = GsonUtils.jsonToBean((String) SharedPreferencesData.getSharedPreferencesData().getData(key, ""),
                    new TypeToken<List<ShowUserHangyeResponseBean>>() {
                    }.getType());

            for (ShowUserHangyeResponseBean bean : list) {
                if (bean.getSelected() == 1) {
                    if (buffer.length() > 0) {
                        buffer.append("|");
                    }

                    buffer.append(bean.getName());
                }
            }
        }
        return buffer;
    }

    /**
     * These keys are shared by updateHeader, which writes the option lists; by the filter view,
     * which is given them; and by hasFilter, which reads the selections.
     */
    private static final String KEY_UNICORN_FIELD_SOURCE = "qmp_unicorn_field_source";
    private static final String KEY_UNICORN_FIELD_LEVEL = "qmp_unicorn_field_level";

    private void refreshFilterView(boolean isFilter) {
        // The red icon and highlighted text mark that at least one filter value is active.
        mFilterIv.setImageDrawable(ContextCompat.getDrawable(mActivity, isFilter ?
                R.mipmap.filter_red : R.mipmap.filter_small));
        mFilterTv.setTextColor(ContextCompat.getColor(mActivity, isFilter ?
                R.color.text_color : R.color.text_level_3));
    }

}
