package com.weltafen.singa.buildnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.weltafen.singa.buildnew.verify.user_info.view.VerifyPickModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器，数据为 VerifyPickModel 或字符串列表
 */
public class VerifyPickView extends NumberPicker {

    private final List<VerifyPickModel> mData = new ArrayList<>();
    private onSelectListener mSelectListener;

    public VerifyPickView(Context context) {
        this(context, null);
    }

    public VerifyPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                notifySelect(newVal);
            }
        });
    }

    public void setData(List list) {
        mData.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (item instanceof VerifyPickModel) {
                    mData.add((VerifyPickModel) item);
                } else {
                    VerifyPickModel model = new VerifyPickModel();
                    model.setId(String.valueOf(i));
                    model.setValue(String.valueOf(item));
                    mData.add(model);
                }
            }
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, mData.size() - 1));
        if (!mData.isEmpty()) {
            String[] values = new String[mData.size()];
            for (int i = 0; i < mData.size(); i++) {
                values[i] = mData.get(i).getValue();
            }
            setDisplayedValues(values);
        }
        setWrapSelectorWheel(false);
    }

    public void setSelected(int index) {
        if (index < 0 || index >= mData.size()) return;
        setValue(index);
        notifySelect(index);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    private void notifySelect(int index) {
        if (mSelectListener != null && index >= 0 && index < mData.size()) {
            mSelectListener.onSelect(mData.get(index));
        }
    }

    public interface onSelectListener {
        void onSelect(VerifyPickModel pickModel);
    }
}
