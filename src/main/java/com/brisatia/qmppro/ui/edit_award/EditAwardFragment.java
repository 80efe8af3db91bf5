/*
 * Shows the award form, fills it from the argument keys edit_award_name, edit_award_awards,
 * edit_award_date, edit_award_id and edit_award_ticket, and passes saves and deletes to the
 * presenter. The date is chosen with a wheel picker and kept as year-month-day text in
 * dataWinTime. The name and awards text are read from the edit fields at submit time. setPresenter
 * must have run before onViewCreated, which calls the presenter. A successful request comes back
 * through setResultIntent, which finishes the host activity.
 */
package com.brisatia.qmppro.ui.edit_award;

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
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.LastInputEditText;

import java.util.Calendar;

public class EditAwardFragment extends BaseFragment implements EditAwardContract.View {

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

    @BindView(R.id.edit_inform_form_save)
    TextView informFormSave;

    @BindView(R.id.edit_inform_form_del)
    TextView informFormDel;

    private EditAwardContract.Presenter mPresenter;

    /**
     * The bundle becomes the arguments; every later read uses requireArguments, which throws if it
     * was null.
     */
    public static EditAwardFragment newInstance(Bundle args) {
        EditAwardFragment mFragment = new EditAwardFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * Returns null until setPresenter has been called.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_award, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * These cache the form values. dataWinTime changes only from the arguments or the picker,
     * while the name and awards are refreshed from the text fields on each submit.
     */
    private String dataWinName;
    private String dataWinFrom;
    private String dataWinTime;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        informForm.setVisibility(View.VISIBLE);

        informForm.setVisibility(View.VISIBLE);
        informFormText.setText("获奖经历");

        informWinTime.setOnClickListener((v) -> showYearMonthDayPicker());

        informWin.setVisibility(View.VISIBLE);
        dataWinName = requireArguments().getString("edit_award_name");
        dataWinFrom = requireArguments().getString("edit_award_awards");
        dataWinTime = requireArguments().getString("edit_award_date");

        informWinName.setText(dataWinName);
        informWinTime.setText(dataWinTime);
        informWinFrom.setText(dataWinFrom);

        informFormSave.setOnClickListener((v) -> setSubmitClick());
        // The ticket goes to the presenter once here, so both save and delete requests carry it.
        mPresenter.setTicket(requireArguments().getString("edit_award_ticket"));

        // With a missing or empty id, the delete button is hidden but INVISIBLE keeps its space in
        // the layout.
        if(TextUtils.isEmpty(requireArguments().getString("edit_award_id"))){
            informFormDel.setVisibility(View.INVISIBLE);
        }else{
            informFormDel.setVisibility(View.VISIBLE);
        }

        // The id is read again from the arguments when clicked, not cached.
        informFormDel.setOnClickListener((v) -> mPresenter.delSubmitClick(requireArguments().getString("edit_award_id")));
    }

    @Override
    public void toEditInform(Intent intent, int what) {
        startActivityForResult(intent, what);
    }

    @Override
    public void setSubmitClick() {
        // The name and awards come from the fields now; the date is not read back from the
        // TextView.
        dataWinName = informWinName.getText().toString();
        dataWinFrom = informWinFrom.getText().toString();

        // If any of the three values is blank, a toast is shown and no request is sent.
        if (TextUtils.isEmpty(dataWinName) || TextUtils.isEmpty(dataWinFrom) || TextUtils.isEmpty(dataWinTime)) {
            Toast.makeText(getContext(), "请填写完整信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // The id is passed as it is, even when null or empty.
        mPresenter.editAward(requireArguments().getString("edit_award_id"), dataWinName, dataWinTime, dataWinFrom);
    }

    @Override
    public void setResultIntent(Intent intent, int resultOk) {
        // The result code comes from the presenter, which passes 0.
        mActivity.setResult(resultOk, intent);
        mActivity.finish();
    }

    @Override
    public void setPresenter(EditAwardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void showYearMonthDayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The selectable range runs from 1 January 1970 up to the current moment, because endDate
        // keeps getInstance's value.
        startDate.set(1970, 0, 1);

        // The preselection parses year-month-day text with a 1-based month. For example, 2019-7-15
        // gives Calendar year 2019, month index 6 and day 15. The text must have three numeric
        // parts, or the parse throws.
        if (!TextUtils.isEmpty(dataWinTime) && !"请选择".equals(dataWinTime)) {
            String[] split = dataWinTime.split("\\-");
            selectedDate.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
        }

        TimePickerBuilder builder = new TimePickerBuilder(getContext(),
                (date, v) -> {
                    // 选中事件回调
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(date);
                    // Calendar months are 0-based, hence +1. Parts are not zero-padded, so the 5th
                    // of July 2019 becomes 2019-7-5, which the parser above reads back.
                    dataWinTime = calendar1.get(Calendar.YEAR) + "-" + (calendar1.get(Calendar.MONTH) + 1
                    ) + "-" + calendar1.get(Calendar.DAY_OF_MONTH);
                    informWinTime.setText(dataWinTime);
                })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setDividerColor(getResources().getColor(R.color.qmp_text_c))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(getResources().getColor(R.color.color_white))
                .setCancelColor(getResources().getColor(R.color.text_level_2))
                .setSubmitColor(getResources().getColor(R.color.text_color))
                .setTextColorCenter(getResources().getColor(R.color.text_level_1))
                .isCyclic(false)
                .setContentTextSize(14)
                .setOutSideCancelable(false)
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
        // The picker is drawn inside the activity's content view set by setDecorView.
        builder.build().show();
    }
}
