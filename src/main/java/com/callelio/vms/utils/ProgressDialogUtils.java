/*
 * Factory for a ProgressDialog that carries a message but is not yet shown; touches outside do not
 * cancel it, so dismissal is left to the caller.
 */
package com.callelio.vms.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

    /**
     * Builds the dialog without showing it; the caller shows it.
     */
    public static ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
