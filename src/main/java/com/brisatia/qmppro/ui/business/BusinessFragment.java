/*
 * Builds a scrollable company or fund profile page out of sections that the presenter fills in
 * asynchronously. newInstance stores the lookup key and display name and creates the presenter.
 * onCreateView binds the views, and onViewCreated stacks the sections into the content layout and
 * starts a refresh. Each refresh fires five presenter requests whose answers come back through the
 * update methods of BusinessContract.View. Most sections start hidden and appear only when an
 * update brings data, so the page grows as results arrive, and onCutClick renders the same content
 * layout into a long image on a worker thread and opens it full screen.
 */
package com.brisatia.qmppro.ui.business;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.FundManagerResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAllIpoResponseBean;
import com.brisatia.qmppro.common.bean.response.GetFundInfoResponseBean;
import com.brisatia.qmppro.common.bean.response.RegisterBasicInfoResponseBean;
import com.brisatia.qmppro.common.components.view.CustomIconView;
import com.brisatia.qmppro.common.components.view.ExpandTextView;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.detail.DetailUtils;
import com.brisatia.qmppro.ui.detail.project.child.introduce.OperatingRiskAdapter;
import com.brisatia.qmppro.ui.detail.securities.SecuritiesDetailActivity;
import com.brisatia.qmppro.ui.large_image.LargeImageActivity;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * View half of the business screen's contract; it keeps a reference to every section and row so
 * the presenter callbacks can fill and toggle them later without looking them up again.
 */
public class BusinessFragment extends BaseFragment implements BusinessContract.View {
    /**
     * Assigned only through setPresenter; both the feedback button in initView and initData
     * dereference it, so it must be set before the view is created.
     */
    private BusinessContract.Presenter mPresenter;

