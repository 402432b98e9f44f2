/*
 * Shows a centered dialog with an image, loaded by Glide from a DrainageDialog response, plus
 * cancel and confirm buttons, all assembled through a nested Builder. The Builder constructor
 * inflates the layout and wires the buttons. setDrainageInfoResp starts the image load, and
 * setCallBack stores the confirm receiver. create() attaches the view and sizes the window to the
 * screen width.
 */
package com.weltafen.singa.buildnew.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.beans.main.DrainageInfoResp;
import com.weltafen.singa.buildnew.callback.ClickCallBack;
import com.zennorix.base.utils.UIViewUtil;
import com.bumptech.glide.Glide;

public class DrainageDialog extends Dialog {

    public DrainageDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);
    }

    public static class Builder {

        /**
         * Kept for Glide.with in setDrainageInfoResp, so the image load follows this context's
         * lifecycle.
         */
        private Context mContext;
        private DrainageDialog dialog;
        private View mView;
        private ImageView mIvDrainage;

        private ClickCallBack clickCallBack;

        public Builder(Context context) {
            mContext = context;
            dialog = new DrainageDialog(context);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_drainage, null);
            mView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_transform));
            mIvDrainage = mView.findViewById(R.id.iv_drainage);

            Button btnCancel = mView.findViewById(R.id.btn_cancel);
            // Cancel only closes the dialog and never invokes the callback.
            btnCancel.setOnClickListener(view -> dialog.dismiss());

            Button btnSure = mView.findViewById(R.id.btn_sure);

            btnSure.setOnClickListener(view -> {

                // The callback runs before the dismiss here, the reverse of VerifySelectDialog.
                if (clickCallBack != null) {
                    clickCallBack.dialogBtnClick();
                }

                dialog.dismiss();
            });

        }

        /**
         * 设置 数据
         *
         * @param mDrainageInfoResp
         * @return
         */
        public Builder setDrainageInfoResp(DrainageInfoResp mDrainageInfoResp) {
            // Glide loads the image asynchronously into the already inflated view, so this may be
            // called before or after create().
            Glide.with(mContext).load(mDrainageInfoResp.getDrainage_image()).into(mIvDrainage);
            return this;
        }


        /**
         * 设置 回调
         *
         * @param clickCallBack clickCallBack
         * @return
         */
        public Builder setCallBack(ClickCallBack clickCallBack) {
            this.clickCallBack = clickCallBack;
            return this;
        }

        /**
         * 创建 dialog
         *
         * @return
         */
        public DrainageDialog create() {
            dialog.setContentView(mView);

            Window window = dialog.getWindow();

            // Width is the full screen width reported by UIViewUtil, and height wraps the content.
            window.setLayout(UIViewUtil.getScreenWidth(dialog.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CommonDialogAnimation);

            return dialog;

        }

    }
}
