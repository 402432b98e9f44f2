/*
 * Dialog that inflates the given layout and reports clicks on clickable views that have an id to
 * one OnDialogClickListener, with the view's id. It can be shown centred or at the bottom.
 */
package com.telriren.liveness.cw.libproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Dialog showing a layout whose clickable views report their id to an OnDialogClickListener. */
public class LiveTimeOutDialog extends Dialog {
    private final View rootView;
    private OnDialogClickListener listener;

    public LiveTimeOutDialog(Context context, int layoutId) {
        super(context);
        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(rootView);
        // Clicks are bound only here, so views made clickable or added later get no listener.
        bindClicks(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog centred (1) or at the bottom (other values). */
    public void show(int position) {
        // Without a window the dialog is still shown, with its default gravity.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(position == 1 ? Gravity.CENTER : Gravity.BOTTOM);
        }
        show();
    }

    private void bindClicks(View view) {
        // Binds a view only if it is already clickable and has an id. The walk still enters every
        // child of a ViewGroup, whether or not the group itself was bound.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            view.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set after construction. With
                // none set, a click does nothing.
                if (listener != null) listener.onDialogClick(LiveTimeOutDialog.this, v.getId());
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) bindClicks(group.getChildAt(i));
        }
    }
}
