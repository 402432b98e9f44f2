/*
 * Shows a full-width dialog at the bottom of the screen with a title and a body text, closed by
 * its close icon, its confirm button, a back press or a tap outside. The nested Builder creates
 * the dialog and finds the views in its constructor, setTitle and setContent fill them, and
 * create() attaches the view and sizes the window, so create() is the last call.
 */
package com.weltafen.singa.buildnew.repay.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltafen.singa.R;

public class RepaymentProcessDialog extends Dialog {

    private Context mContext;


    public RepaymentProcessDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);

        this.mContext = context;
    }



    public static class Builder {
        private RepaymentProcessDialog dialog;
        private View mView;


        private ImageView ivClose;
        private TextView tv_content;
        private TextView tv_title;


        public Builder(Context context) {
            dialog = new RepaymentProcessDialog(context);
            dialog.setCancelable(true);//可取消
            dialog.setCanceledOnTouchOutside(true); //外部点击取消
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_repayment_process, null);


            ivClose = mView.findViewById(R.id.iv_close);
            tv_content = mView.findViewById(R.id.tv_content);
            tv_title = mView.findViewById(R.id.tv_title);

            Button btn_sure = mView.findViewById(R.id.btn_sure);


            // Both the close icon and the confirm button only dismiss, and no result is passed
            // back to the caller.
            ivClose.setOnClickListener(view -> {
                dialog.dismiss();
            });

            btn_sure.setOnClickListener(view -> {
                dialog.dismiss();
            });

        }

        public Builder setTitle(String sTitle){
            tv_title.setText(sTitle);
            return this;
        }

        public Builder setContent(String sContent) {

            tv_content.setText(sContent);
            return this;
        }



        public RepaymentProcessDialog create() {
            dialog.setContentView(mView);
            Window window = dialog.getWindow();
            // Full width with content height, together with bottom gravity, makes the dialog span
            // the lower edge of the screen.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.CommonDialogAnimation);
            return dialog;
        }
    }

}
