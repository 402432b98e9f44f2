/*
 * CheckBox whose performClick calls only the attached click listener through callOnClick. It skips
 * CompoundButton's own toggle, so the checked state changes only where that listener sets it.
 */
package com.weltafen.singa.buildnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 自定义 checkbox
 */
public class QCheckBox extends CheckBox {

    public QCheckBox(Context context) {
        super(context);
    }

    public QCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public QCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        return callOnClick();
    }
}
