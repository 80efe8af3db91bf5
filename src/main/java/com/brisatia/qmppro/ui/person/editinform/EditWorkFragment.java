/*
 * Edit form for one work-experience entry; its presenter is built in newInstance and stored
 * through setPresenter. On the first resume the form is wired and the fragment arguments go to the
 * presenter, and setOldWorkExp fills the form for an existing entry. Company and position come
 * back from other screens started with request codes 1016 and 1012 and are read in
 * onActivityResult. Dates come from a year/month picker that adjusts the other date through
 * DateUtils.isBigDate. Save checks the required fields before calling saveWorkExp, and
 * setResultIntent closes the host activity.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditWorkFragment extends BaseFragment implements EditInformContract.EditWorkView {
    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;
    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;

    @BindView(R.id.edit_inform_form_work)
    LinearLayout informWork;
    @BindView(R.id.edit_inform_form_work_name)
    TextView informWorkName;
    @BindView(R.id.edit_inform_form_work_zhiwei)
    TextView informWorkZhiwei;
    @BindView(R.id.edit_inform_form_work_start)
    TextView informWorkStart;
    @BindView(R.id.edit_inform_form_work_end)
    TextView informWorkEnd;
    @BindView(R.id.edit_inform_form_edit)
    LastInputEditText informFormEdit;
    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;
    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;
    /**
     * The box is hidden in onCreateView, yet its checked state is still passed to the presenter on
     * save.
     */
    @BindView(R.id.cb_show_identity)
    CheckBox cb_show_identity;

    private EditInformContract.EditWorkPresenter mPresenter;

    /**
     * Set to "company" or "jigou" from the type dialog, or to the loaded entry's type. It is
     * passed unchanged to saveWorkExp.
     */
    private String workCompanyType;

    private String dataWorkIcon;
    private String dataWorkZhiwei;
    private String dataWorkStart;
    private String dataWorkEnd;
    private String dataWorkDesc;
    private String dataWorkName;
    private String dataWorkCompany;
    /**
     * checkState mirrors the loaded entry, and while it is true the box cannot be unchecked here.
     * changeChecked flips on each click while checkState is false, so it records whether the user
     * toggled the box.
     */
    private boolean checkState = false;
    private boolean changeChecked = false;

    private Context context;

    public EditWorkFragment() {

    }

    /**
     * The presenter's constructor receives the fragment; mPresenter itself is assigned only
     * through setPresenter.
     */
    public static EditWorkFragment newInstance(Bundle extras) {
        EditWorkFragment fragment = new EditWorkFragment();
        fragment.setArguments(extras);
        new EditWorkPresenter(fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to a 15dp
        // square first.
        Drawable drawable = getResources().getDrawable(R.drawable.pk_checkbox_selector);
        drawable.setBounds(0, 0, DisplayUtil.dip2px(mActivity, 15), DisplayUtil.dip2px(mActivity, 15));
        cb_show_identity.setCompoundDrawables(drawable, null, null, null);
        cb_show_identity.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void setPresenter(EditInformContract.EditWorkPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * One shared list of months 1 to 12, reused for every full year in the picker.
     */
    private List<String> monthList = new ArrayList<>();

    /**
     * Picker data built on first use: a year list and, at the same index, that year's month list.
     */
    private List<String> optionYears = new ArrayList<>();
    private List<List<String>> optionMonths = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // context doubles as a run-once flag. Setup and setExtras happen only on the first resume,
        // so returning from a picker activity does not reload the arguments over values already
        // picked.
        if (context == null) {
            context = getContext();
            informForm.setVisibility(View.VISIBLE);
            informFormText.setText("我的工作经历");
            informFormEdit.setHint("描述你的工作职责或工作业绩（选填）");

            informWorkName.setOnClickListener(v-> {
                new MaterialDialog.Builder(context)
                        .items(R.array.work_item)
                        .itemsColor(ContextCompat.getColor(context, R.color.text_color))
                        .itemsGravity(GravityEnum.CENTER)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            switch (position) {
                                case 0:
                                    workCompanyType = "company";
                                    // Both choices use request code 1016; workCompanyType records
                                    // which kind was picked.
                                    mPresenter.readyEditInform("选择公司", "company2", "", 1016);
                                    break;
                                case 1:
                                    workCompanyType = "jigou";
                                    mPresenter.readyEditInform("选择机构", "jigou2", "", 1016);
                                    break;
                            }
                        })
                        .canceledOnTouchOutside(true)
                        .show();
            });
            informWorkZhiwei.setOnClickListener(v -> {
                // Strips "必填" from the shown text so only an entered position is passed as the
                // current value. The answer comes back under 1012.
                mPresenter.readyEditInform("职位", "zhiwei2", informWorkZhiwei.getText().toString().replace("必填", ""), 1012);
            });

            // Once either picker has been used, both open at lastChoose; before that they open at
            // their own field's text.
            informWorkEnd.setOnClickListener(v -> showDatePicker(TextUtils.isEmpty(lastChoose) ? informWorkEnd.getText().toString() : lastChoose, false));
            informWorkStart.setOnClickListener(v -> showDatePicker(TextUtils.isEmpty(lastChoose) ? informWorkStart.getText().toString() : lastChoose, true));
            informWork.setVisibility(View.VISIBLE);
            informFormSave.setOnClickListener(v -> setSubmitClick());
            informFormDel.setOnClickListener(v -> mPresenter.delSubmitClick());
            cb_show_identity.setOnClickListener(v -> {
                        // An entry loaded as checked cannot be unchecked here: the box is forced
                        // back on and a toast is shown.
                        if(checkState){
                            Toast.makeText(mActivity, "请在我的资料中修改默认展示身份", Toast.LENGTH_SHORT).show();
                            cb_show_identity.setChecked(true);
                        } else {
                            changeChecked = !changeChecked;
                        }
                    }
            );

            // requireArguments throws if the fragment has no arguments; newInstance always sets
            // them.
            mPresenter.setExtras(requireArguments());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with code 101 are read. Any other code, such as a cancelled screen, leaves
        // the form unchanged.
        if (resultCode == 101) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case 1012:
                    dataWorkZhiwei = bundle.getString("value");
                    informWorkZhiwei.setText(dataWorkZhiwei);
                    break;
                case 1016:
                    // Icon and company are reset when absent, so values from an earlier pick don't
                    // carry over to a new selection.
                    if (bundle.containsKey("icon")) {
                        dataWorkIcon = bundle.getString("icon");
                    }else {
                        dataWorkIcon = null;
                    }
                    if (bundle.containsKey("company")) {
                        dataWorkCompany = bundle.getString("company");
                    }else {
                        dataWorkCompany = null;
                    }
                    dataWorkName = bundle.getString("value");
                    informWorkName.setText(dataWorkName);
                    break;
            }
        }
    }

    @Override
    public void toEditInform(Intent intent, int requestCode) {
        // Starting the screen for a result routes its answer to onActivityResult with the same
        // request code.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResultIntent(Intent intent, int resultCode) {
        // Sets the result on the host activity and finishes it, which ends this edit screen.
        getActivity().setResult(resultCode, intent);
        getActivity().finish();
    }

    @Override
    public void setSubmitClick() {
        // Name, position, start and end are required. The description is optional and is passed as
        // the editor's current text.
        if (TextUtils.isEmpty(dataWorkName) || TextUtils.isEmpty(dataWorkZhiwei) || TextUtils.isEmpty(dataWorkStart) || TextUtils.isEmpty(dataWorkEnd)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.saveWorkExp(workCompanyType, dataWorkName, dataWorkZhiwei, dataWorkStart, dataWorkEnd, dataWorkIcon, dataWorkCompany, informFormEdit.getText(),changeChecked,cb_show_identity.isChecked());
        }
    }

    @Override
    public void setOldWorkExp(PersonDetailResponseBean.ListBean.WorkExpBean workExpBean) {
        // Only an existing entry reveals the delete button.
        informFormDel.setVisibility(View.VISIBLE);
        // The bean's company becomes dataWorkName, the text shown and validated, while its name
        // becomes dataWorkCompany. This matches the split onActivityResult makes between "value"
        // and "company".
        this.workCompanyType = workExpBean.getType();
        this.dataWorkName = workExpBean.getCompany();
        this.dataWorkCompany = workExpBean.getName();
        this.dataWorkZhiwei = workExpBean.getZhiwu();
        this.dataWorkStart = workExpBean.getStartTime();
        this.dataWorkEnd = workExpBean.getEndTime();
        this.dataWorkIcon = workExpBean.getIcon();
        this.dataWorkDesc = workExpBean.getDesc();

        informWorkName.setText(dataWorkName);
        informWorkZhiwei.setText(dataWorkZhiwei);
        informWorkStart.setText(dataWorkStart);
        informWorkEnd.setText(dataWorkEnd);
        informFormEdit.setText(dataWorkDesc);
        checkState = workExpBean.isChecked();
        cb_show_identity.setChecked(checkState);
    }

    /**
     * Shows a two-column year/month picker preselected from middleDate. isStart chooses which
     * field the choice writes, and the other field may be adjusted to match.
     */
    private void showDatePicker(String middleDate, boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        int inyear = calendar.get(Calendar.YEAR);
        int inMonthOfYear = calendar.get(Calendar.MONTH) + 1;
        // The lists are built once, so the current year and month are fixed at the first call for
        // the fragment's lifetime.
        if (monthList.size() == 0) {
            for (int i = 1; i <= 12; i++) {
                monthList.add(String.valueOf(i));
            }
            // Years run from 1970 to the current year Y, and the next slot holds "至今" with "至今" as
            // its only month, giving Y−1970+2 entries. The current year lists months only up to
            // the current month, for example 1 to 3 in month 3.
            for (int i = 1970; i <= inyear + 1; i++) {
                List<String> tempMonths = new ArrayList<>();
                if (i == inyear + 1) {
                    optionYears.add("至今");
                    tempMonths.add("至今");
                    optionMonths.add(tempMonths);
                } else if (i == inyear) {
                    optionYears.add(String.valueOf(i));
                    for (int j = 1; j <= inMonthOfYear; j++) {
                        tempMonths.add(String.valueOf(j));
                    }
                    optionMonths.add(tempMonths);
                } else {
                    optionYears.add(String.valueOf(i));
                    optionMonths.add(monthList);
                }
            }
        }
        int year1 = -1;
        int month1 = -1;

        // An empty value or "请选择" preselects the current year and month.
        if (TextUtils.isEmpty(middleDate) || "请选择".equals(middleDate)) {
            year1 = optionYears.indexOf(String.valueOf(inyear));
            month1 = optionMonths.get(year1).indexOf(String.valueOf(inMonthOfYear));
        } else {
            if ("至今".equals(middleDate)) {
                year1 = optionYears.indexOf(middleDate);
                month1 = optionMonths.get(year1).indexOf(middleDate);
            } else {
                // Other values must look like year.month with an unpadded month such as "7", the
                // format the callback writes; otherwise indexOf finds no match.
                String[] tempDate = middleDate.split("\\.");
                year1 = optionYears.indexOf(tempDate[0]);
                month1 = optionMonths.get(year1).indexOf(tempDate[1]);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            String tx1 = optionYears.get(options1);//年份
            // option2 indexes the month list of the chosen year, so its range depends on options1.
            String tx2 = optionMonths.get(options1).get(option2);//月份

            //至今
            boolean isNow = tx1.equals(tx2);
            // Year and month text are equal only on the "至今" entry, since real years have four
            // digits and months run 1 to 12.
            if (isStart) {
                if(isNow){
                    dataWorkStart = tx1;
                }else {
                    dataWorkStart = tx1 + "." + tx2;
                }
                informWorkStart.setText(dataWorkStart);
                lastChoose = dataWorkStart;
                // A start of "至今" forces the end to "至今" as well.
                if (lastChoose.equals("至今")) {
                    dataWorkEnd = dataWorkStart;
                    informWorkEnd.setText(dataWorkEnd);
                } else {
                    String endTimeStr = informWorkEnd.getText().toString();
                    // When DateUtils.isBigDate(start, end) is true, the end is set equal to the
                    // new start.
                    if (DateUtils.isBigDate(informWorkStart.getText().toString(), endTimeStr)) {
                        dataWorkEnd = dataWorkStart;
                        informWorkEnd.setText(dataWorkEnd);
                    }
                }
            } else {
                if(isNow){
                    dataWorkEnd = tx1;
                }else {
                    dataWorkEnd = tx1 + "." + tx2;
                }
                informWorkEnd.setText(dataWorkEnd);
                lastChoose = dataWorkEnd;
                // The same rule from the other side: when isBigDate(start, end) is true, the start
                // is moved to the new end.
                if (DateUtils.isBigDate(informWorkStart.getText().toString(), informWorkEnd.getText().toString())) {
                    dataWorkStart = dataWorkEnd;
                    informWorkStart.setText(dataWorkStart);
                }
            }
        }).setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2.0F)
                .setSelectOptions(year1, month1)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Each year index selects its own month list, so the second column changes with the first.
        pvOptions.setPicker(optionYears, optionMonths);
        pvOptions.show();
    }

    /**
     * Last value picked by either picker. It is shared, so the next picker opens at it rather than
     * at its field's text.
     */
    private String lastChoose = "";
}
