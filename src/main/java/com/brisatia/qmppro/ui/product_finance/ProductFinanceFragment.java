/*
 * Shows a financing form for one product and sends it on. The product's ticket, logo, name and
 * description come from the fragment arguments, and the header is filled from them. The round and
 * currency fields are filled by option pickers, and the other fields are typed in. On submit the
 * fields are checked in order and a FinancingRelease530RequestBean is built and passed to the
 * presenter, which setPresenter must have supplied. financingSuccess then shows a toast and closes
 * the host activity.
 */
package com.brisatia.qmppro.ui.product_finance;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.request.FinancingRelease530RequestBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;

import java.util.Arrays;
import java.util.List;

public class ProductFinanceFragment extends BaseFragment implements ProductFinanceContract.View {

    /**
     * Set only through setPresenter. It is also returned from getPresenter for the base class.
     */
    private ProductFinanceContract.Presenter mPresenter;

    @BindView(R.id.financing_header_img)
    ImageView headerIv;

    @BindView(R.id.financing_header_title)
    TextView titleTv;

    @BindView(R.id.financing_header_content)
    TextView contentTv;

    @BindView(R.id.financing_header_turn)
    TextView turnTv;

    @BindView(R.id.product_turn_value)
    TextView turnValueTv;

    @BindView(R.id.product_currency_value)
    TextView currencyValueTv;

    @BindView(R.id.product_money_value)
    EditText moneyValueEt;

    @BindView(R.id.product_bili_value)
    EditText biliValueEt;

    @BindView(R.id.product_service_value)
    EditText serviceEt;

    @BindView(R.id.product_user_value)
    EditText userEt;

    @BindView(R.id.product_data_value)
    EditText dataEt;

    @BindView(R.id.product_resource_value)
    EditText resourceEt;

    @BindView(R.id.product_finance_bottom)
    TextView financeBottomTv;

    @BindView(R.id.product_finance_service)
    TextView serviceBottomTv;

    /**
     * Read from the arguments in initData. Each one is null if its key is absent.
     */
    private String ticket, imgUrl, productName, desc;

