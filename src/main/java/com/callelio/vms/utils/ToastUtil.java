/*
 * Static toast helpers: the two short forms take a string or a string resource id, and the third
 * inflates a custom view and centres it for the long duration.
 */
package com.callelio.vms.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.callelio.vms.databinding.LayoutToastBinding;

/**
 * Short toasts; a null context shows nothing.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        if (context == null) return;
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A longer toast in the middle of the screen, drawn with layout_toast.
     */
    public static void showToastTxt(Context context, String msg) {
        if (context == null) return;
        // The message goes into the layout's content view, which is where the toast's text can be
        // read back from its view.
        LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
        binding.content.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
