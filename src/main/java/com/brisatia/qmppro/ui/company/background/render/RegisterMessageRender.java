/*
 * Fills one business-registration item of a recycler list from a RegisterInfoBean and wires up its
 * click actions. onRender looks up every view in the holder. For each optional field it hides the
 * enclosing row when the value is empty and otherwise shows the text. The two search buttons open
 * a network search with the text currently displayed. Tapping the legal-representative name runs
 * toDetail, which asks the server about that person's hid and then opens either the person detail
 * screen or the list of business roles.
 */
package com.brisatia.qmppro.ui.company.background.render;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.request.GetIsRelateTycRequestBean;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.bean.response.GetIsRelateTycResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;
import com.brisatia.qmppro.ui.personrole.PersonRoleActivity;

/**
 * Each LinearLayout field is a row container whose visibility follows its value, and the TextView
 * paired with it holds that value. All fields are overwritten on every onRender call, so they only
 * point at the views of the most recently rendered holder.
 */
public class RegisterMessageRender implements CommonHolderHelper.OnRenderListener<BusinessRegisterResponseBean.RegisterInfoBean> {

    private TextView registerViewName;
    private TextView registerViewLegal;
    private LinearLayout registerViewCapital;
    private TextView registerViewCapitalText;

    private LinearLayout registerViewCreateTime;
    private TextView registerViewCreateTimeText;

    private LinearLayout registerViewType;
    private TextView registerViewTypeText;

    private LinearLayout registerViewId;
    private TextView registerViewIdText;

    private LinearLayout detail_org_code;
    private TextView org_code_id;

    private LinearLayout registerViewCode;
    private TextView registerViewCodeText;

    private LinearLayout registerViewState;
    private TextView registerViewStateText;

    private LinearLayout registerViewTime;
    private TextView registerViewTimeText;

    private LinearLayout registerViewRegularTime;
    private TextView registerViewRegularTimeText;

    private LinearLayout registerViewLocation;
    private TextView registerViewLocationText;

    private LinearLayout registerViewBelong;
    private TextView registerViewBelongText;