    /**
     * The bundle becomes the arguments as given. A null bundle makes requireArguments throw later
     * in initData.
     */
    public static ProductFinanceFragment newInstance(Bundle params) {
        ProductFinanceFragment productFinanceFragment = new ProductFinanceFragment();
        productFinanceFragment.setArguments(params);
        return productFinanceFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_finance, container, false);
        // The unbinder is kept in the base class's mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData has to run first, because initView displays productName, desc and imgUrl, which
        // initData loads.
        initData();
        initView();
    }

    @Override
    public void setPresenter(ProductFinanceContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    private void initView() {
        titleTv.setText(productName);
        contentTv.setText(desc);
        GlideUtils.getGlideUtils().centerCropCornerImage(imgUrl, headerIv);
    }

    private void initData() {
        // The ticket identifies the product in the submitted request.
        ticket = requireArguments().getString("product_finance_ticket");
        imgUrl = requireArguments().getString("product_finance_product_logo");
        productName = requireArguments().getString("product_finance_product_name");
        desc = requireArguments().getString("product_finance_product_desc");

        biliValueEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setFlags replaces all paint flags, so only underline and anti-aliasing stay set.
        serviceBottomTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
        // SingleClickListener filters repeated taps, and @CheckLogin puts the login check in front
        // of opening the customer service screen.
        serviceBottomTv.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(View view) {
                Intent intent = new Intent(mActivity, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });
    }

    // @CheckLogin makes the login aspect ask for a login before the picker opens
    @CheckLogin
    @OnClick(R.id.product_turn_value)
    void onTurnClick() {
        showRoundPicker();
    }

    @CheckLogin
    @OnClick(R.id.product_currency_value)
    void onCurrencyClick() {
        showCurrencyPicker();
    }

    /**
     * Validates the fields in the order they appear on screen and stops at the first failure,
     * showing a toast for that field. A request is built and sent only when every check passes.
     */
    @OnClick({R.id.product_finance_bottom})
    void onBottomClick() {
        // The pickers write these two TextViews, so an empty value means no option was ever
        // confirmed.
        if (TextUtils.isEmpty(turnValueTv.getText())) {
            Toast.makeText(mActivity, "请选择融资轮次", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(currencyValueTv.getText())) {
            Toast.makeText(mActivity, "请选择融资币种", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(moneyValueEt.getText())) {
            Toast.makeText(mActivity, "请输入融资金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(biliValueEt.getText())) {
            Toast.makeText(mActivity, "请输入出让股份", Toast.LENGTH_SHORT).show();
            return;
        }
        float bili;
        // Float.valueOf trims surrounding whitespace, so " 12.5" parses to 12.5, while "abc" or
        // "." falls into the catch and shows the same toast as an empty field.
        try {
            bili = Float.valueOf(biliValueEt.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "请输入出让股份", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the upper bound is checked. For example, 99.9 passes and 100 is rejected, and 0
        // also passes.
        if (bili >= 100) {
            Toast.makeText(mActivity, "出让比例请小于100", Toast.LENGTH_SHORT).show();
            return;
        }
        FinancingRelease530RequestBean bean = new FinancingRelease530RequestBean();
        bean.setTicket(ticket);
        // The raw text is sent, not the parsed float, so "12.50" goes through as typed.
        bean.setBili(biliValueEt.getText().toString());
        bean.setNeedLunci(turnValueTv.getText().toString());
        // The amount is typed as a plain number and sent with the unit appended, so "500" becomes
        // "500万".
        bean.setNeedMoney(moneyValueEt.getText().toString() + "万");
        bean.setUnit(currencyValueTv.getText().toString());
        // These four fields are not validated and can be sent as empty strings.
        bean.setProductService(serviceEt.getText().toString());
        bean.setMarketUser(userEt.getText().toString());
        bean.setOperationalData(dataEt.getText().toString());
        bean.setCoreResource(resourceEt.getText().toString());
        // The sponsor's name and phone come from stored preferences, not from the form.
        bean.setSponsor(SPrefUtils.loadUserNickName(mActivity));
        bean.setSponsorPhone(SPrefUtils.loadUserPhone(mActivity));

        // If setPresenter was never called, mPresenter is null and this line throws a
        // NullPointerException.
        mPresenter.financingRelease(bean);
    }

    private void showRoundPicker() {
        // The order of this list matters, because the callback uses the selected row index to look
        // up the label shown.
        final List<String> data = Arrays.asList("种子轮", "天使轮", "Pre-A轮", "A轮", "A+轮", "Pre-B轮", "B轮", "B+轮", "C轮", "C+轮", "D轮~Pre-IPO");
        // The callback runs only when the user confirms. setOutSideCancelable(false) stops a tap
        // outside from closing the picker, and setSelectOptions(0) starts on the first entry. The
        // picker is attached to the activity's content root.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            turnValueTv.setText(data.get(options1));
        })
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.qmp_text_c))
                .setTitleBgColor(ContextCompat.getColor(mActivity, R.color.color_white))
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(0)
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Supplies a single column, so options1 is the only index the callback uses.
        optionsPickerView.setPicker(data);
        optionsPickerView.show();
    }

    private void showCurrencyPicker() {
        // Built the same way as the round picker, but it offers just two currencies and writes
        // into currencyValueTv.
        final List<String> data = Arrays.asList("人民币", "美元");
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
            currencyValueTv.setText(data.get(options1));
        })
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.qmp_text_c))
                .setTitleBgColor(ContextCompat.getColor(mActivity, R.color.color_white))
                .setCancelColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                .setSubmitColor(ContextCompat.getColor(mActivity, R.color.text_color))
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0f)
                .setSelectOptions(0)
                .setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        optionsPickerView.setPicker(data);
        optionsPickerView.show();
    }

    @Override
    public void financingSuccess() {
        Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT).show();
        // Finishing the host activity also removes this fragment, so nothing runs after the toast.
        mActivity.finish();
    }

}
