/*
 * Shows one economy entry's tag and six of its figures in text views, and opens
 * AtlasDetailActivity for that tag when the root is tapped. The data may arrive through setData
 * before or after the views are bound, so both setData and onLazyInitView call initView. initView
 * fills the views only once both the views and the data are present. The fragment has no
 * presenter.
 */
package com.brisatia.qmppro.ui.new_industry.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.NewEconomicsResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

public class EconomicsFragment extends CommonFragment<CommonToMeBuilder> {

    @BindView(R.id.tv_title_economics)
    TextView tv_title_economics;
    @BindView(R.id.iv_title_economics)
    ImageView iv_title_economics;

    @BindView(R.id.tv_hot_v_economics)
    TextView tv_hot_v_economics;
    @BindView(R.id.tv_high_v_economics)
    TextView tv_high_v_economics;
    @BindView(R.id.tv_month_v_economics)
    TextView tv_month_v_economics;
    @BindView(R.id.tv_year_v_economics)
    TextView tv_year_v_economics;
    @BindView(R.id.tv_find_v_economics)
    TextView tv_find_v_economics;
    @BindView(R.id.tv_report_v_economics)
    TextView tv_report_v_economics;


    /**
     * Null until setData is called; initView and onRootClick both read it and check it for null.
     */
    NewEconomicsResponseBean.ListBean data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_economics, container, false);
        // The binder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The parent call runs first, and then the views are filled in case setData came before
        // they were bound.
        super.onLazyInitView(savedInstanceState);

        initView();
    }

    public void setData(NewEconomicsResponseBean.ListBean data) {
        this.data = data;
        initView();
    }

    private void initView() {
        // Before binding, or after unbind nulls the fields, this returns early; a later call fills
        // the views.
        if(tv_title_economics == null) return;
        if(data == null) return;
        // iv_title_economics is bound but not set here, so it keeps whatever the layout gives it.
        tv_title_economics.setText(data.getTag());
        tv_hot_v_economics.setText(data.getHot_num());
        tv_high_v_economics.setText(data.getHot_product());
        tv_month_v_economics.setText(data.getRecent_rongzi_count());
        tv_year_v_economics.setText(data.getThis_year_money_total());
        tv_find_v_economics.setText(data.getRecent_product_count());
        tv_report_v_economics.setText(data.getThis_year_found_count());
    }

    @OnClick(R.id.root_economics_fragment)
    void onRootClick() {
        // An entry without a tag is not opened, so a tap before setData or on a blank tag does
        // nothing.
        if (data != null && !TextUtils.isEmpty(data.getTag())) {
            AtlasDetailActivity.toMe(mActivity, data.getTag());
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null because this fragment loads nothing itself; its parent supplies the data
        // through setData.
        return null;
    }
}
