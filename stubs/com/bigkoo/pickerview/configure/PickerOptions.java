// Stand-in for the pickerview library's shared picker settings, filled by the builders.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public String titleText = "";
    public int cancelColor = Color.DKGRAY;
    public int submitColor = Color.BLUE;
    public int textColorOut = Color.GRAY;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 18;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public Typeface typeface;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
