/*
 * Edits one award entry, made of a name, an awarding body and a date, inside the shared edit
 * layout. The first onResume reveals the award section and hides the generic text field. It then
 * wires the date picker and the save and delete buttons, and passes the arguments to the
 * presenter, which can fill in an existing entry through setOldWinExp. Save checks that all three
 * values are present and passes them to the presenter; delete goes straight to it. The presenter
 * closes the screen through setResultIntent or opens another through toEditInform.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

import java.util.Calendar;

/**
 * 获奖经历添加
 */
public class EditWinFragment extends BaseFragment implements EditInformContract.EditWinView {
    public static EditWinFragment newInstance(Bundle bundle) {
        EditWinFragment fragment = new EditWinFragment();
        fragment.setArguments(bundle);
        new EditWinPresenter(fragment);
        return fragment;
    }

    private EditInformContract.EditWinPresenter mPresenter;

    private Context context;

    @BindView(R.id.edit_inform_form)
    LinearLayout informForm;

    @BindView(R.id.edit_inform_form_text1)
    TextView informFormText;

    @BindView(R.id.edit_inform_form_win)
    LinearLayout informWin;

    @BindView(R.id.edit_inform_form_win_time)
    TextView informWinTime;

    @BindView(R.id.edit_inform_form_win_name)
    LastInputEditText informWinName;

    @BindView(R.id.edit_inform_form_win_from)
    LastInputEditText informWinFrom;

    @BindView(R.id.edit_inform_form_edit)
    LastInputEditText informFormEdit;

    @BindView(R.id.edit_inform_form_text2)
    TextView informFormEditText;

    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;

    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;

    /**
     * The latest form values. dataWinTime is set only by setOldWinExp or the picker, because the
     * time view is plain text rather than an input.
     */
    private String dataWinName;
    private String dataWinFrom;
    private String dataWinTime;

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
    public void setPresenter(EditInformContract.EditWinPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs once per fragment instance; later resumes skip it, so listeners are not reattached
        // and the presenter does not reload the arguments.
        if (context == null) {
            context = getContext();

            informForm.setVisibility(View.VISIBLE);

            informForm.setVisibility(View.VISIBLE);

            informFormText.setText("获奖经历");

            // The shared layout's free-text field and its label are hidden so only the award
            // inputs show.
            informFormEdit.setVisibility(View.GONE);
            informFormEditText.setVisibility(View.GONE);

            informWinTime.setOnClickListener(v -> showYearMonthDayPicker());

            informWin.setVisibility(View.VISIBLE);

            informFormSave.setOnClickListener(v -> setSubmitClick());
            informFormDel.setOnClickListener(v -> mPresenter.delSubmitClick());

            mPresenter.setExtras(requireArguments());
        }
    }

    @Override
    public void toEditInform(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResultIntent(Intent intent, int resultCode) {
        // mActivity is the host activity kept by the base class; finishing it delivers the result
        // to the activity that started it for a result.
        mActivity.setResult(resultCode, intent);
        mActivity.finish();
    }

    @Override
    public void setSubmitClick() {
        // Name and source are re-read from the inputs at save time, but the date comes from
        // dataWinTime. If any of the three is null or empty, a toast appears and nothing reaches
        // the presenter.
        dataWinName = informWinName.getText().toString();
        dataWinFrom = informWinFrom.getText().toString();
        if (TextUtils.isEmpty(dataWinName) || TextUtils.isEmpty(dataWinFrom) || TextUtils.isEmpty(dataWinTime)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.saveWinExp(dataWinName, dataWinFrom, dataWinTime);
    }

    @Override
    public void setOldWinExp(PersonDetailResponseBean.ListBean.WinExperienceBean oldWinExp) {
        // Makes the delete button visible and stores the three values as fields as well as showing
        // them, so a save without reopening the picker still has the date.
        informFormDel.setVisibility(View.VISIBLE);
        dataWinName = oldWinExp.getWinning();
        dataWinFrom = oldWinExp.getAwards();
        dataWinTime = oldWinExp.getTime();
        informWinName.setText(dataWinName);
        informWinFrom.setText(dataWinFrom);
        informWinTime.setText(dataWinTime);
    }

    private void showYearMonthDayPicker() {
        // The picker opens on today unless a date is already set. The range runs from the start of
        // 1970 (month index 0 is January) to now, so future dates cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        if (!TextUtils.isEmpty(dataWinTime) && !"请选择".equals(dataWinTime)) {
            // A stored value with parts Y, 3 and 5 is set as year Y, month index 2, day 5, since
            // Calendar months count from zero; the value is expected to have three numeric parts.
            String[] times = dataWinTime.split("\\-");
            selectedDate.set(Integer.valueOf(times[0]), Integer.valueOf(times[1]) - 1, Integer.valueOf(times[2]));
        }
        // The confirm callback writes the date back as year-month-day with a one-based month and
        // no zero padding, so the fifth of March gives Y-3-5, the same form the parser above
        // reads. The builder shows only the date columns, does not wrap, ignores taps outside and
        // attaches the picker to the activity's content view.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            dataWinTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
            informWinTime.setText(dataWinTime);
        })
                .setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color)) //确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.text_level_1)) //设置选中项的颜色
                .isCyclic(false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The picker is rebuilt on every tap, so each opening starts from the current dataWinTime.
        pvTime.show();
    }
}
