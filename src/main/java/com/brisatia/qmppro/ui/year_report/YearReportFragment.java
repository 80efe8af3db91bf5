/*
 * Shows one company annual report, looked up by an id, as collapsible sections. Each section is a
 * header row with an arrow, a bottom view and a content area. newInstance stores the id and builds
 * the presenter. onViewCreated shows a loading indicator and asks the presenter for data. The
 * presenter then calls the update methods back. For the basic, state and social sections the rows
 * are inflated here straight from bean fields. For the web, partner, guarantee, invest and change
 * sections the presenter supplies a RecyclerView adapter and a flag that shows or hides that
 * section's header. hideLoading ends the loading phase, and the header click handlers expand or
 * collapse each section.
 */
package com.brisatia.qmppro.ui.year_report;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;

public class YearReportFragment extends BaseFragment implements YearReportContract.View {

    @BindView(R.id.report_basic_arrow)
    ImageView basicArrowView;

    @BindView(R.id.report_basic_bottom)
    View basicBottomView;

    @BindView(R.id.report_basic_header)
    LinearLayout basicHeaderLl;

    @BindView(R.id.report_basic_ll)
    LinearLayout basicLl;

    @BindView(R.id.report_change_arrow)
    ImageView changeArrowView;

    @BindView(R.id.report_change_bottom)
    View changeBottomView;

    @BindView(R.id.report_change_header)
    LinearLayout changeHeaderLl;

    @BindView(R.id.report_guarantee_arrow)
    ImageView guaranteeArrowView;

    @BindView(R.id.report_guarantee_bottom)
    View guaranteeBottomView;

    @BindView(R.id.report_guarantee_header)
    LinearLayout guaranteeHeaderLl;

    @BindView(R.id.report_invest_arrow)
    ImageView investArrowView;

    @BindView(R.id.report_invest_bottom)
    View investBottomView;

    @BindView(R.id.report_invest_header)
    LinearLayout investHeaderLl;

    /**
     * These five lists get a LinearLayoutManager and an adapter only when the matching
     * update...Adapter call arrives. Before that a RecyclerView has no layout manager and draws no
     * items.
     */
    @BindView(R.id.report_change_recycler)
    RecyclerView mChangeRecyclerView;

    @BindView(R.id.report_guarantee_recycler)
    RecyclerView mGuaranteeRecyclerView;

    @BindView(R.id.report_invest_recycler)
    RecyclerView mInvestRecyclerView;

    @BindView(R.id.report_partner_recycler)
    RecyclerView mPartnerRecyclerView;

    @BindView(R.id.report_web_recycler)
    RecyclerView mWebRecyclerView;

    @BindView(R.id.report_partner_arrow)
    ImageView partnerArrowView;

    @BindView(R.id.report_partner_bottom)
    View partnerBottomView;

    @BindView(R.id.report_partner_header)
    LinearLayout partnerHeaderLl;

    @BindView(R.id.report_social_arrow)
    ImageView socialArrowView;

    @BindView(R.id.report_social_bottom)
    View socialBottomView;

    @BindView(R.id.report_social_header)
    LinearLayout socialHeaderLl;

    @BindView(R.id.report_social_ll)
    LinearLayout socialLl;

    @BindView(R.id.report_state_arrow)
    ImageView stateArrowView;

    @BindView(R.id.report_state_bottom)
    View stateBottomView;

    @BindView(R.id.report_state_header)
    LinearLayout stateHeaderLl;

    @BindView(R.id.report_state_ll)
    LinearLayout stateLl;

    @BindView(R.id.report_web_arrow)
    ImageView webArrowView;

    @BindView(R.id.report_web_bottom)
    View webBottomView;

    @BindView(R.id.report_web_header)
    LinearLayout webHeaderLl;

    /**
     * There is one expand flag per section, eight in all. Each starts false by Java default, so a
     * section's first header click expands it. Only the click handlers flip these flags.
     * updateBasicView also resets isBasicExpand to false.
     */
    private boolean isBasicExpand;

    private boolean isChange;

    private boolean isGuarantee;

    private boolean isInvest;

    private boolean isPartnerExpand;

    private boolean isSocial;

    private boolean isStateExpand;

    private boolean isWebExpand;

