// Stand-in for the pickerview library's date/time picker: one NumberPicker per shown field.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener mListener;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final Calendar mWork;

    public TimePickerView(PickerOptions options, OnTimeSelectListener listener) {
        super(options);
        mListener = listener;
        mWork = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp(mWork);
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            int value = mWork.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            mPickers[i] = picker(ranges[i][0], ranges[i][1], value);
            mPickers[i].setOnValueChangedListener((p, o, n) -> read());
            mContent.addView(mPickers[i]);
            if (options.labels[i] != null && !options.labels[i].isEmpty()) {
                TextView label = new TextView(options.context);
                label.setText(options.labels[i]);
                label.setTextColor(options.textColorOut);
                mContent.addView(label);
            }
        }
        fixDays();
    }

    private void read() {
        int[] vals = new int[6];
        for (int i = 0; i < 6; i++) {
            vals[i] = mPickers[i] == null ? mWork.get(FIELDS[i]) : mPickers[i].getValue() - (i == 1 ? 1 : 0);
        }
        mWork.set(Calendar.DAY_OF_MONTH, 1);
        mWork.set(Calendar.YEAR, vals[0]);
        mWork.set(Calendar.MONTH, vals[1]);
        mWork.set(Calendar.DAY_OF_MONTH, Math.min(vals[2], monthDays()));
        for (int i = 3; i < 6; i++) mWork.set(FIELDS[i], vals[i]);
        fixDays();
    }

    private int monthDays() {
        Calendar c = (Calendar) mWork.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void fixDays() {
        if (mPickers[2] != null) mPickers[2].setMaxValue(monthDays());
    }

    private void clamp(Calendar c) {
        if (mOptions.startDate != null && c.before(mOptions.startDate)) c.setTimeInMillis(mOptions.startDate.getTimeInMillis());
        if (mOptions.endDate != null && c.after(mOptions.endDate)) c.setTimeInMillis(mOptions.endDate.getTimeInMillis());
    }

    @Override
    protected void onSubmit(View v) {
        read();
        // Picks outside the start or end date are pulled back only on submit; the pickerview
        // library's wheels limit months and days in the boundary years while scrolling.
        clamp(mWork);
        if (mListener != null) mListener.onTimeSelect(mWork.getTime(), v);
    }
}
