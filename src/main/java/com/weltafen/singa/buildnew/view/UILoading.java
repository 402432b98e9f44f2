/*
 * Keeps one static LoadingDialog for the whole process. showLoading creates it on first use and
 * shows it; dismiss hides it and clears the reference, so the next show builds a new dialog bound
 * to the calling Activity. Every exception is caught and only printed.
 */
package com.weltafen.singa.buildnew.view;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * @Description: 自定义加载对话框
 */
public class UILoading {

    /**
     * A null value means that no dialog was created, or that the last one was dismissed or
     * cancelled.
     */
    private static LoadingDialog loadingDialog = null;

    public static void showLoading(Activity mContext, String mContent) {
        try {
            // An existing instance is reused even when called from another Activity; the message
            // is applied only when the dialog is created.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mContext);
                if (mContent != null) {
                    loadingDialog.setMessage(mContent);
                }
                // The String overload makes the dialog back-cancellable. onCancel clears the
                // reference so that the next call creates a fresh dialog.
                loadingDialog.setCancelable(true);
                loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        loadingDialog = null;
                    }
                });
                loadingDialog.setCanceledOnTouchOutside(false);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload reads the message from a string resource and stays non-cancellable. A call
     * while the dialog is showing dismisses it, so repeated calls alternate between showing and
     * hiding.
     */
    public static void showLoading(Activity mContext, int content) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(mContext);
                loadingDialog.setMessage(mContext.getResources().getString(content));
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            } else {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismiss() {
        try {
            // If nothing is showing, this does nothing; a created but hidden dialog keeps its
            // reference.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
