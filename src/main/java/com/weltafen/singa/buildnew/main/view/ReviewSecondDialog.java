/*
 * Provides a centered dialog, built through its nested Builder, with a title and two buttons. The
 * Builder inflates the layout and wires both buttons in its constructor, and the listeners read
 * the callback fields only at click time, so callbacks set afterwards still take effect. create
 * then attaches the view and sizes the window. Either button dismisses the dialog first and then
 * passes "1" to its callback, if one is set.
 */
package com.weltafen.singa.buildnew.main.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.callback.ICallBack;
import com.zennorix.base.utils.UIViewUtil;

public class ReviewSecondDialog extends Dialog {

    public ReviewSecondDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);
    }

    public static class Builder {
        private View mView;
        private ReviewSecondDialog dialog;
        private TextView tv_title;
        /**
         * Both are null until set; a button without a callback only dismisses the dialog.
         */
        private ICallBack selectCall,cancelCall;

        public Builder(Context context) {
            dialog = new ReviewSecondDialog(context);
            dialog.setCancelable(true);
            //点击外部窗体是否关闭
            dialog.setCanceledOnTouchOutside(true);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_review_second, null);
            // The rounded white drawable replaces whatever background the inflated layout had.
            mView.setBackground(context.getDrawable(R.drawable.bg_r10_white));
            tv_title = mView.findViewById(R.id.tv_title);
             Button btn_cancel = mView.findViewById(R.id.btn_cancel);
            Button btn_sure = mView.findViewById(R.id.btn_sure);
            btn_cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelCall != null) {
                    cancelCall.callback("1");
                }
            });
            // The confirm button uses selectCall. The cancel button above uses cancelCall, set
            // through setCancelCallBack.
            btn_sure.setOnClickListener(v -> {
                dialog.dismiss();
                if (selectCall != null) {
                    selectCall.callback("1");
                }
            });

        }
        /**
         * Writes straight into the inflated view, so it works before or after create.
         */
        public Builder setTitle(String title){
            tv_title.setText(title);
            return this;
        }

        //设置确定或取消按钮监听
        public Builder setSelectCallBack(ICallBack selectCall) {
            this.selectCall = selectCall;
            return this;
        }
        public Builder setCancelCallBack(ICallBack cancelCall) {
            this.cancelCall = cancelCall;
            return this;
        }



        /**
         * Returns the same dialog instance the constructor made, so setters called on the Builder
         * affect it.
         */
        public ReviewSecondDialog create() {
            //这里设置自定义dialog的布局以及大小
            dialog.setContentView(mView);
            Window window = dialog.getWindow();
            //宽度为屏幕宽度的90%
            window.setLayout((int) (UIViewUtil.getScreenWidth(dialog.getContext())*0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The window is centered and uses the shared dialog animation style.
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CommonDialogAnimation);
            return dialog;
        }

    }
}
