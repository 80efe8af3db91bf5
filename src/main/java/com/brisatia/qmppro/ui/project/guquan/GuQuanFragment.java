/*
 * Shows a company's registered shareholders as a two-part table: a left list of names with icons
 * and a right, horizontally scrollable list of share figures. The title and content scroll views
 * keep each other's offset. The constructor creates a GuQuanPresenter, which registers itself
 * through setPresenter. Views are bound in onCreateView, and the lazy-init hook wires the adapters
 * and requests data. setData hides the progress indicator and reports the total count to an
 * optional listener; in thumbnail mode it shows at most three rows.
 */
package com.brisatia.qmppro.ui.project.guquan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.view.CustomHorizontalScrollView;

import java.util.List;

public class GuQuanFragment extends CommonFragment<GuQuanToMeBuilder>
        implements GuQuanContract.View {

    @BindView(R.id.recycler_left_guquan)
    RecyclerView recycler_left_guquan;
    @BindView(R.id.recycler_right_guquan)
    RecyclerView recycler_right_guquan;
    @BindView(R.id.hsv_guquan_title)
    CustomHorizontalScrollView hsv_guquan_title;
    @BindView(R.id.hsv_guquan_content)
    CustomHorizontalScrollView hsv_guquan_content;
    @BindView(R.id.no_data)
    ViewGroup no_data;

    GuQuanLeftAdapter left;
    GuQuanRightAdapter right;
    GuQuanContract.Presenter presenter;

    /**
     * Creating the presenter is enough, because its constructor calls setPresenter and fills the
     * presenter field before any lifecycle method uses it.
     */
    public GuQuanFragment() {
        new GuQuanPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gu_quan, container, false);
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
        // Each scroll view copies its offset to the other, so header columns stay aligned with
        // body columns while either is dragged.
        hsv_guquan_title.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView view, int l, int t) {
                hsv_guquan_content.scrollTo(l, t);
            }

            @Override
            public void onScrollFarLeft(HorizontalScrollView view) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView view) {

            }
        });
        hsv_guquan_content.setOnScrollChangeListener(new CustomHorizontalScrollView.onScrollChangeListener() {
            @Override
            public void onScrollChanged(HorizontalScrollView view, int l, int t) {
                hsv_guquan_title.scrollTo(l, t);
            }

            @Override
            public void onScrollFarLeft(HorizontalScrollView view) {

            }

            @Override
            public void onScrollFarRight(HorizontalScrollView view) {

            }
        });

        recycler_left_guquan.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_right_guquan.setLayoutManager(new LinearLayoutManager(mActivity));

        left = new GuQuanLeftAdapter();
        recycler_left_guquan.setAdapter(left);
        right = new GuQuanRightAdapter();
        recycler_right_guquan.setAdapter(right);
        // Only taps on the left column go to the presenter, which receives the shareholder at the
        // tapped position.
        left.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.onLeftClick((BusinessRegisterResponseBean.RegisterShareholdersBean) adapter.getData().get(position));
            }
        });
    }

    private void initData() {
        presenter.getData(params.getTicket());
        // Progress is shown only in full mode. setData hides it in either mode, also on failure,
        // since the presenter then passes null.
        if (!params.isThumb()) {
            mActivity.showProgress();
        }
    }

    @Override
    public void setData(List<BusinessRegisterResponseBean.RegisterShareholdersBean> list) {
        if (mActivity != null) {
            mActivity.hideProgress();
        }
        // Null and empty lists both show the no-data view and report a size of 0.
        if (list == null || list.size() == 0) {
            no_data.setVisibility(View.VISIBLE);
            if (params.getListener() != null) {
                params.getListener().inSize(0);
            }
            return;
        }
        no_data.setVisibility(View.GONE);
        // The listener receives the full count before trimming. For example, 10 shareholders in
        // thumbnail mode report 10 while only 3 rows are shown.
        if (params.getListener() != null) {
            params.getListener().inSize(list.size());
        }
        if (params.isThumb() && list.size() > 3) {
            list = list.subList(0, 3);
        }
        // Both adapters get the same list, so row i on the left and row i on the right describe
        // the same shareholder.
        left.setNewData(list);
        right.setNewData(list);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(GuQuanContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