    /**
     * This stays null until setPresenter runs. getPresenter returns it and initData dereferences
     * it. So the fragment must be created through newInstance, whose presenter construction leads
     * to setPresenter, before its view is created.
     */
    private YearReportContract.Presenter mPresenter;

    /**
     * Set only in newInstance and read only by initData, which passes it to the presenter.
     */
    private String reportId;

    public static YearReportFragment newInstance(String reportId) {
        Bundle b = new Bundle();
        YearReportFragment fragment = new YearReportFragment();
        // The arguments Bundle is attached empty. The report id is kept only in the instance
        // field, not in the arguments.
        fragment.setArguments(b);
        fragment.reportId = reportId;
        // The presenter registers itself with the fragment through setPresenter
        new YearReportPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns whatever setPresenter last stored, or null if it was never called.
        return this.mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the layout's root parameters resolve
        // against it.
        View view = inflater.inflate(R.layout.fragment_year_report, container, false);
        // Binding must happen before any @BindView field or @OnClick handler is used. mUnbinder is
        // an inherited field that holds the binding.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so the loading indicator is already up before the request
        // starts. If the presenter answered synchronously in the other order, hideLoading could
        // run before showLoading and leave the indicator showing.
        initView();
        initData();
    }

    private void initView() {
        mActivity.showLoading();
    }

    private void initData() {
        // If reportId was never set, the presenter receives null here.
        mPresenter.getFirstData(this.reportId);
    }

