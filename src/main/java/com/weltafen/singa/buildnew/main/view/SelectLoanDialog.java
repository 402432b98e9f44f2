/*
 * Provides a full-width dialog offering two loan options, each shown with an amount, a hari value
 * and a date, built through the nested Builder. The setters write directly into the option text
 * views and return the Builder for chaining. setCallBack registers a listener that receives 0 for
 * the first button or 1 for the second. The callback runs before the dialog is dismissed.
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

import androidx.core.content.ContextCompat;

import com.weltafen.singa.R;
import com.zennorix.base.utils.UIViewUtil;

public class SelectLoanDialog extends Dialog {


    public SelectLoanDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);
    }

    public static class Builder {
        private View mView;
        private SelectLoanDialog dialog;
        /**
         * While this is null, both buttons only dismiss the dialog.
         */
        private ClickCallBack clickCallBack;

        private TextView mTvOneAmount, mTvOneDate, mTvOneHari;
        private TextView mTvTwoAmount, mTvTwoDate, mTvTwoHari;

        public Builder(Context context) {
            dialog = new SelectLoanDialog(context);
            dialog.setCancelable(true);
            //点击外部窗体是否关闭
            dialog.setCanceledOnTouchOutside(true);
            //添加布局
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_select_loan, null);
            mView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transform));
            mTvOneAmount = mView.findViewById(R.id.tv_one_amount);
            mTvOneHari = mView.findViewById(R.id.tv_one_hari);
            mTvOneDate = mView.findViewById(R.id.tv_one_date);
            mTvTwoAmount = mView.findViewById(R.id.tv_two_amount);
            mTvTwoHari = mView.findViewById(R.id.tv_two_hari);
            mTvTwoDate = mView.findViewById(R.id.tv_two_date);
            Button btnOne = mView.findViewById(R.id.bt_one);
            Button btnTwo = mView.findViewById(R.id.bt_two);


            // The first option reports index 0 and the second reports 1, matching the one/two text
            // views.
            btnOne.setOnClickListener(v -> {
                if (clickCallBack != null) {
                    clickCallBack.dialogBtnClick(0);
                }
                dialog.dismiss();
            });
            btnTwo.setOnClickListener(v -> {
                if (clickCallBack != null) {
                    clickCallBack.dialogBtnClick(1);
                }
                dialog.dismiss();
            });
        }

        public Builder setOneAmount(String amount) {
            // The amount is parsed as a float and truncated to int, so "2500000.9" displays as RP.
            // plus the formatted 2500000. Float.parseFloat throws on null or non-numeric input.
            mTvOneAmount.setText("RP." + UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(amount)));
            return this;
        }

        public Builder setOneHari(String hari) {
            mTvOneHari.setText(hari);
            return this;
        }

        public Builder setOneDate(String date) {
            // A string longer than 10 characters keeps only its first 10, so a 19-character value
            // shows 10 characters. Null or shorter strings pass through unchanged.
            String date2=date!=null&&date.length()>10?date.substring(0,10):date;
            mTvOneDate.setText(date2);
            return this;
        }

        public Builder setTwoAmount(String amount) {
            mTvTwoAmount.setText("RP." +  UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(amount)));
            return this;
        }

        public Builder setTwoHari(String hari) {
            mTvTwoHari.setText(hari);
            return this;
        }

        public Builder setTwoDate(String date) {
            // Applies the same 10-character cut as setOneDate.
            String date2=date!=null&&date.length()>10?date.substring(0,10):date;
            mTvTwoDate.setText(date2);
            return this;
        }

        public Builder setCallBack(ClickCallBack clickCallBack) {
            this.clickCallBack = clickCallBack;
            return this;
        }

        public SelectLoanDialog create() {
            //这里设置自定义dialog的布局以及大小
            dialog.setContentView(mView);
            Window window = dialog.getWindow();
            //设置宽度为充满全屏
            window.setLayout(UIViewUtil.getScreenWidth(dialog.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CommonDialogAnimation);
            return dialog;
        }

        /**
         * position is 0 for the first button and 1 for the second.
         */
        public interface ClickCallBack {
            void dialogBtnClick(int position);
        }
    }
}
