/*
 * Shows one progress dialog held in a static field: showDialogForLoading builds it on first use,
 * then only sets its message and shows it.
 */
package com.valnovik.device.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * 加载中的对话框；setDialogLoadingNull之后下一次显示时重新创建
 */
public class LoadingDialog2 {
    public static Dialog mLoadingDialog;

    public static void showDialogForLoading(Activity context, String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(context);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        ((ProgressDialog) mLoadingDialog).setMessage(msg);
        mLoadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            // cancel leaves the field set, so the next show reuses this same dialog.
            mLoadingDialog.cancel();
        }
    }

    public static void setDialogLoadingNull() {
        mLoadingDialog = null;
    }
}
