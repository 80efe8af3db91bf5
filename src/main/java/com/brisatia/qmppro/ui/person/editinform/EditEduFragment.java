/*
 * Drives a form for one education entry. School and major are edited in a separate activity
 * started for result, the level comes from a fixed option picker, and start and end come from a
 * year/month picker. Field values live in the dataEdu* strings, which the TextViews mirror, and
 * the presenter created in newInstance does the saving, deleting and returning. On the first
 * resume the listeners are wired and the presenter receives the arguments, which may fill the form
 * with an existing entry and show the delete button; save checks that all five fields are set
 * before passing them on.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.components.view.LastInputEditText;
import com.brisatia.qmppro.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.brisatia.qmppro.ui.person.Constants.EDIT_INFORM_MAJOR_CODE;
import static com.brisatia.qmppro.ui.person.Constants.EDIT_INFORM_RESULT_CODE;
import static com.brisatia.qmppro.ui.person.Constants.EDIT_INFORM_SCHOOL2_CODE;
import static com.brisatia.qmppro.ui.person.Constants.EDIT_INFORM_VALUE;

/**
 * The presenter calls back into this view to start the child edit activity, fill in an existing
 * entry and finish the host activity with a result.
 */
public class EditEduFragment extends BaseFragment implements EditInformContract.EditEduView {

    @BindView(R.id.edit_inform_form_edu_shcool)
    TextView informEduSchool;
    @BindView(R.id.edit_inform_form_edu_xueli)
    TextView informEduXueli;
    @BindView(R.id.edit_inform_form_edu_major)
    TextView informEduMajor;
    @BindView(R.id.edit_inform_form_edu_start)
    TextView informEduStart;
    @BindView(R.id.edit_inform_form_edu_end)
    TextView informEduEnd;
    @BindView(R.id.edit_inform_form_edu)
    LinearLayout informEdu;
    @BindView(R.id.edit_inform_form_edit)
    LastInputEditText informFormEdit;
    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;
    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;
    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;
    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;


    private Context context;

    private EditInformContract.EditEduPresenter mPresenter;

    /**
     * Current field values. Validation and saving read only these strings, not the TextViews, so
     * text that is shown but not stored here does not count as filled.
     */
    private String dataEduSchool;
    private String dataEduXueli;
    private String dataEduMajor;
    private String dataEduStart;
    private String dataEduEnd;

    //当前可选月份
    private List<String> monthList = new ArrayList<>();
    //当前可选年份
    private List<String> optionYears = new ArrayList<>();
    //当前可选月份
    private List<List<String>> optionMonths = new ArrayList<>();

    /**
     * Creating EditEduPresenter here sets mPresenter through setPresenter, so the presenter exists
     * before onResume uses it. The bundle becomes the arguments that onResume later passes to
     * setExtras.
     */
    public static EditEduFragment newInstance(Bundle bundle) {
        EditEduFragment fragment = new EditEduFragment();
        fragment.setArguments(bundle);
        new EditEduPresenter(fragment);
        return (fragment);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_inform, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(EditInformContract.EditEduPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // context is null only until the first resume. Listeners and arguments are therefore
        // applied once per fragment instance, not on every return from the child edit activity,
        // where setExtras would otherwise refill the old entry over new choices.
        if (context == null) {
            context = getContext();
            informForm.setVisibility(View.VISIBLE);
            informFormText.setText("我的教育经历");
            informFormEdit.setHint("描述您的教育经历和成绩（选填）");
            // Any "必填" in the shown text is removed before it is passed as the starting value. The
            // request code decides which field onActivityResult later updates.
            informEduSchool.setOnClickListener(v -> mPresenter.readyEditInform("学校", "school2", informEduSchool.getText().toString().replace("必填", ""), EDIT_INFORM_SCHOOL2_CODE));
            informEduMajor.setOnClickListener(v -> mPresenter.readyEditInform("专业", "major2", informEduMajor.getText().toString().replace("必填", ""), EDIT_INFORM_MAJOR_CODE));
            informEduXueli.setOnClickListener(v -> showOptionPicker());
            informEduStart.setOnClickListener(v -> showDatePicker(informEduStart.getText().toString(), true));
            informEduEnd.setOnClickListener(v -> showDatePicker(informEduEnd.getText().toString(), false));

            informEdu.setVisibility(View.VISIBLE);
            informFormSave.setOnClickListener(v -> {
                setSubmitClick();
            });
            informFormDel.setOnClickListener(v -> {
                mPresenter.delSubmitClick();
            });
            // Runs after the listeners are set. With an existing entry it calls back into
            // setOldEduExp, which fills the fields and shows the delete button.
            mPresenter.setExtras(requireArguments());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the edit screen's result code is accepted, and data is then read without a null
        // check. Request 1013 fills the school and 1014 the major, each from the value extra.
        if (resultCode == EDIT_INFORM_RESULT_CODE) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case EDIT_INFORM_SCHOOL2_CODE:
                    dataEduSchool = bundle.getString(EDIT_INFORM_VALUE);
                    informEduSchool.setText(dataEduSchool);
                    break;
                case EDIT_INFORM_MAJOR_CODE:
                    dataEduMajor = bundle.getString(EDIT_INFORM_VALUE);
                    informEduMajor.setText(dataEduMajor);
                    break;
            }
        }
    }

