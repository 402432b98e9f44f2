/*
 * Shows a picker dialog anchored to the bottom of the screen, assembled through its nested
 * Builder. The Builder constructor inflates the layout and wires the picker and confirm listeners.
 * setTitle and setSelectData fill the views directly, and setSelectCallBack stores the receiver.
 * create() attaches the view and sizes the window, and it must run before the dialog is shown.
 * Picker changes update the last selection, and confirm closes the dialog and reports that
 * selection.
 */
package com.weltafen.singa.buildnew.verify.user_info.view;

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
import com.weltafen.singa.buildnew.callback.ISelectBack;
import com.weltafen.singa.buildnew.view.VerifyPickView;

import java.util.List;

public class VerifySelectDialog extends Dialog {

    public VerifySelectDialog(Context context) {
        super(context, R.style.ThemeDurkDialog);
    }

    public static class Builder {

        /**
         * Last picked value and id, written by the picker listener and read on confirm. Both stay
         * null until the picker reports a selection.
         */
        private String selectStr;
        private String selectId;
        private VerifyPickView pickView;
        private TextView tv_verify_title;
        private VerifySelectDialog dialog;
        private View mView;

        /**
         * 返回 选择结果
         */
        private ISelectBack selectCallback;

        public Builder(Context context) {
            dialog = new VerifySelectDialog(context);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_verify_select, null);
            pickView = mView.findViewById(R.id.picker_view);
            tv_verify_title = mView.findViewById(R.id.tv_verify_title);

            pickView.setOnSelectListener(new VerifyPickView.onSelectListener() {
                @Override
                public void onSelect(VerifyPickModel pickModel) {
                    selectStr = pickModel.getValue();
                    // Concatenating with "" yields a String, and a null id would become "null".
                    selectId = pickModel.getId() + "";
                }
            });

            Button btnSure = mView.findViewById(R.id.btn_sure);

            btnSure.setOnClickListener(view -> {

                // The dialog is dismissed before the callback runs. Without a callback, confirm
                // only closes the dialog.
                dialog.dismiss();

                if (selectCallback != null) {
                    selectCallback.callback(selectId, selectStr);
                }

            });

        }


        /**
         * 设置标题
         *
         * @param key
         * @return
         */
        public Builder setTitle(String key) {
            tv_verify_title.setText(key);
            return this;
        }


        /**
         * 设置 滚轮选择数据
         *
         * @param mList
         * @return
         */
        public Builder setSelectData(List mList) {
            pickView.setData(mList);
            // Each new data set starts the wheel at its first entry.
            pickView.setSelected(0);
            return this;
        }


        /**
         * 确定回调
         *
         * @param mCallBack
         * @return
         */
        public Builder setSelectCallBack(ISelectBack mCallBack) {
            // The click handler reads this field when pressed, so the callback can be set at any
            // point before confirm.
            selectCallback = mCallBack;
            return this;
        }


        /**
         * 创建 dialog
         *
         * @return
         */
        public VerifySelectDialog create() {
            // The content view is attached only here. setTitle and setSelectData work on the
            // already inflated views, so they may run before or after this call.
            dialog.setContentView(mView);

            Window window = dialog.getWindow();

            // Full width and wrap-content height with bottom gravity lay the dialog along the
            // bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.CommonDialogAnimation);

            return dialog;

        }

    }


}
