// Stand-in for Android-PickerView (com.bigkoo.pickerview.view): the picker of one or two linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * One wheel of options, or two where the second lists the options belonging to the first's
 * choice. Items show as their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private List<List<T>> mOptions2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mWheelRow.removeAllViews();
        mOptions2Items = options2Items;
        mWheel1 = addWheel(mOptions.cyclic1);
        setWheelValues(mWheel1, texts(options1Items), mOptions.option1);
        mWheel2 = null;
        if (options2Items != null) {
            mWheel2 = addWheel(mOptions.cyclic2);
            fillSecondWheel(mOptions.option2);
            mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecondWheel(mWheel2.getValue()));
        }
    }

    private void fillSecondWheel(int selected) {
        int first = mWheel1.getValue();
        List<T> items = first < mOptions2Items.size() ? mOptions2Items.get(first) : null;
        setWheelValues(mWheel2, texts(items), selected);
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null && mWheel1 != null) {
            // The third position is always 0 in this stub, which has no third wheel, unlike the
            // library, whose picker reports a third linked wheel's choice.
            mOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                    mWheel2 == null ? 0 : mWheel2.getValue(), 0, v);
        }
    }
}
