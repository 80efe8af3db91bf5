/*
 * Shows a product's financing needs as a vertical list of label and value rows. initData reads the
 * ticket and register flag from the arguments and asks the presenter to load. The presenter
 * answers through updateData, which stores the response and rebuilds the list from rows that are
 * inflated once and cached in fields. For registered products the BP row opens a BP picker; the
 * picked BP is shown at once and sent to the presenter with the ticket. The activity's right
 * button calls onFeedClick, which posts feedback through the presenter.
 */
package com.brisatia.qmppro.ui.financing_need;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.qmppro.common.bean.response.ProductFinancingNeeds530ResponseBean;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.components.view.feed.FeedDialog;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.bp_select.BpSelectedActivity;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

public class FinancingNeedFragment extends BaseFragment implements FinancingNeedContract.View {

    @BindView(R.id.rz_content)
    LinearLayout rzContent;

    /**
     * Read once in initData from the arguments; it decides which of two behaviours the BP row gets
     * in createBP and updateBpView.
     */
    private boolean isRegister;//是否是注册产品

    /**
     * Set only through setPresenter; initData and onFeedClick call it without a null check, so it
     * must be set before the view is created.
     */
    private FinancingNeedContract.Presenter mPresenter;

    /**
     * Kept after initData so relateBpProduct is sent the same ticket the data was loaded with.
     */
    private String ticket;
    /**
     * Null until the first updateData; every create method reads it, so initView must not run
     * before a response arrives.
     */
    private ProductFinancingNeeds530ResponseBean rzNeed;

    /**
     * Each row is inflated on first use and then kept, so later updateData calls only refill the
     * texts and listeners of the existing rows.
     */
    private ConstraintLayout lunciContent;
    private ConstraintLayout moneyContent;
    private ConstraintLayout biliContent;
    private ConstraintLayout bpContent;
    private ConstraintLayout nameContent;
    private ConstraintLayout phoneContent;
    private ConstraintLayout spotContent;//产品及服务
    private ConstraintLayout userContent;
    private ConstraintLayout dataContent;
    private ConstraintLayout coreContent;

    private LastInputEditText moneyEdit;
    private LastInputEditText biliEdit;
    private TextView bpText;

    /**
     * Tags the BP picker launch so onActivityResult can tell its result apart; other request codes
     * are ignored there.
     */
    private final static int FINANCING_NEED_BP_REQUEST_CODE = 3293;
    /**
     * Current BP link and name. createBP loads them from the response and a picker result
     * overwrites them; the click handlers read these fields at tap time, so a tap always opens the
     * latest values.
     */
    private String newBP;
    private String newBPName;

