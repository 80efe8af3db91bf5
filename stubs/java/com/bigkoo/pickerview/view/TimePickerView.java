// Stand-in for Android-PickerView (com.bigkoo.pickerview.view): the date/time picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hours, minutes and seconds (those the type shows), kept within
 * the start and end dates; confirm reports the date they form.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private final Calendar mSelected = Calendar.getInstance();
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        // With no end date, this stub's latest choice is 1 January 2100, while the library allows
        // dates up to the end of 2100.
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        if (options.date != null) {
            mSelected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampSelected();
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                mWheels[i] = addWheel(i == 0 ? options.cyclic1 : i == 1 ? options.cyclic2 : options.cyclic3);
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                    setField(field, low(field) + newVal);
                    clampSelected();
                    refreshWheels();
                });
            }
        }
        refreshWheels();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    /**
     * Sets one field; a day past the end of the new month becomes its last day.
     */
    private void setField(int field, int value) {
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(FIELDS[field], value);
        if (FIELDS[field] != Calendar.DAY_OF_MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    private void clampSelected() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /**
     * True when every field above this one matches the given bound.
     */
    private boolean atBound(int field, Calendar bound) {
        for (int i = 0; i < field; i++) {
            if (mSelected.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private int low(int field) {
        if (field == 0) {
            return mStart.get(Calendar.YEAR);
        }
        return atBound(field, mStart) ? mStart.get(FIELDS[field]) : mSelected.getActualMinimum(FIELDS[field]);
    }

    private int high(int field) {
        if (field == 0) {
            return mEnd.get(Calendar.YEAR);
        }
        return atBound(field, mEnd) ? mEnd.get(FIELDS[field]) : mSelected.getActualMaximum(FIELDS[field]);
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int low = low(i);
            int high = Math.max(low, high(i));
            String[] values = new String[high - low + 1];
            // Months count from 1 on the wheel.
            int shown = i == 1 ? 1 : 0;
            for (int v = low; v <= high; v++) {
                values[v - low] = String.valueOf(v + shown);
            }
            setWheelValues(mWheels[i], values, mSelected.get(FIELDS[i]) - low);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), v);
        }
    }
}