    private LinearLayout registerViewRange;
    private TextView registerViewRangeText;


    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, BusinessRegisterResponseBean.RegisterInfoBean bean) {
        // Views are looked up again on every call because the holder passed in can differ between
        // calls; nothing from an earlier bind is reused.
        registerViewName = holder.getView(R.id.business_name);
        registerViewLegal = holder.getView(R.id.business_legal);
        registerViewCapital = holder.getView(R.id.detail_business_capital);
        registerViewCapitalText = holder.getView(R.id.business_capital);
        registerViewCreateTime = holder.getView(R.id.detail_business_create_time);
        registerViewCreateTimeText = holder.getView(R.id.business_create_time);
        registerViewType = holder.getView(R.id.detail_business_type);
        registerViewTypeText = holder.getView(R.id.business_type);
        registerViewId = holder.getView(R.id.detail_business_id);
        registerViewIdText = holder.getView(R.id.business_id);
        detail_org_code = holder.getView(R.id.detail_org_code);
        org_code_id = holder.getView(R.id.org_code_id);
        registerViewCode = holder.getView(R.id.detail_business_code);
        registerViewCodeText = holder.getView(R.id.business_code_id);
        registerViewState = holder.getView(R.id.detail_business_state);
        registerViewStateText = holder.getView(R.id.business_state);
        registerViewTime = holder.getView(R.id.detail_business_time);
        registerViewTimeText = holder.getView(R.id.business_time);
        registerViewRegularTime = holder.getView(R.id.detail_business_regular_time);
        registerViewRegularTimeText = holder.getView(R.id.business_regular_time);
        registerViewLocation = holder.getView(R.id.detail_business_location);
        registerViewLocationText = holder.getView(R.id.business_location);
        registerViewBelong = holder.getView(R.id.detail_business_belong);
        registerViewBelongText = holder.getView(R.id.business_belong);
        registerViewRange = holder.getView(R.id.detail_business_range);
        registerViewRangeText = holder.getView(R.id.business_range);


        // The search text is read from the TextView at click time, not from the bean, so it is
        // whatever the name or legal text was set to below. An empty name still launches the
        // search, with an empty string.
        holder.getView(R.id.business_name_search).setOnClickListener(view -> search(holder.itemView.getContext(), ((TextView) holder.getView(R.id.business_name)).getText().toString()));
        holder.getView(R.id.business_legal_search).setOnClickListener(view -> search(holder.itemView.getContext(), ((TextView) holder.getView(R.id.business_legal)).getText().toString()));

        // Name and legal representative stay visible even without data; a null or empty value is
        // shown as an empty string instead of hiding the row.
        registerViewName.setText(TextUtils.isEmpty(bean.getCompany()) ? "" : bean.getCompany());
        registerViewLegal.setText(TextUtils.isEmpty(bean.getFaren()) ? "" : bean.getFaren());
        // The hid is read from the bean when tapped. toDetail ignores a null or empty hid, so the
        // tap then does nothing.
        registerViewLegal.setOnClickListener(view -> toDetail(holder.itemView.getContext(), bean.getLegalHid()));
        // From here on, each row is set to GONE when its value is null or empty, so it takes no
        // space, while the text is set either way. For example, an empty capital value collapses
        // the capital row.
        registerViewCapital.setVisibility((!TextUtils.isEmpty(bean.getQyZiben())) ? View.VISIBLE : View.GONE);
        registerViewCapitalText.setText(bean.getQyZiben());
        registerViewCreateTime.setVisibility((!TextUtils.isEmpty(bean.getOpenTime())) ? View.VISIBLE : View.GONE);
        registerViewCreateTimeText.setText(bean.getOpenTime());
        registerViewType.setVisibility((!TextUtils.isEmpty(bean.getQyType())) ? View.VISIBLE : View.GONE);
        registerViewTypeText.setText(bean.getQyType());
        registerViewId.setVisibility((!TextUtils.isEmpty(bean.getQyNo())) ? View.VISIBLE : View.GONE);
        registerViewIdText.setText(bean.getQyNo());
        detail_org_code.setVisibility((!TextUtils.isEmpty(bean.getOrgNumber())) ? View.VISIBLE : View.GONE);
        org_code_id.setText(bean.getOrgNumber());
        registerViewCode.setVisibility((!TextUtils.isEmpty(bean.getCreditCode())) ? View.VISIBLE : View.GONE);
        registerViewCodeText.setText(bean.getCreditCode());
        registerViewState.setVisibility((!TextUtils.isEmpty(bean.getQyStatus())) ? View.VISIBLE : View.GONE);
        registerViewStateText.setText(bean.getQyStatus());
        registerViewTime.setVisibility((!TextUtils.isEmpty(bean.getQyTermEnd())) ? View.VISIBLE : View.GONE);
        registerViewTimeText.setText(bean.getQyTermEnd());
        registerViewRegularTime.setVisibility((!TextUtils.isEmpty(bean.getQyCheckDate())) ? View.VISIBLE : View.GONE);
        registerViewRegularTimeText.setText(bean.getQyCheckDate());
        registerViewLocation.setVisibility((!TextUtils.isEmpty(bean.getQyRegAddress())) ? View.VISIBLE : View.GONE);
        registerViewLocationText.setText(bean.getQyRegAddress());
        registerViewBelong.setVisibility((!TextUtils.isEmpty(bean.getQyBelong())) ? View.VISIBLE : View.GONE);
        registerViewBelongText.setText(bean.getQyBelong());
        registerViewRange.setVisibility((!TextUtils.isEmpty(bean.getQyFanwei())) ? View.VISIBLE : View.GONE);
        registerViewRangeText.setText(bean.getQyFanwei());

    }

    /**
     * Resolves which screen a person hid leads to. For a null or empty hid it returns at once,
     * without showing progress. Otherwise it shows the progress indicator, posts the hid as uniq
     * hid to Person/getIsRelateTyc, and hides the indicator again in both the success and the
     * failed callback.
     */
    private void toDetail(Context context, String hid) {
        if (TextUtils.isEmpty(hid)) {
            return;
        }
        GetIsRelateTycRequestBean requestBean = new GetIsRelateTycRequestBean();
        requestBean.setUniqHid(hid);
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Person/getIsRelateTyc",
                requestBean,
                new ResponseManager.ResponseListener<GetIsRelateTycResponseBean>(context.toString()) {
                    @Override
                    public void onSuccess(GetIsRelateTycResponseBean responseBean) {
                        // When the response carries no personId, the role list is opened keyed by
                        // the original hid under a fixed title; otherwise the returned personId
                        // goes to the person detail screen as the detail extra.
                        if (TextUtils.isEmpty(responseBean.getPersonId())) {
                            Intent intent = new Intent(context, PersonRoleActivity.class);
                            intent.putExtra("title", "所有的商业角色");
                            intent.putExtra("uniq_hid", hid);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, PersonDetailActivity.class);
                            intent.putExtra("detail", responseBean.getPersonId());
                            context.startActivity(intent);
                        }
                        // Progress is hidden only after the chosen activity has been started.
                        AppEventBus.hideProgress();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failure only clears the progress indicator; no screen is opened and no
                        // message is shown here.
                        AppEventBus.hideProgress();
                    }
                });
    }

    /**
     * Opens the network search screen with the given text under net_search_text; an empty string
     * is passed on unchanged.
     */
    private void search(Context context, String search) {
        Intent intent = new Intent(context, NetSearchActivity.class);
        intent.putExtra("net_search_text", search);
        context.startActivity(intent);
    }
}