    /**
     * The arguments should carry the financing_need_* keys read in initData and onFeedClick;
     * requireArguments throws if no arguments were set.
     */
    public static FinancingNeedFragment newInstance(Bundle args) {
        FinancingNeedFragment fragment = new FinancingNeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_financing_need, container, false);
        // rzContent is bound here, before onViewCreated starts the load, so it is set by the time
        // a response is shown; the unbinder goes into the base class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load starts only once the view exists, so any response has a bound rzContent to
        // fill.
        initData();
    }

    @Override
    public void setPresenter(FinancingNeedContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Opens the feedback dialog with a fixed list of feedback types. On submit it builds a request
     * from the dialog text plus the product and company passed in the arguments, and hands it to
     * the presenter.
     */
    public void onFeedClick() {
        String[] feedTypes = {"融资需求反馈", "融资轮次不对", "融资金额不对", "融资比例不对", "融联系人不对", "联系方式不对", "BP不对"};
        new FeedDialog.Builder(mActivity)
                .setTitle("反馈")
                .setFeedData(feedTypes)
                .setOnBottomClick(con -> {
                    EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
                    requestBean.setType("融资需求");
                    requestBean.setProduct(requireArguments().getString("financing_need_product"));
                    requestBean.setCompany(requireArguments().getString("financing_need_company"));
                    // This screen sends C2 as "0" in every request.
                    requestBean.setC2("0");
                    requestBean.setDesc(con);
                    mPresenter.editFeedBack(requestBean);
                })
                .create()
                .show();
    }

    /**
     * Reads the ticket and the register flag, then requests the data; the result comes back
     * through updateData, not as a return value.
     */
    private void initData() {
        ticket = requireArguments().getString("financing_need_ticket");
        isRegister = requireArguments().getBoolean("financing_need_is_register");
        mPresenter.productFinancingNeeds(ticket);
    }

    /**
     * Rebuilds the list from the current rzNeed: each create method refills its cached row, and
     * then the rows are added in display order.
     */
    private void initView() {
        // Detaches the cached rows first. A view that still has a parent cannot be added again, so
        // without this a second updateData would throw; the old separator is dropped here too.
        rzContent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        createLunci(inflater);
        createMoney(inflater);
        createBili(inflater);
        createBP(inflater);
        createSport(inflater);
        createUser(inflater);
        createData(inflater);
        createCore(inflater);
        createName(inflater);
        createPhone(inflater);

        // Display order differs from the order the rows were created in: the four long-text rows
        // follow the BP row, then comes a separator, then contact name and phone. After
        // removeAllViews each check finds its row absent, so every row is added.
        if (rzContent.indexOfChild(lunciContent) < 0) {
            rzContent.addView(lunciContent);
        }
        if (rzContent.indexOfChild(moneyContent) < 0) {
            rzContent.addView(moneyContent);
        }
        if (rzContent.indexOfChild(biliContent) < 0) {
            rzContent.addView(biliContent);
        }
        if (rzContent.indexOfChild(bpContent) < 0) {
            rzContent.addView(bpContent);
        }
        if (rzContent.indexOfChild(spotContent) < 0) {
            rzContent.addView(spotContent);
        }
        if (rzContent.indexOfChild(userContent) < 0) {
            rzContent.addView(userContent);
        }
        if (rzContent.indexOfChild(dataContent) < 0) {
            rzContent.addView(dataContent);
        }
        if (rzContent.indexOfChild(coreContent) < 0) {
            rzContent.addView(coreContent);
        }
        // A new separator is inflated on each rebuild, because the previous one was removed with
        // the other children and no reference to it is kept.
        rzContent.addView(inflater.inflate(R.layout.rongzi_need_line, null));

        if (rzContent.indexOfChild(nameContent) < 0) {
            rzContent.addView(nameContent);
        }
        if (rzContent.indexOfChild(phoneContent) < 0) {
            rzContent.addView(phoneContent);
        }
    }

    /**
     * Every row uses the same item layout: a title plus either a short value view (item_text) or a
     * longer text view (item_spot_text), made visible by each create method.
     */
    private ConstraintLayout createLunci(LayoutInflater inflater) {
        if (lunciContent == null) {
            lunciContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = lunciContent.findViewById(R.id.rongzi_need_item_title);
        String lunci = rzNeed.getNeedLunci();
        titleTv.setText("融资轮次");
        lunciContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        TextView contentTv = lunciContent.findViewById(R.id.rongzi_need_item_text);
        // There is no placeholder here: a null or empty round leaves the value blank, unlike the
        // "--" used for the ratio, contact and phone rows.
        contentTv.setText(lunci);
        return lunciContent;
    }

    private ConstraintLayout createMoney(LayoutInflater inflater) {
        if (moneyContent == null) {
            moneyContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = moneyContent.findViewById(R.id.rongzi_need_item_title);
        String money = rzNeed.getNeedMoney();
        titleTv.setText("融资金额");
        moneyContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        TextView contentTv = moneyContent.findViewById(R.id.rongzi_need_item_text);
        // Like the round row, an empty amount shows as blank text rather than "--".
        contentTv.setText(money);
        return moneyContent;
    }

    private ConstraintLayout createBili(LayoutInflater inflater) {
        if (biliContent == null) {
            biliContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = biliContent.findViewById(R.id.rongzi_need_item_title);
        String bili = rzNeed.getBili();
        titleTv.setText("出让股份");
        biliContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        TextView contentTv = biliContent.findViewById(R.id.rongzi_need_item_text);
        // Example: a null or empty ratio shows "--", and "10%" shows as it is.
        contentTv.setText(TextUtils.isEmpty(bili) ? "--" : bili);
        return biliContent;
    }

    /**
     * Also reloads newBP and newBPName from the response, so a rebuild replaces any BP picked
     * since the last load; getBpData() must not return null here.
     */
    private ConstraintLayout createBP(LayoutInflater inflater) {
        if (bpContent == null) {
            bpContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        newBPName = rzNeed.getBpData().getBpName();
        newBP = rzNeed.getBpData().getBpLink();
        TextView titleTv = bpContent.findViewById(R.id.rongzi_need_item_title);
        // Registered products get two actions: tapping the title opens the current PDF, and
        // tapping the value opens the BP picker. Other products get only a value tap, which opens
        // the PDF.
        if (isRegister) {
            // Example: with no name the title reads "商业计划书" in text_level_1 and the value reads
            // "上传"; with a name the title shows it in text_color and the value reads "更新".
            titleTv.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            titleTv.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView contentTv = bpContent.findViewById(R.id.rongzi_need_item_text);
            contentTv.setText(TextUtils.isEmpty(newBPName) ? "上传" : "更新");
            contentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            titleTv.setOnClickListener(v -> {
                // With an empty link nothing opens, even when a name is set.
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
            contentTv.setOnClickListener(v -> {
                // The picker's answer comes back through onActivityResult under this request code.
                startActivityForResult(new Intent(mActivity, BpSelectedActivity.class), FINANCING_NEED_BP_REQUEST_CODE);
            });
        } else {
            titleTv.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            titleTv.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView contentTv = bpContent.findViewById(R.id.rongzi_need_item_text);
            // Here the value reads "未上传" when there is no name and "立即查看" otherwise, but whether a
            // tap opens anything still depends on the link, not the name.
            contentTv.setText(TextUtils.isEmpty(newBPName) ? "未上传" : "立即查看");
            contentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            contentTv.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
        }
        return bpContent;
    }

    private ConstraintLayout createName(LayoutInflater inflater) {
        if (nameContent == null) {
            nameContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = nameContent.findViewById(R.id.rongzi_need_item_title);
        String name = rzNeed.getSponsor();
        titleTv.setText("联系人");
        nameContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        TextView contentTv = nameContent.findViewById(R.id.rongzi_need_item_text);
        // An empty contact name falls back to "--".
        contentTv.setText(TextUtils.isEmpty(name) ? "--" : name);
        return nameContent;
    }

    private ConstraintLayout createPhone(LayoutInflater inflater) {
        if (phoneContent == null) {
            phoneContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = phoneContent.findViewById(R.id.rongzi_need_item_title);
        String phone = rzNeed.getSponsorPhone();
        titleTv.setText("联系方式");
        phoneContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
        TextView contentTv = phoneContent.findViewById(R.id.rongzi_need_item_text);
        contentTv.setText(TextUtils.isEmpty(phone) ? "--" : phone);
        contentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
        // Dials the raw phone value captured above, not the "--" placeholder shown when it is
        // empty.
        contentTv.setOnClickListener(v -> SocialUtils.getSocialUtils().call(mActivity, phone));
        return phoneContent;
    }

    private ConstraintLayout createSport(LayoutInflater inflater) {
        if (spotContent == null) {
            spotContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = spotContent.findViewById(R.id.rongzi_need_item_title);
        String product = rzNeed.getProductService();
        titleTv.setText("产品及服务");
        // The long-text rows use item_spot_text and fall back to "暂无内容" when their field is null
        // or empty.
        spotContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        TextView contentTv = spotContent.findViewById(R.id.rongzi_need_item_spot_text);
        contentTv.setText(TextUtils.isEmpty(product) ? "暂无内容" : product);
        return spotContent;
    }

    private ConstraintLayout createUser(LayoutInflater inflater) {
        if (userContent == null) {
            userContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = userContent.findViewById(R.id.rongzi_need_item_title);
        String user = rzNeed.getMarketUser();
        titleTv.setText("市场及用户");
        userContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        TextView contentTv = userContent.findViewById(R.id.rongzi_need_item_spot_text);
        // Same fallback as the products row: an empty market text shows "暂无内容".
        contentTv.setText(TextUtils.isEmpty(user) ? "暂无内容" : user);
        return userContent;
    }

    private ConstraintLayout createData(LayoutInflater inflater) {
        if (dataContent == null) {
            dataContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = dataContent.findViewById(R.id.rongzi_need_item_title);
        String data = rzNeed.getOperationalData();
        titleTv.setText("运营数据");
        dataContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        TextView contentTv = dataContent.findViewById(R.id.rongzi_need_item_spot_text);
        // An empty operational-data text also shows "暂无内容".
        contentTv.setText(TextUtils.isEmpty(data) ? "暂无内容" : data);
        return dataContent;
    }

    private ConstraintLayout createCore(LayoutInflater inflater) {
        if (coreContent == null) {
            coreContent = (ConstraintLayout) inflater.inflate(R.layout.rongzi_need_item, null);
        }
        TextView titleTv = coreContent.findViewById(R.id.rongzi_need_item_title);
        String core = rzNeed.getCoreResource();
        titleTv.setText("核心资源");
        coreContent.findViewById(R.id.rongzi_need_item_spot_text).setVisibility(View.VISIBLE);
        TextView contentTv = coreContent.findViewById(R.id.rongzi_need_item_spot_text);
        // An empty core-resource text also shows "暂无内容"; this is the last row above the separator.
        contentTv.setText(TextUtils.isEmpty(core) ? "暂无内容" : core);
        return coreContent;
    }

    @Override
    public void updateData(ProductFinancingNeeds530ResponseBean rzNeed) {
        this.rzNeed = rzNeed;
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's request code with result code 0 and non-null data; any other
        // result is left to the superclass call above.
        if (requestCode == FINANCING_NEED_BP_REQUEST_CODE) {
            if (resultCode == 0) {
                if (data != null) {
                    newBPName = data.getStringExtra("bp_selected_name");
                    String newBPId = data.getStringExtra("bp_selected_id");
                    newBP = data.getStringExtra("bp_selected_link");
                    // The row is redrawn from the new fields before the presenter is told, and the
                    // presenter gets the picked BP's id together with the ticket from initData.
                    updateBpView();
                    mPresenter.relateBpProduct(newBPId,ticket);
                }
            }
        }
    }

    /**
     * Repeats createBP's row setup, but from the current newBP and newBPName rather than the
     * response, so the picked values are kept. The two must stay alike so the row looks the same
     * after a load and after a pick, and bpContent must exist, so initView must have run.
     */
    private void updateBpView() {
        TextView titleTv = bpContent.findViewById(R.id.rongzi_need_item_title);
        if (isRegister) {
            titleTv.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            titleTv.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView contentTv = bpContent.findViewById(R.id.rongzi_need_item_text);
            contentTv.setText(TextUtils.isEmpty(newBPName) ? "上传" : "更新");
            contentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            titleTv.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
            // The value stays a picker trigger, so a BP can be replaced more than once, and each
            // pick runs this update and relateBpProduct again.
            contentTv.setOnClickListener(v -> {
                startActivityForResult(new Intent(mActivity, BpSelectedActivity.class), FINANCING_NEED_BP_REQUEST_CODE);
            });
        } else {
            titleTv.setText(TextUtils.isEmpty(newBPName) ? "商业计划书" : newBPName);
            titleTv.setTextColor(ContextCompat.getColor(mActivity, TextUtils.isEmpty(newBPName) ? R.color.text_level_1 : R.color.text_color));
            bpContent.findViewById(R.id.rongzi_need_item_text).setVisibility(View.VISIBLE);
            TextView contentTv = bpContent.findViewById(R.id.rongzi_need_item_text);
            contentTv.setText(TextUtils.isEmpty(newBPName) ? "未上传" : "立即查看");
            contentTv.setTextColor(ContextCompat.getColor(mActivity, R.color.text_color));
            contentTv.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(newBP)) {
                    Intent intent = new Intent(mActivity, PdfActivity.class);
                    intent.putExtra("pdf_url", newBP);
                    intent.putExtra("pdf_title", newBPName);
                    startActivity(intent);
                }
            });
        }
    }
}