    @BindView(R.id.business_content)
    LinearLayout content;
    @BindView(R.id.detail_business_feed)
    LinearLayout feed;
    /**
     * ticket and name are passed unchanged to registerBasicInfo on every refresh.
     */
    private String ticket;
    private String name;
    /**
     * Section containers are created once in initView; backView, riskView and knowsView each come
     * from a separate inflation of the same layout, so the ids they share do not clash.
     */
    private LinearLayout backView, riskView, introduceView, knowsView;
    private TextView backViewTitle, riskViewTitle, introduceViewTitle, knowsViewTitle;
    private RecyclerView backViewRecycler, riskViewRecycler, knowsViewRecycler, recycler_zq;
    private ExpandTextView introduceViewEv;
    /**
     * Twelve dp in pixels, computed in onCreateView and used as the top and right padding of the
     * section title rows, so it has to be set before initView runs.
     */
    private int lm;
    /**
     * businessView holds three rows (product, agency, securities); it is shown as soon as any of
     * them has data, and none of the update methods hides it again.
     */
    private LinearLayout relationView, businessView,businessViewSecurities;
    private TextView relationViewName, businessViewTitle, businessViewProduct, businessViewProductContent, businessViewAgency, businessViewAgencyContent;
    private LinearLayout businessViewProductAll, businessViewAgencyAll;
    private CustomIconView relationViewIcon;
    @BindView(R.id.detail_business_home)
    LinearLayout home;
    @BindView(R.id.business_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.refresh_business)
    SmartRefreshLayout refresh_business;
    boolean isFund;
    private LinearLayout fundView;
    /**
     * One set of rows is written by both updateFundView and updateFundManagerView, so the labels
     * and values on screen depend on which of the two ran last.
     */
    private TextView fundNumberTv,fundType,fundUpdateTime,fundStateTv,fundManagerType,fundEscrowNameValue,fundEscrowName,fundManagerNameValue,fundManagerName,fundStageTv,fundCurrencyTv,fundBeianTime,fundCreateTime,fundTitleView;
    @BindView(R.id.not_result)
    LinearLayout noResultLl;
    /**
     * The arguments bundle stays empty, and ticket, name and isFund are written straight into the
     * fields. The presenter is built here with the fragment, while mPresenter itself is filled
     * only by setPresenter.
     */
    public static BusinessFragment newInstance(String ticket,String name, boolean isFund) {
        Bundle args = new Bundle();
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(args);
        fragment.ticket = ticket;
        fragment.name = name;
        fragment.isFund = isFund;
        new BusinessPresenterImpl(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Measured here because onCreateView runs before onViewCreated, whose initView reads lm
        // for the title padding.
        lm = DisplayUtil.dip2px(mActivity, 12);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sections must exist before autoRefresh, because the refresh starts initData and its
        // callbacks write into these views.
        initView();
        // Only pull-to-refresh is used; autoRefresh then fires the refresh listener, so initData
        // runs on first show without a separate call.
        refresh_business.setEnableLoadMore(false);
        refresh_business.setOnRefreshListener(refreshLayout -> { initData(); });
        refresh_business.autoRefresh();
    }

    /**
     * Adds the sections in on-screen order from top to bottom: relation header, a 10 dp divider,
     * fund block, company relations, introduction, background, risk and intellectual property.
     * Only the relation header and the divider start visible.
     */
    private void initView() {
        content.addView(createRelationView());
        content.addView(createLineView());
        content.addView(createFundView());
        content.addView(createBusinessView());
        content.addView(createIntroduceView());
        content.addView(createBackView());
        content.addView(createRiskView());
        content.addView(createKnowsView());


        // The home button opens MainActivity on top of this screen.
        home.setOnClickListener(v -> {startActivity(new Intent(mActivity, MainActivity.class));});

        // The feedback dialog lists the company_data string array, and the entry the user picks is
        // passed to editFeedBack; a successful submit comes back through showFeedSuccess.
        feed.setOnClickListener(v -> new FeedDialog.Builder(mActivity)
                .setTitle(R.string.company_title)
                .setFeedData(getResources().getStringArray(R.array.company_data))
                .setOnBottomClick(feedType -> mPresenter.editFeedBack(feedType))
                .create().show());

    }

    @Override
    public void showFeedSuccess() {
        Toast.makeText(mActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    /**
     * A plain grey strip with a 10 dp minimum height; the local lm shadows the 12 dp field and
     * applies only here.
     */
    private View createLineView() {
        View view = new View(mActivity);
        view.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_f8f8f8));
        int lm = DensityUtils.dip2px(mActivity, 10);
        view.setMinimumHeight(lm);
        return view;
    }

    /**
     * Fires five independent requests whose results return through the update callbacks in
     * whatever order the presenter delivers them. Only updateBusinessAdapter calls finishRefresh,
     * so the refresh spinner stops when the background section arrives.
     */
    private void initData() {
        mPresenter.registerBasicInfo(ticket,name);
        mPresenter.operatingRiskCount();
        mPresenter.getAllIpoData();
        mPresenter.getFundInfo();
        mPresenter.getFundManagerInfo();
    }

    /**
     * Starts hidden and becomes visible in updateFundView or updateFundManagerView, which write
     * different labels into the same rows.
     */
    private View createFundView() {
        fundView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_fund, null);
        fundTitleView=fundView.findViewById(R.id.business_label_title);
        fundNumberTv=fundView.findViewById(R.id.fund_number);
        fundCreateTime=fundView.findViewById(R.id.fund_create_time);
        fundBeianTime=fundView.findViewById(R.id.fund_beian_time);
        fundType=fundView.findViewById(R.id.fund_type);
        fundCurrencyTv=fundView.findViewById(R.id.fund_currency);
        fundStageTv=fundView.findViewById(R.id.fund_stage);
        fundManagerName=fundView.findViewById(R.id.fund_manager_name);
        fundManagerNameValue=fundView.findViewById(R.id.fund_manager_name_value);
        fundEscrowName=fundView.findViewById(R.id.fund_escrow_name);
        fundEscrowNameValue=fundView.findViewById(R.id.fund_escrow_name_value);
        fundManagerType=fundView.findViewById(R.id.fund_manager_type);
        fundStateTv=fundView.findViewById(R.id.fund_state);
        fundUpdateTime=fundView.findViewById(R.id.fund_update_time);
        fundView.setVisibility(View.GONE);
        return fundView;
    }