    @Override
    public void toEditInform(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResultIntent(Intent intent, int requestCode) {
        // The given code becomes the activity's result code, and the host activity is closed so
        // the caller receives the intent.
        mActivity.setResult(requestCode, intent);
        mActivity.finish();
    }

    @Override
    public void setSubmitClick() {
        // All five fields must be non-empty, with null also counting as empty. The description is
        // optional and is passed as typed, possibly empty.
        if (TextUtils.isEmpty(dataEduSchool) || TextUtils.isEmpty(dataEduMajor)
            || TextUtils.isEmpty(dataEduXueli)
            || TextUtils.isEmpty(dataEduStart)
            || TextUtils.isEmpty(dataEduEnd)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
        } else {
            mPresenter.saveEduExp(dataEduSchool, dataEduMajor,
                dataEduXueli, dataEduStart, dataEduEnd, informFormEdit.getText().toString());
        }
    }

    /**
     * 将传入的eduBean信息显示到界面上
     *
     * @param oldEduexp 已有的教育经历
     */
    @Override
    public void setOldEduExp(PersonDetailResponseBean.ListBean.EduExpBean oldEduexp) {
        // The delete button is shown only for an existing entry, so the presenter's server delete
        // path, which reads the bean's id, is reached only once a bean is loaded.
        informFormDel.setVisibility(View.VISIBLE);
        dataEduSchool = oldEduexp.getSchool();
        dataEduMajor = oldEduexp.getZhuanye();
        dataEduXueli = oldEduexp.getXueli();
        dataEduStart = oldEduexp.getStartTime();
        dataEduEnd = oldEduexp.getEndTime();

        informEduSchool.setText(dataEduSchool);
        informEduMajor.setText(dataEduMajor);
        informEduXueli.setText(dataEduXueli);
        informEduStart.setText(dataEduStart);
        informEduEnd.setText(dataEduEnd);
    }

    private void showDatePicker(String str, boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // The lists are built on the first call only, so they reflect the clock at that moment. If
        // the current month is 3, the current year gets the months 1 to 3, each earlier year back
        // to 1970 gets monthList, and the extra final slot holds only "至今".
        if (monthList.size() == 0) {
            for (int i = 1; i <= 12; i++) {
                monthList.add(String.valueOf(i));
            }
            for (int i = 1970; i <= currentYear + 1; i++) {
                List<String> childList = new ArrayList<>();
                if (i == currentYear + 1) {
                    optionYears.add("至今");
                    childList.add("至今");
                    optionMonths.add(childList);
                } else if (i == currentYear) {
                    optionYears.add(String.valueOf(i));
                    for (int j = 1; j <= currentMonth; j++) {
                        childList.add(String.valueOf(j));
                    }
                    optionMonths.add(childList);
                } else {
                    optionYears.add(String.valueOf(i));
                    optionMonths.add(monthList);
                }
            }
        }
        int optionsOne;
        int optionsTwo;

        // Picks the initial wheel positions from the field text. Empty text or "请选择" selects the
        // current year and month, "至今" selects its single slot, and any other text is split at the
        // dot, so "A.B" selects year A and month B.
        if (TextUtils.isEmpty(str) || "请选择".equals(str)) {
            optionsOne = optionYears.indexOf(String.valueOf(currentYear));
            optionsTwo = optionMonths.get(optionsOne).indexOf(String.valueOf(currentMonth));
        } else if ("至今".equals(str)) {
            optionsOne = optionYears.indexOf(str);
            optionsTwo = optionMonths.get(optionsOne).indexOf(str);
        } else {
            String[] split = str.split("\\.");
            optionsOne = optionYears.indexOf(split[0]);
            optionsTwo = optionMonths.get(optionsOne).indexOf(split[1]);
        }
        OptionsPickerView frpParUnit = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v1) -> {
            String currentYearTime = optionYears.get(options1);
            String currentMonthTime = optionMonths.get(options1).get(option2);
            // Year and month text are equal only in the "至今" slot, so that choice is stored as the
            // bare word rather than year dot month.
            boolean sameTime = currentYearTime.equals(currentMonthTime);
            if (isStart) {
                if (sameTime) {
                    dataEduStart = currentYearTime;
                } else {
                    dataEduStart = currentYearTime + "." + currentMonthTime;
                }
                informEduStart.setText(dataEduStart);
                // Choosing "至今" as the start also sets the end to it. Otherwise, when
                // DateUtils.isBigDate returns true for the shown start and end, the end is
                // replaced by the start.
                if (dataEduStart.equals("至今")) {
                    dataEduEnd = dataEduStart;
                    informEduEnd.setText(dataEduEnd);
                } else {
                    String endDate = informEduEnd.getText().toString();
                    if (DateUtils.isBigDate(informEduStart.getText().toString(), endDate)) {
                        dataEduEnd = dataEduStart;
                        informEduEnd.setText(dataEduEnd);
                    }
                }
            } else {
                if (sameTime) {
                    dataEduEnd = currentYearTime;
                } else {
                    dataEduEnd = currentYearTime + "." + currentMonthTime;
                }
                informEduEnd.setText(dataEduEnd);
                // Mirrors the start case: when isBigDate returns true for the shown start and the
                // new end, the start is replaced by the end.
                if (DateUtils.isBigDate(informEduStart.getText().toString(), informEduEnd.getText().toString())) {
                    dataEduStart = dataEduEnd;
                    informEduStart.setText(dataEduStart);
                }
            }

        }).setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false).setLineSpacingMultiplier(2)
                .setSelectOptions(optionsOne, optionsTwo)
                .setDecorView(mActivity.getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // The second wheel shows optionMonths.get(i) for the year at index i, which is why the two
        // lists must stay the same length and order.
        frpParUnit.setPicker(optionYears, optionMonths);
        frpParUnit.show();
    }

    public void showOptionPicker() {
        // Fixed list of six values. The picker starts on the index of the stored value, and on
        // confirm the chosen entry is stored and shown.
        List<String> xueliList = Arrays.asList("专科", "本科", "硕士", "博士", "博士后", "其他");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            dataEduXueli = xueliList.get(options1);
            informEduXueli.setText(dataEduXueli);
        }).setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .setCyclic(false, false, false)
                .setContentTextSize(14)
                .setOutSideCancelable(false).setLineSpacingMultiplier(2)
                .setSelectOptions(xueliList.indexOf(dataEduXueli))
                .setDecorView(mActivity.getWindow().getDecorView().findViewById(android.R.id.content)).build();

        pvOptions.setPicker(xueliList);
        pvOptions.show();
    }

}
