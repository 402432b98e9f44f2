// Stand-in for the pickerview library's option picker: a single NumberPicker over a list.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private NumberPicker mPicker;

    public OptionsPickerView(PickerOptions options, OnOptionsSelectListener listener) {
        super(options);
        mListener = listener;
    }

    /**
     * Only the one-list form exists here; the pickerview library also takes linked second and
     * third lists.
     */
    public void setPicker(List<?> items) {
        mContent.removeAllViews();
        if (items == null || items.isEmpty()) {
            mPicker = null;
            return;
        }
        String[] shown = new String[items.size()];
        for (int i = 0; i < shown.length; i++) shown[i] = String.valueOf(items.get(i));
        mPicker = picker(0, shown.length - 1, mOptions.option1);
        mPicker.setDisplayedValues(shown);
        mContent.addView(mPicker);
    }

    public void setSelectOptions(int option1) {
        mOptions.option1 = option1;
        if (mPicker != null) mPicker.setValue(Math.max(0, Math.min(mPicker.getMaxValue(), option1)));
    }

    @Override
    protected void onSubmit(View v) {
        // With a single column, the second and third indexes passed back are always 0.
        if (mListener != null && mPicker != null) mListener.onOptionsSelect(mPicker.getValue(), 0, 0, v);
    }
}