    private View createRelationView() {
        relationView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_detail_relation, null);
        relationViewIcon = relationView.findViewById(R.id.relation_icon);
        relationViewName = (TextView) relationView.findViewById(R.id.relation_content_name);
        // The only data section visible before anything arrives; updateRelationView fills its icon
        // and name.
        relationView.setVisibility(View.VISIBLE);
        return relationView;
    }

    /**
     * The container starts hidden, and each of its rows is switched on or off by its own update
     * method.
     */
    private View createBusinessView() {
        businessView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_relation, null);
        businessView.setVisibility(View.GONE);
        businessViewTitle = (TextView) businessView.findViewById(R.id.business_label_title);
        businessViewTitle.setText("公司关联");
        businessViewProductAll = (LinearLayout) businessView.findViewById(R.id.business_product_all);
        businessViewProduct = (TextView) businessView.findViewById(R.id.business_product);
        businessViewProductContent = (TextView) businessView.findViewById(R.id.business_product_desc);
        businessViewAgencyAll = (LinearLayout) businessView.findViewById(R.id.business_agency_all);
        businessViewAgency = (TextView) businessView.findViewById(R.id.business_agency);
        businessViewAgencyContent = (TextView) businessView.findViewById(R.id.business_agency_desc);
        businessViewSecurities=businessView.findViewById(R.id.business_securities_all);
        recycler_zq=businessView.findViewById(R.id.recycler_zq);
        return businessView;
    }

    /**
     * The title row gets lm padding at the top and right and none at the left and bottom. The
     * expandable text is initialised with the screen width and a 10-line maximum.
     */
    private View createIntroduceView() {
        introduceView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_introduce, null);
        introduceViewTitle = (TextView) introduceView.findViewById(R.id.business_label_title);
        introduceViewTitle.setText("公司简介");
        ((ViewGroup) introduceViewTitle.getParent()).setPadding(0,lm,lm,0);

        introduceViewEv = (ExpandTextView) introduceView.findViewById(R.id.business_introduce);
        introduceViewEv.initWidth(BasicUtils.getBasicUtils().displayWidth());
        introduceViewEv.setMaxLines(10);
        introduceView.setVisibility(View.GONE);
        return introduceView;
    }

    /**
     * This section and the next two are built the same way from business_risk and differ only in
     * title; each recycler gets its layout manager and adapter later from a presenter callback.
     */
    private View createBackView() {
        backView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_risk, null);
        backViewTitle = (TextView) backView.findViewById(R.id.business_label_title);
        backViewTitle.setText("企业背景");
        ((ViewGroup)backViewTitle.getParent()).setPadding(0,lm,lm,0);
        backViewRecycler = backView.findViewById(R.id.business_risk_recycler);
        backView.setVisibility(View.GONE);
        return backView;
    }

    private View createRiskView() {
        riskView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_risk, null);
        riskViewTitle = (TextView) riskView.findViewById(R.id.business_label_title);
        riskViewTitle.setText("经营风险");
        ((ViewGroup) riskViewTitle.getParent()).setPadding(0,lm,lm,0);
        riskViewRecycler = riskView.findViewById(R.id.business_risk_recycler);
        riskView.setVisibility(View.GONE);
        return riskView;
    }

    private View createKnowsView() {
        knowsView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.business_risk, null);
        knowsViewTitle = (TextView) knowsView.findViewById(R.id.business_label_title);
        knowsViewTitle.setText("知识产权");
        ((ViewGroup) knowsViewTitle.getParent()).setPadding(0,lm,lm,0);
        knowsViewRecycler = knowsView.findViewById(R.id.business_risk_recycler);
        knowsView.setVisibility(View.GONE);
        return knowsView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        BusinessFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Mirrors the last updateNoValueView call; while it is true there is nothing to capture, and
     * onCutClick stops with a toast.
     */
    private boolean isShowNoValue;
    /**
     * The worker that builds the screenshot; it is kept so that a second tap while it is still
     * alive gets a toast instead of starting a parallel render.
     */
    private Thread thread;
    /**
     * Renders content to a bitmap on a background thread and derives a thumbnail under about 32
     * KB. It saves the full bitmap as cache.jpg and then opens LargeImageActivity with the file
     * path and the thumbnail bytes.
     */
    void onCutClick() {
        if (isShowNoValue) {
            Toast.makeText(mActivity, "暂无截图数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (thread != null && thread.isAlive()) {
            Toast.makeText(mActivity, "正在生成大图，请稍后", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(mActivity, "正在生成大图", Toast.LENGTH_SHORT).show();
        thread = new Thread(() -> {
            Bitmap bitmap = BitmapUtils.getBitmapUtils().getLinearLayoutBitmap(content);
            // A null bitmap means rendering failed; checkBitmap has already posted the failure
            // toast, so the thread just ends.
            if (!checkBitmap(bitmap)) return;

            byte[] thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);
            // Because of integer division the shrinking starts only at 33 KB: 33,791 bytes gives
            // 32 and stops, while 33,792 gives 33 and shrinks. Each pass halves width and height,
            // so a 1080 x 6000 render becomes 540 x 3000 and then 270 x 1500, until the compressed
            // bytes fit.
            if (thumbData.length / 1024 > 32) {
                // Shrinks a copy so the full-size bitmap stays intact for saving below.
                Bitmap newBitmap = Bitmap.createBitmap(bitmap);
                while (thumbData.length / 1024 > 32) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(0.5f, 0.5f);
                    newBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
                    thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(newBitmap, 32);
                }
                // Releases the scaled copy; the thumbnail already lives in thumbData.
                newBitmap.recycle();
            }

            // The file is written from the unscaled bitmap, and only then is that bitmap recycled,
            // since recycling first would leave nothing to save.
            String filePath = BitmapUtils.getBitmapUtils().savaImage(bitmap, "cache.jpg");
            bitmap.recycle();

            Intent intent = new Intent(mActivity, LargeImageActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("thumbData", thumbData);
            // Posted like checkBitmap's toast; a user who left the screen meanwhile gets nothing.
            mActivity.runOnUiThread(() -> {
                if (isAdded()) startActivity(intent);
            });
        });
        thread.start();
    }

    /**
     * Shown when the storage permission is refused; the message asks for it so the image can be
     * stored.
     */
    void onCutPermissionDenied() {
        Toast.makeText(mActivity, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(BusinessContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void updateRelationView(String relation) {
        // The same relation string serves as the corner icon text and the name. Long-pressing the
        // name copies it, and returning true consumes the press so no click follows.
        relationViewIcon.setText(relation).setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
        relationViewName.setText(relation);
        relationViewName.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(relation);
            return true;
        });
    }

    @Override
    public void updateProductView(RegisterBasicInfoResponseBean.RelateProductBean product) {
        // The detail value decides both visibility and the click target. With an empty detail the
        // product row is hidden and businessView is left as it was; otherwise the product name and
        // the yewu text fill the row, and a tap goes to toDetail with that detail.
        if (!TextUtils.isEmpty(product.getDetail())) {
            businessView.setVisibility(View.VISIBLE);
            businessViewProductAll.setVisibility(View.VISIBLE);
            businessViewProduct.setText(product.getProduct());
            businessViewProductContent.setText(product.getYewu());
            businessViewProduct.setOnClickListener(v -> {
                DetailUtils.getDetailUtils().toDetail(mActivity, product.getDetail());
            });
        } else {
            businessViewProductAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAgencyView(RegisterBasicInfoResponseBean.RelateAgencyBean agency) {
        if (!TextUtils.isEmpty(agency.getDetail())) {
            businessView.setVisibility(View.VISIBLE);
            businessViewAgencyAll.setVisibility(View.VISIBLE);
            businessViewAgency.setText(agency.getName());
            // Joins the found year and the area with a bar, so 2015 and an area of "X" read
            // "2015|X".
            businessViewAgencyContent.setText(agency.getFoundYear() + "|" + agency.getArea());
            businessViewAgency.setOnClickListener(v -> DetailUtils.getDetailUtils().toDetail(mActivity, agency.getDetail()));
        } else {
            businessViewAgencyAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateIntroduceView(String introduce) {
        introduceView.setVisibility(View.VISIBLE);
        // Making the section visible here is what reveals it, since createIntroduceView hides it.
        introduceViewEv.setCloseText(introduce);
    }

    @Override
    public void updateBusinessAdapter(OperatingRiskAdapter adapter) {
        backView.setVisibility(View.VISIBLE);
        // Four columns in a vertical staggered grid; the risk and intellectual property sections
        // use the same setup.
        backViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(4,RecyclerView.VERTICAL));
        backViewRecycler.setAdapter(adapter);
        // The only callback that ends the pull-to-refresh animation.
        refresh_business.finishRefresh();
    }

    @Override
    public void updateOperatingRisk(OperatingRiskAdapter adapter) {
        riskView.setVisibility(View.VISIBLE);
        riskViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(4,RecyclerView.VERTICAL));
        riskViewRecycler.setAdapter(adapter);
    }

    @Override
    public void updateKnowsAdapter(OperatingRiskAdapter adapter) {
        knowsView.setVisibility(View.VISIBLE);
        knowsViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(4,RecyclerView.VERTICAL));
        knowsViewRecycler.setAdapter(adapter);
    }

    @Override
    public void updateSecuritiesView(List<GetAllIpoResponseBean.ListBean> list) {
        // A null or empty list hides only the securities row and leaves businessView alone, so
        // product or agency rows shown earlier stay visible.
        if (list==null || list.size()==0) {
            businessViewSecurities.setVisibility(View.GONE);
        }else {
            businessView.setVisibility(View.VISIBLE);
            businessViewSecurities.setVisibility(View.VISIBLE);
            // Flexbox lays the securities items out so they wrap onto new lines.
            recycler_zq.setLayoutManager(new FlexboxLayoutManager(mActivity));
            BusinessZQAdapter zqAdapter=new BusinessZQAdapter();
            zqAdapter.setNewData(list);
            zqAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                Intent intent = new Intent(mActivity, SecuritiesDetailActivity.class);
                // The position indexes the same list that was handed to setNewData, so the tapped
                // item's ipo code is what SecuritiesDetailActivity receives.
                intent.putExtra("securities_ipo_code", list.get(position).getIpoCode());
                startActivity(intent);
            });
            recycler_zq.setAdapter(zqAdapter);
        }
    }

    @Override
    public void updateNoValueView(boolean noValue) {
        // Stored so onCutClick can refuse to capture an empty page; the same flag shows or hides
        // the no-result block.
        isShowNoValue = noValue;
        noResultLl.setVisibility(noValue ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFundView(GetFundInfoResponseBean responseBean) {
        // Each row is built the same way: a label span in text_level_3 followed by the value in
        // text_level_2, both SPAN_EXCLUSIVE_EXCLUSIVE so text appended after a span does not
        // inherit its color.
        fundView.setVisibility(View.VISIBLE);
        fundTitleView.setText("基金信息");
        SpannableStringBuilder fundNumberSb=new SpannableStringBuilder();
        fundNumberSb.append("基金编号：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getFundNum(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundNumberTv.setText(fundNumberSb);
        SpannableStringBuilder fundCreatesb=new SpannableStringBuilder();
        fundCreatesb.append("成立时间：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getOpenTime(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundCreateTime.setText(fundCreatesb);
        SpannableStringBuilder fundBeianSb=new SpannableStringBuilder();
        fundBeianSb.append("备案时间：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getBeianTime(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundBeianTime.setText(fundBeianSb);
        SpannableStringBuilder fundTypeSb=new SpannableStringBuilder();
        fundTypeSb.append("基金类型：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getFundType(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundType.setText(fundTypeSb);
        SpannableStringBuilder fundCurrencySb=new SpannableStringBuilder();
        fundCurrencySb.append("币种：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getCurrency(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundCurrencyTv.setText(fundCurrencySb);
        SpannableStringBuilder fundStageSb=new SpannableStringBuilder();
        fundStageSb.append("基金备案阶段：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getBeianStage(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundStageTv.setText(fundStageSb);
        SpannableStringBuilder fundManagerNameSb=new SpannableStringBuilder();
        // The manager name is a clickable span that opens another BusinessActivity for that name,
        // sending it as both ticket and name with isFund set to true.
        fundManagerNameSb.append(responseBean.getManageName(),new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, BusinessActivity.class);
                intent.putExtra("ticket", responseBean.getManageName());
                intent.putExtra("name", responseBean.getManageName());
                intent.putExtra("isFund", true);
                startActivity(intent);
            }

            // Draws the link in text_color and without an underline instead of the default link
            // style.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mActivity,R.color.text_color));
                ds.setUnderlineText(false);
            }
        }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        fundManagerName.setText("管理基金人名称：");
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it onClick
        // never fires.
        fundManagerNameValue.setMovementMethod(LinkMovementMethod.getInstance());
        fundManagerNameValue.setText(fundManagerNameSb);
        SpannableStringBuilder fundEscrowNameSb=new SpannableStringBuilder();
        fundEscrowNameSb.append(responseBean.getTuoguanName(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        fundEscrowName.setText("托管人名称：");
        fundEscrowNameValue.setText(fundEscrowNameSb);
        SpannableStringBuilder fundManagerTypeSb=new SpannableStringBuilder();
        fundManagerTypeSb.append("管理类型：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getManageType(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundManagerType.setText(fundManagerTypeSb);
        SpannableStringBuilder fundStateSb=new SpannableStringBuilder();
        fundStateSb.append("运作状态：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getOpeStatus(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundStateTv.setText(fundStateSb);
        SpannableStringBuilder fundUpdateSb=new SpannableStringBuilder();
        fundUpdateSb.append("基金信息最后更新时间：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getLastTime(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundUpdateTime.setText(fundUpdateSb);
    }

    @Override
    public void updateFundManagerView(FundManagerResponseBean responseBean) {
        // Reuses the fund rows with manager labels. The number, create and record-time rows hold
        // the registration number, registration time and founding time, and the manager and escrow
        // rows hold the registered and office addresses.
        fundView.setVisibility(View.VISIBLE);
        fundTitleView.setText("基金管理人信息");
        SpannableStringBuilder fundNumberSb=new SpannableStringBuilder();
        fundNumberSb.append("登记编号：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getRegistration_num(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundNumberTv.setText(fundNumberSb);
        SpannableStringBuilder fundCreatesb=new SpannableStringBuilder();
        fundCreatesb.append("登记时间：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getLogin_time(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundCreateTime.setText(fundCreatesb);
        SpannableStringBuilder fundBeianSb=new SpannableStringBuilder();
        fundBeianSb.append("成立时间：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getEst_time(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundBeianTime.setText(fundBeianSb);
        SpannableStringBuilder fundTypeSb=new SpannableStringBuilder();
        fundTypeSb.append("企业性质：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getEnterprise_nature(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundType.setText(fundTypeSb);
        // The currency, management type, state and update-time rows are hidden for a manager, and
        // updateFundView does not set them visible again, so they stay hidden for the life of this
        // view.
        fundCurrencyTv.setVisibility(View.GONE);
        SpannableStringBuilder fundStageSb=new SpannableStringBuilder();
        fundStageSb.append("机构类型：",new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_3)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE ).append(responseBean.getFirm_type(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundStageTv.setText(fundStageSb);
        SpannableStringBuilder fundManagerNameSb=new SpannableStringBuilder();
        fundManagerNameSb.append(responseBean.getSidn_address_detail(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        fundManagerName.setText("注册地址：");
        fundManagerNameValue.setText(fundManagerNameSb);
        SpannableStringBuilder fundEscrowNameSb=new SpannableStringBuilder();
        fundEscrowNameSb.append(responseBean.getDetail_address(),new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_level_2)),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        fundEscrowName.setText("办公地址：");
        fundEscrowNameValue.setText(fundEscrowNameSb);
        fundManagerType.setVisibility(View.GONE);
        fundStateTv.setVisibility(View.GONE);
        fundUpdateTime.setVisibility(View.GONE);
    }

    @Override
    public void updateBusinessView(String businessValue) {
        // Only the exact string "0" hides the three grid sections; any other value, including
        // null, leaves them as they are. A later updateBusinessAdapter, updateOperatingRisk or
        // updateKnowsAdapter call shows its section again.
        if(TextUtils.equals(businessValue,"0")){
            backView.setVisibility(View.GONE);
            riskView.setVisibility(View.GONE);
            knowsView.setVisibility(View.GONE);
        }
    }

    /**
     * Called from the capture worker thread, so hiding the progress and showing the toast are
     * posted to the UI thread; it returns false for a null bitmap so the caller stops.
     */
    private boolean checkBitmap(Bitmap b) {
        if (b == null) {
            mActivity.runOnUiThread(() -> {
                AppEventBus.hideProgress();
                Toast.makeText(mActivity, "图片过长，保存失败", Toast.LENGTH_SHORT).show();
            });
            return false;
        }
        return true;
    }
}
