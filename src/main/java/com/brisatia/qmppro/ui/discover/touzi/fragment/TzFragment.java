/*
 * Shows a paged, searchable, filterable list of people and starts private chats with them, through
 * an InvestContract.TzPresenter created in newInstance. The presenter hands the adapter back
 * through setAdapter. Each load result then arrives in updateOnlyData or updateData, which append
 * to the fragment's own list and republish all of it. Search, cancel, pull-to-refresh and filter
 * changes first set presenter state and then call refreshData. A chat tap asks the presenter for
 * the visit quota, and showVisitNumSuccess decides whether to confirm first, record the contact,
 * or open the chat directly.
 */
package com.brisatia.qmppro.ui.discover.touzi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.qmppro.common.components.view.CreateHeadSearchView;
import com.brisatia.qmppro.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.discover.touzi.InvestContract;
import com.brisatia.qmppro.ui.discover.touzi.adapter.TouziDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class TzFragment extends BaseFragment implements InvestContract.TzView {

    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.search_no_value)
    View noValue;

    /**
     * Set through setPresenter by the presenter's constructor during newInstance, so it is
     * non-null before any lifecycle callback.
     */
    private InvestContract.TzPresenter mPresenter;

    private TouziDetailAdapter tzAdapter;
    /**
     * Holds every page loaded since the last refresh; the whole list is passed to the adapter on
     * each update.
     */
    private List data = new ArrayList();

    public static TzFragment newInstance(Bundle args) {
        TzFragment fragment = new TzFragment();
        fragment.setArguments(args);
        // The presenter registers itself with the fragment in its constructor, so the returned
        // fragment needs no further wiring.
        new TzPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(InvestContract.TzPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_item, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // tzAdapter doubles as a first-run flag: setArgments leads to setAdapter, so later resumes
        // neither rebind nor reload.
        if (tzAdapter == null) {
            // Runs before setArgments so the RecyclerView has its layout manager before setAdapter
            // attaches the adapter.
            initView();
            // requireArguments throws if the fragment was created without a Bundle; the Bundle
            // must carry TZ_TYPE for getData to pick an endpoint.
            mPresenter.setArgments(requireArguments());
            swipeRefreshLayout.setRefreshing(true);
            mPresenter.getData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setAdapter(TouziDetailAdapter adapter, String tzType) {
        tzAdapter = adapter;

        // Each load-more calls getData, which requests the presenter's current page and advances
        // it.
        tzAdapter.setOnLoadMoreListener(isReload -> mPresenter.getData());

        tzAdapter.setOnItemClickListener((viewHolder, o, i) -> {
            Intent intent = new Intent(getContext(), PersonDetailActivity.class);
            intent.putExtra("detail", ((ShowTzrPersonsResponseBean.ListBean) o).getId());
            startActivity(intent);
        });

        // Read once when the adapter is attached, so the self-chat check compares against the id
        // stored at that moment.
        String personId = SPrefUtils.loadPersonId(mActivity);
        tzAdapter.setOnItemChildClickListener(R.id.touzi_item_chat, (viewHolder, o, i) -> {
            ShowTzrPersonsResponseBean.ListBean bean = (ShowTzrPersonsResponseBean.ListBean) o;
            // Checked in order: an empty usercode blocks the chat, then matching the current
            // user's id blocks it; otherwise the presenter checks the visit quota.
            if (TextUtils.isEmpty(bean.getUsercode())) {
                Toast.makeText(mActivity, "对方暂未入驻，无法私信", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals(bean.getId(), personId)) {
                Toast.makeText(mActivity, "不能和自己私信", Toast.LENGTH_SHORT).show();
            } else {
                mPresenter.toCheckChat(bean.getUsercode(), bean.getName(), bean.getIcon());
            }
        });

        tzAdapter.addHeaderView(createTzrHeadView());

        tzAdapter.setLoadingView(R.layout.layout_footview_loading);
        tzAdapter.setLoadEndView(R.layout.layout_footview_end);

        recyclerView.setAdapter(tzAdapter);
    }

    @Override
    public void updateOnlyData(List dataList) {
        // A null page still republishes the current list, so the refresh spinner stops.
        if (dataList != null) {
            data.addAll(dataList);
        }
        updateNewData(data);
        // A page shorter than the request size means there is nothing more to load
        if (dataList != null && dataList.size() < 20) {
            // 20 matches the page size the presenter requests: a page of 13 ends loading, and so
            // does an empty page after a full one.
            tzAdapter.loadEnd();
        }
    }

    @Override
    public void showVisitNumSuccess(int accessTotal, int surplusTotal, int flag) {
        // Flag 1 opens the chat directly, without the quota prompt and without calling
        // toContactUser.
        if (flag == 1) {
            mPresenter.toChat();
        } else {
            // Free uses left, e.g. surplusTotal 5 and accessTotal 3 give 2.
            final int visitNum = surplusTotal - accessTotal;
            SpannableString spannableStr = null;
            if (visitNum == 0) {
                spannableStr = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                spannableStr = new SpannableString("今日还剩" + visitNum + "次免费机会");
                // Highlight the remaining count between the fixed prefix and suffix
                ForegroundColorSpan color =
                        new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color));
                // For 2 the text is "今日还剩2次免费机会", 10 characters long, so the span runs from index
                // 4 to 5 and covers only the digit.
                spannableStr.setSpan(color, 4, spannableStr.length() - 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Only 1, 2 or 3 remaining shows the confirm dialog, and cancelling it does nothing;
            // any other count records the contact and opens the chat directly.
            if (visitNum == 3 || visitNum == 2 || visitNum == 1) {
                new MaterialDialog.Builder(mActivity).
                        content(spannableStr)
                        .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // Records the contact, then opens the chat with the usercode, name and
                            // icon that toCheckChat stored.
                            mPresenter.toContactUser();
                            mPresenter.toChat();
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                mPresenter.toContactUser();
                mPresenter.toChat();
            }
        }
    }

    @Override
    public void showVisitNumFailed(int resultCode, String msg) {
        checkPermission(resultCode);
    }

    @Override
    public void toDetailChat(String usercode, String nickname, String icon) {
        mActivity.toChat(usercode, nickname, icon);
    }

    @Override
    public void updateData(List dataList) {
        // Unlike updateOnlyData, this never calls loadEnd; the presenter uses it with an empty
        // list after a failed request.
        data.addAll(dataList);
        updateNewData(data);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.text_color);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            noValue.setVisibility(View.GONE);
            // setDebug resets the presenter to page 1 and flags only the next request.
            mPresenter.setDebug();
            refreshData();
        });
    }

    /**
     * With refresh false, the filters are stored and the page reset, but no request is made until
     * a later load.
     */
    public void updateFilterText(boolean refresh, String field, String role, String area) {
        mPresenter.setFilterText(field, role, area);
        if (refresh) {
            refreshData();
        }
    }

    /**
     * No page reset here; each caller resets the presenter's page through setSearchText, setDebug
     * or setFilterText before calling.
     */
    private void refreshData() {
        data.clear();
        tzAdapter.reset();
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getData();
    }

    private View createTzrHeadView() {
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索姓名、职务、公司、机构")
                .setOnSearchClickListener(searchText -> {
                    mPresenter.setSearchText(searchText);
                    refreshData();
                })
                .setOnCancelListener(() -> {
                    mPresenter.setSearchText("");
                    refreshData();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        mActivity.hideInput(recyclerView);
                    }
                })
                .setOnAfterTextChangeListener(s -> {
                    // Clearing the text reloads the unfiltered list at once, without a search tap.
                    if (s.isEmpty()) {
                        mPresenter.setSearchText(s);
                        refreshData();
                    }
                })
                .show();
    }

    private void updateNewData(List<ShowTzrPersonsResponseBean.ListBean> dataList) {
        swipeRefreshLayout.setRefreshing(false);
        tzAdapter.setNewData(dataList);
        // An empty list shows the placeholder and disables pull-to-refresh, so only search or
        // filter changes can reload it.
        if (dataList == null || dataList.size() == 0) {
            noValue.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(false);
        } else {
            noValue.setVisibility(View.GONE);
            swipeRefreshLayout.setEnabled(true);
        }
    }
}
