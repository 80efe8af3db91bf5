/*
 * Hosts five new-stock listing pages: three A-share pages, one Hong Kong page and one US page,
 * under a horizontal row of tabs. initView builds one tab bean and one child fragment per title in
 * the same index order, then marks the starting tab as selected. initData wires the tab row and
 * loads all five children into content_frame, showing currentPage. Tapping a tab selects it, swaps
 * the visible child from lastPage to currentPage and redraws the tabs. A refresh flag set through
 * setRefresh is passed on to the children when this fragment becomes invisible, and is then
 * cleared.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.new_stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.qmppro.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.brisatia.qmppro.ui.new_stock.a_stock.AStockFragment;
import com.brisatia.qmppro.ui.new_stock.hk_stock.HkStockFragment;
import com.brisatia.qmppro.ui.new_stock.us_stock.UsStockFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EventNewStockFragment extends BaseFragment {
    @BindView(R.id.event_new_stock_recycler)
    RecyclerView mRecyclerView;
    private boolean isRefresh;

    /**
     * isHome and the starting page are stored in fields, not in the empty bundle. currentPage and
     * lastPage both start at the given index, so the first tap hides the page that is shown first.
     * The index must be 0 to 4, since it indexes the five tabs and fragments.
     */
    public static EventNewStockFragment newInstance(boolean isHome, int currentPage) {
        Bundle bundle = new Bundle();
        EventNewStockFragment fragment = new EventNewStockFragment();
        fragment.isHome = isHome;
        fragment.currentPage = currentPage;
        fragment.lastPage = currentPage;
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_new_stock, container, false);

        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected com.brisatia.qmppro.common.base.BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Indexes 0 to 2 hold AStockFragment, 3 holds the Hong Kong fragment and 4 the US one,
        // matching the order initView adds them. The instanceof checks skip an entry of any other
        // type.
        if (isRefresh && mFragments.size() > 0) {
            for (int i = 0; i < mFragments.size(); i++) {
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                        if (mFragments.get(i) instanceof AStockFragment) {
                            ((AStockFragment) mFragments.get(i)).setRefresh(isRefresh);
                        }
                        break;
                    case 3:
                        if (mFragments.get(i) instanceof HkStockFragment) {
                            ((HkStockFragment) mFragments.get(i)).setRefresh(isRefresh);
                        }
                        break;
                    case 4:
                        if (mFragments.get(i) instanceof UsStockFragment) {
                            ((UsStockFragment) mFragments.get(i)).setRefresh(isRefresh);
                        }
                        break;
                }
            }
            // The flag is cleared only after being passed on, so each setRefresh(true) reaches the
            // children once, at the next time this fragment is hidden.
            isRefresh = false;
        }
    }

    public void setRefresh(boolean refresh) {
        this.isRefresh = refresh;
    }

    /**
     * The number and order of these labels set how many tabs and child fragments initView creates.
     * The switches here, in onSupportInvisible and in the load call expect exactly these five
     * positions.
     */
    private String[] title = {"A股预披", "A股上会", "A股申购", "港股申报", "美股申报"};
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<ShowUserHangyeResponseBean> mUserHangyeResponseBeans = new ArrayList<>();
    /**
     * currentPage is the tab now shown; lastPage is the one shown before the latest tap, used to
     * know which child to hide.
     */
    private int currentPage = 0;
    private int lastPage = 0;

    public int getCurrentPage() {
        return currentPage;
    }

    private void initView() {
        for (int i = 0; i < title.length; i++) {
            mUserHangyeResponseBeans.add(new ShowUserHangyeResponseBean(title[i], 0));
            switch (i) {
                case 0:
                    mFragments.add(AStockFragment.newInstance("新股预披", isHome));
                    break;
                case 1:
                    mFragments.add(AStockFragment.newInstance("新股上会", isHome));
                    break;
                case 2:
                    mFragments.add(AStockFragment.newInstance("新股申购", isHome));
                    break;
                case 3:
                    mFragments.add(HkStockFragment.newInstance("新股申报", isHome));
                    break;
                case 4:
                    mFragments.add(UsStockFragment.newInstance("新股申报", isHome));
                    break;
            }
        }
        // Selection uses 1 for selected and 0 otherwise, the same values the tap handler below
        // writes.
        mUserHangyeResponseBeans.get(currentPage).setSelected(1);
    }

    private void initData() {
        HomeCommonTagAdapter adapter = new HomeCommonTagAdapter();
        adapter.setNewData(mUserHangyeResponseBeans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShowUserHangyeResponseBean bean = Objects.requireNonNull((ShowUserHangyeResponseBean) adapter1.getItem(position));
            List<ShowUserHangyeResponseBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                // The tapped tab is found by its label. With duplicate labels, every matching tab
                // would be marked selected and currentPage would end on the last match.
                if (TextUtils.equals(bean.getName(), data.get(i).getName())) {
                    data.get(i).setSelected(1);
                    currentPage = i;
                } else {
                    data.get(i).setSelected(0);
                }
            }
            // Example: moving from tab 0 to tab 3 shows the Hong Kong fragment and hides the first
            // A-share one. lastPage then becomes 3 for the next tap.
            showHideFragment(mFragments.get(currentPage), mFragments.get(lastPage));
            lastPage = currentPage;
            adapter.notifyDataSetChanged();
        });

        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);
        // Scrolls the tab row so the starting tab is in view when currentPage is one of the later
        // tabs.
        mRecyclerView.scrollToPosition(currentPage);
        // All five children are attached at once, with only currentPage visible. The call names
        // indexes 0 to 4 directly, so mFragments must hold exactly five entries.
        loadMultipleRootFragment(R.id.content_frame, currentPage, mFragments.get(0), mFragments.get(1), mFragments.get(2), mFragments.get(3), mFragments.get(4));
    }
}
