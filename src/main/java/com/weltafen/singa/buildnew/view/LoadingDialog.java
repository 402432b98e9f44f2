/*
 * Builds a loading overlay that cannot be cancelled by default. It inflates the loading layout,
 * plays the progress GIF through Glide and shows an optional message. The window drops the dim and
 * draws a transparent status bar, so the screen behind stays unshaded.
 */
package com.weltafen.singa.buildnew.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltafen.singa.R;
import com.bumptech.glide.Glide;

public class LoadingDialog extends Dialog {
    private TextView mContent;
    private ImageView mProgress;

    public LoadingDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.loading, null);
        this.setContentView(view);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        mProgress = view.findViewById(R.id.progress);
        mContent = view.findViewById(R.id.text);

        Window win = getWindow();
        // With the dim flag cleared, the content behind the dialog is not darkened.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // System bar backgrounds are drawn by the window, together with a translucent status bar
        // set to a transparent color.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.setStatusBarColor(Color.TRANSPARENT);

        Glide.with(context).asGif().load(R.drawable.progress).into(mProgress);


    }

    public void setMessage(String message) {
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message)) {
            mContent.setText(message);
        }
    }

}
