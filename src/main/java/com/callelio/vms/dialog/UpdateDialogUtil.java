/*
 * Shows a non-cancelable update prompt over an activity and reports which control was tapped.
 * showDialogs inflates the layout, optionally hides the cancel path, points both clickable views
 * at this object and stores the shown dialog. onClick then dismisses that dialog and passes the
 * view id to the BackListener, so showDialogs must run before any click arrives.
 */
package com.callelio.vms.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

import com.callelio.vms.databinding.DialogUpdateBinding;

/**
 * 更新弹框工具类
 *
 */
public class UpdateDialogUtil implements View.OnClickListener {
    private Activity mContext;
    /**
     * Last dialog shown by showDialogs; onClick dismisses whichever dialog is stored here.
     */
    private AlertDialog mDialog;
    DialogUpdateBinding dialogUpdateBinding;

    private BackListener back;
    /**
     * Receives the id of the tapped view, either tvUpdate's or ivCancel's.
     */
    public interface BackListener{
        void backInfo(int id);

    }

    public UpdateDialogUtil(Activity context, BackListener backListener){
        this.mContext = context;
        this.back = backListener;
    }

    public void showDialogs(boolean isMust,String msg) {

         dialogUpdateBinding = DialogUpdateBinding.inflate(mContext.getLayoutInflater(),null,false);
        // With isMust set, the cancel icon and its divider are hidden, leaving the update button
        // as the only way to close the non-cancelable dialog.
        if (isMust){
            dialogUpdateBinding.ivCancel.setVisibility(View.GONE);
            dialogUpdateBinding.line.setVisibility(View.GONE);
        }
        dialogUpdateBinding.tvMsg.setText(msg);


        dialogUpdateBinding.tvUpdate.setOnClickListener(this);
        dialogUpdateBinding.ivCancel.setOnClickListener(this);
        mDialog=showEditDialog(dialogUpdateBinding.getRoot());
    }
    /**描述:自定义弹出框
     */
    private AlertDialog showEditDialog(View view) {
        AlertDialog.Builder builderDialog = new AlertDialog.Builder(mContext);
        AlertDialog alertDialog = builderDialog.create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        alertDialog.show();
        alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clearing this flag lets the soft keyboard work with views in the dialog.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.setCancelable(false);
        alertDialog.setContentView(view);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return alertDialog;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closed.
        mDialog.dismiss();
        back.backInfo(v.getId());
    }
}
