/*
 * Singleton entry point that hands an event to CalendarUtil.addCalendarEvent and turns its result
 * code into listener callbacks and toasts. toSetEvent adds a guard that skips the insert when any
 * dialog selection is -1.
 */
package com.weltafen.singa.howard.common.utils;

import android.app.Activity;
import android.widget.Toast;

public class CanlenderHelper {
    private static CanlenderHelper sInstance;

    /**
     * Created lazily on first call and kept for the life of the process.
     */
    public static CanlenderHelper getInstance() {
        if (sInstance == null)
            sInstance = new CanlenderHelper();
        return sInstance;
    }

    private CanlenderHelper() {
    }

    public void setCanlenderTips(Activity activity, CalendarEvent calendarEvent) {
        addEvent(activity, calendarEvent);
    }

    /**
     * 插入事件，dialogIs 中任一值为 -1 时不插入
     */
    public void toSetEvent(Activity activity, int[] dialogIs, CalendarEvent calendarEvent) {
        // Returns without inserting and without any callback or toast if any selection is -1.
        for (int index : dialogIs) {
            if (index == -1) return;
        }
        addEvent(activity, calendarEvent);
    }

    private void addEvent(Activity activity, CalendarEvent calendarEvent) {
        int calendarResult = CalendarUtil.addCalendarEvent(activity.getApplicationContext(), calendarEvent);
        // 0 reports success. -1 and -2 report failure with a toast naming a failed insert or a
        // missing permission. Any other code is ignored.
        switch (calendarResult) {
            case 0:
                if (mListener != null) mListener.onInsertSuccess();
                break;
            case -1:
                if (mListener != null) mListener.onInsertFail();
                Toast.makeText(activity, "插入失败", Toast.LENGTH_SHORT).show();
                break;
            case -2:
                if (mListener != null) mListener.onInsertFail();
                Toast.makeText(activity, "没有权限", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Only one listener is held, and each setListener call replaces it.
     */
    private OnEventInsertListener mListener;

    public void setListener(OnEventInsertListener listener) {
        mListener = listener;
    }

    public interface OnEventInsertListener {
        void onInsertSuccess();

        void onInsertFail();
    }
}
