/*
 * Shows a deferred-fee summary as a centered rounded white card with two rupiah amounts and two
 * rate lines, closed by its confirm button, a back press or a tap outside. The nested Builder owns
 * the dialog: its constructor creates it and inflates and caches the views, the setters fill text
 * in any order, and create() attaches the view and sizes the window, so create() is the last call.
 */
package com.weltafen.singa.buildnew.repay.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.zennorix.base.utils.UIViewUtil;

/**
 * des 延期手续费
 */
public class DeferredServiceFeeDialog extends Dialog {

    private Context mContext;


    public DeferredServiceFeeDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);

        this.mContext = context;
    }



    public static class Builder {
        private DeferredServiceFeeDialog dialog;
        private View mView;

        private TextView tv_money1;
        private TextView tv_money2;
        private RelativeLayout rl_new_service_fee;
        private TextView tv_daily_service_charge;
        private TextView tv_extended_service_fee;


        /**
         * Views are looked up once here, so every setter depends on this inflation. The layout is
         * inflated with a null parent because create() makes it the dialog's whole content.
         */
        public Builder(Context context) {
            dialog = new DeferredServiceFeeDialog(context);
            dialog.setCancelable(true);//可取消
            dialog.setCanceledOnTouchOutside(true); //外部点击取消
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_deferred_service_fee, null);

            mView.setBackground(context.getDrawable(R.drawable.bg_r10_white));

            tv_money1 = mView.findViewById(R.id.tv_money_1);
            tv_money2 = mView.findViewById(R.id.tv_money_2);
            rl_new_service_fee = mView.findViewById(R.id.rl_new_service_fee);
            tv_daily_service_charge = mView.findViewById(R.id.tv_daily_service_charge);
            tv_extended_service_fee = mView.findViewById(R.id.tv_extended_service_fee);

            mView.findViewById(R.id.btn_sure)
                    .setOnClickListener(view -> {
                        dialog.dismiss();

                    });

        }


        public Builder setMoney1(String str) {
            // The string is parsed as a float and cast to int, which drops the fraction, so
            // "1500.75" shows as RP. plus the formatted 1500. A null or non-numeric string throws
            // before any text changes.
            tv_money1.setText("RP." + UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(str)));
            return this;
        }


        public Builder setMoney2(String str) {
            tv_money2.setText("RP." + UIViewUtil.convertAmountToUserDisplayFormat((int)Float.parseFloat(str)));
            return this;
        }

        public Builder showDailyServiceCharge(int iType) {
            return this;
        }



        public Builder setDailyServiceCharge(String sRate) {
            // The rate is formatted into the resource string and "%)" is concatenated afterwards,
            // so its percent sign is never read as a format specifier.
            tv_daily_service_charge.setText(String.format(SingaApplication.getInstance().getString(R.string.daily_service_charge), sRate) + "%)");
            return this;
        }

        public Builder setExtendedServiceFee(String sRate) {
            tv_extended_service_fee.setText(String.format(SingaApplication.getInstance().getString(R.string.extended_service_fee), sRate) + "%)");
            return this;
        }


        public DeferredServiceFeeDialog create() {
            dialog.setContentView(mView);
            Window window = dialog.getWindow();
            // Width is 90% of the screen width cut to whole pixels, so 1080 px gives 972 px, and
            // height follows the content.
            window.setLayout(
                    (int) (UIViewUtil.getScreenWidth(dialog.getContext()) * 0.9),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CommonDialogAnimation);
            return dialog;
        }
    }

}
