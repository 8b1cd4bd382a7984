/*
 * PopupWindow subclass that inflates its three-button layout, routes all three clicks to one
 * listener supplied by the caller, and sizes itself to full width and content height.
 */
package com.callelio.vms.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callelio.vms.databinding.SelectImgPopwindowBinding;

/**
 * Bottom popup offering take photo, pick photo and cancel. Every button's click goes to the
 * listener passed in, which decides what to do and dismisses the popup.
 */
public class SelectPicPopupWindow extends PopupWindow {
    private SelectImgPopwindowBinding binding;

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        binding = SelectImgPopwindowBinding.inflate(context.getLayoutInflater());
        // One listener serves all three buttons, so it tells them apart by the View it is handed.
        binding.btnTakePhoto.setOnClickListener(itemsOnClick);
        binding.btnPickPhoto.setOnClickListener(itemsOnClick);
        binding.btnCancel.setOnClickListener(itemsOnClick);
        setContentView(binding.getRoot());
        // Full width with wrapped height suits a sheet along the bottom; where the popup appears
        // is left to the caller's show call.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background, so a tap outside or the back key dismisses it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