    @OnClick({R.id.report_basic_header})
    void onBasicHeaderClick() {
        // Example: the flag starts false, so the first click makes it true, shows basicLl and sets
        // the up arrow. A second click sets it back to false, sets GONE and restores the down
        // arrow. Content is never rebuilt here; only visibility and the icon change.
        isBasicExpand = !isBasicExpand;
        this.basicLl.setVisibility(this.isBasicExpand ? View.VISIBLE : View.GONE);
        this.basicArrowView.setImageResource(this.isBasicExpand ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    /**
     * The web, partner, guarantee, invest and change handlers work the same way but toggle a
     * RecyclerView. They change its visibility only, not its adapter or items.
     */
    @OnClick({R.id.report_web_header})
    void onWebHeaderClick() {
        isWebExpand = !isWebExpand;
        this.mWebRecyclerView.setVisibility(isWebExpand ? View.VISIBLE : View.GONE);
        this.webArrowView.setImageResource(this.isWebExpand ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @OnClick({R.id.report_partner_header})
    void onPartnerHeaderClick() {
        isPartnerExpand = !isPartnerExpand;
        this.mPartnerRecyclerView.setVisibility(isPartnerExpand ? View.VISIBLE : View.GONE);
        this.partnerArrowView.setImageResource(isPartnerExpand ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @OnClick({R.id.report_state_header})
    void onStateHeaderClick() {
        isStateExpand = !isStateExpand;
        this.stateLl.setVisibility(isStateExpand ? View.VISIBLE : View.GONE);
        this.stateArrowView.setImageResource(isStateExpand ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @OnClick({R.id.report_guarantee_header})
    void onGuaranteeClick() {
        isGuarantee = !isGuarantee;
        this.mGuaranteeRecyclerView.setVisibility(isGuarantee ? View.VISIBLE : View.GONE);
        this.guaranteeArrowView.setImageResource(isGuarantee ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @OnClick({R.id.report_invest_header})
    void onInvestClick() {
        isInvest = !isInvest;
        this.mInvestRecyclerView.setVisibility(isInvest ? View.VISIBLE : View.GONE);
        this.investArrowView.setImageResource(isInvest ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @OnClick({R.id.report_change_header})
    void onChangeClick() {
        isChange = !isChange;
        this.mChangeRecyclerView.setVisibility(isChange ? View.VISIBLE : View.GONE);
        this.changeArrowView.setImageResource(isChange ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @OnClick({R.id.report_social_header})
    void onSocialClick() {
        isSocial = !isSocial;
        this.socialLl.setVisibility(isSocial ? View.VISIBLE : View.GONE);
        this.socialArrowView.setImageResource(isSocial ? R.mipmap.filter_view_arrow_up : R.mipmap.filter_view_arrow_down);
    }

    @Override
    public void setPresenter(YearReportContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateBasicView(CompanyAnnualreportResponseBean.BasicBean basicBean) {
        // The section appears collapsed: the header and bottom are visible, the rows are GONE, the
        // flag is false and the arrow points down. This keeps the next click consistent, since it
        // will set the flag to true and expand.
        this.basicHeaderLl.setVisibility(View.VISIBLE);
        this.basicBottomView.setVisibility(View.VISIBLE);
        this.basicLl.setVisibility(View.GONE);
        this.isBasicExpand = false;
        this.basicArrowView.setImageResource(R.mipmap.filter_view_arrow_down);
        // The loop runs for i = 0 to 9, one row per case. Its row order is the order of the
        // switch.
        for (int i = 0; i < 10; i++) {
            // The root passed is null, so the layout-parameter attributes on report_basic_view's
            // root element are not applied. addView then gives the row the LinearLayout default
            // parameters.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_basic_view, null);
            TextView textViewKey = view.findViewById(R.id.basic_key);
            TextView textViewValue = view.findViewById(R.id.basic_value);
            switch (i) {
                case 0:
                    textViewKey.setText("企业名称：");
                    // Each row pairs a fixed label with one bean getter. If a getter returns null,
                    // TextView.setText shows empty text for that value.
                    textViewValue.setText(basicBean.getCompanyName());
                    break;
                case 1:
                    textViewKey.setText("统一社会信用代码/注册号：");
                    textViewValue.setText(basicBean.getCreditCode());
                    break;
                case 2:
                    textViewKey.setText("企业经营状态：");
                    textViewValue.setText(basicBean.getManageState());
                    break;
                case 3:
                    textViewKey.setText("从业人数：");
                    textViewValue.setText(basicBean.getEmployeeNum());
                    break;
                case 4:
                    textViewKey.setText("是否有网站或网店：");
                    // Only the exact string "1" gives the first label. Anything else, including
                    // null, "0" or " 1", gives the second label. TextUtils.equals treats null
                    // safely, so a null field does not throw here.
                    textViewValue.setText(TextUtils.equals(basicBean.getIsWeb(), "1") ? "是" : "否");
                    break;
                case 5:
                    textViewKey.setText("企业联系电话：");
                    textViewValue.setText(basicBean.getPhoneNumber());
                    break;
                case 6:
                    textViewKey.setText("企业电子邮箱：");
                    textViewValue.setText(basicBean.getEmail());
                    break;
                case 7:
                    textViewKey.setText("邮政编码：");
                    textViewValue.setText(basicBean.getPostcode());
                    break;
                case 8:
                    textViewKey.setText("企业通信地址：");
                    textViewValue.setText(basicBean.getPostalAddress());
                    break;
                case 9:
                    textViewKey.setText("是否有投资信息或者购买其他公司股权：");
                    textViewValue.setText(TextUtils.equals(basicBean.getIsInvest(), "1") ? "是" : "否");
                    break;
            }
            // Rows are appended to basicLl without removing earlier children. Calling this method
            // again therefore adds another ten rows below the first set.
            this.basicLl.addView(view);
        }
    }

    /**
     * An adapter is attached but the list's visibility is not changed. Only onWebHeaderClick shows
     * or hides mWebRecyclerView.
     */
    @Override
    public void updateWebAdapter(ReportWebAdapter adapter) {
        this.mWebRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mWebRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateWebView(boolean b) {
        // This controls only the header and bottom view. When b is false the section header
        // disappears, but mWebRecyclerView keeps its own visibility.
        this.webHeaderLl.setVisibility(b ? View.VISIBLE : View.GONE);
        webBottomView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updatePartnerAdapter(ReportPartnerAdapter adapter) {
        // Like the web section, each adapter call creates a new LinearLayoutManager and replaces
        // any earlier adapter on that list.
        mPartnerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mPartnerRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updatePartnerView(boolean b) {
        // The same header and bottom pairing applies to the guarantee, invest and change sections
        // below.
        this.partnerHeaderLl.setVisibility(b ? View.VISIBLE : View.GONE);
        partnerBottomView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateStateView(CompanyAnnualreportResponseBean.PropertyBean propertyBean) {
        // The content starts GONE, but isStateExpand and stateArrowView are not set here. They
        // keep whatever values earlier header clicks gave them.
        this.stateHeaderLl.setVisibility(View.VISIBLE);
        this.stateBottomView.setVisibility(View.VISIBLE);
        this.stateLl.setVisibility(View.GONE);
        // Eight key/value rows are added in switch order, using the same row layout and the same
        // null-root inflation as the basic section.
        for (int i = 0; i < 8; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_basic_view, null);
            TextView textViewKey = view.findViewById(R.id.basic_key);
            TextView textViewValue = view.findViewById(R.id.basic_value);

            switch (i) {
                case 0:
                    textViewKey.setText("资产总额：");
                    textViewValue.setText(propertyBean.getTotalAssets());
                    break;
                case 1:
                    textViewKey.setText("所有者权益合计：");
                    textViewValue.setText(propertyBean.getTotalEquity());
                    break;
                case 2:
                    textViewKey.setText("销售总额：");
                    textViewValue.setText(propertyBean.getTotalSales());
                    break;
                case 3:
                    textViewKey.setText("利润总额：");
                    textViewValue.setText(propertyBean.getTotalProfit());
                    break;
                case 4:
                    textViewKey.setText("营业总收入中主营业务收入：");
                    textViewValue.setText(propertyBean.getPrimeBusProfit());
                    break;
                case 5:
                    textViewKey.setText("净利润：");
                    textViewValue.setText(propertyBean.getRetainedProfit());
                    break;
                case 6:
                    textViewKey.setText("纳税总额：");
                    textViewValue.setText(propertyBean.getTotalTax());
                    break;
                case 7:
                    textViewKey.setText("负债总额：");
                    textViewValue.setText(propertyBean.getTotalLiability());
                    break;
            }
            this.stateLl.addView(view);
        }
    }

    @Override
    public void updateGuaranteeAdapter(ReportGuaranteeAdapter adapter) {
        this.mGuaranteeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mGuaranteeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateGuaranteeView(boolean b) {
        this.guaranteeHeaderLl.setVisibility(b ? View.VISIBLE : View.GONE);
        this.guaranteeBottomView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateInvestAdapter(ReportInvestAdapter adapter) {
        this.mInvestRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mInvestRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateInvestView(boolean b) {
        this.investHeaderLl.setVisibility(b ? View.VISIBLE : View.GONE);
        this.investBottomView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateChangeAdapter(ReportChangeAdapter adapter) {
        this.mChangeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        this.mChangeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateChangeView(boolean b) {
        this.changeHeaderLl.setVisibility(b ? View.VISIBLE : View.GONE);
        this.changeBottomView.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateSocialView(CompanyAnnualreportResponseBean.ReportSocialSecurityInfoBean reportSocialSecurityInfoBean) {
        // The social section adds 22 children to socialLl, all appended and none cleared. These
        // are five insurance rows, a header, four base rows, a header, five payment-amount rows, a
        // header and five owed-amount rows.
        this.socialHeaderLl.setVisibility(View.VISIBLE);
        this.socialBottomView.setVisibility(View.VISIBLE);
        this.socialLl.setVisibility(View.GONE);

        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_content, null);
            TextView textView = view.findViewById(R.id.social_content);
            // Each row gets a new builder, so spans and text from one row never carry over to the
            // next.
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            switch (i) {
                case 0:
                    // append(text, what, flags) adds the value and applies the span only to the
                    // range just appended. The label keeps the default text color and only the
                    // value gets text_level_5. For example, with a label of length 11 and a value
                    // "5", the color span covers offsets 11 to 12.
                    ssb.append("城镇职工基本养老保险：").append(reportSocialSecurityInfoBean.getEndowmentInsurance(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    ssb.append("失业保险：").append(reportSocialSecurityInfoBean.getUnemploymentInsurance(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 2:
                    ssb.append("职工基本医疗保险：").append(reportSocialSecurityInfoBean.getMedicalInsurance(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 3:
                    ssb.append("工伤保险：").append(reportSocialSecurityInfoBean.getEmploymentInjuryInsurance(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                    ssb.append("生育保险：").append(reportSocialSecurityInfoBean.getMaternityInsurance(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            textView.setText(ssb);
            this.socialLl.addView(view);
        }

        // A loop of one pass with a single case simply inflates one group header. It sits between
        // the insurance rows and the base rows.
        for (int i = 0; i < 1; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_header, null);
            TextView textView = view.findViewById(R.id.social_header);
            switch (i) {
                case 0:
                    textView.setText("单位缴费基数");
                    break;
            }
            this.socialLl.addView(view);
        }

        // This group builds four rows, one fewer than the other social groups, because its switch
        // has no case for a fifth getter.
        for (int i = 0; i < 4; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_content, null);
            TextView textView = view.findViewById(R.id.social_content);
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            switch (i) {
                case 0:
                    ssb.append("单位参加城镇职工基本养老保险缴费基数：").append(reportSocialSecurityInfoBean.getEndowmentInsuranceBase(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    ssb.append("单位参加失业保险缴费基数：").append(reportSocialSecurityInfoBean.getUnemploymentInsuranceBase(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 2:
                    ssb.append("单位参加职工基本医疗保险缴费基数: ").append(reportSocialSecurityInfoBean.getMedicalInsuranceBase(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 3:
                    ssb.append("单位参加生育保险缴费基数：").append(reportSocialSecurityInfoBean.getMaternityInsuranceBase(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            textView.setText(ssb);
            this.socialLl.addView(view);
        }


        // This header separates the base rows from the payment-amount rows.
        for (int i = 0; i < 1; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_header, null);
            TextView textView = view.findViewById(R.id.social_header);
            switch (i) {
                case 0:
                    textView.setText("本期实际缴费金额");
                    break;
            }
            this.socialLl.addView(view);
        }

        // Five rows follow, in the same insurance order and with the same label/value coloring as
        // the first group.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_content, null);
            TextView textView = view.findViewById(R.id.social_content);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            switch (i) {
                case 0:
                    ssb.append("参加城镇职工基本养老保险本期实际缴费金额：").append(reportSocialSecurityInfoBean.getEndowmentInsurancePayAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    ssb.append("参加失业保险本期实际缴费金额：").append(reportSocialSecurityInfoBean.getUnemploymentInsurancePayAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 2:
                    ssb.append("参加职工基本医疗保险本期实际缴费金额：").append(reportSocialSecurityInfoBean.getMedicalInsurancePayAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 3:
                    ssb.append("参加工伤保险本期实际缴费金额：").append(reportSocialSecurityInfoBean.getEmploymentInjuryInsurancePayAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                    ssb.append("参加生育保险本期实际缴费金额：").append(reportSocialSecurityInfoBean.getMaternityInsurancePayAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            textView.setText(ssb);
            this.socialLl.addView(view);
        }

        // This header introduces the final group of owed-amount rows.
        for (int i = 0; i < 1; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_header, null);
            TextView textView = view.findViewById(R.id.social_header);
            switch (i) {
                case 0:
                    textView.setText("单位累积欠缴金额");
                    break;
            }
            this.socialLl.addView(view);
        }

        // This last group of five rows follows the same pattern. After it, socialLl holds all 22
        // children but stays GONE until onSocialClick expands it.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.report_social_content, null);
            TextView textView = view.findViewById(R.id.social_content);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            switch (i) {
                case 0:
                    ssb.append("单位参加城镇职工基本养老保险累计欠缴金额：").append(reportSocialSecurityInfoBean.getEndowmentInsuranceOweAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 1:
                    ssb.append("单位参加失业保险累计欠缴金额：").append(reportSocialSecurityInfoBean.getUnemploymentInsuranceOweAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 2:
                    ssb.append("单位参加职工基本医疗保险累计欠缴金额：").append(reportSocialSecurityInfoBean.getMedicalInsuranceOweAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 3:
                    ssb.append("单位参加工伤保险累计欠缴金额:").append(reportSocialSecurityInfoBean.getEmploymentInjuryInsuranceOweAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 4:
                    ssb.append("单位参加生育保险累计欠缴金额:").append(reportSocialSecurityInfoBean.getMaternityInsuranceOweAmount(),
                            new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.text_level_5)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
            textView.setText(ssb);
            this.socialLl.addView(view);
        }
    }

    @Override
    public void hideLoading() {
        // This is the counterpart of showLoading in initView and is called back through the view
        // contract once loading is done.
        mActivity.dismissLoading();
    }
}
