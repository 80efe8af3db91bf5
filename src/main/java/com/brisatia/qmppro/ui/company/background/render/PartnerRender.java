/*
 * Renders the shareholder table inside one row. A left RecyclerView holds names and icons, a right
 * LinearLayout holds inflated percent, capital and time rows, and the header and content
 * SyncHorizontalScrollView are linked to each other. onRender stores the list, the views and a new
 * child adapter in fields, and open or close then rebuilds both sides from those fields, so either
 * one may only run after onRender. PartnerData.isOpen carries the expanded state.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.components.view.SyncHorizontalScrollView;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.company.TycRequest;
import com.brisatia.qmppro.ui.detail.DetailUtils;

import java.util.List;

public class PartnerRender implements CommonHolderHelper.OnRenderListener<PartnerRender.PartnerData> {

    /**
     * These fields and the view fields below are overwritten on each onRender, so one instance
     * holds the state of whichever holder it bound last.
     */
    CommonRecyclerViewAdapter adapter, childAdapter;
    private SyncHorizontalScrollView mTitleHorizontalView;
    private SyncHorizontalScrollView mContentHorizontalView;
    private RecyclerView mLeftRecyclerView;
    private LinearLayout rightData;
    private TextView open_all;
    public List<BusinessRegisterResponseBean.RegisterShareholdersBean> data;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, PartnerData object) {
        if (object == null || object.data == null || object.data.size() == 0) {
            return;
        }
        this.data = object.data;
        this.adapter = adapter;
        mTitleHorizontalView = (SyncHorizontalScrollView) holder.getView(R.id.indicators_title_horizontal);
        mContentHorizontalView = (SyncHorizontalScrollView) holder.getView(R.id.indicators_content_horizontal);
        mLeftRecyclerView = (RecyclerView) holder.getView(R.id.indicators_content_left_recycler);
        rightData = (LinearLayout) holder.getView(R.id.indicators_content_right_recycler);
        open_all = (TextView) holder.getView(R.id.open_all);
        ((TextView) holder.getView(R.id.label_title)).setText("股东信息");
        // Each scroll view is handed the other, which pairs the header with the content for
        // horizontal scrolling.
        mTitleHorizontalView.setScrollView(mContentHorizontalView);
        mContentHorizontalView.setScrollView(mTitleHorizontalView);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        rightData.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setItemAnimator(null);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

        // A fresh child adapter is made on every bind, so the left list starts without rows from
        // an earlier PartnerData.
        childAdapter = new CommonRecyclerViewAdapter();
        mLeftRecyclerView.setAdapter(childAdapter);

        if (object.isOpen) {
            open();
        } else {
            close();
        }
        // The toggle shows only when there are more than showCount entries. With exactly three
        // entries nothing is hidden, so it stays GONE.
        open_all.setVisibility(data.size() > showCount ? View.VISIBLE : View.GONE);
        open_all.setText(object.isOpen ? "收起" : "查看全部");
        open_all.setOnClickListener(v -> {
            // isOpen is flipped on the PartnerData itself, so a later rebind restores the same
            // state. The branch below follows the current label, not the flag.
            object.isOpen = !object.isOpen;
            String open = open_all.getText().toString();
            if (open.equals("查看全部")) {
                open();
            } else {
                close();
            }
            open = open.equals("查看全部") ? "收起" : "查看全部";
            open_all.setText(open);
        });
    }

    int showCount = 3;

    private void open() {
        // The left list and the right column are both rebuilt from the same list in the same
        // order, so their rows line up.
        setData(data);
        rightData.removeAllViews();
        for (BusinessRegisterResponseBean.RegisterShareholdersBean bean : data) {
            rightData.addView(createPartnerRightView(bean));
        }
    }

    private void close() {
        // With five entries the left list gets subList(0, 3) and the loop adds right rows for
        // indices 0 to 2. With two entries both sides show both.
        setData(showCount > data.size() ? data : data.subList(0, 3));
        rightData.removeAllViews();
        for (int i = 0, j = showCount > data.size() ? data.size() : showCount; i < j; i++) {
            rightData.addView(createPartnerRightView(data.get(i)));
        }
    }

    private void setData(List<BusinessRegisterResponseBean.RegisterShareholdersBean> data) {
        // clear() runs before addListData, so each open or close starts the left list from empty.
        childAdapter.clear();
        childAdapter.addListData(new CommonHolderHelper(1, R.layout.company_background_partner_left, data, (CommonHolderHelper.OnRenderListener<BusinessRegisterResponseBean.RegisterShareholdersBean>) (adapter1, holder, bean) -> {
            ImageView partnerIcon = (ImageView) holder.getView(R.id.partner_icon);
            ((TextView) holder.getView(R.id.partner_name)).setText(bean.getGdName());
            // The icon source is picked by the first non-empty field. An agency name picks
            // getAgencyIcon, a product picks getIcon, and a person name picks getPersonIcon.
            // Otherwise the default_partner image is used.
            if (!TextUtils.isEmpty(bean.getAgencyName())) {
                GlideUtils.getGlideUtils().defaultImage(bean.getAgencyIcon(), partnerIcon);
            } else if (!TextUtils.isEmpty(bean.getProduct())) {
                GlideUtils.getGlideUtils().defaultImage(bean.getIcon(), partnerIcon);
            } else if (!TextUtils.isEmpty(bean.getPersonName())) {
                GlideUtils.getGlideUtils().defaultImage(bean.getPersonIcon(), partnerIcon);
            } else {
                GlideUtils.getGlideUtils().defaultImage(R.mipmap.default_partner, partnerIcon);
            }
            holder.itemView.setOnClickListener(v -> {
                // A getGdType of "自然人股东" goes to TycRequest.requestPerson by getUniqHid. Any other
                // type opens a business detail only when getDetail is non-empty. A null type falls
                // through, because equals is called on the literal.
                if ("自然人股东".equals(bean.getGdType())){
                    TycRequest.requestPerson(holder.itemView.getContext(), bean.getUniqHid());
                    return;
                }
                String detail = bean.getDetail();
                if (TextUtils.isEmpty(detail)) {
                    return;
                }
                DetailUtils.getDetailUtils().toBusinessDetail(holder.itemView.getContext(), detail, bean.getPersonName());
            });
        }));
    }

    public static class PartnerData {
        public boolean isOpen = false;
        public List<BusinessRegisterResponseBean.RegisterShareholdersBean> data;

        public PartnerData(List<BusinessRegisterResponseBean.RegisterShareholdersBean> data, boolean isOpen) {
            this.data = data;
            this.isOpen = isOpen;
        }
    }

    private View createPartnerRightView(BusinessRegisterResponseBean.RegisterShareholdersBean bean) {
        View view = LayoutInflater.from(rightData.getContext()).inflate(R.layout.business_detail_partner_right, null);
        TextView funding = (TextView) view.findViewById(R.id.partner_right_funding);
        TextView pay = (TextView) view.findViewById(R.id.partner_right_pay);
        TextView time = (TextView) view.findViewById(R.id.partner_right_time);
        // A missing value shows "--". This covers an empty percent, a null or empty capital list,
        // and a time list that is empty or has an empty first element. Otherwise only element 0 is
        // shown, with the time passed through DateUtils.formatDashToPoint.
        funding.setText(TextUtils.isEmpty(bean.getPercent()) ? "--" : bean.getPercent());
        pay.setText(bean.getCapital() == null || bean.getCapital().size() == 0 ? "--" : bean.getCapital().get(0));
        time.setText(bean.getCapitalTime() == null || bean.getCapitalTime().size() == 0 || TextUtils.isEmpty(bean.getCapitalTime().get(0)) ? "--" : DateUtils.formatDashToPoint(bean.getCapitalTime().get(0)));
        return view;
    }
}
